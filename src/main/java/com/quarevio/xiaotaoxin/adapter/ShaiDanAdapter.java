/*
 * Shows a list of products, each with an image, title, price, coupon amount and estimated
 * commission. setDanPinModels swaps in a new list and redraws all rows. onBindViewHolder fills a
 * row from the model at its position. A tap on the row's move icon reports that position to the
 * OnItemClickListener, if one is set.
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
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class ShaiDanAdapter extends RecyclerView.Adapter<ShaiDanAdapter.ShaiDanViewHolder> {
    /**
     * Starts empty; setDanPinModels replaces it with the caller's list, which is the same object
     * getDanPinModels returns.
     */
    private List<DanPinModel> danPinModels ;
    private Context poCon  ;

    private OnItemClickListener onItemClickListener ;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShaiDanAdapter(Context poCon) {
        this.poCon = poCon ;

        danPinModels = new ArrayList<>() ;
    }

    public void setPoCon(Context poCon) {
        this.poCon = poCon;
    }

    public void setDanPinModels(List<DanPinModel> danPinModels) {
        //先清除在添加
        this.danPinModels.clear();
        this.danPinModels = danPinModels;
        notifyDataSetChanged();
    }

    public List<DanPinModel> getDanPinModels() {
        return danPinModels;
    }

    @Override
    public ShaiDanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout_* attributes in item_shaidan are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shaidan, null, false);

        return new ShaiDanViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(ShaiDanViewHolder holder, final int position) {
        DanPinModel danPinModel = danPinModels.get(position);
        // All fields are set inside one try. If a step throws, the stack trace is printed and the
        // views not yet set keep what a recycled holder showed before.
        try {
            GlideUtil.show(poCon,danPinModel.getPict_url(),holder.goodImage);
            holder.mGoodName.setText(danPinModel.getTitle());
            holder.mGoodPrice.setText("¥"+danPinModel.getReal_final_price());
            holder.mGoodQuan.setText(danPinModel.getCoupon_price()+"元券");
            holder.mGoodFanli.setText("预估佣金"+danPinModel.getFanli_price());
            holder.move.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(OtherUtil.isNotEmpty(onItemClickListener)) {
                        // position is captured at bind time, so the listener gets the index this
                        // row had when it was last bound.
                        onItemClickListener.itemClickListener(position);
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return danPinModels.size();
    }

    /**
     * Looks up the six views once per inflated row so that binding does not search the view tree
     * again.
     */
    class ShaiDanViewHolder extends RecyclerView.ViewHolder{

        private ImageView move ;
        private ImageView goodImage;
        private TextView mGoodName;
        private TextView mGoodPrice;
        private TextView mGoodQuan;
        private TextView mGoodFanli;
        public ShaiDanViewHolder(View view) {
            super(view);

            move = ViewUtil.find(view,R.id.good_move) ;
            goodImage= ViewUtil.find(view,R.id.good_image) ;
            mGoodName = ViewUtil.find(view,R.id.good_name) ;
            mGoodPrice = ViewUtil.find(view,R.id.good_price) ;
            mGoodQuan = ViewUtil.find(view,R.id.good_quan) ;
            mGoodFanli = ViewUtil.find(view,R.id.good_fanli) ;
        }
    }
}
