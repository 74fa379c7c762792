/*
 * Binds BPGoodModel products into item_hot_new rows on top of BaseRecycleAdapter, which supplies
 * the inherited lists and poCon fields used here. Each row shows the image, title, price, sold
 * count and estimated commission. A tap routes to one of two detail screens.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.baopin.BPGoodModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;

/**
 * 热门新品
 */
public class HotNewAdapter extends BaseRecycleAdapter<BPGoodModel> {
    public HotNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View.OnClickListener itemClick(int pos) {
        final int i = pos;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BPGoodModel model = lists.get(i);
                // Remaps the model type before launching: 0 becomes 1, 1 becomes 3, 2 stays 2, and
                // any other value passes through unchanged. For example, type 1 opens
                // SelfDetailActvity with type "3".
                int mytype = model.getType();
                if (mytype == 0) {
                    mytype = 1;
                } else if (mytype == 1) {
                    mytype = 3;
                } else if (mytype == 2) {
                    mytype = 2;
                }
                // Only a model whose type is already -1 reaches DetailActivity, which receives
                // goodId plus the num_iid as id. Every other type goes to SelfDetailActvity with
                // goodId and the remapped type.
                if (mytype == -1) {
                    ActivityUtil.startActivity(poCon, DetailActivity.class, "goodId", String.valueOf(model.getId()), "id", model.getNum_iid());
                } else {
                    ActivityUtil.startActivity(poCon, SelfDetailActvity.class, "goodId", String.valueOf(model.getId()), "type", String.valueOf(mytype));
                }
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View v) {
        return new HotNewViewHolder(v);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder holder, BPGoodModel model, int pos) {
        // Only holders created by baseViewHolder are bound; any other holder type is left as is.
        if (holder instanceof HotNewViewHolder) {
            HotNewViewHolder hotHolder = (HotNewViewHolder) holder;
            GlideUtil.show(poCon, model.getPict_url(), hotHolder.mGoodImg);
            hotHolder.mTitle.setText(model.getTitle());
            hotHolder.mPrice.setText(model.getReal_final_price());
            hotHolder.mSell.setText("已售" + model.getVolume());
            hotHolder.yuguyj.setText("预估佣金" + model.getFanli_price());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_hot_new;
    }

    class HotNewViewHolder extends RecyclerView.ViewHolder {
        private ImageView mGoodImg;
        private TextView mTitle;
        private TextView mPrice;
        private TextView mSell;
        private TextView yuguyj;

        public HotNewViewHolder(View itemView) {
            super(itemView);
            mGoodImg = ViewUtil.find(itemView, R.id.item_hot_new_img);
            mTitle = ViewUtil.find(itemView, R.id.item_hot_new_title);
            mPrice = ViewUtil.find(itemView, R.id.item_good_price);
            mSell = ViewUtil.find(itemView, R.id.item_good_sell);
            yuguyj = ViewUtil.find(itemView, R.id.hot_yuguyognjin);
        }
    }
}
