/*
 * Backs a RecyclerView of chosen images followed by one extra trailing cell. getItemCount reports
 * one more row than the list holds, and onBindViewHolder uses that last position for a picker cell
 * showing the image count, while each earlier position shows its image string loaded through
 * GlideUtil. Clicks on either kind of cell go to the single OnItemClickListener: -1 for the picker
 * cell and the row index for an image's move control.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHodler>{

    private ArrayList<String> images;
    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * Returns the adapter's live list, not a copy, so edits made through it change what is shown
     * once the adapter is notified.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public void setOnItemContentClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
    public ImageAdapter(Context context){
        images = new ArrayList<>();
        this.context = context;
    }

    /**
     * The old list is cleared before being replaced, so a list handed in earlier is emptied in the
     * caller's hands too; if the same list is passed back, it is kept as it is and shown again.
     */
    public void setImages(ArrayList<String> images){
        if(this.images != images){
            this.images.clear();
        }
        this.images = images;
        notifyDataSetChanged();
    }
    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_choose,null,false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(ViewHodler hodler, final int position) {
        try{
            // Only the position just past the last image reaches this branch, because getItemCount
            // adds one; with an empty list, position 0 is the picker cell.
            if(position==images.size()){
                hodler.mChooseLayout.setVisibility(View.VISIBLE);
                hodler.mContnetLayout.setVisibility(View.GONE);
                // With three images this reads "3/9".
                hodler.mCount.setText(images.size()+"/9");
                hodler.mChooseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(OtherUtil.isNotEmpty(itemClickListener)){
                            // -1 tells the listener the picker cell was tapped rather than an
                            // image row.
                            itemClickListener.itemClickListener(-1);
                        }
                    }
                });
            }else{
                String s = images.get(position);
                hodler.mChooseLayout.setVisibility(View.GONE);
                hodler.mContnetLayout.setVisibility(View.VISIBLE);
                hodler.move.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is the one captured at bind time, which matches images until
                        // the list changes and the row is rebound.
                        itemClickListener.itemClickListener(position);
                    }
                });
                GlideUtil.curcleImageShow(context,s,hodler.mImage);
            }
        }catch (Exception e){
            // Any failure while binding is printed and swallowed, leaving the row with whatever
            // views it held before.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return images.size()+1;
    }

    class  ViewHodler extends RecyclerView.ViewHolder{

        private RelativeLayout mChooseLayout;
        private RelativeLayout mContnetLayout;
        private ImageView mImage;
        private ImageView move;
        private TextView mCount;
        public ViewHodler(View itemView) {
            super(itemView);
            mContnetLayout = ViewUtil.find(itemView,R.id.image_content_layout);
            mChooseLayout = ViewUtil.find(itemView,R.id.image_open_layout);
            mImage = ViewUtil.find(itemView,R.id.image_choose);
            mCount = ViewUtil.find(itemView,R.id.image_count);
            move = ViewUtil.find(itemView,R.id.image_move);
        }
    }
}
