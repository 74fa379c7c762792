/*
 * Shared RecyclerView adapter that keeps its items in a list and leaves layout, holder creation,
 * binding and click handling to four abstract hooks. Creating a holder calls getLayout and then
 * baseViewHolder. Binding calls setDataToViews and then itemClick for the same position.
 */
package com.quarevio.xiaotaoxin.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter {

    protected List<T> lists;
    protected Context poCon;
    private LayoutInflater mInflater;

    public List<T> getLists() {
        return lists;
    }

    /**
     * Appends after the current items and notifies only the new range; with 5 items and 3 added it
     * calls notifyItemRangeInserted(5, 3). The current lists must be non-null.
     */
    public void insertLists(List<T> lists) {
        int st = this.lists.size();
        this.lists.addAll(lists);

        notifyItemRangeInserted(st, lists.size());
    }

    /**
     * Adopts the caller's list as the backing list without copying it, so later changes to that
     * list reach the adapter without any notify call.
     */
    public void setLists(List<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public BaseRecycleAdapter(Context poCon) {
        this.poCon = poCon;
        mInflater = LayoutInflater.from(poCon);
        lists = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        return baseViewHolder(mInflater.inflate(getLayout(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The size check skips binding for any position past the list. The listener is reset on
        // every bind, so a recycled view never keeps the handler of an earlier position.
        if (i < lists.size()) {
            setDataToViews(viewHolder, lists.get(i), i);
            viewHolder.itemView.setOnClickListener(itemClick(i));

        }
    }

    public abstract View.OnClickListener itemClick(int position);

    public abstract RecyclerView.ViewHolder baseViewHolder(View view);


    public abstract int getLayout();

    public abstract void setDataToViews(RecyclerView.ViewHolder viewHolder, T t, int Position);

    @Override
    public int getItemCount() {
        return OtherUtil.isListNotEmpty(lists) ? lists.size() : 0;
    }

}
