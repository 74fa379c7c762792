/*
 * Shows a list of shared posts, each with the author's round avatar, name, title, first image and
 * like count. setComments reloads everything, and insertComments appends a page. Binding sizes the
 * image from the first images_detail entry, so its height follows the picture's ratio at a fixed
 * width. A like tap updates the row locally and passes the post id to OnItemContentClickListener.
 * A row tap opens ShaiDanDetailActivity when a user id is stored.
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
import com.quarevio.xiaotaoxin.activity.ShaiDanDetailActivity;
import com.quarevio.xiaotaoxin.bean.shaidan.Attribute;
import com.quarevio.xiaotaoxin.bean.shaidan.Comment;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShaiDanContentAdapter extends RecyclerView.Adapter<ShaiDanContentAdapter.ShaiDanContentViewHolder> {
    private List<Comment> comments ;
    /**
     * Image width in pixels, converted once from 165dp in the constructor; it is used only for the
     * height calculation in onBindViewHolder.
     */
    private int size ;
    private Context poCon ;
    private OnItemContentClickListener onItemContentClickListener ;

    public void setOnItemContentClickListener(OnItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public ShaiDanContentAdapter(Context poCon) {
        this.poCon = poCon  ;
        comments =  new ArrayList<>() ;
        size = SystemUtil.dp2px(165f) ;

    }

    public void setComments(List<Comment> comments) {
        // The old list is emptied before the field points at the new one; insertComments later
        // appends to this new list.
        this.comments.clear();
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void insertComments(List<Comment> list){
        // A null or empty page changes nothing and sends no notification.
        if(!OtherUtil.isListNotEmpty(list)){
            return ;
        }

        int start = comments.size();
        comments.addAll(list);
        // Example: 20 comments plus a page of 10 gives notifyItemRangeInserted(20, 10), so only
        // the new rows are bound.
        notifyItemRangeInserted(start,list.size());
    }

    @Override
    public ShaiDanContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shaidan_left, parent, false);
        return new ShaiDanContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShaiDanContentViewHolder holder, int position) {
        final Comment itemModel = comments.get(position);
        try {
            GlideUtil.circleImageShow(poCon,itemModel.getAvatar(),holder.avImage);
            // The icon is reset to zan_two on every bind, because holders are recycled and a liked
            // icon from another post would otherwise stay.
            holder.mRains.setImageResource(R.drawable.zan_two);
            holder.mRains.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //增加计数 同时添加zan
                    if(OtherUtil.isNotEmpty(onItemContentClickListener)) {
                        // A tap does nothing without a listener. With one, the row shows the liked
                        // icon and dig_count plus one at once, without changing the model, and
                        // then passes the post id to the listener as a string.
                        holder.mRains.setImageResource(R.drawable.zan_one);
                        holder.rainCounts.setText(String.valueOf(itemModel.getDig_count()+1));
                        
                        onItemContentClickListener.itemClickListener(String.valueOf(itemModel.getId()));
                    }
                }
            }); 


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty stored "id" preference counts as logged in; without one a toast
                    // is shown and no screen opens.
                    if(OtherUtil.isEmpty(SharedPreferencesUtil.getStringData("id"))){
                        ToastUtils.show(poCon,"请登录后查看详情");
                        return;
                    }
                    // The post id and the author's user id are passed as string extras named id
                    // and userid.
                    ActivityUtil.startActivity(poCon,ShaiDanDetailActivity.class,
                            "id",String.valueOf(itemModel.getId()),"userid",String.valueOf(itemModel.getUser_id()));
                }
            });

            holder.mTitle.setText(itemModel.getTitle());
            holder.avName.setText(itemModel.getNickname());
            List<String> images = itemModel.getImages();
            List<Attribute> images_detail = itemModel.getImages_detail();
            holder.rainCounts.setText(String.valueOf(itemModel.getDig_count()));

            if(OtherUtil.isListNotEmpty(images_detail)){
                Attribute attribute = images_detail.get(0);
                int w = attribute.getW();
                int h = attribute.getH();

                // height = size × h / w in integer arithmetic, so with size 495 px, w 1000 and h
                // 1500 the result is 742. A zero w throws ArithmeticException, which the catch
                // below handles, and the image load for that row is then skipped.
                holder.mGoodImage.getLayoutParams().height = (size * h)/w;
            }

            if(OtherUtil.isListNotEmpty(images)){

                // Only the first image is loaded; with no images the view keeps whatever a
                // recycled holder loaded before.
                GlideUtil.show(poCon,images.get(0),holder.mGoodImage);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class ShaiDanContentViewHolder extends RecyclerView.ViewHolder{

        private ImageView mGoodImage;
        private TextView mTitle;
        private TextView avName;
        private TextView rainCounts;
        private ImageView mRains;
        private ImageView avImage ;

        public ShaiDanContentViewHolder(View view) {
            super(view);

            mGoodImage = ViewUtil.find(view,R.id.image_good) ;
            mTitle = ViewUtil.find(view,R.id.good_name) ;
            avName = ViewUtil.find(view,R.id.av_name) ;
            rainCounts = ViewUtil.find(view,R.id.rains_count) ;
            mRains = ViewUtil.find(view, R.id.zan_image);
            avImage = ViewUtil.find(view, R.id.head_image);
        }
    }
}
