/*
 * Shows order records as RecyclerView rows built from item_order, each with picture, reward type,
 * order time, order number, amount paid, an optional first-order reward and a commission line. The
 * list starts empty. setOrderModels swaps in the caller's list with a full refresh, and insertData
 * appends rows with a range notification. The state string given at construction decides how the
 * commission line reads for every row. Each row has a copy button that puts its order number on
 * the clipboard, and a row click passes the item's num_iid and from_type to the
 * OnOrderContentClickListener when one is set.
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
import com.quarevio.xiaotaoxin.bean.OrderModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description 订单的适配器
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder>{

    private LayoutInflater mInfalter;
    private Context poCon;
    private List<OrderModel> orderModels;
    private OnItemContentClickListener contentClickListener;
    private OnOrderContentClickListener onOrderContentClickListener;  //订单item的点击事件
    /**
     * Fixed at construction and compared with "1", "3", "12" and "13" in onBindViewHolder to
     * choose the commission text; equals is called on it for each bound row.
     */
    private String state;

    public void setContentClickListener(OnItemContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * The current list is emptied and then dropped. Afterwards the adapter reads and appends to
     * the caller's own list, so later insertData calls also change that list.
     */
    public void setOrderModels(List<OrderModel> orderModels) {
        this.orderModels.clear();
        this.orderModels = orderModels;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns at once, with no notification.
     */
    public void insertData(List<OrderModel> models) {
        if (!OtherUtil.isListNotEmpty(models)) {
            return;
        }
        orderModels.addAll(models);
        // Both arguments are read after addAll. For example, 4 rows plus 2 added gives (4, 2), the
        // added rows 4 and 5.
        notifyItemRangeInserted(orderModels.size() - models.size(), models.size());
    }

    /**
     * The inflater is created once from the context, and the empty list makes getItemCount return
     * 0 until data arrives.
     */
    public OrderAdapter(Context poCon, String state) {
        this.poCon = poCon;
        this.state = state;
        mInfalter = LayoutInflater.from(poCon);
        orderModels = new ArrayList<>();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so the row is left partly filled
        // instead of the list crashing.
        try {
            // A position past the end of the list is skipped and its row is left as it was.
            if(position < orderModels.size()) {
                final OrderModel model = orderModels.get(position);
                GlideUtil.show(poCon, model.getPict_url(), holder.imageView);
                holder.mjiangli.setText(model.getCommission_type_des());

                holder.mTime.setText("下单时间  " + model.getCreate_time());
                holder.mOrderNum.setText("订单号 " + model.getTrade_id());
                holder.mXiaofei.setText("消费金额 ¥" + model.getAlipay_total_price());
                String orderFirstStr = model.getFirst_order_earn();
                // The reward is shown only when the text is non-empty and not exactly "0". For
                // example, "5" shows "首次下单奖励5元", while "0" hides the view. The else branch also
                // resets a recycled row.
                if (!OtherUtil.isEmpty(orderFirstStr) && !orderFirstStr.equals("0")) {
                    holder.orderFirst.setVisibility(View.VISIBLE);
                    holder.orderFirst.setText("首次下单奖励" + orderFirstStr + "元");
                }
                else {
                    holder.orderFirst.setVisibility(View.GONE);
                }
                // States "12" and "3" always show the estimated commission. State "1" shows "订单失效"
                // when tk_status is 13 and otherwise shows the commission. State "13" always shows
                // "订单失效".
                if (state.equals("12") || state.equals("3")) {
                    holder.mYongjin.setText("预估佣金 ¥" + model.getCommission_money());
                }
                if (state.equals("1")) {
                    if (model.getTk_status() == 13) {
                        holder.mYongjin.setText("订单失效");
                    }
                    else {
                        holder.mYongjin.setText("预估佣金 ¥" + model.getCommission_money());
                    }
                }
                if (state.equals("13")) {
                    holder.mYongjin.setText("订单失效");
                }


                // The listener is set again on every bind and captures that row's model, so a
                // recycled holder copies the order number of the row now shown.
                holder.copyOrderNum.setOnClickListener(new View.OnClickListener() {
                    @Override     //复制订单号
                    public void onClick(View v) {
                        // An empty trade id only shows a toast; nothing is copied.
                        if(OtherUtil.isEmpty(model.getTrade_id())) {
                            ToastUtils.show(poCon, "无效的订单号!");
                            return;
                        }
                        ClipUtil.clipCopy(poCon, model.getTrade_id());
                        ToastUtils.show(poCon, "订单号复制成功");
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored until setOnOrderContentClickListener has been called.
                        if(OtherUtil.isNotEmpty(onOrderContentClickListener)) {
                            onOrderContentClickListener.itemClickListener(model.getNum_iid(), model.getFrom_type());
                        }
                    }
                });
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return orderModels.size();
    }


    /**
     * Looks up its eight child views once per inflated row, so binding does no view searches.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
         private ImageView imageView;
         private TextView mjiangli;
         private TextView mTime;
         private TextView mOrderNum;
         private TextView mXiaofei;
         private TextView mYongjin;
         private TextView copyOrderNum; //复制订单号
         private TextView orderFirst;
        public OrderViewHolder(View itemView) {
            super(itemView);
            imageView = ViewUtil.find(itemView, R.id.order_list_image);
            mjiangli = ViewUtil.find(itemView, R.id.order_jiangli);
            mTime = ViewUtil.find(itemView, R.id.order_list_time);
            mOrderNum = ViewUtil.find(itemView, R.id.order_list_ordernum);
            mXiaofei = ViewUtil.find(itemView, R.id.order_list_xiaofei);
            mYongjin = ViewUtil.find(itemView, R.id.order_list_yongjin);
            copyOrderNum = ViewUtil.find(itemView, R.id.copy_order_num);
            orderFirst = ViewUtil.find(itemView, R.id.order_first);
        }
    }

    public void setOnOrderContentClickListener(OnOrderContentClickListener onOrderContentClickListener) {
        this.onOrderContentClickListener = onOrderContentClickListener;
    }

    /**
     * Receives the clicked order's num_iid and from_type.
     */
    public interface OnOrderContentClickListener {
        void itemClickListener(String num, int type);
    }
}
