package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzj.gallery.library.model.FocusModel;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.widget.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner configured by a chain: initBanner(list, gallery) starts a new configuration, the
 * add* calls set it up and finishConfig shows the pages. Every initBanner drops the pages, the
 * timer and the settings of the previous chain, so binding again never stacks them. Sizes in the
 * chain are in dp, the timer in seconds.
 */
public class BannerViewPager extends RelativeLayout {

    private ViewPager viewPager;
    private PageIndicatorView indicatorView;
    private List<FocusModel> models = new ArrayList<>();
    private boolean isGallery;
    private int roundCorners;
    private int delaySeconds;
    private OnClickBannerListener bannerListener;

    /**
     * One auto-scroll step. It re-arms itself through startTimer, so it repeats until stopTimer
     * runs, the delay is 0, or the adapter is gone.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // With fewer than two pages nothing moves, and the timer is not re-armed.
            if (adapter == null || adapter.getCount() < 2) {
                return;
            }
            // Wraps from the last page to the first.
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next == adapter.getCount() ? 0 : next, true);
            startTimer();
        }
    };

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

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_banner_viewpager, this);
        viewPager = rootView.findViewById(R.id.banner_viewpager);
        indicatorView = rootView.findViewById(R.id.page_indicator_view);
        // Keeps the dots on the selected page, whether a swipe or the timer moved it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setPosition(position);
            }
        });
        // A finger on the banner holds the timer; lifting it starts a full delay again.
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        stopTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startTimer();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works.
                return false;
            }
        });
    }

    /**
     * Starts a new configuration for these banners; isGallery shrinks the pages beside the
     * current one.
     */
    public BannerViewPager initBanner(List<FocusModel> models, boolean isGallery) {
        // Drops a scroll step the previous chain may still have posted.
        stopTimer();
        // The list is kept by reference and read by the adapter on each getCount. It must not
        // change size without a new finishConfig, and a null list fails there.
        this.models = models;
        this.isGallery = isGallery;
        roundCorners = 0;
        delaySeconds = 0;
        bannerListener = null;
        // These restore the state that addPageMargin, finishConfig and addPoint may have changed
        // in an earlier chain.
        viewPager.setPageMargin(0);
        viewPager.setPadding(0, 0, 0, 0);
        viewPager.setPageTransformer(false, null);
        indicatorView.setVisibility(GONE);
        return this;
    }

    /**
     * pageMargin is the gap between pages (negative overlaps them), sideMargin how far the
     * current page stays from the banner's edges, leaving the neighbours visible.
     */
    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        viewPager.setPageMargin(dp(pageMargin));
        // Without this, the side padding would clip the neighbouring pages meant to show in the
        // margins.
        viewPager.setClipToPadding(false);
        // For example, 16 dp at density 3 gives 48 px on each side.
        viewPager.setPadding(dp(sideMargin), 0, dp(sideMargin), 0);
        return this;
    }

    /**
     * Shows the page dots, pointSize across.
     */
    public BannerViewPager addPoint(int pointSize) {
        ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
        params.height = dp(pointSize);
        indicatorView.setLayoutParams(params);
        indicatorView.setVisibility(VISIBLE);
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        // 0 or less turns auto-scroll off. The value is first used when finishConfig starts the
        // timer.
        delaySeconds = seconds;
        return this;
    }

    /**
     * Distance of the dots from the bottom of the banner.
     */
    public BannerViewPager addPointBottom(int bottom) {
        // Assumes the dots' parent gives MarginLayoutParams. Any other type throws
        // ClassCastException here.
        MarginLayoutParams params = (MarginLayoutParams) indicatorView.getLayoutParams();
        params.bottomMargin = dp(bottom);
        indicatorView.setLayoutParams(params);
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        // Radius is in dp and converted when each page loads. 0 keeps square corners.
        roundCorners = radius;
        return this;
    }

    /**
     * Shows the pages of this configuration from the first one and starts the timer.
     */
    public BannerViewPager finishConfig() {
        // The transformer is only set here; initBanner has already cleared any earlier one.
        if (isGallery) {
            viewPager.setPageTransformer(false, new GalleryTransformer());
        }
        // A new adapter each time restarts the pages at the first one.
        viewPager.setAdapter(new BannerPagerAdapter());
        indicatorView.setCount(models.size());
        startTimer();
        return this;
    }

    /**
     * Returns void, so it ends the chain. Call it after initBanner, which clears the listener. It
     * is read at click time, so setting it after finishConfig still works.
     */
    public void addBannerListener(OnClickBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    private void startTimer() {
        // Removing first keeps at most one scroll step pending.
        removeCallbacks(scrollRunnable);
        if (delaySeconds > 0) {
            // The long multiply keeps large second counts from overflowing int. For example, 3 s
            // gives 3000 ms.
            postDelayed(scrollRunnable, delaySeconds * 1000L);
        }
    }

    private void stopTimer() {
        removeCallbacks(scrollRunnable);
    }

    private int dp(int value) {
        // For example, 8 dp at density 2.75 gives 22 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position, FocusModel model);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // CenterCrop runs first so the corners are rounded on the cropped image that fills the
            // page, not on the source.
            RequestOptions options = roundCorners > 0
                    ? RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(dp(roundCorners))))
                    : RequestOptions.centerCropTransform();
            Glide.with(container.getContext()).load(models.get(position).getPict_url()).apply(options).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        // position is the page's own index, captured when the page was created.
                        bannerListener.onBannerClick(position, models.get(position));
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Pages beside the current one are drawn at 90% size.
     */
    private static class GalleryTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View page, float position) {
            // With side padding the current page sits at paddingLeft / clientWidth, not at 0.
            ViewPager pager = (ViewPager) page.getParent();
            // Width of the page area without the side padding; it is 0 before measuring, and then
            // no shift is made.
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                // For example, with 40 px left padding and a 400 px client width, the current page
                // reports 0.1 and is shifted back to 0.
                position -= (float) pager.getPaddingLeft() / clientWidth;
            }
            // Scale is 1 at the centre and falls linearly to 0.9 at one page away, staying 0.9
            // beyond that.
            float scale = 1f - 0.1f * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
