/*
 * Lists TimeGoodModel items in item_limit_time0 rows, each with an image, a title, a label line
 * built from getFanli_price, a sold count, a price and a buy button. The state passed to the
 * constructor sets the buy button for every row: state 1 styles it as active and opens
 * DetailActivity with the item's getNum_iid value, while any other state grays it out and attaches
 * no listener. setGoodModels replaces the list and insertGoodModel appends to it, and both
 * getItemCount and binding read the same goodModels list.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class RobAdapter extends RecyclerView.Adapter<RobAdapter.RobViewHolder> {

    private List<TimeGoodModel> goodModels;
    private LayoutInflater mInflater;
    private Context poCon;
    /**
     * Fixed at construction. Only the value 1 enables the buy button.
     */
    private int state;

    public void setGoodModels(List<TimeGoodModel> goodModels) {
        // The old list is emptied in place, so a list passed in by an earlier setGoodModels call
        // is emptied as well. The new list is then kept without copying.
        this.goodModels.clear();
        this.goodModels = goodModels;
        notifyDataSetChanged();
    }

    /**
     * A null or empty batch is ignored. After addAll, size already includes the new items, so with
     * 10 old and 5 new items the call reports range start 10, count 5.
     */
    public void insertGoodModel(List<TimeGoodModel> datas) {
        if (!OtherUtil.isListNotEmpty(datas)) {
            return;
        }
        this.goodModels.addAll(datas);
        notifyItemRangeInserted(goodModels.size() - datas.size(), datas.size());
    }

    public RobAdapter(Context context, int state) {
        mInflater = LayoutInflater.from(context);
        this.goodModels = new ArrayList<>();
        this.state = state;
        this.poCon = context;
    }

    @Override
    public RobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_limit_time0, parent, false);
        return new RobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RobViewHolder holder, int position) {
        // Positions past the end of the list are skipped, and the row keeps its earlier content.
        if (position < goodModels.size()) {
            final TimeGoodModel itemModel = goodModels.get(position);
            // Exceptions are printed and swallowed. For example, a null getFanli_price throws at
            // trim, and the rest of the row is left unfilled.
            try {
                GlideUtil.show(poCon, itemModel.getPict_url(), holder.mImage);

                holder.titleName.setText(itemModel.getTitle());
                String fanli_price = itemModel.getFanli_price();
                Log.i("byl","--------bool  is true: "+fanli_price.trim().equals("0"));
                // A value that trims to "0" (including "0 ") hides the line with GONE and blanks
                // its text. A value such as "1.5" shows the label followed by 1.5.
                holder.yongjin.setVisibility(fanli_price.trim().equals("0") ? View.GONE : View.VISIBLE);
                holder.yongjin.setText(fanli_price.trim().equals("0") ? "" : "预估佣金" + fanli_price);
                holder.mSell.setText("已售：" + itemModel.getVolume());
                // The hint is blanked on every bind, so a recycled row shows no leftover text.
                holder.timeBuyHint.setText("");
                holder.mNewPrice.setText("¥" + itemModel.getReal_final_price());

                // Because state is fixed per adapter, every row takes the same branch. Rows in an
                // adapter whose state is not 1 therefore never carry a listener.
                if (state == 1) {
                    holder.mBuyBtn.setBackgroundResource(R.drawable.style_button_circle);
                    holder.mBuyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityUtil.startActivity(poCon, DetailActivity.class, "id",
                                    itemModel.getNum_iid());
                        }
                    });

                } else {
                    holder.mBuyBtn.setBackgroundResource(R.drawable.style_button_gray);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return goodModels.size();
    }

    /**
     * Holds the seven row views, found once per inflated layout.
     */
    class RobViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImage;
        private TextView yongjin;
        private TextView titleName;
        private TextView timeBuyHint;
        private TextView mSell;
        private TextView mNewPrice;
        private TextView mBuyBtn;

        public RobViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) ViewUtil.find(itemView, R.id.time_limit_image);
            yongjin = (TextView) ViewUtil.find(itemView, R.id.time_limit_yognjin);
            titleName = (TextView) ViewUtil.find(itemView, R.id.time_buy_name);
            timeBuyHint = (TextView) ViewUtil.find(itemView, R.id.time_buy_hint);
            mSell = (TextView) ViewUtil.find(itemView, R.id.time_buy_sell);
            mNewPrice = (TextView) ViewUtil.find(itemView, R.id.time_buy_new_price);
            mBuyBtn = (TextView) ViewUtil.find(itemView, R.id.time_limit_buy);
        }
    }
}
