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
import com.quarevio.xiaotaoxin.bean.MarkModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite goods, in the same row as the other goods lists; a row opens the goods
 * detail.
 */
public class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.MarkViewHolder> {
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<MarkModel> markModels;

    public MarkAdapter(Context poCon) {
        this.poCon = poCon;
        this.markModels = new ArrayList<>();
        mInfalter = LayoutInflater.from(poCon);
    }

    public void setMarkModels(List<MarkModel> markModels) {
        this.markModels.clear();
        this.markModels = markModels;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored. New rows are announced at the end, starting at the old size.
     */
    public void insertMarkModels(List<MarkModel> markModels) {
        if (!OtherUtil.isListNotEmpty(markModels))
            return;
        int start = this.markModels.size();
        this.markModels.addAll(markModels);
        notifyItemRangeInserted(start, markModels.size());
    }

    @Override
    public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_adapter_version2, parent, false);
        return new MarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MarkViewHolder holder, int position) {
        if (position >= markModels.size()) {
            return;
        }
        try {
            final MarkModel markModel = markModels.get(position);
            holder.signImage.refreshDrawableState();
            GlideUtil.show(poCon, markModel.getPict_url(), holder.signImage);
            String userType = markModel.getUser_type();
            holder.mShopTitle.setText(markModel.getShop_title());
            // user_type "0" is a Taobao shop, anything else Tmall.
            if (OtherUtil.isNotEmpty(userType)) {
                if (userType.equals("0")) {
                    holder.mShopImage.setImageResource(R.mipmap.tb);
                } else
                    holder.mShopImage.setImageResource(R.mipmap.tm);
            }
            holder.mPrice.setText("¥" + markModel.getReal_final_price());
            holder.monthSell.setText("已售" + markModel.getVolume());
            holder.mYongJin.setText("预估佣金" + markModel.getFanli_price());
            String quan = markModel.getCoupon_price();
            if (OtherUtil.isEmpty(quan) || quan.equals("0")) {
                holder.mQuan.setVisibility(View.GONE);
            } else {
                holder.mQuan.setVisibility(View.VISIBLE);
                holder.mQuan.setText("¥" + quan);
            }
            holder.mTitle.setText(markModel.getTitle());
            holder.mShopInfoLayout.setVisibility(View.VISIBLE);
            holder.mContent.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startActivity(holder.itemView.getContext(), DetailActivity.class,
                            "id", markModel.getNum_iid());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return OtherUtil.isListNotEmpty(markModels) ? markModels.size() : 0;
    }

    class MarkViewHolder extends RecyclerView.ViewHolder {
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

        public MarkViewHolder(View itemView) {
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
