/*
 * Shows a centered result dialog through one shared instance and builds it anew on each show call.
 * Every way of cancelling it runs the cancel listener, which notifies PaySuccessInterface. That
 * covers the confirm button, back, an outside touch and cancle().
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.lzj.gallery.library.util.OtherUtil;

public class PaySuccessDialog {

    private static PaySuccessDialog paySuccessDialog;
    private Dialog dialog;
    private TextView content;
    private ImageView yysImage;
    private PaySuccessInterface paySuccessInterface;

    public static PaySuccessDialog newInstance() {

        if (paySuccessDialog == null) {
            synchronized (PaySuccessDialog.class) {
                if (paySuccessDialog == null) {
                    paySuccessDialog = new PaySuccessDialog();
                }
            }
        }
        return paySuccessDialog;
    }

    private void initDialog(final Activity activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_pay_success);

        TextView sureBtn = dialog.findViewById(R.id.btn_cancle_success);
        content = dialog.findViewById(R.id.show_content_success);
        yysImage = dialog.findViewById(R.id.yys_success_image);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // Cancels the dialog, which also triggers the cancel callback, and then finishes the
        // activity given to initDialog.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (OtherUtil.isNotEmpty(dialog)) {
                    dialog.cancel();
                    activity.finish();
                }

            }
        });
        // The interface is read when the cancel happens, not at build time, so it can be set after
        // the dialog is shown.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (OtherUtil.isNotEmpty(paySuccessInterface)) {
                    paySuccessInterface.cancleListener();
                }
            }
        });
    }

    public void showDialogType(Activity activity, int type) {

        initDialog(activity);
        // Types 1 and 2 replace the layout's text and image with the yys_height string and
        // img_dianzhu; any other type shows the layout as it is.
        if (type == 1 || type == 2) {
            content.setText(activity.getString(R.string.yys_height));
            yysImage.setImageResource(R.mipmap.img_dianzhu);
        }
        dialog.show();
    }

    public void showDialog(Activity activity, String title, String contentStr) {

        initDialog(activity);
        dialog.show();

    }


    public void cancle() {

        // Cancelling here also fires the cancel callback; before any show it does nothing.
        if (OtherUtil.isNotEmpty(dialog)) {
            dialog.cancel();
        }


    }

    public interface PaySuccessInterface {

        void cancleListener();
    }

    public void setPaySuccessInterface(PaySuccessInterface paySuccessInterface) {
        this.paySuccessInterface = paySuccessInterface;
    }

}
