/*
 * Shows a list of TiXianHisModel records in a RecyclerView, one row per record, laid out from
 * item_tixian_history. Callers either replace the whole list with setTiXianHisModels or append a
 * page with insertTiXianHisModel, and each call notifies the adapter so the affected rows rebind.
 * Each bound row shows the account, the amount prefixed with a currency sign, the creation time,
 * and a status text whose wording and colour come from the status code.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.TiXianHisModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class TiXianHisAdapter extends RecyclerView.Adapter<TiXianHisAdapter.TiXianViewHolder> {

    private Context context;
    private LayoutInflater mInfalter;
    /**
     * Backs every adapter position; it starts empty, so getItemCount returns 0 until data is set.
     */
    private List<TiXianHisModel> tiXianHisModels;

    public TiXianHisAdapter(Context context) {
        this.context = context;
        mInfalter = LayoutInflater.from(context);
        tiXianHisModels = new ArrayList<>();
    }

    public void setTiXianHisModels(List<TiXianHisModel> list) {
        // The previous list is cleared, then the caller's list object becomes the backing list
        // itself, so later inserts add to that same object.
        tiXianHisModels.clear();
        tiXianHisModels = list;
        notifyDataSetChanged();
    }

    public void insertTiXianHisModel(List<TiXianHisModel> list) {
        // A null or empty page returns early without any notification.
        if (!OtherUtil.isListNotEmpty(list)) return;
        tiXianHisModels.addAll(list);
        // The new range starts at the old size: with 10 rows present and 5 added, size is 15 and
        // the range is start 10, count 5.
        notifyItemRangeInserted(tiXianHisModels.size() - list.size(), list.size());
    }

    @Override
    public TiXianViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInfalter.inflate(R.layout.item_tixian_history, parent, false);
        return new TiXianViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TiXianViewHolder holder, int position) {

        // Guards against a position past the current list size; such a row is left unbound.
        if (position < tiXianHisModels.size()) {
            TiXianHisModel tiXianHisModel = tiXianHisModels.get(position);
            // Any exception while binding, such as a null account string reaching length(), is
            // printed and the row keeps whatever a previous binding left in its views.
            try {
                String alipay = tiXianHisModel.getAlipay();
                // Only an 11-character account goes through OtherUtil.phone; any other length is
                // shown as stored.
                if (alipay.length() == 11) {
                    alipay = OtherUtil.phone(alipay);
                }
                holder.mAlipayAccount.setText("提现到支付宝" + alipay);
                holder.mTiXianMoney.setText("¥" + tiXianHisModel.getMoney());
                holder.mTiXianTime.setText(tiXianHisModel.getCreated());
                // Status 0 and 1 each get their own text; every other value falls into the last
                // branch.
                int status = tiXianHisModel.getStatus();
                if (status == 0) {
                    holder.mTiXianState.setText("审核中");
                    holder.mTiXianState.setTextColor(ColorUtil.getColor(context, R.color.color_999999));
                } else if (status == 1) {
                    holder.mTiXianState.setText("已结算");
                    holder.mTiXianState.setTextColor(ColorUtil.getColor(context, R.color.color_009688));
                } else {
                    holder.mTiXianState.setText("提现失败,请联系客服");
                    holder.mTiXianState.setTextColor(ColorUtil.getColor(context, R.color.color_009688));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public int getItemCount() {
        return tiXianHisModels.size();
    }

    class TiXianViewHolder extends RecyclerView.ViewHolder {
        private TextView mAlipayAccount;
        private TextView mTiXianMoney;
        private TextView mTiXianTime;
        private TextView mTiXianState;

        public TiXianViewHolder(View itemView) {
            super(itemView);
            mAlipayAccount = (TextView) ViewUtil.find(itemView, R.id.alipay_account);
            mTiXianMoney = (TextView) ViewUtil.find(itemView, R.id.tixian_money);
            mTiXianTime = (TextView) ViewUtil.find(itemView, R.id.tixian_time);
            mTiXianState = (TextView) ViewUtil.find(itemView, R.id.tixian_state);
        }
    }
}
