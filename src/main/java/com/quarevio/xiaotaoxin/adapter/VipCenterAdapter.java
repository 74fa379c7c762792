/*
 * Supplies rows to a list view from a list of string lists: index 0 of each inner list is the row
 * title and indexes 1 to 3 each drive one step cell. A step cell shows the vip_ok image when its
 * string is exactly "true", the vip_no image when it is exactly "false", and otherwise the string
 * itself as text. getView reuses a recycled convertView and the holder stored in its tag, so the
 * seven child views are looked up only once per inflated row. setContent swaps in new data and
 * triggers a refresh.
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
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class VipCenterAdapter extends BaseAdapter {
    private Context context;
    /**
     * Every inner list needs at least four entries, because getView reads indexes 0 to 3; a
     * shorter list throws, and a null at index 1 to 3 throws at equals.
     */
    private List<List<String>> content;
    private LayoutInflater mInflater;

    public VipCenterAdapter(Context context) {
        this.context = context;
        content = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    public void setContent(List<List<String>> content) {
        // Keeps the caller's list reference rather than copying it.
        this.content = content;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return content.size();
    }

    @Override
    public List<String> getItem(int position) {
        return content.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipViewHodler viewHodler;
        // With no view to reuse, a row is inflated and its holder is attached as the tag, which
        // the else branch reads back on later calls.
        if (OtherUtil.isEmpty(convertView)) {
            convertView = mInflater.inflate(R.layout.item_vip_center, null);
            viewHodler = new VipViewHodler(convertView);
            convertView.setTag(viewHodler);

        } else {
            viewHodler = (VipViewHodler) convertView.getTag();
        }
        List<String> item = getItem(position);
        viewHodler.mTitle.setText(item.get(0));

        // Each branch sets the visibility of both the text and the image, because a recycled row
        // may still show whichever one its previous item used.
        if (item.get(1).equals("true")) {
            viewHodler.mStep0.setVisibility(View.GONE);
            viewHodler.mImageStep0.setVisibility(View.VISIBLE);
            viewHodler.mImageStep0.setImageResource(R.drawable.vip_ok);
        } else if (item.get(1).equals("false")) {
            viewHodler.mStep0.setVisibility(View.GONE);
            viewHodler.mImageStep0.setVisibility(View.VISIBLE);
            viewHodler.mImageStep0.setImageResource(R.drawable.vip_no);
        } else {
            // Any value other than "true" or "false", for example a count such as "3", is shown as
            // plain text with the image hidden.
            viewHodler.mStep0.setText(item.get(1));
            viewHodler.mStep0.setVisibility(View.VISIBLE);
            viewHodler.mImageStep0.setVisibility(View.GONE);
        }

        // Index 2 drives the second step cell under the same three-way rule.
        if (item.get(2).equals("true")) {
            viewHodler.mStep1.setVisibility(View.GONE);
            viewHodler.mImageStep1.setVisibility(View.VISIBLE);
            viewHodler.mImageStep1.setImageResource(R.drawable.vip_ok);
        } else if (item.get(2).equals("false")) {
            viewHodler.mStep1.setVisibility(View.GONE);
            viewHodler.mImageStep1.setVisibility(View.VISIBLE);
            viewHodler.mImageStep1.setImageResource(R.drawable.vip_no);
        } else {
            viewHodler.mStep1.setText(item.get(2));
            viewHodler.mStep1.setVisibility(View.VISIBLE);
            viewHodler.mImageStep1.setVisibility(View.GONE);
        }

        // Index 3 drives the third step cell under the same rule.
        if (item.get(3).equals("true")) {
            viewHodler.mStep2.setVisibility(View.GONE);
            viewHodler.mImageStep2.setVisibility(View.VISIBLE);
            viewHodler.mImageStep2.setImageResource(R.drawable.vip_ok);
        } else if (item.get(3).equals("false")) {
            viewHodler.mStep2.setVisibility(View.GONE);
            viewHodler.mImageStep2.setVisibility(View.VISIBLE);
            viewHodler.mImageStep2.setImageResource(R.drawable.vip_no);
        } else {
            viewHodler.mStep2.setText(item.get(3));
            viewHodler.mStep2.setVisibility(View.VISIBLE);
            viewHodler.mImageStep2.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the title view and the three text and image pairs of one row.
     */
    class VipViewHodler {
        private TextView mTitle;
        private TextView mStep0;
        private TextView mStep1;
        private TextView mStep2;
        private ImageView mImageStep0;
        private ImageView mImageStep1;
        private ImageView mImageStep2;

        public VipViewHodler(View view) {
            mTitle = (TextView) ViewUtil.find(view, R.id.item_vip_title);
            mStep0 = (TextView) ViewUtil.find(view, R.id.item_vip_step0);
            mStep1 = (TextView) ViewUtil.find(view, R.id.item_vip_step1);
            mStep2 = (TextView) ViewUtil.find(view, R.id.item_vip_step2);
            mImageStep0 = (ImageView) ViewUtil.find(view, R.id.item_image_step0);
            mImageStep1 = (ImageView) ViewUtil.find(view, R.id.item_image_step1);
            mImageStep2 = (ImageView) ViewUtil.find(view, R.id.item_image_step2);
        }
    }
}
