/*
 * Binds a list of DanPinModel goods to RecyclerView rows that show an image, title, two prices, a
 * sales count, a commission and an optional coupon, and tapping a row opens DetailActivity with
 * the item's num_iid. The list starts empty in the constructor. setGoodsData replaces it and
 * redraws every row, while insertGoodsData appends a page and announces only the new range. Each
 * row's views are looked up once in DayRecomViewHolder and reused as RecyclerView recycles rows.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DayRecomAdapter extends RecyclerView.Adapter<DayRecomAdapter.DayRecomViewHolder> {
    /**
     * Context from the constructor, used for every Glide request made while binding.
     */
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<DanPinModel> goodsData;

    /**
     * The previous list is emptied, and then the caller's list object itself is adopted, so later
     * insertGoodsData calls append into that same caller-held list.
     */
    public void setGoodsData(List<DanPinModel> goodsData) {
        this.goodsData.clear();
        this.goodsData = goodsData;
        notifyDataSetChanged();
    }

    /**
     * A null or empty page is ignored, so no zero-length insert is announced.
     */
    public void insertGoodsData(List<DanPinModel> goodsData) {
        if (OtherUtil.isListNotEmpty(goodsData)) {
            this.goodsData.addAll(goodsData);
            // The start is read after addAll, so the new rows are subtracted; with 10 old and 5 new
            // rows it passes 10 and 5.
            notifyItemRangeInserted(this.goodsData.size() - goodsData.size(), goodsData.size());
        }
    }

    public DayRecomAdapter(Context con) {
        this.poCon = con;
        mInfalter = LayoutInflater.from(con);
        goodsData = new ArrayList<>();
    }

    @Override
    public DayRecomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInfalter.inflate(R.layout.item_today_recom, parent, false);
        DayRecomViewHolder holder = new DayRecomViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DayRecomViewHolder holder, int position) {
        // Nothing is bound for an empty list, and the position check skips positions past the end.
        if (OtherUtil.isEmpty(goodsData) || goodsData.size() == 0) {
            return;
        }
        // Any exception while filling the row is printed, and the row keeps whatever it showed
        // before.
        try {
            if (position < goodsData.size()) {
                final DanPinModel model = goodsData.get(position);
                holder.goodImage.refreshDrawableState();
                // Clearing any pending Glide request on this recycled ImageView before starting
                // the new load keeps an earlier row's image from landing in this row.
                Glide.with(poCon).clear(holder.goodImage);
                GlideUtil.show(poCon, model.getPict_url(), holder.goodImage);
                holder.mGoodSign.setText(model.getTitle());
                holder.mPrice.setText("¥" + model.getReal_final_price());
                holder.mSellPrice.setText("¥" + model.getZk_final_price());
                // setFlags replaces every paint flag with strike-through alone, so anti-aliasing
                // has to be turned back on by the next line.
                holder.mSellPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.mSellPrice.getPaint().setAntiAlias(true);
                holder.mSellCount.setText("已售" + model.getVolume());
                holder.mYongJin.setText("预估佣金" + model.getFanli_price());
                String couponPrice = model.getCoupon_price();
                // A null, empty or exactly "0" coupon hides the coupon block, while a value such
                // as "5" shows it as ¥5. Both branches set visibility, so a recycled row never
                // keeps the previous item's state.
                if (OtherUtil.isEmpty(couponPrice) || couponPrice.equals("0")) {
                    holder.mLin.setVisibility(View.GONE);
                } else {
                    holder.mLin.setVisibility(View.VISIBLE);
                    holder.mGoodQuan.setText("¥" + couponPrice);
                }

                // The listener captures this bind's model, so each rebind replaces it with the
                // current item's id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(holder.itemView.getContext(), DetailActivity.class, "id", model.getNum_iid());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return goodsData.size();
    }

    /**
     * Finds each child view once per inflated row, so binding only sets values.
     */
    class DayRecomViewHolder extends RecyclerView.ViewHolder {
        private ImageView goodImage;
        private TextView mGoodSign;
        private TextView mPrice;
        private TextView mSellPrice;
        private TextView mSellCount;
        private TextView mGoodQuan;
        private TextView mYongJin;
        private LinearLayout mLin;

        public DayRecomViewHolder(View itemView) {
            super(itemView);
            goodImage = (ImageView) ViewUtil.find(itemView, R.id.good_image);
            mGoodSign = (TextView) ViewUtil.find(itemView, R.id.good_sign);
            mGoodQuan = (TextView) ViewUtil.find(itemView, R.id.good_quan);
            mYongJin = (TextView) ViewUtil.find(itemView, R.id.good_yongjin);
            mPrice = (TextView) ViewUtil.find(itemView, R.id.good_price);
            mSellPrice = (TextView) ViewUtil.find(itemView, R.id.good_sell_price);
            mSellCount = (TextView) ViewUtil.find(itemView, R.id.good_sell_count);
            mLin = (LinearLayout) ViewUtil.find(itemView, R.id.good_quan_layout);
        }
    }
}
