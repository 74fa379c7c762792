/*
 * Shows recommended products as cards in a RecyclerView. setDanPinModels swaps in a new list and
 * redraws it. onBindViewHolder fills each card's image, coupon badge, post-coupon price and
 * estimated commission, and makes the card open DetailActivity with the item's num_iid under the
 * key "id". The list starts empty, so nothing shows until data is set.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DayTuiJianAdapter extends RecyclerView.Adapter<DayTuiJianAdapter.TimeBuyViewHolder> {

    private Context poCon;
    private LayoutInflater mInfalter;
    private List<DanPinModel> danPinModels;

    /**
     * Keeps the caller's list itself and redraws every row; the list must not be null because
     * getItemCount calls size on it.
     */
    public void setDanPinModels(List<DanPinModel> danPinModels) {
        this.danPinModels = danPinModels;
        notifyDataSetChanged();
    }

    public DayTuiJianAdapter(Context poCon) {
        this.poCon = poCon;
        mInfalter = LayoutInflater.from(poCon);
        danPinModels = new ArrayList<>();
    }

    @Override
    public TimeBuyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_today_tuijian,null,false);
        return new TimeBuyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeBuyViewHolder holder, int position) {
        DanPinModel itemModel = danPinModels.get(position);
        // Any exception while filling a card is printed and swallowed, so a bad item leaves its
        // card partly filled and the list keeps working.
        try {
            holder.mImage.refreshDrawableState();
            GlideUtil.show(poCon,itemModel.getPict_url(),holder.mImage);
            String quanStr = itemModel.getCoupon_price();
            // The badge shows only for a non-empty price other than the literal "0"; for example
            // "5" shows 5元券, while "0" hides the badge.
            if(!OtherUtil.isEmpty(quanStr) && !quanStr.equals("0")){
                holder.mQuanCount.setVisibility(View.VISIBLE);
                holder.mQuanCount.setText(itemModel.getCoupon_price() + "元券");
            }else{
                // GONE is set explicitly because a recycled holder may still be VISIBLE from an
                // earlier item, and GONE also frees the badge's space.
                holder.mQuanCount.setVisibility(View.GONE);
            }
            holder.mFinalPrice.setText("券后价¥" + itemModel.getReal_final_price());
            holder.mYongjinPrice.setText("预估佣金" + itemModel.getFanli_price());
            // A new listener is set on each bind, capturing this bind's itemModel, so a recycled
            // card opens the product it shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtil.startActivity(holder.itemView.getContext(),DetailActivity.class,"id",itemModel.getNum_iid());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return danPinModels.size();
    }

    /**
     * Finds the four child views of one card once, when the holder is created, so binding does not
     * search the tree again.
     */
    class TimeBuyViewHolder extends RecyclerView.ViewHolder{

        private ImageView mImage;
        private TextView mQuanCount;
        private TextView mFinalPrice;
        private TextView mYongjinPrice;

        public TimeBuyViewHolder(View itemView) {
            super(itemView);
            mImage = ViewUtil.find(itemView,R.id.image_day_tuijian);
            mQuanCount = ViewUtil.find(itemView,R.id.today_quan_price);
            mFinalPrice = ViewUtil.find(itemView,R.id.today_final_price);
            mYongjinPrice = ViewUtil.find(itemView,R.id.today_yongjin_count);
        }
    }
}
