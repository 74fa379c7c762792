/*
 * Shows a list of balance entries, each with a description, a formatted time and a signed,
 * coloured amount. setModels replaces the whole list and redraws it. insertModes appends to the
 * current list and notifies only the new range, so rows already on screen are not rebound. Binding
 * reads the held list by position and skips any position past its end.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.BalanceDetailModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before any data arrives; after setModels this field holds
     * the caller's own list object.
     */
    private List<BalanceDetailModel> models = new ArrayList<>();
    private Context poCon;

    public BalanceAdapter(Context poCon) {
        this.poCon = poCon;
    }

    public void setModels(List<BalanceDetailModel> modes) {
        // Clears the old list before swapping, unless the caller passed that same list back.
        if (models != modes && models.size() > 0) {
            models.clear();
        }
        models = modes;
        notifyDataSetChanged();
    }

    public void insertModes(List<BalanceDetailModel> modes) {
        // A list that OtherUtil.isListNotEmpty rejects is ignored and triggers no notification.
        if (!OtherUtil.isListNotEmpty(modes)) {
            return;
        }
        models.addAll(modes);
        // The range is read after addAll: 10 old plus 5 new gives start 10, count 5.
        notifyItemRangeInserted(models.size() - modes.size(), modes.size());
    }

    @Override
    public BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, null);
        return new BalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BalanceViewHolder holder, int position) {
        if (position < models.size()) {
            BalanceDetailModel model = models.get(position);
            holder.mTilte.setText(model.getDes());
            holder.mTime.setText(TimeUtil.timeLongPoint(model.getTime()));
            try {
                // Zero counts as positive: "0" shows as "+0" in the first colour, while "-5" stays
                // "-5" in the second.
                if (Double.valueOf(model.getMoney()) >= 0) {
                    holder.mCountMoney.setText("+" + model.getMoney());
                    holder.mCountMoney.setTextColor(ColorUtil.getColor(poCon, R.color.color_FF6400));
                } else {
                    // A negative amount carries its own "-".
                    holder.mCountMoney.setText(model.getMoney());
                    holder.mCountMoney.setTextColor(ColorUtil.getColor(poCon, R.color.color_009688));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class BalanceViewHolder extends RecyclerView.ViewHolder {
        private TextView mTilte, mTime;
        private TextView mCountMoney;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            mTilte = ViewUtil.find(itemView, R.id.balance_title);
            mTime = ViewUtil.find(itemView, R.id.balance_time);
            mCountMoney = ViewUtil.find(itemView, R.id.balance_money);
        }
    }
}
