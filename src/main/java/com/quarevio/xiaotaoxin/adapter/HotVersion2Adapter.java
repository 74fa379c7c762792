/*
 * Binds DanPinModel products into item_adapter_version2 cards and opens DetailActivity with the
 * product's num_iid on tap. The typeNet string given at construction decides whether the lower
 * part of the card shows shop info or the product introduction. Only for "13" does a non-empty
 * introduction replace the shop row. setModels replaces the whole list and insertModels appends
 * pages, both working on the one list returned by getModels.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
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
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class HotVersion2Adapter extends RecyclerView.Adapter<HotVersion2Adapter.SignViewHolder> {
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<DanPinModel> models;
    /**
     * Compared with equals during every bind, so it must not be null. A null value would throw
     * inside the try and leave the visibility and click listener of each card unset.
     */
    private String typeNet;

    /**
     * Returns the live list, so edits made by the caller change the adapter's data without
     * notifying it.
     */
    public List<DanPinModel> getModels() {
        return models;
    }

    /**
     * The list is kept by reference after clearing the old one when it is a different list.
     * Inserts then mutate the caller's
     * list, and null makes getItemCount throw.
     */
    public void setModels(List<DanPinModel> models) {
        if (this.models != models)
            this.models.clear();
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages are ignored. Otherwise the items go to the end of the held list and only
     * the new range is notified; for example, 40 held plus 20 new gives
     * notifyItemRangeInserted(40, 20).
     */
    public void insertModels(List<DanPinModel> models) {
        if (!OtherUtil.isListNotEmpty(models))
            return;
        int start = this.models.size();
        this.models.addAll(models);
        notifyItemRangeInserted(start, models.size());
    }

    public HotVersion2Adapter(Context poCon, String typeNet) {
        this.poCon = poCon;
        this.typeNet = typeNet;
        this.models = new ArrayList<>();
        mInfalter = LayoutInflater.from(poCon);
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_adapter_version2, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SignViewHolder holder, int position) {
        // Returns without binding anything when the held list is empty.
        if (!OtherUtil.isListNotEmpty(models)) {
            return;
        }
        try {
            final DanPinModel danPinModel = models.get(position);
            holder.signImage.refreshDrawableState();
            GlideUtil.show(poCon, danPinModel.getPict_url(), holder.signImage);
            String userType = danPinModel.getUser_type();
            holder.mShopTitle.setText(danPinModel.getShop_title());
            // A null or empty user type leaves the shop logo as it was, which on a recycled card
            // is the previous product's logo. "0" selects R.mipmap.tb and other values select
            // R.mipmap.tm.
            if (OtherUtil.isNotEmpty(userType)) {
                if (userType.equals("0")) {
                    holder.mShopImage.setImageResource(R.mipmap.tb);
                } else
                    holder.mShopImage.setImageResource(R.mipmap.tm);
            }
            holder.mPrice.setText("¥" + danPinModel.getReal_final_price());
            holder.monthSell.setText("已售" + danPinModel.getVolume());
            holder.mYongJin.setText("预估佣金" + danPinModel.getFanli_price());
            String quan = danPinModel.getCoupon_price();
            // Only an empty value or the exact string "0" hides the coupon badge.
            if (OtherUtil.isEmpty(quan) || quan.equals("0")) {
                holder.mQuan.setVisibility(View.GONE);
            } else {
                holder.mQuan.setVisibility(View.VISIBLE);
                holder.mQuan.setText("¥" + danPinModel.getCoupon_price());
            }
            holder.mTitle.setText(danPinModel.getTitle());
            String subTitle = danPinModel.getIntroduce();
            holder.mContent.setText(subTitle);
            // Every typeNet other than "13" shows the shop row. For "13" the introduction replaces
            // it only when the introduction is non-empty, so an empty introduction keeps the shop
            // row visible.
            if (!typeNet.equals("13")) {
                holder.mShopInfoLayout.setVisibility(View.VISIBLE);
                holder.mContent.setVisibility(View.GONE);
            } else {
                if (OtherUtil.isEmpty(subTitle)) {
                    holder.mShopInfoLayout.setVisibility(View.VISIBLE);
                    holder.mContent.setVisibility(View.GONE);
                } else {
                    holder.mShopInfoLayout.setVisibility(View.GONE);
                    holder.mContent.setVisibility(View.VISIBLE);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the card's own context rather than poCon, and opens the product
                    // captured at bind time.
                    ActivityUtil.startActivity(holder.itemView.getContext(), DetailActivity.class,
                            "id", danPinModel.getNum_iid());
                }
            });
        } catch (Exception e) {
            // Any failure mid-bind is printed. The card keeps the values already set, and the
            // fields not yet reached keep their old values.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView signImage;
        private TextView mTitle;
        private TextView mQuan;
        private TextView mYongJin;
        private TextView mPrice;
        private TextView monthSell;
        private ImageView mShopImage;
        private TextView mShopTitle;
        private LinearLayout mShopInfoLayout;
        private TextView mContent;

        public SignViewHolder(View itemView) {
            super(itemView);
            signImage = ViewUtil.find(itemView, R.id.hot_version2_image);
            mTitle = ViewUtil.find(itemView, R.id.hot_version2_title);
            mQuan = ViewUtil.find(itemView, R.id.hot_version2_quan);
            mYongJin = ViewUtil.find(itemView, R.id.hot_version2_yongjin);
            mPrice = ViewUtil.find(itemView, R.id.hot_version2_new_price);
            monthSell = ViewUtil.find(itemView, R.id.hot_version2_sell);
            mShopImage = ViewUtil.find(itemView, R.id.hot_version2_shop_logo);
            mShopTitle = ViewUtil.find(itemView, R.id.hot_version2_shop_name);
            mShopInfoLayout = ViewUtil.find(itemView, R.id.hot_version2_shop_layout);
            mContent = ViewUtil.find(itemView, R.id.sign_main_sub);
        }
    }
}
