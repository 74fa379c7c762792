/*
 * Supplies a ViewPager with fragments from a list that can be swapped at runtime. setList replaces
 * the list and notifies the pager, and the pager then uses getItemPosition and getItemId to match
 * its existing pages to the new list.
 */
package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages come from the fragment list; the pages have no titles.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is held by reference. Edits made to it elsewhere reach the pager only
     * after a notifyDataSetChanged.
     */
    private List<Fragment> fragments;

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {

        super(fm);
        this.fragments = fragments;

    }

    /**
     * This replaces the list reference rather than appending.
     */
    public void setList(List<Fragment> fragments) {

        this.fragments = fragments;
        notifyDataSetChanged();

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags retained fragments by item id, and by default the id is the
        // position. Keying on the instance means a swapped-in fragment is not mistaken for the old
        // one at that index.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // For example, if [A, B, C] is replaced by [C, A], then A moves to 1, C moves to 0, and B
        // gets POSITION_NONE, so the pager removes it.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
