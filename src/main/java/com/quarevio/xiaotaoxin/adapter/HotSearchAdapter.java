/*
 * Lists HotSearchModel keywords in item_search_prompt rows, colours each word with the colour
 * string carried by its model, and passes the tapped word to an OnItemContentClickListener.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.HotSearchModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc:热门搜索
 */
public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.SearchViewHolder> {
    private LayoutInflater mInfalter;
    private List<HotSearchModel> lists;
    private Context poCon;

    public HotSearchAdapter(Context context) {
        this.poCon = context;
        this.mInfalter = LayoutInflater.from(context);
        this.lists = new ArrayList<>();
    }

    /**
     * Adopts the caller's list by reference without touching the previous one. A null list makes
     * getItemCount throw.
     */
    public void setLists(List<HotSearchModel> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    private OnItemContentClickListener onItemContentClickListener;

    public void setOnItemContentClickListener(OnItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_search_prompt, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        // There is no bounds check here; positions come from getItemCount, which reads the same
        // list.
        holder.setDataToViews(lists.get(position));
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

        public void setDataToViews(final HotSearchModel search) {
            try {
                msearch.setText(search.getWord());
                // Color.parseColor throws on a string it cannot parse, such as one without a
                // leading '#'. The catch below then skips the click-listener step, so the row
                // shows the word but keeps whatever listener it had before, or none.
                msearch.setTextColor(Color.parseColor(search.getColor()));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is not null-checked, so it must be set before any row can
                        // be tapped.
                        onItemContentClickListener.itemClickListener(search.getWord());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
