/*
 * Shows a list of tag strings as rows with alternating styles and passes the tapped string to an
 * OnItemContentClickListener. setMainTags swaps in a new list and redraws every row, and each row
 * is bound from that list by its position.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class MainTagAdapter extends RecyclerView.Adapter {
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<String> mainTags;
    /**
     * May stay null; taps are ignored until setItemContentClickListener supplies a listener.
     */
    private OnItemContentClickListener itemContentClickListener;

    public void setItemContentClickListener(OnItemContentClickListener itemContentClickListener) {
        this.itemContentClickListener = itemContentClickListener;
    }

    public MainTagAdapter(Context poCon) {
        this.poCon = poCon;
        mInfalter = LayoutInflater.from(poCon);
        // Starts empty so that getItemCount returns 0 before any tags are set.
        mainTags = new ArrayList<>();
    }

    public void setMainTags(List<String> mainTags) {
        this.mainTags = mainTags;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View d_view = mInfalter.inflate(R.layout.item_main_tag, parent, false);
        return new MainTagViewHolder(d_view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainTagViewHolder) {
            // Positions past the end of the list are skipped. Any exception thrown while binding
            // is printed, and the row is left as far as it got.
            if (position < mainTags.size()) {
                try {
                    // The final local is captured by the click listener, so a tap reports the text
                    // this row was bound with.
                    final String itemStr = mainTags.get(position);
                    ((MainTagViewHolder) holder).mItemTag.setText(itemStr);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (OtherUtil.isNotEmpty(itemContentClickListener)) {
                                itemContentClickListener.itemClickListener(itemStr);
                            }
                        }
                    });
                    // Even positions use bg_main_tag1 with color_FF6400 and odd positions use
                    // bg_main_tag0 with color_666666; for example, rows 0 and 2 share one style
                    // and row 1 has the other.
                    if (position % 2 == 0) {
                        ((MainTagViewHolder) holder).mItemTag.setBackgroundResource(R.drawable.bg_main_tag1);
                        ((MainTagViewHolder) holder).mItemTag.setTextColor(ColorUtil.getColor(poCon,R.color.color_FF6400));
                    } else {
                        ((MainTagViewHolder) holder).mItemTag.setBackgroundResource(R.drawable.bg_main_tag0);
                        ((MainTagViewHolder) holder).mItemTag.setTextColor(ColorUtil.getColor(poCon,R.color.color_666666));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mainTags.size();
    }

    class MainTagViewHolder extends RecyclerView.ViewHolder {
        private TextView mItemTag;

        public MainTagViewHolder(View mItemView) {
            super(mItemView);
            mItemTag = ViewUtil.find(mItemView, R.id.item_main_tag);
        }
    }
}
