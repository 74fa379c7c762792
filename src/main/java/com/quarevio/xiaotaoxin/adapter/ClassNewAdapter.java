/*
 * Shows a category grid as the first row, followed by a list of goods. Row 0 holds a non-scrolling
 * grid filled from sub_menu, and row n for n ≥ 1 shows data[n − 1]. setData replaces the goods and
 * insertData appends to them, and both redraw every row. setSub_menu only stores the categories,
 * which appear the next time row 0 is bound. A tap on a goods row sends its num_iid to the
 * MainClassInterface, if one is set.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.Category;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassNewAdapter extends RecyclerView.Adapter {

    private Context poCon;
    private LayoutInflater mInflater;
    private List<Category> sub_menu;
    private List<DanPinModel> data;

    public void setSub_menu(List<Category> sub_menu) {
        // Triggers no notification, so the new categories show only after the next refresh binds
        // row 0.
        this.sub_menu = sub_menu;
    }

    public void setData(List<DanPinModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void insertData(List<DanPinModel> data) {
        // Appends to whatever list setData last stored, so that list must accept additions.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public ClassNewAdapter(Context poCon) {
        this.poCon = poCon;
        this.mInflater = LayoutInflater.from(poCon);
        this.data = new ArrayList<>();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns the position itself, so only position 0 gets the grid layout and
        // every other position gets the goods layout.
        if (viewType == 0) {
            View itemView = mInflater.inflate(R.layout.layout_noscroll_grid_view, parent, false);
            return new GridViewHolder(itemView);
        } else {
            View view = mInflater.inflate(R.layout.item_main_select, parent, false);
            return new ItemClassOtherViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            // A new RightAdapter is built on each bind from the current sub_menu; when
            // OtherUtil.isListNotEmpty rejects sub_menu, setMenus is not called and the grid
            // adapter gets no menus.
            RightAdapter adapter = new RightAdapter(poCon);
            viewHolder.noGridView.setAdapter(adapter);
            if (OtherUtil.isListNotEmpty(sub_menu)) {
                adapter.setMenus(sub_menu);
            }
        } else if (holder instanceof ItemClassOtherViewHolder) {
            final ItemClassOtherViewHolder viewHolder = (ItemClassOtherViewHolder) holder;
            // Row 1 maps to data index 0 because row 0 is the grid; the size check skips a row
            // whose index is past the list's end.
            final int realPosition = position - 1;
            if (data.size() > realPosition) {
                final DanPinModel itemModel = data.get(realPosition);
                GlideUtil.show(poCon, itemModel.getPict_url(), viewHolder.mImage);
                viewHolder.mTitle.setText(itemModel.getTitle());
                viewHolder.mYongJin.setText("预估佣金" + itemModel.getFanli_price());
                viewHolder.mNewPrice.setText(itemModel.getReal_final_price());
                viewHolder.mSell.setText("已售" + itemModel.getVolume());
                String quan = itemModel.getCoupon_price();
                // An empty or "0" coupon price hides the coupon view with INVISIBLE rather than
                // GONE, so it still takes up its space in the row.
                if (OtherUtil.isEmpty(quan) || quan.equals("0")) {
                    viewHolder.mQuan.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.mQuan.setVisibility(View.VISIBLE);
                    viewHolder.mQuan.setText("¥" + quan);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are dropped unless setMainInterface has supplied a listener.
                        if (OtherUtil.isNotEmpty(mainInterface)) {
                            mainInterface.itemGoodBtn(itemModel.getNum_iid());
                        }
                    }
                });
            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        private NoScrollGridView noGridView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            noGridView = ViewUtil.find(itemView, R.id.no_scroll_view);
        }
    }

    class ItemClassOtherViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTitle, mYongJin, mQuan, mNewPrice, mSell;

        public ItemClassOtherViewHolder(View itemView) {
            super(itemView);
            mImage = ViewUtil.find(itemView, R.id.plat_main_image);
            mTitle = ViewUtil.find(itemView, R.id.plat_main_title);
            mYongJin = ViewUtil.find(itemView, R.id.plat_main_yongjin);
            mQuan = ViewUtil.find(itemView, R.id.plat_main_quan);
            mNewPrice = ViewUtil.find(itemView, R.id.plat_main_new_price);
            mSell = ViewUtil.find(itemView, R.id.plat_main_sell);
        }
    }

    private MainClassInterface mainInterface;

    public void setMainInterface(MainClassInterface mainInterface) {
        this.mainInterface = mainInterface;
    }

    public interface MainClassInterface {
        void itemGoodBtn(String id);

    }

    @Override
    public int getItemCount() {
        if (OtherUtil.isListNotEmpty(data)) {
            // Three goods give 4 rows. When OtherUtil.isListNotEmpty rejects the list, only the
            // grid row remains and the count is 1.
            return 1 + data.size();
        }
        return 1;
    }
}
