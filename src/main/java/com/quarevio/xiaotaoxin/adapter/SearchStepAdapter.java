/*
 * Builds a four-row search screen: a history header with a clear button, a flow of past search
 * terms, a hot-search header, and a flow of hot terms. The constructor reads stored history once,
 * and setLists supplies hot terms later and triggers a rebind. Each flow row hosts its own nested
 * adapter. A tap on a term in either flow is passed to the single OnItemContentClickListener set
 * on this adapter. The clear button on the history header wipes the stored history keys and gives
 * an empty list to whichever history adapter the hisAdapter field holds at that moment.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.model.HotSearchModel;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.MaxRecyclerView;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchStepAdapter extends RecyclerView.Adapter {
    /**
     * Hot terms handed to hotAdapter each time the last row is bound; setLists replaces this
     * reference rather than copying into it.
     */
    private List<HotSearchModel> lists ;
    /**
     * History terms read from preferences in the constructor, in stored order; only the
     * constructor adds to this list.
     */
    private List<String> hisList ;

    private HotSearchAdapter hotAdapter ;
    private HisSearchAdapter hisAdapter ;

    private Context poCon  ;

    private OnItemContentClickListener onItemContentClickListener ;

    public void setOnItemContentClickListener(OnItemContentClickListener onItemContentClickListener) {
        this.onItemContentClickListener = onItemContentClickListener;
    }

    public SearchStepAdapter(Context poCon) {
        hotAdapter = new HotSearchAdapter(poCon) ;
        hisAdapter = new HisSearchAdapter(poCon) ;
        this.poCon = poCon ;
        lists = new ArrayList<>() ;
        hisList = new ArrayList<>() ;
        List<String> hisData = SharedPreferencesUtil.getHisData();

        // keep at most the last 20 history entries
        int start = hisData.size() > 20 ? hisData.size() - 20 : 0;

        // Example: with 25 stored entries start is 5, so entries 5 to 24 are scanned; with 20 or
        // fewer entries every one is scanned.
        for(int j = start  ; j<hisData.size() ;j++) {
            String s = hisData.get(j);
            // An entry is skipped when its trimmed text already appears in hisList, otherwise it
            // is added as read, so the first occurrence in the scanned range is kept.
            if (!hisList.contains(s.trim())) {
                hisList.add(s);
            }
        }
    }

    /**
     * Replaces the hot list and redraws all rows; the new list reaches hotAdapter when row 3 is
     * next bound.
     */
    public void setLists(List<HotSearchModel> lists) {
        this.lists = lists;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType equals the position (see getItemViewType), so 0 is the history header, 1 the
        // history flow, 2 the hot header, and any other value the hot flow.
        if(viewType == 0) {

            View view = LayoutInflater.from(poCon).inflate(R.layout.item_step_his, parent, false);
            return new HisTopViewHolder(view) ;
        }else if(viewType == 1){

            View view = LayoutInflater.from(poCon).inflate(R.layout.item_recycle_view, parent, false);
            return new HisRecycleHolder(view) ;
        }else if(viewType == 2){

            View view = LayoutInflater.from(poCon).inflate(R.layout.item_step_hot, parent, false);
            return new HotTopViewHolder(view) ;
        }else {
            View view = LayoutInflater.from(poCon).inflate(R.layout.item_recycle_view, parent, false);
            return new HotRecycleHolder(view) ;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof HotRecycleHolder){
            ((HotRecycleHolder) holder).mHotRecycle.setAdapter(hotAdapter);
            // The same hotAdapter is reattached on each bind and given the current lists, and term
            // taps are relayed only when an outer listener has been set.
            hotAdapter.setLists(lists);
            hotAdapter.setOnItemContentClickListener(new OnItemContentClickListener() {
                @Override
                public void itemClickListener(String t) {
                    if(OtherUtil.isNotEmpty(onItemContentClickListener)) {
                        onItemContentClickListener.itemClickListener(t);
                    }
                }
            });
        }

        if(holder instanceof HisRecycleHolder){
            // A new history adapter is created on each bind and stored in the field, so the clear
            // button below acts on the adapter most recently attached to the history flow.
            hisAdapter = new HisSearchAdapter(poCon) ;
            ((HisRecycleHolder) holder).mHisRecycle.setAdapter(hisAdapter);
            hisAdapter.setLists(hisList) ;
            hisAdapter.setOnItemContentClickListener(new OnItemContentClickListener() {
                @Override
                public void itemClickListener(String t) {
                    if(OtherUtil.isNotEmpty(onItemContentClickListener)) {
                        onItemContentClickListener.itemClickListener(t);
                    }
                }
            });
        }

        if(holder instanceof HisTopViewHolder){

            ((HisTopViewHolder) holder).mClearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //清理数据
                    ToastUtils.show(poCon,"历史记录清理完成")  ;
                    // Both preference keys are blanked, and the history adapter is then handed an
                    // empty list so the flow empties at once.
                    SharedPreferencesUtil.setLongStringData("clip","") ;
                    SharedPreferencesUtil.setStringData("his_data","") ;
                    hisAdapter.setLists(new ArrayList<String>());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //都是四个类型
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each of the four rows its own view type, matching the four
        // branches in onCreateViewHolder.
        return position;
    }

    class HisTopViewHolder extends RecyclerView.ViewHolder{

        private ImageView mClearBtn ;

        public HisTopViewHolder(View view) {
            super(view);
            mClearBtn = ViewUtil.find(view,R.id.search_history_delete) ;
        }
    }

    class HisRecycleHolder extends RecyclerView.ViewHolder{

        private MaxRecyclerView mHisRecycle ;

        public HisRecycleHolder(View view) {
            super(view);
            mHisRecycle = ViewUtil.find(view, R.id.item_recycle_view);

            // Vertical scrolling is switched off so the nested flow does not scroll inside the
            // outer list; items get a spacing of 10 from SpaceItemDecoration.
            FlowLayoutManager layoutManager = new FlowLayoutManager() {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            mHisRecycle.addItemDecoration(new SpaceItemDecoration(10));
            mHisRecycle.setLayoutManager(layoutManager);
        }
    }

    /**
     * Header row for the hot section; it has no bound data or listeners.
     */
    class HotTopViewHolder extends RecyclerView.ViewHolder {
        public HotTopViewHolder(View view) {
            super(view);
        }
    }

    class HotRecycleHolder extends RecyclerView.ViewHolder{

        private MaxRecyclerView mHotRecycle ;

        public HotRecycleHolder(View view) {
            super(view);

            mHotRecycle = ViewUtil.find(view, R.id.item_recycle_view);

            // Set up the same way as the history flow: a non-scrolling flow layout with a spacing
            // of 10.
            FlowLayoutManager layoutManager = new FlowLayoutManager() {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            mHotRecycle.addItemDecoration(new SpaceItemDecoration(10));
            mHotRecycle.setLayoutManager(layoutManager);
        }
    }

}
