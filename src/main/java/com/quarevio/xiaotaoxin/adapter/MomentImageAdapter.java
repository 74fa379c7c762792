/*
 * Shows the images of one post in a RecyclerView and opens a photo viewer when one is tapped.
 * setGoodArr splits a newline-separated string into the array behind the rows. Each row loads one
 * image, and a tap on any row passes the whole array, in order, to PhotoViewActivity.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.PhotoViewActivity;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;

public class MomentImageAdapter extends RecyclerView.Adapter<MomentImageAdapter.MomentViewHolder> {

    private Context poCon;
    private LayoutInflater mInfalter;
    private String[] goodArr;

    public MomentImageAdapter(Context poCon) {
        this.poCon = poCon;
        mInfalter = LayoutInflater.from(poCon);
    }

    public void setGoodArr(String goodImageStr) {
        // A null or empty string leaves the previous array in place, and notifyDataSetChanged
        // still runs either way; for example "a\nb" gives two rows.
        if(OtherUtil.isNotEmpty(goodImageStr))
            goodArr = goodImageStr.split("\n");
        notifyDataSetChanged();
    }

    @Override
    public MomentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_moment_image,null,false);
        return new MomentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MomentViewHolder holder, int position) {
        String model = goodArr[position];
        holder.setDataToViews(model);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap copies the full array, so the viewer receives every image rather than
                // only the tapped one; the tapped position is not passed.
                ArrayList<String> images = new ArrayList<>();
                for (int a = 0; a < goodArr.length; a++) {
                    images.add(goodArr[a]);
                }
                ActivityUtil.startPhotoActivity(poCon,PhotoViewActivity.class,images);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Covers the case where the array is still unset because setGoodArr has not yet received a
        // non-empty string.
        return OtherUtil.isEmpty(goodArr) ? 0 : goodArr.length;
    }



    class MomentViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;

        public MomentViewHolder(View itemView) {
            super(itemView);
            imageView = ViewUtil.find(itemView,R.id.every_day_model_image);
        }


        public void setDataToViews(String imageStr) {
            imageView.refreshDrawableState();
            GlideUtil.show(poCon, imageStr, imageView);
        }
    }
}
