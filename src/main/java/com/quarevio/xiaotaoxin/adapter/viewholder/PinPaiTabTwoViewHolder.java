/*
 * Binds one brand row. The row shows the brand title and a "more" link that opens
 * RecommendActivity, and it holds a nested three-column grid of the brand's items built with
 * PinPaiChildAdapter. The parent list's adapter calls setDataToViews for each BrandModel.
 */
package com.quarevio.xiaotaoxin.adapter.viewholder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.RecommendActivity;
import com.quarevio.xiaotaoxin.bean.pinpai.BrandModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

public class PinPaiTabTwoViewHolder extends RecyclerView.ViewHolder{

    private RecyclerView recyclerView;
    private TextView title;
    private TextView mMore;
    public PinPaiTabTwoViewHolder(View itemView) {
        super(itemView);
        recyclerView = ViewUtil.find(itemView,R.id.pinpai_recycle);
        title = ViewUtil.find(itemView,R.id.home_pinpai_title);
        mMore = ViewUtil.find(itemView,R.id.home_pinpai_more);
    }

    /**
     * Each call creates a new layout manager and a new child adapter, so rebinding a recycled
     * holder replaces the previous nested grid entirely.
     */
    public void setDataToViews(final BrandModel model){
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are passed as alternating key and value strings; the numeric id is
                // converted with String.valueOf, and the title is sent under the key "classfity".
                ActivityUtil.startActivity(itemView.getContext(), RecommendActivity.class,"type","pinpai","cid",String.valueOf(model.getId()),"classfity",model.getTitle());
            }
        });
        title.setText(model.getTitle());
        // The grid has 3 columns, so 7 items fill 3 rows. Vertical scrolling is turned off so the
        // outer list handles all scrolling and the grid lays out every row in place.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(),3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager( gridLayoutManager);
        PinPaiChildAdapter adapter = new PinPaiChildAdapter(itemView.getContext(),model.getData());
        recyclerView.setAdapter(adapter);
    }
}
