/*
 * Unlike the library, which draws an arrow-and-progress refresh header and a spinner footer and
 * animates them, this stub shows plain centred TextViews with fixed hint texts.
 */
package lib.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for jianghejie's XRecyclerView (re-packaged as lib.xrecyclerview): a RecyclerView whose
 * adapter is wrapped as [refresh header][header views][app items][load-more footer]. Pulling down
 * at the top past a threshold (or refresh()) calls onRefresh; coming to rest at the end while
 * load-more is on, not loading and not in the no-more state calls onLoadMore. Headers and footer
 * span all columns of a grid. reset() ends both.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_FIRST = 10002;

    private static final int STATE_NORMAL = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final TextView mRefreshHeader;
    private final TextView mFootView;
    private final int mRefreshHeight;
    private WrapAdapter mWrapAdapter;
    private final AdapterDataObserver mDataObserver = new DataObserver();
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private int refreshState = STATE_NORMAL;
    private int limitNumberToCallLoadMore = 1;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有了";
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootView = new TextView(context);
        mFootView.setGravity(Gravity.CENTER);
        int padding = mRefreshHeight / 4;
        mFootView.setPadding(0, padding, 0, padding);
        mFootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mFootView.setVisibility(GONE);
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        updateFootView();
    }

    public void setFootViewText(String loading, String noMore) {
        loadingHint = loading;
        noMoreHint = noMore;
        updateFootView();
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        updateFootView();
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        updateFootView();
    }

    public void refreshComplete() {
        setRefreshState(STATE_NORMAL, 0);
        setNoMore(false);
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    /** Shows the refresh header and calls onRefresh, as a finished pull does. */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            setRefreshState(STATE_REFRESHING, mRefreshHeight);
            mLoadingListener.onRefresh();
        }
    }

    private void updateFootView() {
        if (loadingMoreEnabled && isNoMore) {
            mFootView.setText(noMoreHint);
            mFootView.setVisibility(VISIBLE);
        } else if (loadingMoreEnabled && isLoadingData) {
            mFootView.setText(loadingHint);
            mFootView.setVisibility(VISIBLE);
        } else {
            mFootView.setVisibility(GONE);
        }
    }

    private void setRefreshState(int state, int height) {
        refreshState = state;
        if (state == STATE_REFRESHING) {
            mRefreshHeader.setText("正在刷新...");
        } else if (state == STATE_RELEASE_TO_REFRESH) {
            mRefreshHeader.setText("释放立即刷新");
        } else {
            mRefreshHeader.setText("下拉刷新");
        }
        ViewGroup.LayoutParams lp = mRefreshHeader.getLayoutParams();
        // The height changes in one step in this stub, so a released header jumps to zero or to
        // its refreshing height, where the library's header slides there with an animation.
        lp.height = Math.max(height, 0);
        mRefreshHeader.setLayoutParams(lp);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled || isLoadingData
                || isNoMore || refreshState == STATE_REFRESHING || getChildCount() == 0) {
            return;
        }
        int lastPosition = -1;
        for (int i = 0; i < getChildCount(); i++) {
            lastPosition = Math.max(lastPosition, getChildLayoutPosition(getChildAt(i)));
        }
        if (lastPosition >= getLayoutManager().getItemCount() - limitNumberToCallLoadMore - 1) {
            isLoadingData = true;
            updateFootView();
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        boolean onTop = mRefreshHeader.getParent() != null;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                int shown = mRefreshHeader.getLayoutParams().height;
                int height = shown + (int) (deltaY / 2);
                if (onTop && pullRefreshEnabled && refreshState != STATE_REFRESHING && (height > 0 || shown > 0)) {
                    setRefreshState(height > mRefreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL, height);
                    if (height > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (refreshState == STATE_RELEASE_TO_REFRESH && mLoadingListener != null) {
                    refresh();
                } else if (refreshState != STATE_REFRESHING && mRefreshHeader.getLayoutParams().height > 0) {
                    setRefreshState(STATE_NORMAL, 0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        private int itemOffset() {
            return mHeaderViews.size() + 1;
        }

        private boolean isItem(int position) {
            return position >= itemOffset() && position < itemOffset() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return itemOffset() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < itemOffset()) {
                return TYPE_HEADER_FIRST + position - 1;
            }
            if (isItem(position)) {
                return adapter.getItemViewType(position - itemOffset());
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            return isItem(position) ? adapter.getItemId(position - itemOffset()) : NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFootView);
            }
            if (viewType >= TYPE_HEADER_FIRST && viewType < TYPE_HEADER_FIRST + mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_FIRST));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - itemOffset());
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - itemOffset(), payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = (GridLayoutManager) manager;
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isItem(position) ? 1 : gridManager.getSpanCount();
                    }
                });
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (holder instanceof SimpleViewHolder) {
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
                return;
            }
            adapter.onViewAttachedToWindow(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {

        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Passes the app adapter's notifications on to the wrapper, moved past the headers. */
    private class DataObserver extends AdapterDataObserver {

        private int offset() {
            return mHeaderViews.size() + 1;
        }

        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + offset(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + offset(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + offset(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + offset(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + offset(), toPosition + offset());
        }
    }
}
