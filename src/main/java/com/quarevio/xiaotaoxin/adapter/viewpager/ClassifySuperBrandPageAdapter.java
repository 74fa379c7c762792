package com.quarevio.xiaotaoxin.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quarevio.xiaotaoxin.bean.classify.HomeClassifyShopType2;

import java.util.List;

/**
 * One page per super-brand menu: the page count follows the fragment list, and the shop_menu
 * entry at the same index supplies the tab title.
 */
public class ClassifySuperBrandPageAdapter extends FragmentPagerAdapter {

    private HomeClassifyShopType2 data;
    private List<Fragment> fragments;

    /**
     * Both the fragment list and data are kept by reference, not copied.
     */
    public ClassifySuperBrandPageAdapter(FragmentManager fm, List<Fragment> fragments, HomeClassifyShopType2 data) {

        super(fm);
        this.data = data;
        this.fragments = fragments;

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if shop_menu has fewer entries than the fragment list, because positions run up
        // to getCount() - 1.
        return data.shop_menu.get(position).menu_name;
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
