/*
 * Shows cart goods with an image, title, price, quantity and a selection mark, and forwards taps
 * to a ClickInterface set by the owner. The base adapter calls setDataToViews with each model;
 * this class fills the views and wires three listeners per row. The plus and minus taps report the
 * good's id, with the minus also sending its count. The mark tap reports the row position, leaving
 * the owner to change the data and refresh.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.newapp.CarGoodModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;

public class CarGoodAdapter extends BaseRecycleAdapter<CarGoodModel> {

    /**
     * Must be set through setClickInterface before any row button is tapped, because every
     * listener calls it directly.
     */
    private ClickInterface clickInterface;

    public CarGoodAdapter(Context poCon) {
        super(poCon);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_layout;
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View itemView) {
        return new CarGoodViewHolder(itemView);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder holder, CarGoodModel baseModel, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof CarGoodViewHolder) {
            CarGoodViewHolder viewHolder = (CarGoodViewHolder) holder;
            GlideUtil.show(poCon, baseModel.getPict_url(), viewHolder.itemGoodImg);
            viewHolder.itemGoodTitle.setText(baseModel.getTitle());
            viewHolder.mGoodPrice.setText("¥" + baseModel.getReal_final_price());
            viewHolder.mNum.setText(String.valueOf(baseModel.getNum()));
            boolean chooseForward = baseModel.isClick();
            // Visibility is set on every bind, so a recycled row always shows the mark.
            viewHolder.mClickImg.setVisibility(View.VISIBLE);
            viewHolder.mClickImg.setImageResource(chooseForward ? R.drawable.dd_btn_xz_y : R.drawable.dd_btn_xz_foc);
            viewHolder.mJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickInterface.ClickJiaMethod(baseModel.getId());
                }
            });
            viewHolder.mJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model object captured at bind time is read when the tap happens, so the
                    // count sent is that object's num at that moment.
                    clickInterface.ClickJianMethod(baseModel.getId(), baseModel.getNum());
                }
            });
            viewHolder.mClickImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position this row was bound at rather than the model, so the owner
                    // finds the item in its own list by index.
                    clickInterface.chooseMethod(position);
                }
            });

        }
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void ClickJiaMethod(int id);

        void ClickJianMethod(int id, int num);

        void chooseMethod(int position);
    }

    class CarGoodViewHolder extends RecyclerView.ViewHolder {

        private ImageView mClickImg;
        private ImageView itemGoodImg;
        private TextView itemGoodTitle;
        private TextView mGoodPrice;
        private TextView mJia, mJian, mNum;

        public CarGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            mClickImg = ViewUtil.find(itemView, R.id.item_car_choose);
            itemGoodImg = ViewUtil.find(itemView, R.id.item_car_img);
            itemGoodTitle = ViewUtil.find(itemView, R.id.item_car_title);
            mGoodPrice = ViewUtil.find(itemView, R.id.item_goods_price);
            mJian = ViewUtil.find(itemView, R.id.jian_btn_text);
            mJia = ViewUtil.find(itemView, R.id.jia_btn_text);
            mNum = ViewUtil.find(itemView, R.id.count_show_text);
        }

    }

    /**
     * Returns null for every position; row taps here go only through the three listeners set in
     * setDataToViews.
     */
    @Override
    public View.OnClickListener itemClick(int position) {
        return null;
    }
}
