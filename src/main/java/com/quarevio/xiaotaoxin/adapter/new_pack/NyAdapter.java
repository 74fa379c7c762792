/*
 * Binds LieBiaoGoodModel products into item_ny_list_new rows for a RecyclerView, using the lists
 * and poCon fields inherited from BaseRecycleAdapter. Its overrides supply the row layout, the
 * holder, the per-row binding of image, title, price, sales and commission, and a per-position
 * click listener. A click opens SelfDetailActvity with the item's id as goodId and a fixed type of
 * "1".
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.libao.list.LieBiaoGoodModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;

public class NyAdapter extends BaseRecycleAdapter<LieBiaoGoodModel> {

    public NyAdapter(Context context) {
        super(context);
    }

    /**
     * Builds the listener for position i. The item is read from lists when the click happens, not
     * when the listener is made, so it is whatever the list holds at i at click time.
     */
    @Override
    public View.OnClickListener itemClick(final int i) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情页
                LieBiaoGoodModel goodModel = lists.get(i);
                int goodId = goodModel.getId();
                // Both extras go as strings: an id of 57 is sent as "57", and type is always "1"
                // from this list.
                ActivityUtil.startActivity(poCon,SelfDetailActvity.class,"goodId",String.valueOf(goodId),"type","1");
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View view) {
        // Returns the NYViewHolder type that setDataToViews checks for below.
        return new NYViewHolder(view);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder holder, LieBiaoGoodModel item, int i) {
        try {
            // Holders of any other type are skipped, so such a row keeps whatever it showed
            // before.
            if (holder instanceof NYViewHolder){
                NYViewHolder viewHolder = (NYViewHolder) holder;
                GlideUtil.show(poCon,item.getPict_url(),viewHolder.mGoodImg);
                //商品名
                viewHolder.mGoodTitle.setText(item.getTitle());
                //现价
                viewHolder.mPrice.setText(item.getReal_final_price());
                //销量
                viewHolder.mSellCount.setText("已售"+item.getVolume());
                //佣金
                viewHolder.mYongJin.setText("预估佣金"+item.getFanli_price());

            }
        }catch (Exception e){
            // A failure part way through is only printed, so fields bound before it keep their new
            // values and the rest keep the recycled row's old ones.
            e.printStackTrace();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_ny_list_new;
    }

    /**
     * Looks up the five views once per inflated row so binding does not search the view tree
     * again. The casts assume those ids are an ImageView and TextViews in the layout.
     */
    class NYViewHolder extends RecyclerView.ViewHolder{
        private ImageView mGoodImg;
        private TextView mGoodTitle;
        private TextView mPrice;
        private TextView mSellCount;
        private TextView mYongJin;
        public NYViewHolder(@NonNull View itemView) {
            super(itemView);
            mGoodImg = (ImageView) ViewUtil.find(itemView,R.id.item_lb_img);
            mGoodTitle = (TextView) ViewUtil.find(itemView,R.id.item_lb_title);
            mPrice = (TextView) ViewUtil.find(itemView,R.id.item_lb_price);
            mSellCount = (TextView) ViewUtil.find(itemView,R.id.item_lb_yishou);
            mYongJin = (TextView) ViewUtil.find(itemView,R.id.item_lb_yj);
        }
    }
}
