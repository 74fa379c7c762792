/*
 * Shows flash-sale goods in a RecyclerView. Each row displays the item image, final price,
 * commission, an optional coupon tag and a bar showing how much of the stock has sold.
 * setTimeGoodModels swaps in the whole list. Tapping a row opens DetailActivity with the item's
 * num_iid passed under the "id" extra.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购列表适配器
 */
public class TimeBuyAdapter extends RecyclerView.Adapter<TimeBuyAdapter.TimeBuyViewHolder> {

    private List<TimeGoodModel> timeGoodModels;
    private LayoutInflater mInfalter;
    private Context poCon;

    public void setTimeGoodModels(List<TimeGoodModel> timeGoodModels) {
        this.timeGoodModels = timeGoodModels;
        notifyDataSetChanged();
    }

    public TimeBuyAdapter(Context poCon) {
        this.poCon = poCon;
        mInfalter = LayoutInflater.from(poCon);
        timeGoodModels = new ArrayList<>();
    }

    @Override
    public TimeBuyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's layout attributes are not resolved
        // against the RecyclerView.
        View view = mInfalter.inflate(R.layout.item_time_buy, null, false);
        return new TimeBuyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TimeBuyViewHolder holder, int position) {
        final TimeGoodModel itemModel = timeGoodModels.get(position);
        holder.mImage.refreshDrawableState();
        GlideUtil.show(poCon, itemModel.getPict_url(), holder.mImage);
        holder.price.setText("¥" + itemModel.getReal_final_price());
        holder.yongjin.setText("佣金" + itemModel.getFanli_price());

        // The coupon tag appears only for a non-empty price other than the exact string "0". For
        // example, "5" shows "5元券" while "0" hides the tag.
        String quanStr = itemModel.getCoupon_price();
        if (!OtherUtil.isEmpty(quanStr) && !quanStr.equals("0")) {
            holder.mQuanPrice.setVisibility(View.VISIBLE);
            holder.mQuanPrice.setText(quanStr + "元券");
        } else {
            holder.mQuanPrice.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so that it captures this position's model
        // rather than one left over from a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(holder.itemView.getContext(),
                        DetailActivity.class,"id",itemModel.getNum_iid());
            }
        });

        // The sold count is shown as 已抢N件, so a volume of 30 gives "已抢30件".
        holder.qiangNum.setText("已抢" + itemModel.getVolume() + "件");

        try {
            // The 0.1 factors cancel, leaving sold volume divided by total amount. For example, 30
            // sold out of 120 gives 0.25, which is set as progress 25.
            double progress = (double) (itemModel.getVolume() * 0.1)/ (double)(itemModel.getTotal_amount() * 0.1);
            holder.progressBar.setProgress((int) (progress * 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return !OtherUtil.isListNotEmpty(timeGoodModels) ? 0 : timeGoodModels.size();
    }

    /**
     * Caches the six views that are looked up once per inflated row.
     */
    class TimeBuyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImage;
        private TextView price;
        private TextView yongjin;
        private TextView qiangNum;
        private TextView mQuanPrice;
        private ProgressBar progressBar;

        public TimeBuyViewHolder(View itemView) {
            super(itemView);
            progressBar = ViewUtil.find(itemView, R.id.progress_bar);
            mImage = ViewUtil.find(itemView, R.id.image_time_buy);
            price = ViewUtil.find(itemView, R.id.final_price);
            yongjin = ViewUtil.find(itemView, R.id.yongin_count);
            qiangNum = ViewUtil.find(itemView, R.id.qiang_count);
            mQuanPrice = ViewUtil.find(itemView, R.id.quan_price);
        }
    }
}
