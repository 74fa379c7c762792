/*
 * Lists ItemKuaiDiModel entries as text buttons in a RecyclerView through the BaseRecycleAdapter
 * hooks, showing each model's name. A tap looks up the model in the inherited lists, using the
 * position captured when the listener was made. It then hands the whole model to the
 * ItemKDInterface set through setItemKDInterface.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.BaseRecycleAdapter;
import com.quarevio.xiaotaoxin.bean.kuaidi.ItemKuaiDiModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

public class KuaiDiAdapter extends BaseRecycleAdapter<ItemKuaiDiModel> {

    public KuaiDiAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {

        return R.layout.item_kuaidi_layot;
    }

    @Override
    public View.OnClickListener itemClick(int i) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lookup runs at tap time, so it returns whatever sits at index i in lists at
                // that moment.
                ItemKuaiDiModel itemKuaiDiModel = lists.get(i);
                itemKDInterface.itemKDClickMethod(itemKuaiDiModel);

            }
        };
    }

    @Override
    public RecyclerView.ViewHolder baseViewHolder(View view) {
        return new KuaiDiViewHolder(view);
    }

    @Override
    public void setDataToViews(RecyclerView.ViewHolder viewHolder, ItemKuaiDiModel itemKuaiDiModel, int i) {
        try {

            if (viewHolder instanceof KuaiDiViewHolder) {

                KuaiDiViewHolder holder = (KuaiDiViewHolder) viewHolder;
                // Only the name is bound; nothing else from the model is shown in the row.
                holder.mTextBtn.setText(itemKuaiDiModel.getName());

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Holds the single TextView that carries each entry's name.
     */
    class KuaiDiViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextBtn;

        public KuaiDiViewHolder(@NonNull View itemView) {
            super(itemView);

            mTextBtn = ViewUtil.find(itemView, R.id.item_detail_tag);
        }
    }

    /**
     * The callback stored here receives every tapped model.
     */
    public void setItemKDInterface(ItemKDInterface itemKDInterface) {
        this.itemKDInterface = itemKDInterface;
    }

    private ItemKDInterface itemKDInterface;

    public interface ItemKDInterface {
        public void itemKDClickMethod(ItemKuaiDiModel itemKuaiDiModel);

    }
}
