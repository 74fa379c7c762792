/*
 * Renders the horizontal strip of flash-sale time slots. Each tab shows a formatted start time and
 * a status label, and the selected slot is drawn in inverted colours. Selection lives in each
 * TimeModel's isSelect flag, so callers change the models and call setTitles to repaint. A tap
 * only forwards its position to the OnItemClickListener set through setItemClickListener. Each tab
 * is one fifth of the screen wide.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购顶部时间列表适配器
 */
public class TimeBuyTitleAdapter extends RecyclerView.Adapter<TimeBuyTitleAdapter.TimeBuyTitleViewHolder> {

    private OnItemClickListener itemClickListener;
    private List<TimeModel> titles;
    private LayoutInflater mInflater;

    /**
     * Hands out the live list, so callers can flip selection flags on the same objects the adapter
     * draws.
     */
    public List<TimeModel> getTitles() {
        return titles;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public TimeBuyTitleAdapter(Context poCon) {
        mInflater = LayoutInflater.from(poCon);
        titles = new ArrayList<>();
    }

    public void setTitles(List<TimeModel> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public TimeBuyTitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_time_buy_title, viewGroup, false);
        return new TimeBuyTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeBuyTitleViewHolder timeBuyTitleViewHolder, final int position) {
        if (OtherUtil.isListNotEmpty(titles)) {
            //标题时间
            TimeModel itemTitle = titles.get(position);
            // The unselected colours are applied first on every bind so that a recycled tab that
            // was selected before is reset. The selected branch then overwrites them.
            timeBuyTitleViewHolder.mItemLayout.setBackgroundColor(ColorUtil.getColor(timeBuyTitleViewHolder.itemView.getContext(), R.color.color_FF6857));
            timeBuyTitleViewHolder.time.setTextColor(ColorUtil.getColor(timeBuyTitleViewHolder.itemView.getContext(), R.color.color_white));
            timeBuyTitleViewHolder.subTitle.setTextColor(ColorUtil.getColor(timeBuyTitleViewHolder.itemView.getContext(), R.color.color_white));
            //选取的颜色
            if (itemTitle.isSelect()) {
                timeBuyTitleViewHolder.mItemLayout.setBackgroundColor(ColorUtil.getColor(timeBuyTitleViewHolder.itemView.getContext(), R.color.color_white));
                timeBuyTitleViewHolder.time.setTextColor(ColorUtil.getColor(timeBuyTitleViewHolder.itemView.getContext(), R.color.color_FF6857));
                timeBuyTitleViewHolder.subTitle.setTextColor(ColorUtil.getColor(timeBuyTitleViewHolder.itemView.getContext(), R.color.color_FF6857));
            }
            timeBuyTitleViewHolder.time.setText(TimeUtil.timeLongToTime(itemTitle.getTimestamp()));
            // Status 0 reads 已开抢, 1 reads 疯抢中 and 2 reads 即将开始. Any other value sets no text, so a
            // reused tab keeps its earlier label.
            int state = itemTitle.getStatus();
            if (state == 0) {
                timeBuyTitleViewHolder.subTitle.setText("已开抢");
            }
            if (state == 1) {
                timeBuyTitleViewHolder.subTitle.setText("疯抢中");
            }
            if (state == 2) {
                timeBuyTitleViewHolder.subTitle.setText("即将开始");
            }

            // The listener captures the position given at bind time. It does nothing when no
            // listener has been set.
            timeBuyTitleViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OtherUtil.isNotEmpty(itemClickListener)) {
                        itemClickListener.itemClickListener(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this reads the size directly, so titles must not be set to
        // null.
        return titles.size();
    }

    class TimeBuyTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView time;
        private TextView subTitle;
        LinearLayout mItemLayout;

        public TimeBuyTitleViewHolder(View itemView) {
            super(itemView);
            mItemLayout = ViewUtil.find(itemView, R.id.time_buy_layout);
            time = ViewUtil.find(itemView, R.id.time_buy_time);
            subTitle = ViewUtil.find(itemView, R.id.sub_title);
            // Fixing the width at a fifth of the screen width means five tabs fill the visible
            // strip. For example, a screen width of 1080 gives tabs 216 wide.
            mItemLayout.getLayoutParams().width = ScreenUtil.getScreenWidth(itemView.getContext()) / 5;
        }
    }
}
