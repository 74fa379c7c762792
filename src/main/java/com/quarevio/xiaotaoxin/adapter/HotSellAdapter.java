/*
 * Shows DanPinModel products in item_adapter_version2 cards with image, title, price, sold count,
 * commission, an optional coupon and the shop. A tap opens DetailActivity with the product's
 * num_iid. Data arrives either as a whole list through setGoodsData, which rebinds everything, or
 * as pages through insertGoodsData, which appends to the held list and notifies only the new
 * range.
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
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.bumptech.glide.Glide;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class HotSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<DanPinModel> goodsData;

    /**
     * Returns the held list itself, so changes made by the caller alter what the adapter shows.
     */
    public List<DanPinModel> getGoodsData() {
        return goodsData;
    }

    /**
     * The previous list, unless it is the same object, is cleared and then replaced by the caller's list, which is kept by
     * reference. Later inserts append to the caller's list. A null list makes getItemCount throw.
     */
    public void setGoodsData(List<DanPinModel> goodsData) {
        if (this.goodsData != goodsData)
            this.goodsData.clear();
        this.goodsData = goodsData;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored. Otherwise the new items are appended and announced from the
     * old end: with 20 items held and 10 inserted, the call is notifyItemRangeInserted(20, 10).
     */
    public void insertGoodsData(List<DanPinModel> goodsData) {
        if (!OtherUtil.isListNotEmpty(goodsData))
            return;
        int start = this.goodsData.size();
        this.goodsData.addAll(goodsData);
        notifyItemRangeInserted(start, goodsData.size());
    }

    public HotSellAdapter(Context poCon) {
        this.poCon = poCon;
        this.mInfalter = LayoutInflater.from(poCon);
        this.goodsData = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_adapter_version2, parent, false);
        return new DayRecomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true for holders from onCreateViewHolder. Any exception while binding is printed,
        // and the remaining fields of that card keep their previous values.
        if (holder instanceof DayRecomViewHolder) {
            try {
                final DanPinModel model = goodsData.get(position);
                ((DayRecomViewHolder) holder).signImage.refreshDrawableState();
                // Cancels any load still pending for this recycled image view and clears it before
                // the new load starts, so an earlier product's picture cannot land on this card.
                Glide.with(poCon).clear(((DayRecomViewHolder) holder).signImage);
                GlideUtil.show(poCon, model.getPict_url(), ((DayRecomViewHolder) holder).signImage);
                ((DayRecomViewHolder) holder).mTitle.setText(model.getTitle());
                ((DayRecomViewHolder) holder).mPrice.setText("¥" + model.getReal_final_price());
                ((DayRecomViewHolder) holder).monthSell.setText("已售" + model.getVolume());
                ((DayRecomViewHolder) holder).mYongJin.setText("预估佣金" + model.getFanli_price());
                String quan = model.getCoupon_price();
                // The coupon badge is hidden only when the coupon price is empty or exactly the
                // string "0".
                if (OtherUtil.isEmpty(quan) || quan.equals("0")) {
                    ((DayRecomViewHolder) holder).mQuan.setVisibility(View.GONE);
                } else {
                    ((DayRecomViewHolder) holder).mQuan.setVisibility(View.VISIBLE);
                    ((DayRecomViewHolder) holder).mQuan.setText("¥" + quan);
                }
                String userType = model.getUser_type();
                // "0" selects R.mipmap.tb and any other value selects R.mipmap.tm. A null user
                // type throws here, which leaves the shop title and click listener unset for that
                // card.
                if (userType.equals("0")) {
                    ((DayRecomViewHolder) holder).mShopImage.setImageResource(R.mipmap.tb);
                } else {
                    ((DayRecomViewHolder) holder).mShopImage.setImageResource(R.mipmap.tm);
                }
                ((DayRecomViewHolder) holder).mShopTitle.setText(model.getShop_title());
                ((DayRecomViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // model is final and captured per bind, so each tap opens the product
                        // bound at that moment.
                        ActivityUtil.startActivity(poCon, DetailActivity.class, "id", model.getNum_iid());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }


    @Override
    public int getItemCount() {
        return goodsData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class DayRecomViewHolder extends RecyclerView.ViewHolder {
        private ImageView signImage;
        private TextView mTitle;
        private TextView mQuan;
        private TextView mYongJin;
        private TextView mPrice;
        private TextView monthSell;
        private ImageView mShopImage;
        private TextView mShopTitle;

        public DayRecomViewHolder(View itemView) {
            super(itemView);
            signImage = ViewUtil.find(itemView, R.id.hot_version2_image);
            mTitle = ViewUtil.find(itemView, R.id.hot_version2_title);
            mQuan = ViewUtil.find(itemView, R.id.hot_version2_quan);
            mYongJin = ViewUtil.find(itemView, R.id.hot_version2_yongjin);
            mPrice = ViewUtil.find(itemView, R.id.hot_version2_new_price);
            monthSell = ViewUtil.find(itemView, R.id.hot_version2_sell);
            mShopImage = ViewUtil.find(itemView, R.id.hot_version2_shop_logo);
            mShopTitle = ViewUtil.find(itemView, R.id.hot_version2_shop_name);
        }
    }
}
