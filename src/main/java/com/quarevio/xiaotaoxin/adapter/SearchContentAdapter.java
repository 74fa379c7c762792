/*
 * Shows a header row followed by DanPinModel goods in a RecyclerView. Adapter position p maps to
 * goodsData index p - 1, and the item count is one more than the list size. The header holds a
 * toggle image whose selected state is reported to headClick as "1" or "0". Each goods row opens
 * DetailActivity with the item's getNum_iid value. setGoodsData replaces the list, and
 * insertGoodsData appends to it, shifting notified positions by one to allow for the header.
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
import com.quarevio.xiaotaoxin.interface_packet.OnChooseListener;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.bumptech.glide.Glide;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DanPinModel> goodsData;
    private LayoutInflater mInfalter;
    private Context poCon;
    private OnChooseListener chooseListener;
    private OnItemContentClickListener headClick;

    public void setHeadClick(OnItemContentClickListener headClick) {
        this.headClick = headClick;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<DanPinModel> getGoodsData() {
        return goodsData;
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public void setGoodsData(List<DanPinModel> goodsData) {
        // Empties the current list in place, which also empties a list passed to an earlier
        // setGoodsData call. The new list is then stored without copying.
        this.goodsData.clear();
        this.goodsData = goodsData;
        notifyDataSetChanged();
    }

    /**
     * Ignores null or empty batches. The range reported is computed after addAll and shifted by the
     * header; with 10 old and 5 new items it is start 11, count 5.
     */
    public void insertGoodsData(List<DanPinModel> datas) {
        if (!OtherUtil.isListNotEmpty(datas)) {
            return;
        }
        this.goodsData.addAll(datas);
        notifyItemRangeInserted(goodsData.size() - datas.size() + 1, datas.size());
    }

    public SearchContentAdapter(Context context) {
        poCon = context;
        mInfalter = LayoutInflater.from(context);
        goodsData = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 occurs only at position 0, which is the header. Every other position gets the
        // goods layout.
        if (viewType == 0) {
            View view = mInfalter.inflate(R.layout.head_search_top, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = mInfalter.inflate(R.layout.item_adapter_version2, parent, false);
            return new DayRecomViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With no goods nothing is bound, not even the header's click listener. The header row
        // still appears, because getItemCount is at least 1.
        if (OtherUtil.isEmpty(goodsData) || goodsData.size() == 0) {
            return;
        }
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HeadViewHolder) holder).mImage.setSelected(!((HeadViewHolder) holder).mImage.isSelected());
                    // The selected state is flipped before this check, so the value reported is
                    // the new state: selected gives "1" and deselected gives "0".
                    if (OtherUtil.isNotEmpty(headClick)) {
                        String chooseStr = ((HeadViewHolder) holder).mImage.isSelected() ? "1" : "0";
                        headClick.itemClickListener(chooseStr);
                    }
                }
            });
        }
        if (holder instanceof DayRecomViewHolder) {
            try {
                // Skips past the header: position 1 reads goodsData index 0.
                final DanPinModel model = goodsData.get(position - 1);

                ((DayRecomViewHolder) holder).signImage.refreshDrawableState();
                // Cancels any Glide load still attached to this image view before starting the new
                // one, so a recycled row does not end up showing an earlier item's picture.
                Glide.with(poCon).clear(((DayRecomViewHolder) holder).signImage);
                GlideUtil.show(poCon, model.getPict_url(), ((DayRecomViewHolder) holder).signImage);
                ((DayRecomViewHolder) holder).mTitle.setText(model.getTitle());
                ((DayRecomViewHolder) holder).mPrice.setText("¥" + model.getReal_final_price());
                ((DayRecomViewHolder) holder).monthSell.setText("已售" + model.getVolume());
                ((DayRecomViewHolder) holder).mYongJin.setText("预估佣金" + model.getFanli_price());

                String coupon_price = model.getCoupon_price();
                // An empty coupon value or "0" hides the badge with GONE, which collapses its
                // space. A value such as "5" is shown as ¥5.
                if (OtherUtil.isEmpty(coupon_price) || coupon_price.equals("0")) {
                    ((DayRecomViewHolder) holder).mQuan.setVisibility(View.GONE);
                } else {
                    ((DayRecomViewHolder) holder).mQuan.setVisibility(View.VISIBLE);
                    ((DayRecomViewHolder) holder).mQuan.setText("¥" + coupon_price);
                }
                ((DayRecomViewHolder) holder).mShopTitle.setText(model.getShop_title());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the activity from the row's own context rather than the stored
                        // poCon.
                        ActivityUtil.startActivity(holder.itemView.getContext(), DetailActivity.class,
                                "id", model.getNum_iid());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header row at position 0.
        return goodsData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * Caches the goods row views once per inflated layout.
     */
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
            this.signImage = (ImageView) ViewUtil.find(itemView, R.id.hot_version2_image);
            this.mTitle = (TextView) ViewUtil.find(itemView, R.id.hot_version2_title);
            this.mQuan = (TextView) ViewUtil.find(itemView, R.id.hot_version2_quan);
            this.mYongJin = (TextView) ViewUtil.find(itemView, R.id.hot_version2_yongjin);
            this.mPrice = (TextView) ViewUtil.find(itemView, R.id.hot_version2_new_price);
            this.monthSell = (TextView) ViewUtil.find(itemView, R.id.hot_version2_sell);
            this.mShopImage = (ImageView) ViewUtil.find(itemView, R.id.hot_version2_shop_logo);
            this.mShopTitle = (TextView) ViewUtil.find(itemView, R.id.hot_version2_shop_name);
        }
    }

    /**
     * The header holds a single view, the toggle image.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImage;

        public HeadViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) ViewUtil.find(itemView, R.id.is_all_quan_image);
        }
    }
}
