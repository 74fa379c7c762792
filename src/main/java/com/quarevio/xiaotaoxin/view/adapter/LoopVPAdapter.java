package com.quarevio.xiaotaoxin.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.xiaotaoxin.bean.libao.ImgModel;
import com.quarevio.xiaotaoxin.bean.shaidan.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pager over banner pages. Each setter replaces all pages with one view per item, built by the
 * subclass: getItemView for a plain image URL, getHomeView for a clickable banner entry (keys
 * pict_url, type, url, name) and getHubBanner for a post image with its size.
 */
public abstract class LoopVPAdapter extends PagerAdapter {

    protected Context mContext;
    /**
     * Starts empty, so getCount is 0 before any setter runs.
     */
    private List<View> views = new ArrayList<>();

    public LoopVPAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract View getItemView(String imgUrl);

    protected abstract View getHomeView(HashMap<String, String> data);

    protected abstract View getHubBanner(String imgUrl, Attribute attribute);

    public void setBannerImageData(List<String> images) {
        List<View> list = new ArrayList<>();
        // An empty list leaves the pager with no pages.
        for (String image : images) {
            list.add(getItemView(image));
        }
        setViews(list);
    }

    public void setdetailImageData(List<ImgModel> models) {
        List<View> list = new ArrayList<>();
        for (ImgModel model : models) {
            list.add(getItemView(model.getUrl()));
        }
        setViews(list);
    }

    /**
     * attributes.get(i) holds the size of images.get(i).
     */
    public void sethubBanner(List<String> images, List<Attribute> attributes) {
        List<View> list = new ArrayList<>();
        // attributes must be at least as long as images, or get(i) throws. Extra attributes are
        // ignored.
        for (int i = 0; i < images.size(); i++) {
            list.add(getHubBanner(images.get(i), attributes.get(i)));
        }
        setViews(list);
    }

    private void setViews(List<View> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key is the view itself, as instantiateItem returns it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // The views are kept and added again when a page comes back. A view can have only one
        // parent, so destroyItem must remove it first.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * After a setter the old pages are gone, so every page is rebuilt.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
