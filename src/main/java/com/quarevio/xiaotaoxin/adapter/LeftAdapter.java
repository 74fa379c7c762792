/*
 * Draws a menu of SuperClassModel entries as one text row each, and styles each row as selected or
 * not from the model's isCoose flag. If an OnItemClickListener is set, taps reach it as row
 * positions. The selection state lives only in the models, so callers change it there and then
 * notify the adapter to restyle the rows.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.SuperClassModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftViewHolder>{

    private Context context;
    private List<SuperClassModel> menu;
    private OnItemClickListener onItemClickListener;

    public List<SuperClassModel> getMenu() {
        return menu;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public LeftAdapter(Context context){
        this.context = context;
        menu = new ArrayList<>();
    }

    /**
     * The previous list is left untouched; the adapter just points at the new one and redraws
     * every row.
     */
    public void setMenu(List<SuperClassModel> strings){
        this.menu = strings;
        notifyDataSetChanged();
    }
    @Override
    public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_super_class,parent,false);
        return new LeftViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LeftViewHolder holder, final int position) {
        if(position<menu.size()){
            SuperClassModel model = menu.get(position);

            try {
                // Both branches set the background and the text color, so a recycled row never
                // keeps the styling of the entry it showed before.
                if(model.isCoose()){
                    holder.textView.setBackgroundResource(R.drawable.style_button_circle);
                    holder.textView.setTextColor(ColorUtil.getColor(context,R.color.color_white));
                }else{
                    holder.textView.setBackgroundResource(R.drawable.style_button_white);
                    holder.textView.setTextColor(ColorUtil.getColor(context,R.color.color_666666));
                }
                holder.textView.setText(model.getName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(OtherUtil.isNotEmpty(onItemClickListener)){
                            // The position is the one captured at bind time.
                            onItemClickListener.itemClickListener(position);
                        }
                    }
                });
            }catch (Exception e){
                // A failure while styling or binding is printed, and the row is left as far as it
                // got.
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Each entry is exactly one row, with no header or footer.
        return menu.size();
    }

    class LeftViewHolder extends RecyclerView.ViewHolder{

        private TextView textView;
        public LeftViewHolder(View itemView) {
            super(itemView);
            textView = ViewUtil.find(itemView,R.id.super_class_item);
        }
    }
}
