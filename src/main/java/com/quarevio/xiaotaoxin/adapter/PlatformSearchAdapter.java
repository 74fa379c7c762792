/*
 * Binds a list of JdModel items to RecyclerView rows inflated from item_main_select, showing an
 * image, a title, two price texts, an optional sold count and an optional coupon badge. Callers
 * replace the list with setAllDatas or append to it with insertDatas, and getItemCount and binding
 * both read that same allDatas list. Row taps go to a MainInterface set through setMainInterface,
 * which receives the item's getNum_iid value; until one is set, taps do nothing.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.JdModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class PlatformSearchAdapter extends RecyclerView.Adapter {

    private Context poCon;
    /**
     * Starts as an empty ArrayList. setAllDatas stores the caller's list itself, so a later
     * insertDatas appends into that caller-owned list object.
     */
    private List<JdModel> allDatas;
    private LayoutInflater mInflater;
    private MainInterface mainInterface;

    public void setMainInterface(MainInterface mainInterface) {
        this.mainInterface = mainInterface;
    }

    public void setAllDatas(List<JdModel> allDatas) {
        this.allDatas = allDatas;
        // A full refresh is used because the new list may differ from the old one in both length
        // and content.
        notifyDataSetChanged();
    }

    public void insertDatas(List<JdModel> datas){
        // The start index is read before addAll so that it points at the first new row: with 8
        // existing and 4 new items the call reports start 8, count 4. datas must be non-null, and
        // allDatas must accept addAll.
        int start = allDatas.size();
        this.allDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    public PlatformSearchAdapter(Context context) {
        this.poCon = context;
        this.allDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is not consulted.
        View view = mInflater.inflate(R.layout.item_main_select, parent, false);
        RecyclerView.ViewHolder holder = new ItemOtherViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemOtherViewHolder) {
            // A position past the end of the list is skipped, and the holder keeps whatever it
            // showed before.
            if (position < allDatas.size()) {
                // Any exception during binding is printed and swallowed, so the row stays only
                // partly filled.
                try {
                    final JdModel itemModel = allDatas.get(position);
                    GlideUtil.show(poCon, itemModel.getPict_url(), ((ItemOtherViewHolder) holder).mImage);
                    ((ItemOtherViewHolder) holder).mTitle.setText(itemModel.getTitle());
                    ((ItemOtherViewHolder) holder).mYongJin.setText("预估佣金" + itemModel.getFanli_price());
                    ((ItemOtherViewHolder) holder).mNewPrice.setText(itemModel.getReal_final_price());

                    // The sold label is hidden with INVISIBLE rather than GONE, so it keeps its
                    // space in the row.
                    if (OtherUtil.isNotEmpty(itemModel.getVolume())) {
                        ((ItemOtherViewHolder) holder).mSell.setVisibility(View.VISIBLE);
                        ((ItemOtherViewHolder) holder).mSell.setText("已售" + itemModel.getVolume());
                    } else {
                        ((ItemOtherViewHolder) holder).mSell.setVisibility(View.INVISIBLE);
                    }

                    String coupon_price = itemModel.getCoupon_price();
                    // An empty coupon value or the exact string "0" hides the badge. Any other
                    // value, such as "5", is shown as ¥5.
                    if (OtherUtil.isEmpty(coupon_price) || coupon_price.equals("0")) {
                        ((ItemOtherViewHolder) holder).mQuan.setVisibility(View.INVISIBLE);
                    } else {
                        ((ItemOtherViewHolder) holder).mQuan.setVisibility(View.VISIBLE);
                        ((ItemOtherViewHolder) holder).mQuan.setText("¥" + coupon_price);
                    }

                    // A new listener is attached on every bind. It replaces the one left on a
                    // recycled row and captures this row's item.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mainInterface is read when the tap happens, so a callback set after
                            // the row was bound still receives it.
                            if (OtherUtil.isEmpty(mainInterface)) {
                                return;
                            }
                            mainInterface.itemGoodBtn(itemModel.getNum_iid());
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return allDatas.size();
    }

    /**
     * Looks up the six row views once per inflated layout, so binding does not search the view
     * tree again.
     */
    class ItemOtherViewHolder extends RecyclerView.ViewHolder {

        ImageView mImage;
        TextView mTitle;
        TextView mYongJin;
        TextView mQuan;
        TextView mNewPrice;
        TextView mSell;

        public ItemOtherViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) ViewUtil.find(itemView, R.id.plat_main_image);
            mTitle = (TextView) ViewUtil.find(itemView, R.id.plat_main_title);
            mYongJin = (TextView) ViewUtil.find(itemView, R.id.plat_main_yongjin);
            mQuan = (TextView) ViewUtil.find(itemView, R.id.plat_main_quan);
            mNewPrice = (TextView) ViewUtil.find(itemView, R.id.plat_main_new_price);
            mSell = (TextView) ViewUtil.find(itemView, R.id.plat_main_sell);
        }
    }

    /**
     * Callback for a tapped row, which receives the item's getNum_iid value.
     */
    public interface MainInterface {
        void itemGoodBtn(String id);
    }
}
