/*
 * Shows a list of DanPinModel items as item_child_pinpai cells, each with a picture, an estimated
 * commission, an optional coupon badge and the post-coupon price. Tapping a cell opens
 * DetailActivity, passing the item's num_iid under the key "id". The adapter keeps the caller's
 * list by reference, so changes the caller makes to that list only appear after the adapter is
 * notified.
 */
package com.quarevio.xiaotaoxin.adapter.viewholder;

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
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.List;

public class PinPaiChildAdapter extends RecyclerView.Adapter<PinPaiChildAdapter.PinPaiChildViewHolder>{

    private LayoutInflater mInflater;
    private List<DanPinModel> danPinModels;
    private Context poCon;

    public PinPaiChildAdapter(Context context, List<DanPinModel> mDanpinModels){
        mInflater = LayoutInflater.from(context);
        poCon = context;
        danPinModels = mDanpinModels;
    }

    @Override
    public PinPaiChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout_ attributes on the XML root are not
        // applied and the RecyclerView supplies default layout params.
        View view = mInflater.inflate(R.layout.item_child_pinpai,null,false);
        return new PinPaiChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PinPaiChildViewHolder holder, int position) {
        // Declared final so the click listener below can capture it; a new listener is attached on
        // every bind, so a recycled holder always opens the item it currently shows.
        final DanPinModel itemModel = danPinModels.get(position);
        holder.mFanLi.setText("预估佣金"+itemModel.getFanli_price());
        holder.mImage.refreshDrawableState();
        GlideUtil.show(poCon,itemModel.getPict_url(),holder.mImage);
        String quanStr = itemModel.getCoupon_price();
        // Only a null or empty string (as judged by OtherUtil.isEmpty) or the exact string "0"
        // hides the badge; for example "5" shows "5元券".
        if (OtherUtil.isEmpty(quanStr) || quanStr.equals("0")){
            holder.mQuan.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches because holders are recycled, and a holder hidden
            // for one item must be shown again for the next.
            holder.mQuan.setVisibility(View.VISIBLE);
            holder.mQuan.setText(itemModel.getCoupon_price()+"元券");
        }
        holder.mPrice.setText("券后价\u00a5"+itemModel.getReal_final_price());
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(poCon, DetailActivity.class,"id",itemModel.getNum_iid());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero items whenever OtherUtil.isListNotEmpty rejects the list, so the size is
        // read only after that check passes.
        return !OtherUtil.isListNotEmpty(danPinModels)?0:danPinModels.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the four views
     * are looked up once here and reused on every bind.
     */
    class PinPaiChildViewHolder extends RecyclerView.ViewHolder{
        private ImageView mImage;
        private TextView mQuan,mPrice,mFanLi;
        public PinPaiChildViewHolder(View itemView) {
            super(itemView);
            mImage = ViewUtil.find(itemView, R.id.child_image);
            mQuan = ViewUtil.find(itemView, R.id.home_pinpai_quan);
            mPrice = ViewUtil.find(itemView, R.id.home_pinpai_finalprice);
            mFanLi =ViewUtil.find(itemView,R.id.home_pinpai_fanli);
        }
    }
}
