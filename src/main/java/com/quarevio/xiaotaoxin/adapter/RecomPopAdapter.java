/*
 * Backs a ListView-style popup list whose rows are maps carrying a "title" and a "state" flag.
 * getView reuses the inflated pop_list_item view through a RecViewHolder stored in the view's tag.
 * It then styles the row as selected or not from the flag.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecomPopAdapter extends BaseAdapter {

    /**
     * Each map must hold both a "title" and a "state" entry, because getView calls toString on
     * both values.
     */
    private List<HashMap<String, Object>> data;
    private LayoutInflater mInflater;
    private Context poCon;

    public List<HashMap<String, Object>> getData() {
        return data;
    }

    public RecomPopAdapter(Context poCon) {
        mInflater = LayoutInflater.from(poCon);
        this.poCon = poCon;
        this.data = new ArrayList<>();
    }

    public void setData(List<HashMap<String, Object>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HashMap<String, Object> getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecViewHolder viewHolder;
        // A fresh view is inflated only when no recycled one is offered. The holder travels with
        // it as the tag, so later calls skip the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.pop_list_item, parent, false);
            viewHolder = new RecViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecViewHolder) convertView.getTag();
        }
        HashMap<String, Object> itemData = getItem(position);

        // The flag is read through its string form, so only a value that prints as "true" (in any
        // case) counts as selected. For example, the string "yes" yields false.
        boolean state = Boolean.valueOf(itemData.get("state").toString());
        String title = itemData.get("title").toString();

        viewHolder.mTitles.setText(title);

        // Both branches set the colour and the icon visibility, so a recycled row never keeps the
        // previous row's highlight.
        if (state) {
            viewHolder.mTitles.setTextColor(ColorUtil.getColor(poCon, R.color.color_FF6857));
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTitles.setTextColor(ColorUtil.getColor(poCon, R.color.color_3B3F48));
            viewHolder.imageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    class RecViewHolder {
        private TextView mTitles;
        private ImageView imageView;

        public RecViewHolder(View view) {
            mTitles = (TextView) ViewUtil.find(view, R.id.listview_popwind_tv);
            imageView = (ImageView) ViewUtil.find(view, R.id.select_status);
        }
    }
}
