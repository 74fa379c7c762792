/*
 * Lists products with an image, title, current price, struck-through original price, sales volume,
 * estimated commission and an optional coupon. setModels replaces the data and redraws everything.
 * insertModels appends a page and notifies only the added range. Tapping a row opens
 * DetailActivity with the product's num_iid as the id extra.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    private List<DanPinModel> models ;
    private Context poCon ;
    private LayoutInflater mInfalter ;

    public List<DanPinModel> getModels() {
        return models;
    }

    public void setModels(List<DanPinModel> models) {
        //清除之前的数据进行添加
        this.models.clear();
        this.models = models;
        notifyDataSetChanged();
    }

    public void insertModels(List<DanPinModel> list){
        // Null or empty pages are ignored. Example: 10 models plus 6 new ones gives
        // notifyItemRangeInserted(10, 6).
        if(!OtherUtil.isListNotEmpty(list)){
            return  ;
        }

        int start = models.size();
        this.models.addAll(list);
        notifyItemRangeInserted(start,list.size());
    }

    public SignAdapter(Context poCon) {
        this.poCon = poCon ;
        models = new ArrayList<>() ;
        mInfalter = LayoutInflater.from(poCon);
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout_* attributes of item_sign are not
        // applied.
        View view = mInfalter.inflate(R.layout.item_sign, null, false);

        return new SignViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(final SignViewHolder holder, int position) {
        // When the list is empty the row is left as it was and nothing is bound.
        if(!OtherUtil.isListNotEmpty(models)) return ;

        try {
            final DanPinModel danPinModel = models.get(position);
            holder.signImage.refreshDrawableState();

            GlideUtil.show(poCon,danPinModel.getPict_url(),holder.signImage);
            holder.mPrice.setText("¥"+danPinModel.getReal_final_price());
            holder.mTmPrice.setText("¥"+danPinModel.getZk_final_price());
            // setFlags replaces every paint flag with the strike-through flag alone, so the next
            // line turns anti-aliasing back on.
            holder.mTmPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mTmPrice.getPaint().setAntiAlias(true);

            holder.monthSell.setText("已售"+danPinModel.getVolume());
            holder.mYongJin.setText("预估佣金"+danPinModel.getFanli_price());

            String coupon_price = danPinModel.getCoupon_price();
            // The coupon block is hidden when OtherUtil.isEmpty reports the price empty or it is
            // the string 0, and shown with the amount otherwise. Both branches set visibility
            // because holders are recycled.
            if(OtherUtil.isEmpty(coupon_price) || coupon_price.equals("0")){

                holder.mrela.setVisibility(View.GONE);
            }else {

                holder.mrela.setVisibility(View.VISIBLE);
                holder.mQuan.setText("¥"+danPinModel.getCoupon_price());
            }

            holder.mTitle.setText(danPinModel.getTitle());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item view's own context starts the detail screen, with num_iid passed as
                    // the id extra.
                    ActivityUtil.startActivity(holder.itemView.getContext(),DetailActivity.class,"id",danPinModel.getNum_iid());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Finds the eight views once per inflated row, so binding does not search the view tree again.
     */
    class SignViewHolder extends RecyclerView.ViewHolder{
        private ImageView signImage ;
        private TextView mTitle;
        private TextView mQuan;
        private TextView mYongJin;
        private TextView mPrice;
        private TextView mTmPrice;
        private TextView monthSell;
        private LinearLayout mrela;

        public SignViewHolder(View view) {
            super(view);

            signImage = ViewUtil.find(view,R.id.sign_image) ;
            mTitle = ViewUtil.find(view,R.id.danpin_title) ;
            mQuan = ViewUtil.find(view,R.id.danpin_quan) ;
            mYongJin = ViewUtil.find(view,R.id.danpin_yongjin) ;
            mPrice = ViewUtil.find(view,R.id.danpin_price) ;
            mTmPrice = ViewUtil.find(view,R.id.danpin_tm_price) ;
            monthSell = ViewUtil.find(view,R.id.danpin_month_sell) ;
            mrela = ViewUtil.find(view,R.id.danpin_quan_layout) ;
        }
    }


}
