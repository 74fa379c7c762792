/*
 * Keeps material posts for a RecyclerView and binds each one into a reused feed row.
 * setMomentModels replaces the list and insertMomentModel appends a page. onBindViewHolder hands
 * each post to its holder, which fills the texts, loads the avatar and first image through
 * GlideUtil, and sets three click handlers. The share listener is set from outside and read only
 * at click time, so it can be set after rows are bound.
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
import com.quarevio.xiaotaoxin.activity.PhotoViewActivity;
import com.quarevio.xiaotaoxin.bean.MomentModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Marketing material posts in the feed row: author, time, text and the first of the post's
 * images. The image opens the photo viewer on all of them, the share button hands the shown image
 * URL to the content click listener, and copy puts the text on the clipboard.
 */
public class MomentAdapter extends RecyclerView.Adapter<MomentAdapter.MomentViewHolder> {
    private LayoutInflater mInflater;
    private List<MomentModel> momentModels;
    /**
     * Optional; with none set, the share button does nothing.
     */
    private OnItemContentClickListener contentClickListener;
    /**
     * Used for image loading, the photo viewer, the clipboard and toasts.
     */
    private Context poCon;

    public MomentAdapter(Context poCon) {
        mInflater = LayoutInflater.from(poCon);
        momentModels = new ArrayList<>();
        this.poCon = poCon;
    }

    public void setContentClickListener(OnItemContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * The previous list is emptied first. The passed list is then kept, not copied, and
     * insertMomentModel appends to it.
     */
    public void setMomentModels(List<MomentModel> momentModels) {
        this.momentModels.clear();
        this.momentModels = momentModels;
        notifyDataSetChanged();
    }

    public void insertMomentModel(List<MomentModel> models) {
        if (!OtherUtil.isListNotEmpty(models)) {
            return;
        }
        // Example: 10 posts plus a page of 5 gives start 10 and notifies 5 new rows.
        int start = momentModels.size();
        momentModels.addAll(models);
        notifyItemRangeInserted(start, models.size());
    }

    @Override
    public MomentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_every_day, parent, false);
        return new MomentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MomentViewHolder holder, int position) {
        if (position < momentModels.size()) {
            // Any exception while filling a row is printed and swallowed, so one bad post leaves
            // its row partly filled instead of ending the list.
            try {
                holder.setDataToViews(momentModels.get(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return momentModels.size();
    }

    class MomentViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemDayImage;
        private ImageView mItemHead;
        private TextView mNickname;
        private TextView mContent;
        private TextView mShareLayout;
        private TextView mCreateTime;
        private TextView mCopy;

        public MomentViewHolder(View itemView) {
            super(itemView);
            itemDayImage = ViewUtil.find(itemView, R.id.item_day_images);
            mItemHead = ViewUtil.find(itemView, R.id.item_head_image);
            mNickname = ViewUtil.find(itemView, R.id.item_user_nickname);
            mCreateTime = ViewUtil.find(itemView, R.id.item_create_time);
            mShareLayout = ViewUtil.find(itemView, R.id.share_image_layout);
            mCopy = ViewUtil.find(itemView, R.id.item_user_copy);
            mContent = ViewUtil.find(itemView, R.id.item_user_text);
            // A material post has no goods, so the goods parts of the row stay hidden.
            ViewUtil.find(itemView, R.id.item_buy_step).setVisibility(View.GONE);
            ViewUtil.find(itemView, R.id.circle_yongjin).setVisibility(View.GONE);
            ViewUtil.find(itemView, R.id.quaned_price).setVisibility(View.GONE);
        }

        /**
         * Runs on every bind, so the click handlers are replaced each time and capture this post's
         * data rather than that of a recycled row.
         */
        public void setDataToViews(final MomentModel itemModel) {
            mItemHead.refreshDrawableState();
            GlideUtil.circleImageShow(poCon, itemModel.getAvatar(), mItemHead);
            mNickname.setText(itemModel.getNickname());
            mCreateTime.setText(itemModel.getCreated_display());
            mContent.setText(itemModel.getContent());
            // small_images holds the image URLs joined by newlines.
            final ArrayList<String> images = new ArrayList<>();
            if (OtherUtil.isNotEmpty(itemModel.getSmall_images())) {
                // Example: "a.jpg\nb.jpg" gives two images; the row shows a.jpg and the viewer
                // gets both.
                images.addAll(Arrays.asList(itemModel.getSmall_images().split("\n")));
            }
            // With no images, firstImage is empty and both the image and share clicks below do
            // nothing.
            final String firstImage = images.isEmpty() ? "" : images.get(0);
            GlideUtil.show(poCon, firstImage, itemDayImage);
            itemDayImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!images.isEmpty()) {
                        // Opens the viewer on the whole list, not only the first image shown in
                        // the row.
                        ActivityUtil.startPhotoActivity(poCon, PhotoViewActivity.class, images);
                    }
                }
            });
            mShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares only when a listener is set and the post has an image.
                    if (OtherUtil.isNotEmpty(contentClickListener) && OtherUtil.isNotEmpty(firstImage)) {
                        contentClickListener.itemClickListener(firstImage);
                    }
                }
            });
            mCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the full post text, the same text mContent shows.
                    ClipUtil.clipCopy(poCon, itemModel.getContent());
                    ToastUtils.show(poCon, "复制成功");
                }
            });
        }
    }
}
