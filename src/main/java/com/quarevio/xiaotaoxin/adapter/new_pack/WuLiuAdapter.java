/*
 * Binds a list of WuLiuModel entries into rows of item_wuliu_info, each with a status text and a
 * time beside a column of three line views. BaseRecycleAdapter inflates the layout and calls
 * baseViewHolder to wrap it in a WuLiuViewHolder, which looks up the five views once. It then
 * calls setDataToViews for each position. Row styling depends only on position: index 0 is
 * highlighted, and the ends of the list hide their outer line segments.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.order_new.WuLiuModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

public class WuLiuAdapter extends BaseRecycleAdapter<WuLiuModel> {

    public WuLiuAdapter(Context poCon) {
        super(poCon);
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View view) {
        return
                new WuLiuViewHolder(view);
    }

    @Override
    public int getLayout() {
        return R.layout.item_wuliu_info;
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder holder, WuLiuModel wuLiuModel, int position) {

        // Colors are resolved before the holder type check. Row 0 gets color_FF5700 text and
        // shape_wuliu00 as its marker; every other row gets color_999999 and shape_wuliu01.
        int lineColor = ColorUtil.getColor(poCon, R.color.line_color);
        int textColor = ColorUtil.getColor(poCon, position == 0 ? R.color.color_FF5700 : R.color.color_999999);
        // Holds a drawable resource id, not a color, and is applied with setBackgroundResource
        // below.
        int drawableColor = position == 0 ? R.drawable.shape_wuliu00 : R.drawable.shape_wuliu01;
        try {

            if (holder instanceof WuLiuViewHolder) {


                WuLiuViewHolder h = (WuLiuViewHolder) holder;
                h.mWuLiuText.setText(wuLiuModel.getStatus());
                h.mWuLiuTime.setText(wuLiuModel.getTime());

                h.mWuLiuTime.setTextColor(textColor);
                h.mWuLiuText.setTextColor(textColor);

                h.lineTop.setBackgroundColor(lineColor);
                h.lineBottom.setBackgroundColor(lineColor);
                h.lineCenter.setBackgroundResource(drawableColor);

                // the first entry has no line above it, the last none below it
                h.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                // INVISIBLE keeps the segment's space, so the markers stay aligned across rows.
                // With a single item both segments are hidden, because position 0 is also size
                // minus one.
                h.lineBottom.setVisibility(position == lists.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View.OnClickListener itemClick(int position) {
        // No click handling here; the base class passes this null to setOnClickListener on every
        // bind.
        return null;
    }

    class WuLiuViewHolder extends RecyclerView.ViewHolder {

        private View lineTop;
        private View lineBottom;
        private View lineCenter;
        private TextView mWuLiuText;
        private TextView mWuLiuTime;

        public WuLiuViewHolder(@NonNull View itemView) {
            super(itemView);
            mWuLiuText = ViewUtil.find(itemView, R.id.wuliu_info_text);
            mWuLiuTime = ViewUtil.find(itemView, R.id.wuliu_info_time);

            lineTop = ViewUtil.find(itemView, R.id.wuliu_line_top);
            lineBottom = ViewUtil.find(itemView, R.id.wuliu_line_bottom);
            lineCenter = ViewUtil.find(itemView, R.id.wuliu_line_center);
        }
    }


}
