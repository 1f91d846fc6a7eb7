/*
 * Feeds a fixed set of fragments to a ViewPager and gives each page the title at the same index in
 * tabList, so tabList needs at least as many entries as there are fragments, in the same order. As
 * a FragmentPagerAdapter, it keeps the pages it has created in the FragmentManager, which suits a
 * few pages that stay around.
 */
package com.normezo.education.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.library.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * 带标题的ViewPager适配器,配合TabLayout.setupWithViewPager使用
 */

public class MyTableViewAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;
    private ArrayList<String> tabList;

    public MyTableViewAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<String> tabList) {
        super(fm);
        this.fragments = fragments;
        this.tabList = tabList;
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
    public CharSequence getPageTitle(int position) {
        return tabList.get(position);
    }
}
