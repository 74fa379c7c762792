/*
 * Holds messages for a RecyclerView and binds each one into a reused article row layout. setModels
 * replaces the list for a fresh load, and insertModels appends a later page and notifies only the
 * new range. The holder looks up its three text views once and hides the other parts of the row.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.MessageModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification list: title, time and text of each message, in the article row with its picture,
 * author and share parts hidden.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<MessageModel> models;
    private LayoutInflater mInflater;

    public MessageAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        models = new ArrayList<>();
    }

    /**
     * Empties the previous list, then keeps the passed list by reference, and later insertModels
     * calls append to that same list. A null list shows no rows through getItemCount.
     */
    public void setModels(List<MessageModel> models) {
        this.models.clear();
        this.models = models;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of messages; null or empty input is ignored.
     */
    public void insertModels(List<MessageModel> list) {
        if (!OtherUtil.isListNotEmpty(list)) {
            return;
        }
        // Example: 20 shown rows plus a page of 10 gives start 20 and count 10, notifying rows 20
        // to 29.
        int start = models.size();
        models.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lecture_room_model, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // A position past the list leaves the row showing whatever it held before.
        if (position < models.size()) {
            MessageModel model = models.get(position);
            holder.title.setText(model.getTitle());
            holder.time.setText(model.getCreate_time());
            holder.contentText.setText(model.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        TextView title;
        TextView contentText;

        public MessageViewHolder(View itemView) {
            super(itemView);
            time = ViewUtil.find(itemView, R.id.room_show_time);
            title = ViewUtil.find(itemView, R.id.title);
            contentText = ViewUtil.find(itemView, R.id.content_text);
            // Hidden once per holder; bind never touches these parts, so they stay hidden when
            // rows are reused.
            ViewUtil.find(itemView, R.id.content_img).setVisibility(View.GONE);
            ViewUtil.find(itemView, R.id.item_room_nickname).setVisibility(View.GONE);
            ViewUtil.find(itemView, R.id.item_room_image).setVisibility(View.GONE);
            ViewUtil.find(itemView, R.id.room_layout).setVisibility(View.GONE);
        }
    }
}
