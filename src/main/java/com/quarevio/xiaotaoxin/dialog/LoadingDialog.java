/*
 * Owns a single progress Dialog behind a lazily created shared instance. showLoading closes any
 * spinner still showing and builds a new one for the given Context, and cancleLoading closes the
 * current one. The dialog field always points at the most recent spinner, and that is the one
 * cancleLoading acts on.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.quarevio.xiaotaoxin.R;
import com.lzj.gallery.library.util.OtherUtil;

/**
 * 加载框: one spinner shown while a request runs, shared by all screens.
 */
public class LoadingDialog {

    private static LoadingDialog loadingDialog;
    private Dialog dialog;

    public static LoadingDialog newInstance() {

        if (OtherUtil.isEmpty(loadingDialog)) {
            synchronized (LoadingDialog.class) {
                if (OtherUtil.isEmpty(loadingDialog)) {
                    loadingDialog = new LoadingDialog();
                }
            }
        }

        return loadingDialog;
    }

    private void initDialog(Context context) {

        dialog = new Dialog(context, R.style.style_dialog_tr);
        dialog.setContentView(R.layout.dialog_loading);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A tap outside cannot close the spinner, so it stays up until cancleLoading runs.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A spinner still showing from an earlier call is closed first, so only one is ever up.
     */
    public void showLoading(Context context) {

        cancleLoading();
        initDialog(context);
        dialog.show();

    }

    public void cancleLoading() {

        // Does nothing before the first showLoading, while dialog is still null, and does nothing
        // when the spinner is already closed.
        if (!OtherUtil.isEmpty(dialog)) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

}
