/*
 * Adapts a RecyclerView whose item count is fixed at zero, so while that holds the RecyclerView
 * asks it for no rows and never reaches its holder creation or its empty binding.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.xiaotaoxin.R;

public class LiBaoAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater mInflater;

    public LiBaoAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_libao_layout,parent,false);
        return new LiBaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // No data source is held; the count stays zero whatever the adapter is given.
        return 0;
    }

    class LiBaoViewHolder extends RecyclerView.ViewHolder{

        public LiBaoViewHolder(View itemView) {
            super(itemView);

        }
    }
}
