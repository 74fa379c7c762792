/*
 * Shows a fixed header row at adapter position 0, followed by one row per goods item, so each
 * goods index is the adapter position minus one. getItemCount adds one for the header.
 * onCreateViewHolder inflates the header layout for view type 0 and the goods layout for every
 * other type, and onBindViewHolder fills only goods holders. Clicking a goods row passes its
 * num_iid to the MainInterface when one is set.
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
import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 第0项是头部，其余为商品
 */
public class PlatformAdapter extends RecyclerView.Adapter{
    private List<JdModel> allDatas;
    private  Context poCon;
    private LayoutInflater mInflater;
    private MainInterface mainInterface;

    public void setMainInterface(MainInterface mainInterface) {
        this.mainInterface = mainInterface;
    }

    /**
     * Replaces the list reference and refreshes everything. The header row stays at position 0.
     */
    public void setAllDatas(List<JdModel> allDatas) {
        this.allDatas = allDatas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list. There is no null or empty check, so a null argument throws from
     * addAll.
     */
    public void insertDatas(List<JdModel> jdModels) {
        allDatas.addAll(jdModels);
        // The range is read after addAll. For 5 goods plus 2, it gives (6, 2), since the adapter
        // positions of the new rows, shifted by the header, are 6 and 7.
        notifyItemRangeInserted(allDatas.size() - jdModels.size() + 1, jdModels.size());
    }


    public PlatformAdapter(Context poCon) {
        this.poCon = poCon;
        allDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(poCon);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Since the view type is the position, only position 0 gets the header layout.
        if(viewType == 0) {
            View view = mInflater.inflate(R.layout.item_platform_one, parent, false);
            return  new ItemOneViewHolder(view);
        }
        else {
            final View view = mInflater.inflate(R.layout.item_main_select, parent, false);
            return  new ItemOtherViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
        // The header holder has nothing to bind, so only goods holders are filled.
        if(holder instanceof ItemOtherViewHolder) {
            // The header shifts every goods row by one. For example, adapter position 3 shows
            // goods index 2.
            final JdModel itemModel = allDatas.get(position1 - 1);
            GlideUtil.show(poCon, itemModel.getPict_url(), ((ItemOtherViewHolder)holder).mImage);
            ((ItemOtherViewHolder)holder).mTitle.setText(itemModel.getTitle());
            ((ItemOtherViewHolder)holder).mYongJin.setText("预估佣金" + itemModel.getFanli_price());
            ((ItemOtherViewHolder)holder).mNewPrice.setText(itemModel.getReal_final_price());

            // Sales are shown when volume is non-empty. Otherwise the view is INVISIBLE, which
            // keeps its space in the layout.
            if(OtherUtil.isNotEmpty(itemModel.getVolume())) {
                ((ItemOtherViewHolder)holder).mSell.setVisibility(View.VISIBLE);
                ((ItemOtherViewHolder)holder).mSell.setText("已售" + itemModel.getVolume());
            }
            else {
                ((ItemOtherViewHolder)holder).mSell.setVisibility(View.INVISIBLE);
            }
            String quan = itemModel.getCoupon_price();
            // The coupon is hidden when empty or exactly "0"; for example, "10" shows "¥10".
            if(OtherUtil.isEmpty(quan) || quan.equals("0")) {
                ((ItemOtherViewHolder)holder).mQuan.setVisibility(View.INVISIBLE);
            }
            else {
                ((ItemOtherViewHolder)holder).mQuan.setVisibility(View.VISIBLE);
                ((ItemOtherViewHolder)holder).mQuan.setText("¥" + quan);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing until setMainInterface has been called.
                    if(OtherUtil.isEmpty(mainInterface)) {
                        return;
                    }
                    mainInterface.itemGoodBtn(itemModel.getNum_iid());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty goods list still gives 1.
        return allDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a pooled holder is reused only for the same
        // position, and only position 0 matches the header branch.
        return position;
    }

    /**
     * The header needs no view lookups, since nothing in it is bound.
     */
    class ItemOneViewHolder extends RecyclerView.ViewHolder {
        public ItemOneViewHolder(View view) {
            super(view);

        }
    }

    class ItemOtherViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTitle;
        TextView mYongJin; //预估佣金
        TextView mQuan; //优惠券
        TextView mNewPrice;  //现在的价格
        TextView mSell; // 已售
        public ItemOtherViewHolder(View view) {
            super(view);
            mImage = ViewUtil.find(view, R.id.plat_main_image);
            mTitle = ViewUtil.find(view, R.id.plat_main_title);
            mYongJin = ViewUtil.find(view, R.id.plat_main_yongjin);
            mQuan = ViewUtil.find(view, R.id.plat_main_quan);
            mNewPrice = ViewUtil.find(view, R.id.plat_main_new_price);
            mSell = ViewUtil.find(view, R.id.plat_main_sell);
        }
    }

    public interface MainInterface {
        void itemGoodBtn(String id);
    }
}
