/*
 * Displays order rows in a RecyclerView through the BaseRecycleAdapter hooks. Each OrderNewModel
 * fills in its number, goods picture, title, unit price, quantity and totals, plus a status label
 * from its show_tip. stateMethod turns the tip's five button flags into visibility for the action
 * buttons and their surrounding bar. Tapping the row opens OrderDetailActivity with the whole
 * model as the info extra. The delete, confirm-receipt, fill-in-number and return-address buttons
 * report to a NewOrderClickInterface set through setOrderClickInterface; with none set, those taps
 * are ignored.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.newapp.OrderDetailActivity;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.BackAddressModel;
import com.quarevio.xiaotaoxin.bean.order_new.BtnModel;
import com.quarevio.xiaotaoxin.bean.order_new.GoodInfoModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.bean.order_new.ShowTipModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

public class LbChildAdapter extends BaseRecycleAdapter<OrderNewModel> {

    public LbChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_lb_order_new;
    }

    @Override
    public View.OnClickListener itemClick(int i) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OrderNewModel orderNewModel = lists.get(i);

                Intent intent = new Intent();
                intent.setClass(poCon, OrderDetailActivity.class);
                // The model goes into the intent as an extra, which compiles only because
                // OrderNewModel is Serializable or Parcelable.
                intent.putExtra("info", orderNewModel);
                poCon.startActivity(intent);

            }
        };
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View view) {
        return new LbChildViewHolder(view);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder viewHolder, OrderNewModel orderNewModel, int i) {
        try {

            if (viewHolder instanceof LbChildViewHolder) {

                LbChildViewHolder holder = (LbChildViewHolder) viewHolder;
                // The order number follows a fixed label and two spaces.
                holder.mOrderNum.setText("订单号  " + orderNewModel.getOrder_num());

                // If goods_info is null, the exception is caught below, and the rest of this row
                // keeps whatever the recycled holder last showed.
                GoodInfoModel goodInfoModel = orderNewModel.getGoods_info();
                GlideUtil.show(poCon, goodInfoModel.getPict_url(), holder.mGoodmg);

                holder.mGoodTitle.setText(goodInfoModel.getTitle());
                holder.goodPrice.setText("¥" + goodInfoModel.getReal_final_price());
                holder.mGoodCounts.setText("x" + orderNewModel.getNum());

                // Builds the summary line; for example, num 2 and price_all 59.8 put the count 2
                // and the total ¥59.8 into the fixed text.
                holder.mAllInfo.setText("共" + orderNewModel.getNum() + "件商品  合计¥" + orderNewModel.getPrice_all());

                ShowTipModel tip = orderNewModel.getShow_tip();

                // Visibility and the status text both come from this order's show_tip, so they
                // always describe the same state.
                stateMethod(holder, tip.getBtn());
                holder.mState.setText(tip.getStatusName());

                // The listeners are reattached on each bind, so a recycled row reports the order
                // of the model it now shows.
                holder.mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (OtherUtil.isNotEmpty(orderClickInterface))
                            orderClickInterface.deleteMethod(orderNewModel.getOrder_num());
                    }
                });

                holder.mShouHuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (OtherUtil.isNotEmpty(orderClickInterface))
                            orderClickInterface.querenMethod(orderNewModel.getOrder_num());
                    }
                });

                holder.mInputOrderNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (OtherUtil.isNotEmpty(orderClickInterface))
                            orderClickInterface.tianxieNum(orderNewModel.getOrder_num());
                    }
                });

                // Unlike the other buttons, this one passes the order's return-address model
                // rather than its number.
                holder.mAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (OtherUtil.isNotEmpty(orderClickInterface))
                            orderClickInterface.tuihuoAddress(orderNewModel.getReback_address());
                    }
                });


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each flag equal to 1 shows its control, and any other value hides it. For example, qrsh 1
     * with the rest 0 shows only the confirm button and the bar. The bar is hidden only when none
     * of the five flags is 1.
     */
    private void stateMethod(LbChildViewHolder holder, BtnModel btnModel) {

        int ccwl = btnModel.getCcwl();
        int qrsh = btnModel.getQrsh();
        int scdd = btnModel.getScdd();
        int thdz = btnModel.getThdz();
        int txdh = btnModel.getTxdh();

        holder.mOptrolLayout.setVisibility(ccwl == 1 || qrsh == 1 || scdd == 1 || thdz == 1 || txdh == 1 ? View.VISIBLE : View.GONE);
        holder.mWuLiu.setVisibility(ccwl == 1 ? View.VISIBLE : View.GONE);
        holder.mShouHuo.setVisibility(qrsh == 1 ? View.VISIBLE : View.GONE);
        holder.mDelete.setVisibility(scdd == 1 ? View.VISIBLE : View.GONE);
        // txdh also sets the fill-in-number button's own visibility.
        holder.mInputOrderNum.setVisibility(txdh == 1 ? View.VISIBLE : View.GONE);
        // thdz toggles the whole return-address layout rather than a single button.
        holder.mTuiHuoLayout.setVisibility(thdz == 1 ? View.VISIBLE : View.GONE);

    }


    /**
     * Caches every view of one order row, looked up once when the holder is built.
     */
    class LbChildViewHolder extends RecyclerView.ViewHolder {

        private TextView mOrderNum;
        private TextView mState;
        private TextView mInputOrderNum;
        private TextView mShouHuo;
        private TextView mWuLiu;
        private TextView mDelete;
        private TextView mGoodTitle;
        private TextView goodPrice;
        private TextView mGoodCounts;
        private TextView mAllInfo;
        private RelativeLayout mswLayout;
        private RelativeLayout mOptrolLayout;
        private RelativeLayout mTuiHuoLayout;
        private TextView mAddress;

        private ImageView mGoodmg;


        public LbChildViewHolder(@NonNull View itemView) {
            super(itemView);

            mInputOrderNum = ViewUtil.find(itemView, R.id.item_tianxie_danhao);
            mOrderNum = ViewUtil.find(itemView, R.id.item_new_order_number);
            mState = ViewUtil.find(itemView, R.id.item_new_order_state);
            mShouHuo = ViewUtil.find(itemView, R.id.item_queren_shouhuo);
            mWuLiu = ViewUtil.find(itemView, R.id.item_wuliu_shouhuo);
            mDelete = ViewUtil.find(itemView, R.id.item_delete_shouhuo);
            mGoodmg = ViewUtil.find(itemView, R.id.order_good_info);
            mGoodTitle = ViewUtil.find(itemView, R.id.item_order_good_title);
            goodPrice = ViewUtil.find(itemView, R.id.item_order_good_price);
            mGoodCounts = ViewUtil.find(itemView, R.id.item_order_good_count);
            mAllInfo = ViewUtil.find(itemView, R.id.item_order_good_all);
            mswLayout = ViewUtil.find(itemView, R.id.wuliu_shouhuo_layout);
            mOptrolLayout = ViewUtil.find(itemView, R.id.bottom_all_optrol_layout);
            mTuiHuoLayout = ViewUtil.find(itemView, R.id.tuihuo_state_layout);
            mAddress = ViewUtil.find(itemView, R.id.item_tui_address);


        }
    }


    /**
     * Each action button's listener checks this callback with OtherUtil.isNotEmpty before calling
     * it.
     */
    public void setOrderClickInterface(NewOrderClickInterface orderClickInterface) {
        this.orderClickInterface = orderClickInterface;
    }

    private NewOrderClickInterface orderClickInterface;

    /**
     * Callbacks for the row actions: the first three receive the order number string, and
     * tuihuoAddress receives the return-address model. Although tianxieNum names its parameter
     * orderId, the adapter passes it the order number.
     */
    public interface NewOrderClickInterface {

        public void querenMethod(String orderNum);

        public void deleteMethod(String orderNum);

        public void tianxieNum(String orderId);

        public void tuihuoAddress(BackAddressModel backAddressModel);
    }
}
