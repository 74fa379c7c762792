/*
 * Shows timed-sale goods (TimeGoodModel) in an AdapterView, one item_limit_time0 row each, with
 * image, title, estimated commission, sales count and price. A single state value, given to the
 * constructor and replaced on each setGoodModels call, applies to every row. State 1 gives the buy
 * button its active background and makes the row clickable, and any other value grays the button
 * and removes the click. A click opens SelfDetailActvity for type-2 goods and DetailActivity by
 * num_iid otherwise, or shows a wait toast when num_iid is empty.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购的适配器
 */

public class RobNewAdapter extends BaseAdapter {
    /**
     * Replaced, not copied, by setGoodModels.
     */
    private List<TimeGoodModel> goodModels;
    private LayoutInflater mInflater;
    /**
     * Applies to all rows at once, not per item; only 1 counts as open for buying.
     */
    private int state;
    private Context poCon;

    /**
     * Sets list and state together before a single refresh, so rows are never drawn with the new
     * list and the old state.
     */
    public void setGoodModels(List<TimeGoodModel> goodModels,int state) {
        this.state = state;
        this.goodModels = goodModels;
        notifyDataSetChanged();
    }

    public RobNewAdapter(Context con,int state){
        mInflater = LayoutInflater.from(con);
        goodModels = new ArrayList<>();
        this.state = state;
        this.poCon = con;
    }


    @Override
    public int getCount() {
        return goodModels.size();
    }

    @Override
    public TimeGoodModel getItem(int i) {
        return goodModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RobViewHolder holder = null;
        if (view == null){
            view = mInflater.inflate(R.layout.item_limit_time0,null);
            holder = new RobViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (RobViewHolder) view.getTag();
        }
        // Read outside the try, so a position past the end of goodModels throws out of getView
        // instead of being printed.
        final TimeGoodModel itemModel = goodModels.get(i);
        try {
            //设置图片
            GlideUtil.show(poCon,itemModel.getPict_url(),holder.mImage);
            //设置名字
            holder.titleName.setText(itemModel.getTitle());
            //佣金
            final String fanli_price = itemModel.getFanli_price();
            // Hidden only when the text is exactly "0"; a value such as "0.00" is still shown. If
            // fanli_price is null this call throws, and the rest of the row keeps the recycled
            // view's values.
            holder.yongjin.setVisibility(fanli_price.equals("0")?View.GONE:View.VISIBLE);
            holder.yongjin.setText("预估佣金"+fanli_price);
            //销量
            holder.mSell.setText("已售："+itemModel.getVolume());
            // Cleared on every bind so a recycled row shows no leftover hint.
            holder.timeBuyHint.setText("");

            // Shown with a "¥" prefix, so "9.9" reads "¥9.9".
            String realFinalPrice = itemModel.getReal_final_price();
            //抢购价
            holder.mNewPrice.setText("¥"+realFinalPrice);
            //立即抢购的点击
            if (state == 1){
                holder.mBuyBtn.setBackgroundResource(R.drawable.style_button_circle);
                holder.mLimitLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 2 opens the in-app detail page with type "2". Every other type
                        // needs a num_iid, so a good without one yet gets the toast instead.
                        if (itemModel.getType() == 2){
                            ActivityUtil.startActivity(poCon, SelfDetailActvity.class,"goodId",String.valueOf(itemModel.getId()),"type","2");
                        }else{
                            if (OtherUtil.isEmpty(itemModel.getNum_iid())){
                                ToastUtils.show(poCon,"请等待开抢!");
                            }else{
                                ActivityUtil.startActivity(poCon,DetailActivity.class,"id",itemModel.getNum_iid());
                            }
                        }

                    }
                });
            }else{
                holder.mBuyBtn.setBackgroundResource(R.drawable.style_button_gray);
                // Cleared explicitly because a recycled row may still hold the listener from an
                // open row.
                holder.mLimitLayout.setOnClickListener(null);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the eight row views, found once per inflated row.
     */
    class RobViewHolder{
        private ImageView mImage;
        private TextView yongjin;
        private TextView titleName;
        private TextView timeBuyHint;
        private TextView mSell;
        private TextView mNewPrice;
        private TextView mBuyBtn;
        private LinearLayout mLimitLayout;

        public RobViewHolder(View view){
            mImage = (ImageView) ViewUtil.find(view,R.id.time_limit_image);
            yongjin = (TextView) ViewUtil.find(view,R.id.time_limit_yognjin);
            titleName = (TextView) ViewUtil.find(view,R.id.time_buy_name);
            timeBuyHint = (TextView) ViewUtil.find(view,R.id.time_buy_hint);
            mSell = (TextView) ViewUtil.find(view,R.id.time_buy_sell);
            mNewPrice = (TextView) ViewUtil.find(view,R.id.time_buy_new_price);
            mBuyBtn = (TextView) ViewUtil.find(view,R.id.time_limit_buy);
            mLimitLayout = (LinearLayout) ViewUtil.find(view, R.id.item_time_limit_layout);
        }
    }
}
