/*
 * Builds the page views for the looping banner adapter, in three variants. Plain image URLs and
 * home entries held as string maps become full-size, center-cropped ImageViews loaded through
 * GlideUtil.showBanner. Hub images get a fixed height with a width derived from an Attribute. The
 * first two builders share one lazily created LayoutParams object.
 */
package com.quarevio.xiaotaoxin.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarevio.xiaotaoxin.bean.shaidan.Attribute;
import com.quarevio.xiaotaoxin.utils.EnterActUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.lzj.gallery.library.util.GlideUtil;

import java.util.HashMap;

public class ImgAdapter extends LoopVPAdapter {

    /**
     * Created on first use and shared by every page from getItemView and getHomeView, so changing
     * it would resize all of those pages at once.
     */
    private ViewGroup.LayoutParams layoutParams;

    public ImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getItemView(String imgUrl) {
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ImageView imageView = new ImageView(mContext);
        imageView.refreshDrawableState();
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtil.showBanner(mContext, imgUrl, imageView);
        return imageView;
    }


    @Override
    protected View getHomeView(final HashMap<String, String> data) {
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ImageView imageView = new ImageView(mContext);
        imageView.refreshDrawableState();
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The map supplies the image under "pict_url"; "type", "url" and "name" are read only when
        // the page is clicked.
        GlideUtil.showBanner(mContext, data.get("pict_url"), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity, so home pages need an adapter built with an
                // Activity context.
                EnterActUtil.enter1212((Activity) mContext, data.get("type"), data.get("url"), data.get("name"));
            }
        });
        return imageView;
    }

    @Override
    protected View getHubBanner(final String imgUrl, Attribute attribute) {
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ImageView imageView = new ImageView(mContext);
        // This page gets its own params object, so the height and width set below do not change
        // any other page built by this adapter.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height is fixed at 360dp in pixels, and the width keeps the attribute's aspect ratio.
        int height = SystemUtil.dp2px(360.0F);
        // Multiplying before dividing keeps integer precision: W 800, H 600 and height 1080 give
        // width 1440. An H of 0 throws ArithmeticException.
        int width = attribute.getW() * height / attribute.getH();
        imageView.getLayoutParams().height =  height;
        imageView.getLayoutParams().width = width;
        GlideUtil.showBanner(mContext, imgUrl, imageView);
        return imageView;
    }

}
