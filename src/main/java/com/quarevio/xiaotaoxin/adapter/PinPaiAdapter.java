/*
 * Supplies brand rows to a RecyclerView. Each row inflates item_pinpai and hands the BrandModel at
 * its position to PinPaiTabTwoViewHolder for display. setBrand replaces the backing list and
 * insertBrand appends to it, and both force a full redraw.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewholder.PinPaiTabTwoViewHolder;
import com.quarevio.xiaotaoxin.bean.pinpai.BrandModel;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌二级页面adapter
 */
public class PinPaiAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<BrandModel> brand;

    public void setBrand(List<BrandModel> brand) {
        this.brand = brand;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is currently held, which after setBrand is the caller's own list
     * object. A batch that OtherUtil reports as empty is ignored and no refresh happens.
     */
    public void insertBrand(List<BrandModel> brand) {
        if (OtherUtil.isListNotEmpty(brand)) {
            this.brand.addAll(brand);
            notifyDataSetChanged();
        }
    }

    public PinPaiAdapter(Context poCon) {
        mInflater = LayoutInflater.from(poCon);
        brand = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pinpai, parent, false);
        return new PinPaiTabTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PinPaiTabTwoViewHolder) {
            BrandModel model = brand.get(position);
            ((PinPaiTabTwoViewHolder) holder).setDataToViews(model);
        }
    }

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return OtherUtil.isListNotEmpty(brand) ? brand.size() : 0;
    }

}
