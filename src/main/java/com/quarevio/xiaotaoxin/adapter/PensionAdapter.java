/*
 * Lists monthly settlement records in a RecyclerView. setModels replaces the list and redraws
 * every row. onBindViewHolder writes each row's month label, estimated commission and settled
 * amount, plus a status label whose text and colour come from the settlement status. The list
 * starts empty, so nothing shows until data is set.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.JieSuanModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PensionAdapter extends RecyclerView.Adapter<PensionAdapter.MineOperatorViewHolder> {

    private Context poCon;
    private LayoutInflater mInflater;
    private List<JieSuanModel> models;

    /**
     * Keeps the list passed in; it must not be null because getItemCount calls size on it.
     */
    public void setModels(List<JieSuanModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public PensionAdapter(Context poCon) {
        this.poCon = poCon;
        mInflater = LayoutInflater.from(poCon);
        models = new ArrayList<>();
    }

    @Override
    public MineOperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pension,parent,false);
        return new MineOperatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineOperatorViewHolder holder, int position) {
        // Binding here has no try block, so an exception from a getter or from TimeUtil reaches
        // the RecyclerView.
        JieSuanModel itemModel = models.get(position);
        // TimeUtil.timeToStr turns the record's month value into the text placed before 已结算金额.
        String time = TimeUtil.timeToStr(itemModel.getMonth());
        holder.mPensionTime.setText(time+ "已结算金额");
        holder.mPensionTiCheng.setText("预估养老金提成：¥" + itemModel.getMy_all());
        holder.mPensionCount.setText("¥" + itemModel.getMy_jiesuan());
        // Status 0 means pending and shows 待结算 in color_FF6857; any other value, not only 1, shows
        // 已结算 in color_009688, and both branches reset the colour for recycled rows.
        if(itemModel.getStatus() == 0){
            holder.mPensionState.setText("待结算");
            holder.mPensionState.setTextColor(ColorUtil.getColor(poCon,R.color.color_FF6857));
        }else{
            holder.mPensionState.setText("已结算");
            holder.mPensionState.setTextColor(ColorUtil.getColor(poCon,R.color.color_009688));
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Finds the four text views of one row once, when the holder is created.
     */
    class MineOperatorViewHolder extends RecyclerView.ViewHolder{

        private TextView mPensionTime;
        private TextView mPensionCount;
        private TextView mPensionTiCheng;
        private TextView mPensionState;

        public MineOperatorViewHolder(View itemView) {
            super(itemView);
            mPensionTime = ViewUtil.find(itemView,R.id.pension_jiesuan_time);
            mPensionCount = ViewUtil.find(itemView,R.id.pension_count);
            mPensionTiCheng = ViewUtil.find(itemView,R.id.pension_ticheng);
            mPensionState = ViewUtil.find(itemView,R.id.pension_state);
        }
    }
}
