/*
 * Renders a RecyclerView whose position 0 is a header laid out from head_wuliao, followed by one
 * item row per WuLiaoModel, so every adapter position is one greater than its list index. Item
 * rows show the icon loaded through GlideUtil, the title and the price; tapping the buy view opens
 * PhotoViewActivity with that icon as its only picture. setWuLiaoModels replaces the data
 * wholesale while insertWuLiaoModels appends and notifies just the new range.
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
import com.quarevio.xiaotaoxin.activity.PhotoViewActivity;
import com.quarevio.xiaotaoxin.bean.WuLiaoModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class WuLiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds only the item rows; the header is not stored here.
     */
    private List<WuLiaoModel> wuLiaoModels;

    public void setWuLiaoModels(List<WuLiaoModel> wuLiaoModels) {
        // Clears the old list, then adopts the caller's list object as the backing list.
        this.wuLiaoModels.clear();
        this.wuLiaoModels = wuLiaoModels;
        notifyDataSetChanged();
    }

    public void insertWuLiaoModels(List<WuLiaoModel> xiaotaoxinModels) {
        if (!OtherUtil.isListNotEmpty(xiaotaoxinModels)) return;
        wuLiaoModels.addAll(xiaotaoxinModels);
        // The header at position 0 shifts the new rows down by one.
        notifyItemRangeInserted(wuLiaoModels.size() - xiaotaoxinModels.size() + 1, xiaotaoxinModels.size());
    }


    public WuLiaoAdapter(Context context) {
        this.context = context;
        wuLiaoModels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Because getItemViewType returns the position, only position 0 arrives here as type 0;
        // every other position inflates the item layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_wuliao, parent, false);
            return new WuLiaoheadVeiwHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wuliao, parent, false);
            return new WuLiaoViewHodler(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WuLiaoheadVeiwHolder) {
            // the header has nothing to bind
        } else if (holder instanceof WuLiaoViewHodler) {
            try {
                WuLiaoViewHodler hodler = (WuLiaoViewHodler) holder;
                // Converts the adapter position to a list index: position 1 reads index 0,
                // position 5 reads index 4.
                WuLiaoModel wuLiaoModel = wuLiaoModels.get(position - 1);
                GlideUtil.show(context, wuLiaoModel.getIcon(), hodler.imageView);
                hodler.mTitle.setText(wuLiaoModel.getTitle());
                hodler.price.setText("¥" + wuLiaoModel.getZk_final_price());
                // A new listener is set on every bind so it captures this row's model rather than
                // the one a recycled holder showed before.
                hodler.buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer receives a one-element list with start index 0, so it opens
                        // on this icon.
                        ArrayList<String> mWeiXinUrls = new ArrayList<>();
                        mWeiXinUrls.add(wuLiaoModel.getIcon());
                        ActivityUtil.startPhotoActivity(context, PhotoViewActivity.class, 0,
                                mWeiXinUrls);
                    }
                });

            } catch (Exception e) {
                // A failed bind is printed and leaves the holder's earlier contents in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra count for the header, so an empty list still yields 1.
        return wuLiaoModels.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; onCreateViewHolder treats only 0 as the header.
        return position;
    }

    class WuLiaoViewHodler extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView mTitle;
        TextView price;
        TextView buy;

        public WuLiaoViewHodler(View itemView) {
            super(itemView);
            imageView = (ImageView) ViewUtil.find(itemView, R.id.image);
            mTitle = (TextView) ViewUtil.find(itemView, R.id.xiaotaoxin_title);
            price = (TextView) ViewUtil.find(itemView, R.id.xiaotaoxin_price);
            buy = (TextView) ViewUtil.find(itemView, R.id.xiaotaoxin_buy);
        }
    }

    /**
     * Holds the header row, which caches no child views and is never bound to data.
     */
    class WuLiaoheadVeiwHolder extends RecyclerView.ViewHolder {

        public WuLiaoheadVeiwHolder(View itemView) {
            super(itemView);
        }
    }
}
