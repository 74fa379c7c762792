/*
 * Shows one product in a centered card and lets the user open its detail page through
 * OpenGoodDetail. showDialog builds a new dialog, fills it from a DanPinModel and stores the
 * product's num_iid as the open button's tag. The button's listener reads that tag back as the id
 * to pass on.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

public class SearchDialog {

    private static SearchDialog searchDialog;
    private TextView mTitle, mContent, mQuan, mMonthSell, mYongjin, mPrice, mOldPrice, mopen;
    private ImageView mImage;
    private OpenGoodDetail openGoodDetail;
    private Dialog dialog;

    /**
     * Double-checked lazy creation of the shared instance.
     */
    public static SearchDialog newInstance() {
        if (searchDialog == null) {
            synchronized (SearchDialog.class) {
                if (searchDialog == null) {
                    searchDialog = new SearchDialog();
                }
            }
        }
        return searchDialog;
    }

    public void initDialog(Context context) {

        dialog = new Dialog(context, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_search);
        mImage = dialog.findViewById(R.id.zhineng_search_image);
        mTitle = dialog.findViewById(R.id.zhineng_search_title);
        mContent = dialog.findViewById(R.id.zhineng_search_content);
        mQuan = dialog.findViewById(R.id.zhineng_search_quan);
        mMonthSell = dialog.findViewById(R.id.zhineng_search_sell);
        mYongjin = dialog.findViewById(R.id.zhineng_search_fanli);
        mPrice = dialog.findViewById(R.id.zhineng_search_price);
        mOldPrice = dialog.findViewById(R.id.zhineng_search_oldprice);
        mopen = dialog.findViewById(R.id.zhineng_search_open);
        // An empty tag makes the open button do nothing until showDialog stores an id.
        mopen.setTag("");

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);

        mopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String numId = mopen.getTag().toString();

                // Stops on an empty id and leaves the dialog open; with an id, the dialog is
                // cancelled whether or not a listener is set.
                if (OtherUtil.isEmpty(numId)) {
                    return;
                }

                if (OtherUtil.isNotEmpty(openGoodDetail)) {

                    openGoodDetail.openGoodDetail(numId);

                }
                dialog.cancel();

            }
        });

    }

    public void showDialog(Context context, DanPinModel danPinModel) {

        initDialog(context);
        GlideUtil.show(context, danPinModel.getPict_url(), mImage);
        mContent.setText(danPinModel.getTitle());

        String couponPrice = danPinModel.getCoupon_price();

        // The coupon badge is hidden for an empty value or exactly "0"; a coupon price of 5, for
        // example, shows "5元券".
        if (OtherUtil.isEmpty(couponPrice) || couponPrice.equals("0")) {
            mQuan.setVisibility(View.GONE);
        } else {
            mQuan.setText(danPinModel.getCoupon_price() + "元券");
        }

        mYongjin.setText("预估佣金" + danPinModel.getFanli_price());
        // Both prices get a ¥ prefix; the original price below is also struck through.
        mPrice.setText("¥" + danPinModel.getReal_final_price());
        mOldPrice.setText("¥" + danPinModel.getZk_final_price());
        // setFlags replaces the paint's whole flag set with the strike-through flag alone, rather
        // than adding it to the existing flags.
        mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mMonthSell.setText("月销" + danPinModel.getVolume());
        mopen.setTag(danPinModel.getNum_iid());
        dialog.show();
    }

    public void cancleDialog() {
        // Cancels only a dialog that exists and is showing, so it does nothing before any
        // showDialog.
        if (OtherUtil.isNotEmpty(dialog) && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public interface OpenGoodDetail {
        void openGoodDetail(String id);
    }

    public void setOpenGoodDetail(OpenGoodDetail openGoodDetail) {
        this.openGoodDetail = openGoodDetail;
    }
}
