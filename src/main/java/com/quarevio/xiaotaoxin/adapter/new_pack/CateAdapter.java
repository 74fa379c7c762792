/*
 * Renders category labels in a RecyclerView through the BaseRecycleAdapter hooks: a fixed item
 * layout, a holder wrapping one TextView, and a binding step that styles each label by its model's
 * click flag. Taps are forwarded by position to the ItemCateClickInterface set through
 * setCateClickInterface. The caller decides what a selection means, and must update the models'
 * click flags itself for the style to change.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.newpack.CateModel;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

public class CateAdapter extends BaseRecycleAdapter<CateModel> {

    public CateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.item_cate_new;
    }

    @Override
    public View.OnClickListener itemClick(int i) {
        // The listener captures the position i given when it is created, and it passes that index,
        // not the model, to the callback.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cateClickInterface.itemClickMethod(i);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View view) {
        return new CateViewHolder(view);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder viewHolder, CateModel cateModel, int i) {
        try {

            if (viewHolder instanceof CateViewHolder) {
                CateViewHolder cateViewHolder = (CateViewHolder) viewHolder;

                cateViewHolder.mCate.setText(cateModel.getName());
                // A clicked category gets bg01 with white text; any other category gets bg02 with
                // the grey color_666666, resolved against poCon.
                int bg = cateModel.isClick() ? R.drawable.shape_cate_bg01 : R.drawable.shape_cate_bg02;
                int textColor = cateModel.isClick() ? Color.WHITE : ColorUtil.getColor(poCon, R.color.color_666666);

                cateViewHolder.mCate.setBackgroundResource(bg);
                cateViewHolder.mCate.setTextColor(textColor);

            }

        } catch (Exception e) {
            // A binding failure is only printed, so a bad model leaves that row partly filled
            // instead of stopping the list.
            e.printStackTrace();
        }
    }

    class CateViewHolder extends RecyclerView.ViewHolder {
        private TextView mCate;

        public CateViewHolder(@NonNull View itemView) {
            super(itemView);

            mCate = ViewUtil.find(itemView, R.id.item_cate_text);
        }
    }

    public void setCateClickInterface(ItemCateClickInterface cateClickInterface) {
        this.cateClickInterface = cateClickInterface;
    }

    private ItemCateClickInterface cateClickInterface;

    public interface ItemCateClickInterface {
        public void itemClickMethod(int i);
    }
}
