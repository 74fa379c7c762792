/*
 * Reads the saved customer-service WeChat account from preferences each time the card is built and
 * shows it after a label. The user can copy it to the clipboard or close the card. newInstance
 * hands out one shared instance, and showDialog rebuilds the dialog for the calling Activity, so a
 * value saved since the last opening is picked up.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import jameson.io.library.util.ToastUtils;

/**
 * Singleton card with the user's own customer-service WeChat account (pref cus_wx_code, saved at
 * login) and a button that copies it.
 */
public class CustomDialog {

    private static CustomDialog customDialog;
    private Dialog dialog;
    private TextView mWxCode, mCopy, mClose;

    public static CustomDialog newInstance() {

        if (customDialog == null) {
            synchronized (CustomDialog.class) {
                if (customDialog == null) {
                    customDialog = new CustomDialog();
                }
            }
        }
        return customDialog;
    }

    private void initDialog(final Activity activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_custom);
        mWxCode = dialog.findViewById(R.id.custom_wx_code);
        mCopy = dialog.findViewById(R.id.custom_copy_btn);
        mClose = dialog.findViewById(R.id.custom_close_btn);

        // Read once per build and held as final, so the copy button copies exactly the text shown,
        // even if the preference changes while the card is open.
        final String wxCode = SharedPreferencesUtil.getStringData("cus_wx_code");
        mWxCode.setText("微信号：" + wxCode);
        mCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipUtil.clipCopy(activity, wxCode);
                ToastUtils.show(activity, "复制成功");
                // Copying confirms with a toast and then closes the card.
                dialog.dismiss();
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close uses cancel rather than dismiss. Cancel also fires a cancel listener if
                // one is set, and none is set here.
                dialog.cancel();
            }
        });

        Window window = dialog.getWindow();
        // A tap outside closes the card without copying anything.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void showDialog(Activity activity) {
        initDialog(activity);
        dialog.show();
    }
}
