/*
 * Serves fragments from a caller-owned list to a ViewPager, saving and dropping the state of
 * off-screen pages as FragmentStatePagerAdapter does. Because getItemPosition reports every page
 * as gone, UpdateList rebuilds all pages from the changed list, unchanged ones included.
 */
package com.normezo.education.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.library.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * ViewPager的fragment适配器,list由调用者持有,删改后调用UpdateList刷新
 */

public class PagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<BaseFragment> list;

    public PagerAdapter(FragmentManager fm, ArrayList<BaseFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * 页面可被移除,刷新时重建所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void UpdateList() {
        notifyDataSetChanged();
    }
}
