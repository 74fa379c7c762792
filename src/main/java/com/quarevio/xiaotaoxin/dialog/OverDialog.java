/*
 * Shows a small centered message dialog through one shared instance; it builds a new Dialog on
 * each showLoading call and closes it with cancleLoading.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.lzj.gallery.library.util.OtherUtil;

/**
 * 加载的dialog
 */
public class OverDialog {

    private static OverDialog overDialog;
    private Dialog dialogloading;
    private TextView hint;

    /**
     * Double-checked lazy creation of the shared instance.
     */
    public static OverDialog newInstance() {

        if (OtherUtil.isEmpty(overDialog)) {
            synchronized (OverDialog.class) {
                if (OtherUtil.isEmpty(overDialog)) {
                    overDialog = new OverDialog();
                }
            }
        }

        return overDialog;
    }

    private void initoverDialog(Context context) {

        // Each call replaces dialogloading, so cancleLoading reaches only the dialog from the
        // latest showLoading.
        dialogloading = new Dialog(context, R.style.style_dialog_tr);
        dialogloading.setContentView(R.layout.dialog_success);
        Window window = dialogloading.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        hint = dialogloading.findViewById(R.id.hint);// 提示内容
        dialogloading.setCanceledOnTouchOutside(true);
    }

    public void showLoading(Context context, String info) {

        initoverDialog(context);
        hint.setText(info);
        dialogloading.show();

    }

    public void cancleLoading() {

        // Does nothing before the first showLoading or when the dialog is already closed.
        if (!OtherUtil.isEmpty(dialogloading)) {
            if (dialogloading.isShowing()) {
                dialogloading.cancel();
            }
        }
    }


}
