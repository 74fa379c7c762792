/*
 * Shows a bottom payment sheet where the user picks one of three payment options and confirms,
 * handing the choice to a SubmitOrderInterface. The shared instance keeps the balance string set
 * by setMoneyMethod, which both the balance label and the option-0 check read, so it must be set
 * before showDialog. Each showDialog rebuilds the dialog with the third option preselected.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;

public class PayMoneyDialog {

    private static PayMoneyDialog cateDialog;
    private Dialog dialog;
    private ImageView mCloseBtn;
    private TextView mPayBtn, mShengyuView;
    private TextView payMoneyNeed;
    /**
     * Option images in index order 0, 1, 2; the selected flag on each image is the only record of
     * the current choice.
     */
    private ImageView[] imageChooses;
    private String moneyStr;
    private SubmitOrderInterface orderInterface;

    public static PayMoneyDialog newInstance() {

        if (cateDialog == null) {
            synchronized (PayMoneyDialog.class) {
                if (cateDialog == null) {
                    cateDialog = new PayMoneyDialog();
                }
            }
        }
        return cateDialog;
    }

    private void initDialog(Activity activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_pay_money);
        mCloseBtn = dialog.findViewById(R.id.close_dialog);
        payMoneyNeed = dialog.findViewById(R.id.pay_money_need);
        mShengyuView = dialog.findViewById(R.id.shengyu_text_view);
        imageChooses = new ImageView[3];
        imageChooses[0] = dialog.findViewById(R.id.pay_yue_btn);
        imageChooses[1] = dialog.findViewById(R.id.pay_wx_btn);
        imageChooses[2] = dialog.findViewById(R.id.pay_alipay_btn);
        mPayBtn = dialog.findViewById(R.id.to_pay_money_btn);

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Preselects index 2 on every build.
        stateMethod(2);

        for (int i = 0; i < imageChooses.length; i++) {
            imageChooses[i].setOnClickListener(new ItemPayWayClickListener(i));

        }
        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                // Turns the selected image into a 1-based pay type, or -1 when none is selected;
                // with index 2 selected, for example, j becomes 3.
                int j = -1;
                for (int i = 1; i <= imageChooses.length; i++) {
                    if (imageChooses[i - 1].isSelected()) {
                        j = i;
                    }
                }
                // Called without a null check, so setOrderInterface must run before the pay tap;
                // the second argument is the moneyStr stored by setMoneyMethod.
                orderInterface.submitOrder(j, moneyStr);

            }
        });
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setMoneyMethod(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    private void stateMethod(int i) {

        // Marks exactly one image as selected and sets its drawable; any index outside 0 to 2
        // would clear all three.
        for (int k = 0; k < imageChooses.length; k++) {

            imageChooses[k].setSelected(i == k);
            imageChooses[k].setImageResource(i == k ? R.drawable.dd_btn_xz_y : R.drawable.dd_btn_xz_n);

        }

    }

    class ItemPayWayClickListener implements View.OnClickListener {
        int index;

        public ItemPayWayClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // 当余额为0时，点击余额
            if (index == 0 && moneyStr.equals("0")) {
                return;
            }
            // Reached unless option 0 was tapped while the balance is exactly "0"; in that case
            // the selection stays as it was.
            stateMethod(index);
        }
    }

    public void showDialog(Activity activity, String money) {

        initDialog(activity);
        // The needed amount comes from the argument, while the balance label shows the stored
        // moneyStr.
        payMoneyNeed.setText("¥" + money);
        mShengyuView.setText("余额（剩余¥" + moneyStr + "）");
        dialog.show();

    }

    // 提交订单
    public interface SubmitOrderInterface {
        void submitOrder(int payWayType, String money);
    }

    public void setOrderInterface(SubmitOrderInterface orderInterface) {
        this.orderInterface = orderInterface;
    }
}
