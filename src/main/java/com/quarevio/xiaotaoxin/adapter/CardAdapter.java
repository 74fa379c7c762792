/*
 * Feeds a RecyclerView from a list of image URLs. Each card is built in code as a bare ImageView,
 * and GlideUtil loads its picture when the card is bound.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite posters for the card carousel: one card per image URL, each 70% of the screen width so
 * the neighbouring cards show at the sides.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    private List<String> images = new ArrayList<>();

    /**
     * A null list shows no cards.
     */
    public void setImages(List<String> images) {
        // The list is kept, not copied. An empty list is also swapped for a fresh one, with the
        // same effect.
        this.images = OtherUtil.isListNotEmpty(images) ? images : new ArrayList<String>();
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The width is fixed when a holder is created: a 1080-pixel-wide screen gives 756-pixel
        // cards. The height fills the list.
        int width = (int) (parent.getResources().getDisplayMetrics().widthPixels * 0.7f);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole poster visible without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new CardViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        GlideUtil.show(holder.itemView.getContext(), images.get(position), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same object as itemView, kept under its ImageView type so bind needs no cast.
         */
        private ImageView imageView;

        public CardViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
