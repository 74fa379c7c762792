package com.quarevio.xiaotaoxin.view;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Helper for long image lists: image loading pauses while the list flings and resumes once it
 * settles or is dragged.
 */
public class CallBackRecycleView {

    public static void assistRcyclerView(RecyclerView recyclerView) {
        // Adds one listener per call, so calling twice on one list adds two.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a fling pauses; idle and dragging both resume loading for this context's
                // requests.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(recyclerView.getContext()).pauseRequests();
                } else {
                    Glide.with(recyclerView.getContext()).resumeRequests();
                }
            }
        });
    }
}
