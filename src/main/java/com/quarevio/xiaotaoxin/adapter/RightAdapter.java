/*
 * Shows Category entries in a list as an icon and a name from item_sort. Tapping an entry opens
 * RecommendActivity with that category's name and id as extras. setMenus swaps in a new list, and
 * the row count comes from that list.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.RecommendActivity;
import com.quarevio.xiaotaoxin.bean.Category;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends BaseAdapter {

    private List<Category> menus = new ArrayList<>();
    private Context poCon;

    public RightAdapter(Context context) {
        this.poCon = context;
    }

    public void setMenus(List<Category> menus) {
        this.menus = menus;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 whenever OtherUtil.isListNotEmpty rejects the list, so getView is then never
        // asked for a row.
        return OtherUtil.isListNotEmpty(menus) ? menus.size() : 0;
    }

    @Override
    public Category getItem(int i) {
        return menus.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RightViewHolder holder = null;
        // When there is no convertView, a fresh item_sort row is inflated and its holder stored as
        // the tag. A recycled row reuses the holder from its tag.
        if (OtherUtil.isEmpty(view)) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sort, null);
            holder = new RightViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (RightViewHolder) view.getTag();
        }
        // Exceptions while filling or wiring the row are printed, and the row is returned as far
        // as it was filled.
        try {
            final Category item = menus.get(i);
            GlideUtil.show(poCon, item.getIcon(), holder.imageView);
            holder.mtitle.setText(item.getName());

            // The listener is replaced on every getView call, so a recycled row always opens the
            // category it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Extras are passed as key/value string pairs. cid is the category id turned
                    // into text, and isPop is the literal string "false".
                    ActivityUtil.startActivity(poCon, RecommendActivity.class,
                            "type", "version2",
                            "classfity", item.getName(),
                            "cid", String.valueOf(item.getId()),
                            "isPop", "false");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the two looked-up views; itemView is the
     * inflated row.
     */
    class RightViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView mtitle;

        public RightViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) ViewUtil.find(itemView, R.id.sort_image);
            mtitle = (TextView) ViewUtil.find(itemView, R.id.sort_name);
        }
    }
}
