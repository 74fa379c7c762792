/*
 * RecyclerView version of the time-slot tab adapter, binding TimeBuyModel entries into
 * item_tqg_title rows with the same click callback. Its label rule differs from TqgTitleAdapter:
 * status 1 with current 1 reads "抢购中", status 1 otherwise reads "已开抢", and every status other than
 * 1 reads "即将开始". As there, the isClick flag then sets the colours and background. Taps report the
 * model's status, its goods and the position to ItemTitleClickInterface.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class TqgTitleNewAdapter extends RecyclerView.Adapter {
    private Context poCon;
    private List<TimeBuyModel> timeBuyModels;
    private LayoutInflater mInflater;

    /**
     * Returns the backing list itself, so callers can change click flags and refresh.
     */
    public List<TimeBuyModel> getTimeBuyModels() {
        return timeBuyModels;
    }

    public TqgTitleNewAdapter(Context con) {
        this.poCon = con;
        mInflater = LayoutInflater.from(con);
        timeBuyModels = new ArrayList<>();
    }

    public void setTimeBuyModels(List<TimeBuyModel> timeBuyModels) {
        // Keeps the caller's list object and rebinds every row.
        this.timeBuyModels = timeBuyModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the XML layout params apply and
        // RecyclerView adds the view itself.
        View view = mInflater.inflate(R.layout.item_tqg_title,viewGroup,false);
        return new TQGViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Only TQGViewHolder rows are bound, and it is the only holder type onCreateViewHolder
        // makes.
        if (viewHolder instanceof TQGViewHolder){
            try {
                final TQGViewHolder holder = (TQGViewHolder) viewHolder;
                final TimeBuyModel timeBuyModel = timeBuyModels.get(i);
                final List<TimeGoodModel> timeGoodModels = timeBuyModel.getGoods();
                //设置时间
                holder.mTitle.setText(timeBuyModel.getTime());

                boolean isClick = timeBuyModel.isClick();
                //设置状态
                int status = timeBuyModel.getStatus();
                int current = timeBuyModel.getCurrent();
                // For example, status 2 and status 0 both fall to the else branch and read "即将开始",
                // which TqgTitleAdapter would show as "即将开始" and "已开抢".
                if (status == 1){
                    if (current == 1){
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
                }else{
                    holder.mTitle.setTextColor(Color.WHITE);
                    holder.mState.setTextColor(Color.WHITE);
                    holder.mState.setText("即将开始");

                    holder.mLinear.setBackgroundResource(R.drawable.home_bg_mssj);
                }

                // Overwrites the colours and background from the status branch, so only the label
                // text decides nothing about the highlight.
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
                        // The position i is the one at bind time. setTitleClickInterface must be
                        // called before any tap, because this call has no null check.
                        titleClickInterface.tqgMethod(timeBuyModel.getStatus(),timeGoodModels,i);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so it is never null as long as setTimeBuyModels is given a list.
        return timeBuyModels.size();
    }

    /**
     * Holds the title, state and container views, found once per created holder.
     */
    class TQGViewHolder extends RecyclerView.ViewHolder{
        private TextView mTitle;
        private TextView mState;
        private LinearLayout mLinear;
        public TQGViewHolder(View view){
            super(view);
            mTitle = (TextView) ViewUtil.find(view,R.id.item_tqg_title);
            mState = (TextView) ViewUtil.find(view,R.id.item_tqg_state);
            mLinear = (LinearLayout) ViewUtil.find(view,R.id.item_tqg_layout);
        }
    }

    private ItemTitleClickInterface titleClickInterface;

    public void setTitleClickInterface(ItemTitleClickInterface titleClickInterface) {
        this.titleClickInterface = titleClickInterface;
    }

    public interface ItemTitleClickInterface{
        void tqgMethod(int status, List<TimeGoodModel> goodModels, int position);
    }

    /**
     * Returns the position as the id, so ids change when items move.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}
