package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevio.xiaotaoxin.bean.shaidan.Menu;

import java.util.List;

/**
 * The page count follows the fragment list, and each post category at the same index supplies its
 * tab title.
 */
public class TabModel2FragmentAdapter extends FragmentPagerAdapter {

    private List<Menu> menus;
    private List<Fragment> fragments;

    /**
     * Fragments and menus are paired by index, so both lists must be in the same order.
     */
    public TabModel2FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<Menu> menus) {

        super(fm);
        this.menus = menus;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This throws if the menu list is shorter than the fragment list.
        return menus.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list sets the count, so menus beyond it get no page.
        return fragments.size();
    }
}
