package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come from the fragment list, and titles come from the matching index of the title array.
 */
public class TabLayoutFragmentAdapter extends FragmentPagerAdapter {

    private String[] mTilte;
    private List<Fragment> fragments;

    /**
     * The array is kept by reference, and its length is never checked against the fragment list.
     */
    public TabLayoutFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] mTilte) {

        super(fm);
        this.mTilte = mTilte;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title array must have at least as many entries as the fragment list.
        return mTilte[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list sets the count, so titles beyond it are never shown.
        return fragments.size();
    }
}
