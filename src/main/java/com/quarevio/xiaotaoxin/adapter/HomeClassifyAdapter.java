/*
 * Renders ShopInfoDetails entries as a grid of cards in one of two layouts, chosen once by the
 * constructor's type. A tap opens either an in-app web page or the shop app. The item count never
 * drops below count, so unused slots are bound with null and kept invisible as placeholders. For
 * layouts other than type 1 the holders also measure the first laid-out item height into itemH,
 * which callers read through getItemHeight.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.ClassifyWebActivity;
import com.quarevio.xiaotaoxin.bean.classify.ShopInfoDetails;
import com.quarevio.xiaotaoxin.utils.EnterActUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.bumptech.glide.Glide;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 首页分类入口
 */
public class HomeClassifyAdapter extends RecyclerView.Adapter<HomeClassifyAdapter.MyViewHolder> {
    Context context;
    private LayoutInflater mInflater;
    private List<ShopInfoDetails> list;
    private int type;
    /**
     * Minimum number of slots. getItemCount raises it to the list size when the list is longer and
     * never lowers it again.
     */
    private int count;

    /**
     * The given list is kept by reference and the previous one, if different, is cleared first. A null list is
     * passed to isListNotEmpty in getItemCount, so whether it is safe depends on that helper.
     */
    public void setData(List<ShopInfoDetails> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public HomeClassifyAdapter(Context context, int type, int count) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        this.type = type;
        this.count = count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on the adapter-wide type.
        if (type == 1) {
            View view = mInflater.inflate(R.layout.item_home_classify_type_1, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        } else {
            View view = mInflater.inflate(R.layout.item_home_classify_type_2, parent, false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            // Positions between the list size and count are bound with null, which hides the card
            // but keeps its space.
            if (position < list.size()) {
                final ShopInfoDetails model = list.get(position);
                holder.setDataToViews(model);
            } else {
                holder.setDataToViews(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns the larger of count and the list size and stores it. With count 8 and 5 entries
        // there are 8 slots, 3 of them invisible; after 10 entries arrive, count becomes 10 and
        // stays 10 even if the list later shrinks to 5.
        if (OtherUtil.isListNotEmpty(list) && list.size() > count) {
            count = list.size();
        }
        return count;
    }

    /**
     * Shared by all holders. It stays 0 until a holder of a non-type-1 layout has been laid out
     * with a non-zero height, and from then on it keeps that first value.
     */
    int itemH;

    public int getItemHeight() {
        return itemH;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView name;
        public TextView content;
        public TextView contentVt;

        @SuppressLint("ResourceType")
        public MyViewHolder(final View itemView) {
            super(itemView);
            img = ViewUtil.find(itemView, R.id.img);
            name = ViewUtil.find(itemView, R.id.name);
            if (type == 1) {
                contentVt = ViewUtil.find(itemView, R.id.content);
            } else {
                content = ViewUtil.find(itemView, R.id.content);
                // Runs once per holder: the listener removes itself on its first call, using the
                // older method name before Jelly Bean. A first layout that reports height 0
                // therefore leaves itemH unchanged for this holder.
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        //获取到高度
                        if (itemH == 0) {
                            itemH = itemView.getHeight();
                        }
                    }
                });
            }
        }

        public void setDataToViews(final ShopInfoDetails model) {
            if (model == null) {
                itemView.setVisibility(View.INVISIBLE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            Glide.with(context).load(model.icon).into(img);
            name.setText(model.title);
            if (type == 1) {
                contentVt.setText(model.desc);
            } else {
                content.setText(model.desc);
            }
            // model.type 2 opens ClassifyWebActivity with url and name extras, 3 goes through
            // openTaoBao, and any other value makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.type == 2) {
                        Intent intent = new Intent(context, ClassifyWebActivity.class);
                        intent.putExtra("url", model.url);
                        intent.putExtra("name", model.title);
                        context.startActivity(intent);
                    } else if (model.type == 3) {
                        openTaoBao(model.url);
                    }
                }

            });
        }

        private void setContentSize(TextView textView, String desc) {
            int dimesize;
            if (desc.length() > 8) {
                dimesize = 6;
            } else {
                if (desc.length() > 6) {
                    dimesize = 8;
                } else {
                    dimesize = 10;
                }
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dimesize);
            textView.setText(desc);
        }
    }

    /**
     * Casts the adapter's context to Activity, so tapping a type 3 entry requires the adapter to
     * have been built with an Activity.
     */
    private void openTaoBao(final String url) {
        EnterActUtil.enterTaoBao((Activity) context, url);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
