/*
 * Shows a centered prompt that can only be left through its settings button. That button asks
 * FloatWindowPermissionChecker to open the permission page for the given context, then dismisses
 * the dialog. One shared instance holds the dialog, which is rebuilt on every showDialog call.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.winow.FloatWindowPermissionChecker;

public class PermissionDialog {

    private static PermissionDialog payWayDialog;

    private Dialog dialog;


    public static PermissionDialog newInstance() {

        if (payWayDialog == null) {

            synchronized (PermissionDialog.class) {

                if (payWayDialog == null) {

                    payWayDialog = new PermissionDialog();

                }
            }
        }
        return payWayDialog;
    }

    private void initDialog(final Context activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_window);

        TextView openSetting = dialog.findViewById(R.id.to_open_setting);

        Window window = dialog.getWindow();
        // Outside touches are ignored and back is consumed below, so the settings button is the
        // only way out.
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        // 返回键不可取消
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning true consumes the back key; every other key falls through to the
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else
                    return false;
            }
        });

        openSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FloatWindowPermissionChecker.tryJumpToPermissonPage(activity);
                dialog.dismiss();
            }
        });

    }


    public void showDialog(Context context) {

        initDialog(context);

        dialog.show();

    }

}
