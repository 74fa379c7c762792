/*
 * Lists per-member earnings in a RecyclerView. setMineOperEarnDataModels replaces the backing list
 * and redraws every row. onBindViewHolder fills each row's circular avatar, nickname, estimated
 * commission, order count and estimated total from the entry at that position. The list starts
 * empty, so nothing shows until data is set.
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
import com.quarevio.xiaotaoxin.bean.MineOperEarnModel;
import com.lzj.gallery.library.util.GlideUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EarnAdapter extends RecyclerView.Adapter<EarnAdapter.MineOperatorViewHolder> {

    private Context poCon;
    private LayoutInflater mInflater;
    private List<MineOperEarnModel.MineOperEarnDataModel> mineOperEarnDataModels;

    /**
     * Stores the given list itself; it must not be null because getItemCount calls size on it.
     */
    public void setMineOperEarnDataModels(List<MineOperEarnModel.MineOperEarnDataModel> mineOperEarnDataModels) {
        this.mineOperEarnDataModels = mineOperEarnDataModels;
        notifyDataSetChanged();
    }

    public EarnAdapter(Context poCon) {
        this.poCon = poCon;
        mInflater = LayoutInflater.from(poCon);
        mineOperEarnDataModels = new ArrayList<>();
    }

    @Override
    public MineOperatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to it.
        View view = mInflater.inflate(R.layout.item_earn,parent,false);
        return new MineOperatorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineOperatorViewHolder holder, int position) {
        MineOperEarnModel.MineOperEarnDataModel mineOperEarnDataModel = mineOperEarnDataModels.get(position);
        // Exceptions while filling a row are printed and dropped, which leaves that row partly
        // filled instead of stopping the list.
        try {
            GlideUtil.circleImageShow(poCon, mineOperEarnDataModel.getAvatar(), holder.mHeadImage);
            holder.earnName.setText(mineOperEarnDataModel.getNickname());
            // Each label is a fixed prefix joined to the raw model value; for example a my_money
            // of 12.5 shows as 提成预估：¥12.5.
            holder.mearnTiCheng.setText("提成预估：¥" + mineOperEarnDataModel.getMy_money());
            holder.mOrderCount.setText("订单数：" + mineOperEarnDataModel.getOrder_num());
            holder.mEarnYuGu.setText("预估金额：¥" + mineOperEarnDataModel.getMoney_all());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mineOperEarnDataModels.size();
    }

    /**
     * Finds the five child views of one row once, when the holder is created.
     */
    class MineOperatorViewHolder extends RecyclerView.ViewHolder{

        private ImageView mHeadImage;
        private TextView earnName;
        private TextView mearnTiCheng;
        private TextView mOrderCount;
        private TextView mEarnYuGu;


        public MineOperatorViewHolder(View itemView) {
            super(itemView);
            mHeadImage = ViewUtil.find(itemView,R.id.earn_head_image);
            earnName = ViewUtil.find(itemView,R.id.earn_nickname);
            mearnTiCheng = ViewUtil.find(itemView,R.id.earn_ticheng);
            mOrderCount = ViewUtil.find(itemView,R.id.earn_order_count);
            mEarnYuGu = ViewUtil.find(itemView,R.id.earn_yugu);
        }
    }
}
