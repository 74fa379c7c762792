/*
 * Shows a full-width dialog docked at the bottom of the screen whose only on-screen exit is its
 * next button, and then notifies a YinDao1Interface set by the caller. One shared instance comes
 * from newInstance, and showDialog rebuilds the Dialog on every call.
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

public class YinDaoDialog {
    private static YinDaoDialog personDialog;
    private Dialog dialog;
    private TextView btn_next;
    private YinDao1Interface knowInterface;

    /**
     * Double-checked locking creates the single shared instance, which keeps its listener across
     * shows.
     */
    public static YinDaoDialog newInstance() {
        if (personDialog == null) {
            synchronized (YinDaoDialog.class) {
                if (personDialog == null) {
                    personDialog = new YinDaoDialog();
                }
            }
        }
        return personDialog;
    }


    private void initDialog(Activity context) {
        dialog = new Dialog(context, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_yindao1);

        btn_next = (TextView) dialog.findViewById(R.id.btn_next);
        Window window = dialog.getWindow();
        // Touching outside does not close this dialog, so the next button, or the back key that
        // Dialog handles by default, dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams para = window.getAttributes();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        para.gravity = Gravity.BOTTOM;
        window.setAttributes(para);

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing sits before and outside the listener check, so the tap always dismisses
                // the dialog. The callback, if set, runs afterwards.
                dialog.cancel();

                if (OtherUtil.isNotEmpty(knowInterface)) {
                    knowInterface.knowInterface();
                }
            }
        });
    }


    public void showDialog(Activity context) {
        initDialog(context);
        dialog.show();
    }

    public interface YinDao1Interface {

        void knowInterface();

    }


    public void setYinDao1Interface(YinDao1Interface knowInterface) {
        this.knowInterface = knowInterface;
    }

}
