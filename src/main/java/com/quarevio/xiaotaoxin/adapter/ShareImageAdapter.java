/*
 * Supplies up to three image thumbnails, each with a selection marker, to an AdapterView. Image
 * URLs come from setSmll_images and selection flags from setState, and both lists are read at the
 * same position. Only setState triggers a redraw, so the URLs need to be set before the states.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareImageAdapter extends BaseAdapter {

    private Context poCon;
    private List<String> smll_images = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * One selection flag per shown image, read at the same index as smll_images; it is null until
     * setState is called.
     */
    private List<Boolean> state;


    public List<Boolean> getState() {
        return state;
    }

    public List<String> getSmll_images() {
        return smll_images;
    }

    public void setState(List<Boolean> state) {
        this.state = state;
        notifyDataSetChanged();
    }

    public void setSmll_images(List<String> smll_images) {
        this.smll_images = smll_images;
    }

    public ShareImageAdapter(Context poCon) {
        this.poCon = poCon;
        mInflater = LayoutInflater.from(poCon);
    }

    @Override
    public int getCount() {
        // Caps the count at 3, so with 5 URLs only positions 0 to 2 are shown.
        return smll_images.size()<=3?smll_images.size():3;
    }

    @Override
    public String getItem(int position) {
        return smll_images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareViewHolder holder;

        // Views are recycled: the holder is stored in the view's tag on first inflation and read
        // back when a view is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_share_image, null);
            holder = new ShareViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShareViewHolder) convertView.getTag();
        }

        try {
            GlideUtil.show(poCon,smll_images.get(position),holder.mImage);
            // If state is null or shorter than the image list, get throws here after the image
            // load has started; the catch prints it and the marker keeps its previous selected
            // state.
            holder.state.setSelected(state.get(position));
        }catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    class ShareViewHolder {
        private ImageView mImage;
        private ImageView state;

        public ShareViewHolder(View view) {
            mImage = ViewUtil.find(view, R.id.image_share);
            state = ViewUtil.find(view, R.id.item_image_select);
        }
    }
}
