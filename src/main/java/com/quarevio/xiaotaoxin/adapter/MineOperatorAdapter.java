/*
 * Shows a pageable list of operator members. setOperatorDataModels replaces the list,
 * insertOperatorDataModels appends a further page to it, and both redraw every row.
 * onBindViewHolder fills the avatar, nickname, fan count and upgrade time. It also chooses each
 * row's background and second line from son_type and son_apply_days.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.OperatorModel;
import com.lzj.gallery.library.util.GlideUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MineOperatorAdapter extends RecyclerView.Adapter<MineOperatorAdapter.MineOperatorViewHolder> {

    private Context poCon;
    private LayoutInflater mInflater;
    private List<OperatorModel.OperatorDataModel> operatorDataModels;

    /**
     * Keeps the given list itself; later appends go into that same list, so the list must be
     * non-null and mutable.
     */
    public void setOperatorDataModels(List<OperatorModel.OperatorDataModel> operatorDataModels) {
        this.operatorDataModels = operatorDataModels;
        notifyDataSetChanged();
    }
    /**
     * Adds to the current list instead of replacing it, then redraws all rows rather than only the
     * inserted range.
     */
    public void insertOperatorDataModels(List<OperatorModel.OperatorDataModel> operatorDataModels) {
        this.operatorDataModels.addAll(operatorDataModels);
        notifyDataSetChanged();
    }
    public MineOperatorAdapter(Context poCon) {
        this.poCon = poCon;
        mInflater = LayoutInflater.from(poCon);
        operatorDataModels = new ArrayList<>();
    }

    @Override
    public MineOperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_operator,parent,false);
        return new MineOperatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineOperatorViewHolder holder, int position) {
        OperatorModel.OperatorDataModel model = operatorDataModels.get(position);
        try {
            GlideUtil.circleImageShow(poCon,model.getAvatar(),holder.mHeadImage);
            holder.mNickname.setText(model.getNickname());
            holder.mFansCount.setText("粉丝数：" + model.getFans());

            // son_type 0 always gets the white background and the mobile number; for any other
            // type the remaining days decide.
            int sonType = model.getSon_type();
            if(sonType == 0){
                holder.mPhoneCount.setText(model.getMobile());
                // Each branch sets both the background and the text, so a recycled row never keeps
                // the style of the item it showed before.
                holder.mLayout.setBackground(poCon.getDrawable(R.drawable.bg_item_oper_white));
            }else{
                int sonDays = model.getSon_apply_days();
                // Zero or more days left gives the red background and a countdown; for example 3
                // shows 推荐运营 剩余3天. A negative count falls back to the white style with the mobile
                // number.
                if(sonDays >= 0) {
                    holder.mLayout.setBackground(poCon.getDrawable(R.drawable.bg_item_oper_red));
                    holder.mPhoneCount.setText("推荐运营 剩余"+sonDays+"天");
                }else{
                    holder.mLayout.setBackground(poCon.getDrawable(R.drawable.bg_item_oper_white));
                    holder.mPhoneCount.setText(model.getMobile());
                }
            }

            holder.mTime.setText("升级时间：" + TimeUtil.timeLongPoint(model.getApply_time()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return operatorDataModels.size();
    }

    class MineOperatorViewHolder extends RecyclerView.ViewHolder{

        private ImageView mHeadImage;
        private TextView mNickname;
        private TextView mJiBie;
        private TextView mFansCount;
        private TextView mPhoneCount;
        private TextView mTime;
        private LinearLayout mLayout;

        public MineOperatorViewHolder(View itemView) {
            super(itemView);
            mHeadImage = ViewUtil.find(itemView,R.id.operator_head_image);
            mNickname = ViewUtil.find(itemView,R.id.operator_nickname);
            mJiBie = ViewUtil.find(itemView,R.id.operator_jibie);
            mFansCount = ViewUtil.find(itemView,R.id.operator_fans_count);
            mPhoneCount = ViewUtil.find(itemView,R.id.operator_phone);
            mTime = ViewUtil.find(itemView,R.id.operator_time);
            mLayout = ViewUtil.find(itemView,R.id.all_content_layout);
        }
    }
}
