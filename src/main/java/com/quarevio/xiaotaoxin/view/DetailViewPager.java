/*
 * Compound view showing a ViewPager of images with an "n/total" page counter that advances on its
 * own every two seconds. Each data setter loads the shared ImgAdapter, jumps to the first page and
 * starts the timer. The timer is a Handler message, posted by nextScroll, that moves one page
 * forward, wraps to the first page after the last, and reposts itself. Touch down and move cancel
 * the pending message, while lifting the finger or the pager going idle reschedules it, so
 * auto-scroll pauses while the user drags.
 */
package com.quarevio.xiaotaoxin.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.libao.ImgModel;
import com.quarevio.xiaotaoxin.bean.shaidan.Attribute;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.adapter.ImgAdapter;
import com.lzj.gallery.library.util.OtherUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class DetailViewPager extends RelativeLayout {

    private ViewPager banner_viewpager;
    private TextView page_indicator_view;
    private ImgAdapter imgAdapter;
    private Handler handler;
    /**
     * Denominator of the counter text; set by whichever data setter ran last and 0 before any data
     * arrives.
     */
    private int size = 0;

    public DetailViewPager(Context context)
    {
        super(context);
        initView();
    }

    public DetailViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public DetailViewPager(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }


    private void initView()
    {
        // Created before the pager's listeners are attached, since touch and page callbacks call
        // nextScroll and stopScroll, which use it.
        handler = new BannerHandler(this);
        // Passing this as root attaches the inflated views directly to this RelativeLayout.
        View mapLayout = LayoutInflater.from(getContext()).inflate(R.layout.detail_banner_viewpager, this);
        banner_viewpager = ViewUtil.find(mapLayout, R.id.banner_viewpager);
        page_indicator_view = ViewUtil.find(mapLayout, R.id.curr_page_show);
        page_indicator_view.setText("0/0");
        initPager();
    }

    private void initPager() {
        imgAdapter = new ImgAdapter(getContext());

        banner_viewpager.setAdapter(imgAdapter);
        banner_viewpager.setOnPageChangeListener(new BannerPageChangeListener());
        banner_viewpager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                        nextScroll();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ViewPager, so manual swiping still works
                // alongside the timer control.
                return false;
            }
        });
    }

    public void sethomeData(List<String> model){
        // When the check fails nothing changes: the old pages, counter and timer stay as they
        // were.
        if (OtherUtil.isNotEmpty(imgAdapter) && OtherUtil.isListNotEmpty(model)) {
            size = model.size();
            imgAdapter.setBannerImageData(model);
            page_indicator_view.setText("1/" + model.size());
            // Jumps without animation, so new data always restarts at "1/N" even if an earlier
            // list was showing a later page.
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }

    public void setDetailData(List<ImgModel> model){
        if (OtherUtil.isNotEmpty(imgAdapter) && OtherUtil.isListNotEmpty(model)) {
            size = model.size();
            imgAdapter.setdetailImageData(model);
            page_indicator_view.setText("1/" + model.size());
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }

    public void setHubVp(List<String> datas, List<Attribute> attributeList){
        if (OtherUtil.isNotEmpty(imgAdapter) && OtherUtil.isListNotEmpty(datas)) {
            size = datas.size();
            imgAdapter.sethubBanner(datas, attributeList);
            page_indicator_view.setText("1/" + datas.size());
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }


    class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // position is zero-based: position 2 with size 5 shows "3/5".
            page_indicator_view.setText((position + 1) + "/" + size);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Idle follows both manual swipes and the handler's animated scrolls, so the countdown
            // restarts after either.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                nextScroll();
            }
        }
    }



    private void nextScroll() {
        // Removing first keeps at most one scroll message queued; repeated calls restart the
        // two-second countdown instead of stacking extra page turns.
        handler.removeMessages(BannerHandler.BANNER_SCROLL);
        handler.sendEmptyMessageDelayed(BannerHandler.BANNER_SCROLL, BannerHandler.BANNER_DELAYED_TIME);
    }

    private void stopScroll() {
        handler.removeMessages(BannerHandler.BANNER_SCROLL);
    }

    /**
     * Static with a weak reference so delayed messages still in the queue do not keep the view
     * alive.
     */
    private static class BannerHandler extends Handler {
        static final int BANNER_SCROLL = 0x666;
        private static final int BANNER_DELAYED_TIME = 2000;

        private final WeakReference<DetailViewPager> bannerViewPager;

        private BannerHandler(DetailViewPager view) {
            this.bannerViewPager = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            DetailViewPager viewPager = bannerViewPager.get();

            // If the view has been collected, the message is dropped and no new one is posted,
            // ending the chain.
            if (OtherUtil.isNotEmpty(viewPager) && msg.what == BANNER_SCROLL) {
                final PagerAdapter adapter = viewPager.banner_viewpager.getAdapter();

                if (adapter == null)
                    return;

                final int count = adapter.getCount();
                // With fewer than two pages nothing scrolls and nothing is reposted, so the timer
                // stays off until nextScroll is called again.
                if (count < 2)
                    return;

                // Wrap example: count 4 and current item 3 give curr 4, which equals count, so
                // item 0 is selected.
                final int curr = viewPager.banner_viewpager.getCurrentItem() + 1;
                viewPager.banner_viewpager.setCurrentItem((curr == count ? 0 : curr), true);
                viewPager.nextScroll();
            }
        }

    }


}
