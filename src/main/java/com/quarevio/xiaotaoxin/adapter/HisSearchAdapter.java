/*
 * Shows a list of search strings in a RecyclerView, one item_search_prompt row per string, and
 * reports the tapped string to an OnItemContentClickListener. setLists swaps in the caller's list
 * and triggers a full rebind. Each bind sets the text and attaches a click listener that reads the
 * adapter's listener field only when the tap happens, so the listener may be set before or after
 * rows are bound.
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
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 历史搜索
 */
public class HisSearchAdapter extends RecyclerView.Adapter<HisSearchAdapter.SearchViewHolder> {
    private LayoutInflater mInfalter;
    private List<String> lists;
    private Context poCon;

    public HisSearchAdapter(Context context) {
        this.poCon = context;
        this.mInfalter = LayoutInflater.from(context);
        this.lists = new ArrayList<>();
    }

    /**
     * Unless the same list object is passed again, the currently held list is emptied first, which
     * also empties the previous caller's list because it is held by reference. The new list is
     * then adopted by reference, so later changes to it show only after another notify.
     */
    public void setLists(List<String> lists) {
        if (this.lists != lists) {
            this.lists.clear();
        }
        this.lists = lists;
        notifyDataSetChanged();
    }

    private OnItemContentClickListener onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_search_prompt, null, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // Positions past the list end are not bound, so such a row keeps its previous text and
        // click listener.
        if (position < lists.size()) {
            holder.setDataToViews(lists.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView msearch;

        public SearchViewHolder(View itemView) {
            super(itemView);

            msearch = ViewUtil.find(itemView, R.id.search_prompt_tv);
        }

        public void setDataToViews(final String search) {
            try {
                msearch.setText(search);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (OtherUtil.isNotEmpty(onItemContentClickListener)) {
                            onItemContentClickListener.itemClickListener(search);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
