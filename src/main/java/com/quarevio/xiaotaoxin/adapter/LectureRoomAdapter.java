/*
 * Shows a list of LectureRoomModel entries in a RecyclerView, one row each, and owns the list it
 * displays. setData replaces the whole list and redraws, while insertData appends and announces
 * only the new range, so existing rows keep their state. Each bound row fills its images through
 * GlideUtil and its texts from the model. Tapping the content area opens WebActivity with the
 * model's url and title, and tapping the share view hands the title and icon to the ShareInterface
 * set through setShareInterface.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.WebActivity;
import com.quarevio.xiaotaoxin.bean.LectureRoomModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class LectureRoomAdapter extends RecyclerView.Adapter<LectureRoomAdapter.MyVeiwHolder>{

    private List<LectureRoomModel> models;
    private LayoutInflater mInflater;
    private ShareInterface shareInterface;
    private Context context;

    /**
     * Hands out the live list the adapter draws from; changes made through it are not announced to
     * the RecyclerView.
     */
    public List<LectureRoomModel> getData(){
        return models;
    }

    /**
     * Clears the current list before swapping in the new one, so the list passed on an earlier
     * call is emptied for its owner as well; the same list passed again is kept.
     */
    public void setData(List<LectureRoomModel> models){
        if (this.models != models)
            this.models.clear();
        this.models = models;
        notifyDataSetChanged();
    }

    public void insertData(List<LectureRoomModel> list) {
        // A list that OtherUtil.isListNotEmpty rejects leaves both the data and the view
        // untouched.
        if(!OtherUtil.isListNotEmpty(list)){
            return;
        }
        // With 10 rows held and 4 added, the size becomes 14 and the inserted range starts at 10
        // and covers 4 rows.
        models.addAll(list);
        // The size is read after addAll, so the added items are subtracted to start at the first
        // of them.
        notifyItemRangeInserted(models.size()-list.size(),list.size());
    }
    public LectureRoomAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
        models = new ArrayList<>();
    }

    @Override
    public MyVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_lecture_room_model,parent,false);
        MyVeiwHolder holder = new MyVeiwHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyVeiwHolder holder, final int position) {
        try {
            // Positions outside the list leave the row as it was instead of throwing.
            if (position < models.size()) {
                // Declared final so the click listeners below capture the model of this bind, not
                // that of a later bind of the recycled holder.
                final LectureRoomModel model = models.get(position);
                GlideUtil.showRoundCirImage(context, model.icon, holder.contentImg);
                GlideUtil.show(context, model.avatar, holder.icon);
                holder.nickname.setText(model.nickname);
                holder.time.setText(model.update_time);
                holder.title.setText(model.title);
                holder.contentText.setText(model.desc);
                holder.mContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras "url" and "name" carry the page address and its title to
                        // WebActivity, started through the context given to the constructor.
                        Intent intent = new Intent(LectureRoomAdapter.this.context, WebActivity.class);
                        intent.putExtra("url", model.url);
                        intent.putExtra("name", model.title);
                        LectureRoomAdapter.this.context.startActivity(intent);
                    }
                });
                holder.mShareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping share does nothing until setShareInterface has supplied a
                        // listener.
                        if(OtherUtil.isNotEmpty(shareInterface)){
                            shareInterface.shareMethod(model.title,model.icon);
                        }
                    }
                });
            }
        }catch (Exception e){
            // Any exception while binding is printed and swallowed, so a row can be left partly
            // filled.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return models==null?0:models.size();
    }

    class MyVeiwHolder extends RecyclerView.ViewHolder{

        TextView time;
        TextView title;
        ImageView contentImg;
        TextView contentText;
        TextView mShareBtn;
        TextView nickname;
        ImageView icon;
        LinearLayout mContentLayout;

        public MyVeiwHolder(View itemView) {
            super(itemView);
            time = ViewUtil.find(itemView,R.id.room_show_time);
            title = ViewUtil.find(itemView,R.id.title);
            contentImg = ViewUtil.find(itemView,R.id.content_img);
            contentText = ViewUtil.find(itemView,R.id.content_text);
            nickname = ViewUtil.find(itemView,R.id.item_room_nickname);
            icon = ViewUtil.find(itemView,R.id.item_room_image);
            mContentLayout = ViewUtil.find(itemView,R.id.lay_top);
            // The share control is the view with id room_layout, held as a TextView.
            mShareBtn = ViewUtil.find(itemView,R.id.room_layout);
        }
    }

    public void setShareInterface(ShareInterface inter){
        this.shareInterface = inter;
    }

    public interface ShareInterface{
        void shareMethod(String title, String icon);
    }
}
