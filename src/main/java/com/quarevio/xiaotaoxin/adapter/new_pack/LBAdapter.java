/*
 * Shows a product list in a RecyclerView through the BaseRecycleAdapter hooks, binding each
 * LieBiaoGoodModel's picture, title, price and sold count into an NYViewHolder. Tapping a row
 * reads the model at its position from the inherited lists. It then opens SelfDetailActvity with
 * the model's id as goodId and a fixed type of 3, so no outside callback is involved.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.libao.list.LieBiaoGoodModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.othershe.library.NiceImageView;

public class LBAdapter extends BaseRecycleAdapter<LieBiaoGoodModel> {

    public LBAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_lb_list_new;
    }

    @Override
    public View.OnClickListener itemClick(int i) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LieBiaoGoodModel goodModel = lists.get(i);
                // The id is converted with String.valueOf, so goodId arrives as text; for example,
                // id 42 becomes "42".
                ActivityUtil.startActivity(poCon, SelfDetailActvity.class, "goodId", String.valueOf(goodModel.getId()), "type", "3");
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View view) {
        return new NYViewHolder(view);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder viewHolder, LieBiaoGoodModel lieBiaoGoodModel, int i) {
        try {

            if (viewHolder instanceof NYViewHolder) {

                NYViewHolder nyViewHolder = (NYViewHolder) viewHolder;

                GlideUtil.show(poCon, lieBiaoGoodModel.getPict_url(), nyViewHolder.mGoodImg);
                nyViewHolder.mGoodTitle.setText(lieBiaoGoodModel.getTitle());
                // The price string is shown exactly as the model returns it, with no currency sign
                // added.
                nyViewHolder.mPrice.setText(lieBiaoGoodModel.getReal_final_price());
                // The sold count is appended to a fixed prefix; for example, volume 120 shows the
                // prefix directly followed by 120.
                nyViewHolder.mSellCount.setText("已售" + lieBiaoGoodModel.getVolume());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the row's views once per holder by their item_lb ids.
     */
    class NYViewHolder extends RecyclerView.ViewHolder {

        private NiceImageView mGoodImg;
        private TextView mGoodTitle;
        private TextView mPrice;
        private TextView mSellCount;
        private TextView mToBuyBtn;


        public NYViewHolder(@NonNull View itemView) {
            super(itemView);

            mGoodImg = ViewUtil.find(itemView, R.id.item_lb_img);
            mGoodTitle = ViewUtil.find(itemView, R.id.item_lb_title);
            mPrice = ViewUtil.find(itemView, R.id.item_lb_price);
            mSellCount = ViewUtil.find(itemView, R.id.item_lb_yishou);
            mToBuyBtn = ViewUtil.find(itemView, R.id.item_lb_tobuy);

        }
    }
}
