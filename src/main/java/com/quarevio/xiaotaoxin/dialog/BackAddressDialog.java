/*
 * Shows a return-shipping address in a centred card built from a layout, with one button that
 * closes it. newInstance hands out one shared object using double-checked locking. showDialog then
 * rebuilds the whole Dialog for the given Activity each time, so the dialog and its views belong
 * to the latest caller.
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
import com.quarevio.xiaotaoxin.bean.BackAddressModel;
import com.lzj.gallery.library.util.OtherUtil;

/**
 * Singleton card showing where a returned order is to be sent: receiver, phone and address.
 */
public class BackAddressDialog {

    private static BackAddressDialog backAddressDialog;
    private Dialog dialog;
    private TextView mName, mMobile, mAddress, mSure;

    public static BackAddressDialog newInstance() {

        if (backAddressDialog == null) {
            synchronized (BackAddressDialog.class) {
                if (backAddressDialog == null) {
                    backAddressDialog = new BackAddressDialog();
                }
            }
        }
        return backAddressDialog;
    }

    /**
     * Replaces the dialog and all four view fields. The button's listener reads the dialog field
     * when it is clicked, not when it is built, so it dismisses whichever dialog is current at
     * that moment.
     */
    private void initDialog(Activity activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_back_address);
        mName = dialog.findViewById(R.id.back_address_name);
        mMobile = dialog.findViewById(R.id.back_address_mobile);
        mAddress = dialog.findViewById(R.id.back_address_detail);
        mSure = dialog.findViewById(R.id.back_address_sure);
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        // A tap outside the card closes it, just as the button does.
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * A missing address shows the card with empty fields.
     */
    public void showDialog(Activity activity, BackAddressModel model) {

        initDialog(activity);
        // Each line gets a fixed label prefix. A null field in the model is printed as the text
        // "null" after its label, because Java string concatenation turns null into "null".
        if (OtherUtil.isNotEmpty(model)) {
            mName.setText("收件人：" + model.getName());
            mMobile.setText("电话：" + model.getMobile());
            mAddress.setText("地址：" + model.getAddress());
        }
        dialog.show();

    }
}
