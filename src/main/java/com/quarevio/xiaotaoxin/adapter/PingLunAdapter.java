/*
 * Feeds comment entries to a list through a BaseAdapter, inflating item_pinglun rows and keeping
 * each row's view holder in its tag for reuse. The number of rows shown is the count field, not
 * the list size, so callers must call setCount after changing the data. setPingLunModels swaps the
 * list, and insertItem adds one entry without refreshing. Each row sends a reply-button click to
 * onItemListener and a like click to zanItemListener, passing the row position and the comment id.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

public class PingLunAdapter extends BaseAdapter{

    private Context poCon;
    private List<PingLunModel> pingLunModels;
    private OnItemListener onItemListener;  // 评论和评论回复的item事件
    private OnItemListener zanItemListener;  //点赞的事件
    /**
     * Returned as-is by getCount. It can be smaller than the list to show only the first rows, and
     * it stays at -1 until setCount is first called.
     */
    private int count = -1;

    public PingLunAdapter(Context poCon) {
        this.poCon = poCon;
        pingLunModels = new ArrayList<>();
    }

    public List<PingLunModel> getPingLunModels() {
        return pingLunModels;
    }

    public void setZanItemListener(OnItemListener zanItemListener) {
        this.zanItemListener = zanItemListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    /**
     * -1 means show everything. For example, with 8 comments, setCount(-1) stores 8 and
     * setCount(3) shows only the first 3. The size is read at call time, so entries added later
     * stay hidden until setCount is called again.
     */
    public void setCount(int count) {
        if(count == -1) {
            this.count = pingLunModels.size();
        }
        else {
            this.count = count;
        }
        notifyDataSetChanged();
    }

    public void setPingLunModels(List<PingLunModel> pingLunModels) {
        // A different list object causes the old one to be emptied before it is dropped, while
        // passing the adapter's own list keeps its entries. count is not changed here.
        if (this.pingLunModels != pingLunModels) {
            this.pingLunModels.clear();
        }
        this.pingLunModels = pingLunModels;
        notifyDataSetChanged();
    }

    /**
     * Neither notifies nor changes count, so the new entry appears only after a later setCount
     * call.
     */
    public void insertItem(PingLunModel mode, int position) {
        pingLunModels.add(position, mode);
    }
    @Override
    public int getCount() {
        return count;
    }

    @Override
    public PingLunModel getItem(int position) {//当前评论
        return  pingLunModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift whenever entries are inserted.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PingLunViewHolder note_holder;
        // A null convertView means a new row: inflate it and attach a holder as its tag. Otherwise
        // the tag from the earlier inflation is reused.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(poCon).inflate(R.layout.item_pinglun, null, false);
            note_holder = new PingLunViewHolder(convertView);
            convertView.setTag(note_holder);
        }
        else {
            note_holder = (PingLunViewHolder) convertView.getTag();
        }
        // Exceptions while binding are printed and swallowed, and the possibly half-filled row is
        // still returned.
        try {

            final PingLunModel pingLunModel = pingLunModels.get(position);
            GlideUtil.circleImageShow(poCon, pingLunModel.getAvatar(), note_holder.acImage);  //加载图片

            note_holder.zan.setText(String.valueOf(pingLunModel.getDig_count()));
            note_holder.name.setText(pingLunModel.getNickname());
            note_holder.contents.setText(pingLunModel.getContent());
            note_holder.time.setText("发布于" + TimeUtil.timeLongToDate(pingLunModel.getCreate_time()));
            // The reply text is hidden when empty and shown otherwise. Both branches run on every
            // bind, so reused rows don't keep the old visibility.
            if(OtherUtil.isEmpty(pingLunModel.getDis_comm())) {
                note_holder.huifu.setVisibility(View.GONE);
            }
            else {
                note_holder.huifu.setVisibility(View.VISIBLE);
            }
           note_holder.huifu.setText(pingLunModel.getDis_comm());

            note_holder.mPingLun.setOnClickListener(new View.OnClickListener() {  //跳转第二评论页面
                @Override
                public void onClick(View view) {
                    // Passes the row position, the comment id, the commenter's user id and
                    // nickname, in that order.
                    if(OtherUtil.isNotEmpty(onItemListener)) {  //cid --评论id，uid--user_id --名字
                        onItemListener.itemClickListener(position,String.valueOf(pingLunModel.getId()), String.valueOf(pingLunModel.getUser_id()), pingLunModel.getNickname());
                    }
                }
            });
            note_holder.zan.setOnClickListener(new View.OnClickListener() {  //点赞点击事件
                @Override
                public void onClick(View view) {
                    if(OtherUtil.isNotEmpty(zanItemListener)) {
                        // The like callback gets only the row position and the comment id.
                        zanItemListener.itemClickListener(position, String.valueOf(pingLunModel.getId()));
                    }
                }
            });


        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    class PingLunViewHolder {
        ImageView acImage;  //头像
        TextView name;  //用户的名字
        TextView zan ; //点赞的数量
        TextView contents; //评论的内容
        TextView time;  //评论的时间
        ImageView mPingLun; //点击回复评论
        TextView huifu;  //回复

        public PingLunViewHolder(View view) {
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
