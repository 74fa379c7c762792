/*
 * Draws the time-slot tabs of a timed sale in an AdapterView: each TimeBuyModel shows its time and
 * a status label. Tapping a tab passes its status, goods list and position to an
 * ItemTitleClickInterface. The label text comes from status and current. The colours and
 * background set in that same step are then overwritten according to the model's click flag, so
 * the highlighted look follows isClick alone.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TqgTitleAdapter extends BaseAdapter {
    private Context poCon;
    private List<TimeBuyModel> timeBuyModels;
    private LayoutInflater mInflater;

    /**
     * Returns the list the adapter reads, not a copy, so the caller can change click flags on it
     * and then refresh.
     */
    public List<TimeBuyModel> getTimeBuyModels() {
        return timeBuyModels;
    }

    public TqgTitleAdapter(Context con) {
        this.poCon = con;
        mInflater = LayoutInflater.from(con);
        timeBuyModels = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object and redraws all tabs.
     */
    public void setTimeBuyModels(List<TimeBuyModel> timeBuyModels) {
        this.timeBuyModels = timeBuyModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return timeBuyModels.size();
    }

    @Override
    public TimeBuyModel getItem(int i) {
        return timeBuyModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        TQGViewHolder holder = null;
        if (view == null){
            view = mInflater.inflate(R.layout.item_tqg_title,null);
            holder = new TQGViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (TQGViewHolder) view.getTag();
        }
        try {
            final TimeBuyModel timeBuyModel = timeBuyModels.get(i);
            // Captured at bind time and handed to the click callback unchanged.
            final List<TimeGoodModel> timeGoodModels = timeBuyModel.getGoods();
            //设置时间
            holder.mTitle.setText(timeBuyModel.getTime());

            boolean isClick = timeBuyModel.isClick();
            //设置状态
            int status = timeBuyModel.getStatus();
            int current = timeBuyModel.getCurrent();
            // Status 2 reads "即将开始". Status 1 with current 1 reads "抢购中". Every other combination,
            // such as status 1 with current 0 or status 3, reads "已开抢".
            if (status == 2){
                holder.mTitle.setTextColor(Color.WHITE);
                holder.mState.setTextColor(Color.WHITE);
                holder.mState.setText("即将开始");

                holder.mLinear.setBackgroundResource(R.drawable.home_bg_mssj);
            }else{
                if (status == 1 && current == 1){
                    holder.mState.setText("抢购中");
                    holder.mTitle.setTextColor(ColorUtil.getColor(poCon, R.color.color_333333));
                    holder.mState.setTextColor(ColorUtil.getColor(poCon, R.color.color_333333));

                    holder.mLinear.setBackground(null);
                }else{
                    holder.mTitle.setTextColor(Color.WHITE);
                    holder.mState.setTextColor(Color.WHITE);
                    holder.mState.setText("已开抢");

                    holder.mLinear.setBackgroundResource(R.drawable.home_bg_mssj);
                }

            }

            // Runs after the status branch and sets both colours and the background again, so only
            // the label text survives from above. For example, an unclicked status-2 tab ends up
            // with dark text and no background.
            if(isClick){
                holder.mTitle.setTextColor(Color.WHITE);
                holder.mState.setTextColor(Color.WHITE);

                holder.mLinear.setBackgroundResource(R.drawable.home_bg_mssj);
            }else{
                holder.mTitle.setTextColor(ColorUtil.getColor(poCon, R.color.color_333333));
                holder.mState.setTextColor(ColorUtil.getColor(poCon, R.color.color_333333));

                holder.mLinear.setBackground(null);
            }

            //设置点击事件
            holder.mLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status is read from the model at click time, while goods and position are
                    // the ones captured at bind. setTitleClickInterface must have been called
                    // first, because this call has no null check.
                    titleClickInterface.tqgMethod(timeBuyModel.getStatus(),timeGoodModels,i);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the title, state and container views of one tab.
     */
    class TQGViewHolder{
        private TextView mTitle;
        private TextView mState;
        private LinearLayout mLinear;
        public TQGViewHolder(View view){
            mTitle = (TextView) ViewUtil.find(view,R.id.item_tqg_title);
            mState = (TextView) ViewUtil.find(view,R.id.item_tqg_state);
            mLinear = (LinearLayout) ViewUtil.find(view,R.id.item_tqg_layout);
        }
    }

    private ItemTitleClickInterface titleClickInterface;

    public void setTitleClickInterface(ItemTitleClickInterface titleClickInterface) {
        this.titleClickInterface = titleClickInterface;
    }

    /**
     * Callback for tab taps, with the tab's status, its goods and its position.
     */
    public interface ItemTitleClickInterface{
        void tqgMethod(int status, List<TimeGoodModel> goodModels, int position);
    }

}
