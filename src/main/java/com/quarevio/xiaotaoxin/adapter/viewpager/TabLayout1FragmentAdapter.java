package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevio.xiaotaoxin.bean.Category;

import java.util.List;

/**
 * Pages come from the fragment list, and titles come from the matching index of the category list.
 */
public class TabLayout1FragmentAdapter extends FragmentPagerAdapter {

    private List<Category> mTilte;
    private List<Fragment> fragments;

    public TabLayout1FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<Category> mTilte) {

        super(fm);
        this.mTilte = mTilte;
        this.fragments = fragments;

    }

    /**
     * Appends the pages and their titles after those already there. The two lists must stay the
     * same length and in the same order.
     */
    public void addList(List<Fragment> fragments, List<Category> mTilte) {

        this.fragments.addAll(fragments);
        this.mTilte.addAll(mTilte);
        notifyDataSetChanged();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must have at least as many entries as the fragment list, or this throws
        // for the extra pages.
        return mTilte.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
