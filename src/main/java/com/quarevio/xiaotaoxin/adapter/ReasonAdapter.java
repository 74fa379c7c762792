/*
 * Feeds a list widget with plain strings, one item_text row per string, with the text placed in
 * reason_reason. setReasons replaces the list and refreshes the widget. getReasons returns the
 * same list object the adapter reads from.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends BaseAdapter {

    private Context poCon;
    private List<String> reasons;
    private LayoutInflater mInflater;

    public List<String> getReasons() {
        return reasons;
    }

    public ReasonAdapter(Context context) {
        poCon = context;
        mInflater = LayoutInflater.from(poCon);
        reasons = new ArrayList<>();
    }

    public void setReasons(List<String> reasons) {
        // The caller's list is stored as is, not copied. It must not be null, because getCount
        // calls size on it.
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public String getItem(int i) {
        return reasons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the string in it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextViewViewHolder holder = null;
        // A null convertView means there is no recycled row: a new row is inflated and its holder
        // stored as the tag. Otherwise the holder is taken from the tag and reused.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_text, null);
            holder = new TextViewViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (TextViewViewHolder) view.getTag();
        }
        holder.mTitle.setText(reasons.get(i));
        return view;
    }

    class TextViewViewHolder {
        private TextView mTitle;

        public TextViewViewHolder(View view) {
            this.mTitle = (TextView) ViewUtil.find(view, R.id.reason_reason);
        }
    }
}
