/*
 * Serves a ViewPager of fragments whose tab titles are built from TimeBuyModel times. The page
 * count comes from fragments, and menus is indexed by the same position, so it must be at least as
 * long. defaultPoint marks the current tab and splits the titles into three labels.
 */
package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;

import java.util.List;

public class TabModel4FragmentAdapter extends FragmentPagerAdapter {

    private List<TimeBuyModel> menus;
    private List<Fragment> fragments;
    private int defaultPoint = 0;

    public TabModel4FragmentAdapter(FragmentManager fm, List<Fragment> fragments,
                                    List<TimeBuyModel> menus, int defaultPoint) {

        super(fm);
        this.menus = menus;
        this.defaultPoint = defaultPoint;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {

        // With defaultPoint 2 and getTime() giving "10": position 1 yields "10:00\n 已开抢 ",
        // position 2 yields "10:00\n 抢购中 " and position 3 yields "10:00\n即将开抢". The \n puts the
        // label on a second line of the tab.
        if (position < defaultPoint) {
            return menus.get(position).getTime() + ":00\n 已开抢 ";
        } else if (position == defaultPoint) {
            return menus.get(position).getTime() + ":00\n 抢购中 ";
        } else
            return menus.get(position).getTime() + ":00\n即将开抢";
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
