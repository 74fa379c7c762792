/*
 * Wraps a ViewPager and a page indicator into an auto-advancing banner. initView inflates the
 * layout, then wires the pager to ImgAdapter, a page-change listener that keeps the indicator in
 * step, and a touch listener. Auto-scroll runs through a Handler holding a weak reference to this
 * view: nextScroll queues message 1638 two seconds out, and handling it advances one page,
 * wrapping to the first, and queues the next. Touch down or move cancels the pending message, and
 * release or cancel restarts it. Each set*Data method loads the adapter, jumps to page 0 without
 * animation and starts the timer.
 */
package com.quarevio.xiaotaoxin.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.home_model.BannerModel;
import com.quarevio.xiaotaoxin.bean.home_model.GuiDeModel;
import com.quarevio.xiaotaoxin.bean.pinpai.FocusModel;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.adapter.ImgAdapter;
import com.quarevio.xiaotaoxin.widget.PageIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class BannerViewPager extends RelativeLayout {
    private ViewPager banner_viewpager;
    private PageIndicatorView page_indicator_view;
    private Handler handler;
    private ImgAdapter imgAdapter;

    public BannerViewPager(Context context) {
        super(context);
        initView();
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The handler must exist before initPager, because the touch and page listeners it
        // installs call nextScroll and stopScroll, which use handler.
        handler = new BannerHandler(this);
        // Inflating with this as root attaches the layout's views as children of this
        // RelativeLayout, so the finds below search this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner_viewpager, this);
        banner_viewpager = ViewUtil.find(rootView, R.id.banner_viewpager);
        page_indicator_view = ViewUtil.find(rootView, R.id.page_indicator_view);
        initPager();
    }

    private void initPager() {
        imgAdapter = new ImgAdapter(getContext());
        banner_viewpager.setAdapter(imgAdapter);
        banner_viewpager.addOnPageChangeListener(new BannerPageChangeListener());
        // Returns false, so the ViewPager still receives and handles swipes; this listener only
        // pauses and resumes the timer.
        banner_viewpager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stopScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        nextScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        stopScroll();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    // Indicator count follows the list size, and the jump to page 0 plus nextScroll restart
    // rotation from the first image, replacing any pending tick.
    public void setBannerData(List<String> imageBanner) {
        if (OtherUtil.isNotEmpty(imgAdapter)) {
            page_indicator_view.setCount(imageBanner.size());
            imgAdapter.setBannerImageData(imageBanner);
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }

    public void setGuiDeData(List<GuiDeModel> guiDeDataModel) {
        if (OtherUtil.isNotEmpty(imgAdapter)) {
            // Guide data sets the indicator count to 0, so no dots are drawn here, though pages
            // still auto-advance.
            page_indicator_view.setCount(0);
            imgAdapter.setGuiDeAdData(guiDeDataModel);
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }

    public void sethomeData(List<BannerModel> imageBanner) {
        if (OtherUtil.isNotEmpty(imgAdapter)) {
            page_indicator_view.setCount(imageBanner.size());
            imgAdapter.setHomeImageData(imageBanner);
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }

    public void setPinnPaiData(List<FocusModel> imageBanner) {
        if (OtherUtil.isNotEmpty(imgAdapter)) {
            page_indicator_view.setCount(imageBanner.size());
            imgAdapter.setPinPaiImageData(imageBanner);
            banner_viewpager.setCurrentItem(0, false);
            nextScroll();
        }
    }

    class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager settles after a swipe or an automatic move, the two-second timer
            // restarts from that moment.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    nextScroll();
                } else {
                    stopScroll();
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            page_indicator_view.setPosition(position);
        }
    }

    // Removing first keeps at most one pending tick, so repeated calls from touch release, idle
    // state and data loads never stack up and speed up rotation.
    private void nextScroll() {
        handler.removeMessages(1638);
        handler.sendEmptyMessageDelayed(1638, 2000);
    }

    private void stopScroll() {
        handler.removeMessages(1638);
    }

    // Static with a weak reference so a queued tick does not keep the view alive; if the view has
    // been collected, the message is ignored.
    private static class BannerHandler extends Handler {
        private WeakReference<BannerViewPager> bannerViewPager;

        private BannerHandler(BannerViewPager bannerViewPager) {
            this.bannerViewPager = new WeakReference<>(bannerViewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            BannerViewPager bannerViewPager = this.bannerViewPager.get();
            if (OtherUtil.isNotEmpty(bannerViewPager)) {
                switch (msg.what) {
                    case 1638:
                        // auto-scroll to the next page, wrapping to the first
                        PagerAdapter adapter = bannerViewPager.banner_viewpager.getAdapter();
                        // With fewer than two pages nothing moves and no tick is queued, so
                        // rotation stops until nextScroll is called again. With 3 pages on page 2,
                        // position becomes 3, equals count and wraps to 0 with animation.
                        if (adapter != null && adapter.getCount() >= 2) {
                            int count = adapter.getCount();
                            int position = bannerViewPager.banner_viewpager.getCurrentItem();
                            position++;
                            if (position == count) {
                                position = 0;
                            }
                            bannerViewPager.banner_viewpager.setCurrentItem(position, true);
                            // Queues the next tick; the idle callback after this animated move
                            // also calls nextScroll, which replaces this pending tick rather than
                            // adding a second.
                            bannerViewPager.nextScroll();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
