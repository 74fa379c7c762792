/*
 * Shows a centered, full-width confirmation dialog from one shared instance and reports a tap on
 * its confirm button to a TiXianInterface set by the caller. showDialog rebuilds the dialog on
 * each call. A touch outside closes it without any callback.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.lzj.gallery.library.util.OtherUtil;

public class TiXianDialog {
    private static TiXianDialog tiXianDialog;
    private Dialog dialog;
    private TextView sureTiXian;
    private TiXianInterface tixianInterface;

    /**
     * Double-checked locking creates the single shared instance.
     */
    public static TiXianDialog newInstance() {
        if (tiXianDialog == null) {
            synchronized (TiXianDialog.class) {
                if (tiXianDialog == null) {
                    tiXianDialog = new TiXianDialog();
                }
            }
        }
        return tiXianDialog;
    }


    private void initDialog(Activity context) {
        dialog = new Dialog(context, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_tixian);

        sureTiXian = (TextView) dialog.findViewById(R.id.tixian_sure);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams para = window.getAttributes();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        para.gravity = Gravity.CENTER;
        window.setAttributes(para);

        // With no listener set, the tap does nothing and the dialog stays open. With a listener,
        // the dialog is cancelled before tixianClick runs.
        sureTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OtherUtil.isNotEmpty(tixianInterface)) {
                    dialog.cancel();
                    tixianInterface.tixianClick();
                }
            }
        });
    }


    public void showDialog(Activity context) {
        initDialog(context);
        dialog.show();
    }

    public interface TiXianInterface {

        void tixianClick();

    }


    /**
     * Kept on the shared instance and used by every later show.
     */
    public void setTixianInterface(TiXianInterface tixianInterface) {
        this.tixianInterface = tixianInterface;
    }

}
