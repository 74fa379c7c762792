/*
 * Binds the same item_pinglun comment rows as PingLunAdapter, but for a RecyclerView whose row
 * count is always the backing list's size. setPingLunModels swaps lists with a full refresh,
 * insertPinglunModels appends with a range notification, and insertItemModels puts one entry at a
 * given index with a single-item notification. getPingLunModels exposes the live list, so changes
 * made through it appear on the next bind but need their own notify call. Reply and like clicks go
 * to two separate OnItemListener callbacks with the row position and comment id.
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
import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemListener;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class PingLunRecycleAdapter extends RecyclerView.Adapter<PingLunRecycleAdapter.PingLunViewHolder>{

    private Context poCon;
    private List<PingLunModel> pingLunModels;
    private OnItemListener onItemListener;  // 评论和评论回复的item事件
    private OnItemListener zanItemListener;  //点赞的事件

    public PingLunRecycleAdapter(Context poCon) {
        this.poCon = poCon;
        pingLunModels = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<PingLunModel> getPingLunModels() {
        return pingLunModels;
    }

    public void setZanItemListener(OnItemListener zanItemListener) {
        this.zanItemListener = zanItemListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setPingLunModels(List<PingLunModel> pingLunModels) {
        if (this.pingLunModels != pingLunModels)
            this.pingLunModels.clear();
        // The caller's list replaces the adapter's own, so both now share one list; clear empties
        // only an old one.
        this.pingLunModels = pingLunModels;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns at once, with no notification.
     */
    public void insertPinglunModels(List<PingLunModel> pingLunModels) {
        if (!OtherUtil.isListNotEmpty(pingLunModels)) {
            return;
        }
        this.pingLunModels.addAll(pingLunModels);
        // Both values are computed after addAll. Appending 3 to 10 rows gives (10, 3), the
        // inserted rows 10 to 12.
        notifyItemRangeInserted(this.pingLunModels.size() - pingLunModels.size(), pingLunModels.size());
    }

    /**
     * position must lie between 0 and the current size, and later rows shift down one. For
     * example, inserting at 0 into 4 rows gives 5, and the old row 0 becomes row 1.
     */
    public void insertItemModels(PingLunModel pingLunModel, int position){
        pingLunModels.add(position, pingLunModel);
        notifyItemInserted(position);
    }

    @Override
    public PingLunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pinglun, parent, false);
        return new PingLunViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PingLunViewHolder holder, final int position) {
       // Fetched outside the try, so a position out of range throws from onBindViewHolder instead
       // of being caught.
       final PingLunModel pingLunModel = pingLunModels.get(position);
        // Failures while filling the views are printed and swallowed, leaving the holder partly
        // bound.
        try {
            GlideUtil.circleImageShow(poCon, pingLunModel.getAvatar(), holder.acImage);  //加载图片
            holder.zan.setText(String.valueOf(pingLunModel.getDig_count()));
            holder.name.setText(pingLunModel.getNickname());
            holder.contents.setText(pingLunModel.getContent());
            holder.time.setText("发布于" + TimeUtil.timeLongToDate(pingLunModel.getCreate_time()));
            // Both branches run on every bind, so a recycled holder doesn't keep the previous
            // row's reply visibility.
            if(OtherUtil.isEmpty(pingLunModel.getDis_comm())) {
                holder.huifu.setVisibility(View.GONE);
            }
            else {
                holder.huifu.setVisibility(View.VISIBLE);
            }
            holder.huifu.setText(pingLunModel.getDis_comm());
            // The captured position and model are those of this bind, and both are passed to the
            // reply callback with the comment id, user id and nickname.
            holder.mPingLun.setOnClickListener(new View.OnClickListener() {  //跳转第二评论页面
                @Override
                public void onClick(View view) {
                    if(OtherUtil.isNotEmpty(onItemListener)) {  //cid --评论id，uid--user_id --名字
                        onItemListener.itemClickListener(position, String.valueOf(pingLunModel.getId()), String.valueOf(pingLunModel.getUser_id()),pingLunModel.getNickname());
                    }
                }
            });
            holder.zan.setOnClickListener(new View.OnClickListener() {  //点赞点击事件
                @Override
                public void onClick(View view) {
                    if(OtherUtil.isNotEmpty(zanItemListener)) {
                        zanItemListener.itemClickListener(position, String.valueOf(pingLunModel.getId()));
                    }
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so no separate count has to be kept in step.
        return pingLunModels.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position, which matters only if stable ids are turned on.
        return position;
    }



    /**
     * Looks up the seven row views once when the holder is created.
     */
    class PingLunViewHolder extends RecyclerView.ViewHolder {
        ImageView acImage;  //头像
        TextView name;  //用户的名字
        TextView zan ; //点赞的数量
        TextView contents; //评论的内容
        TextView time;  //评论的时间
        ImageView mPingLun; //点击回复评论
        TextView huifu;  //回复

        public PingLunViewHolder(View view) {
            super(view);
            acImage = ViewUtil.find(view, R.id.ac_image_lunglun);
            name = ViewUtil.find(view, R.id.name);
            zan = ViewUtil.find(view, R.id.zan);
            contents = ViewUtil.find(view, R.id.content);
            time = ViewUtil.find(view, R.id.content_time);
            mPingLun = ViewUtil.find(view, R.id.to_pinglun_second);
            huifu = ViewUtil.find(view, R.id.content_huifu);
        }
    }
}
