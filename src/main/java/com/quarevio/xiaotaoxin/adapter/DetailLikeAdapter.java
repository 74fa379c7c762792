/*
 * Feeds an AdapterView with rows of DanPinModel goods: image, title, a shop badge and shop name,
 * price, sales, commission and an optional coupon. getView reuses a recycled row when one is
 * offered and keeps each row's DetailLikeViewHolder in the view tag, so views are looked up only
 * when a row is first inflated. setGoodsData swaps in a new list, insertGoodsData appends to the
 * current one, and both redraw every row.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.bumptech.glide.Glide;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailLikeAdapter extends BaseAdapter{
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<DanPinModel> goodsData;

    /**
     * Returns the live list, not a copy, so a caller's edits appear after the next redraw.
     */
    public List<DanPinModel> getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(List<DanPinModel> goodsData) {
        if (this.goodsData != goodsData)
            this.goodsData.clear();
        // As in the other adapters, the old list is emptied and then swapped for the caller's
        // list; the same list handed back is kept as it is.
        this.goodsData = goodsData;
        notifyDataSetChanged();
    }

    public void insertGoodsData(List<DanPinModel> goodsData) {
        // A null or empty page is ignored and triggers no redraw.
        if (!OtherUtil.isListNotEmpty(goodsData)) {
            return;
        }
        this.goodsData.addAll(goodsData);
        // Appending redraws all rows, since this adapter has no range notification.
        notifyDataSetChanged();
    }

    public DetailLikeAdapter(Context con) {
        this.poCon = con;
        mInfalter = LayoutInflater.from(con);
        goodsData = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return goodsData.size();
    }

    @Override
    public DanPinModel getItem(int position) {
        return goodsData.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes if rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        DetailLikeViewHolder holder;
        try {
            // A new row is inflated with no parent and gets its holder stored as the tag. A
            // recycled row must carry the tag set here, or the cast fails.
            if (OtherUtil.isEmpty(convertView)) {
                view = mInfalter.inflate(R.layout.item_adapter_version2, null);
                holder = new DetailLikeViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (DetailLikeViewHolder) view.getTag();
            }
            final DanPinModel model = goodsData.get(position);
            holder.signImage.refreshDrawableState();
            // Cancels any image load still pending for this recycled row before loading the new
            // URL.
            Glide.with(poCon).clear(holder.signImage);
            GlideUtil.show(poCon, model.getPict_url(), holder.signImage);
            holder.mTitle.setText(model.getTitle());
            holder.line.setVisibility(View.VISIBLE);
            // user_type "0" selects the tb badge and any other value selects tm. A null user_type
            // throws here, and the catch then leaves the remaining fields as the recycled row last
            // showed them.
            if (model.getUser_type().equals("0")) {
                holder.mShopImage.setImageResource(R.mipmap.tb);
            } else {
                holder.mShopImage.setImageResource(R.mipmap.tm);
            }
            holder.mShopTitle.setText(model.getShop_title());
            holder.mPrice.setText("¥"+model.getReal_final_price());
            holder.monthSell.setText("已售"+model.getVolume());
            holder.mYongJin.setText("预估佣金"+model.getFanli_price());
            String quan = model.getCoupon_price();
            // A coupon that is empty or "0" hides the coupon text. Any other value is shown after
            // ¥.
            if (OtherUtil.isEmpty(quan) || quan.equals("0")) {
                holder.mQuan.setVisibility(View.GONE);
            } else {
                holder.mQuan.setVisibility(View.VISIBLE);
                holder.mQuan.setText("¥" + quan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    class DetailLikeViewHolder {
        private ImageView signImage;
        private TextView mTitle;
        private TextView mQuan;
        private TextView mYongJin;
        private TextView mPrice;
        private TextView monthSell;
        private ImageView mShopImage;
        private TextView mShopTitle;
        private View line;

        /**
         * Takes no parent view; the inflated row is passed in and its child views are looked up
         * once.
         */
        public DetailLikeViewHolder(View view) {
            signImage = (ImageView) ViewUtil.find(view, R.id.hot_version2_image);
            mTitle = (TextView) ViewUtil.find(view, R.id.hot_version2_title);
            mQuan = (TextView) ViewUtil.find(view, R.id.hot_version2_quan);
            mYongJin = (TextView) ViewUtil.find(view, R.id.hot_version2_yongjin);
            mPrice = (TextView) ViewUtil.find(view, R.id.hot_version2_new_price);
            monthSell = (TextView) ViewUtil.find(view, R.id.hot_version2_sell);
            mShopImage = (ImageView) ViewUtil.find(view, R.id.hot_version2_shop_logo);
            mShopTitle = (TextView) ViewUtil.find(view, R.id.hot_version2_shop_name);
            line = ViewUtil.find(view, R.id.viewline);
        }
    }
}
