/*
 * Pairs a list of fragments with a list of MenuModel titles for a ViewPager. getItem and
 * getPageTitle index both lists by the same position, while the count comes from fragments alone.
 * So menus must be at least as long as fragments and in matching order.
 */
package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevio.xiaotaoxin.bean.MenuModel;

import java.util.List;

public class TabModel3FragmentAdapter extends FragmentPagerAdapter {

    private List<MenuModel> menus;
    private List<Fragment> fragments;

    public TabModel3FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<MenuModel> menus) {

        super(fm);
        this.menus = menus;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).getMenu();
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
