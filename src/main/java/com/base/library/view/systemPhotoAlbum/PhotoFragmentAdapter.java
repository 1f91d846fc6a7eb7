/*
 * Supplies pages to a fragment pager. The page count and titles come from a one-entry title list,
 * and each page comes from the given fragment list.
 */
package com.base.library.view.systemPhotoAlbum;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PhotoFragmentAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private ArrayList<PhotoInfoFragment> fragments;
    private ArrayList<String> tab_status=new ArrayList<>();


    public PhotoFragmentAdapter(FragmentManager fm, Context context, ArrayList<PhotoInfoFragment> fragments) {
        super(fm);
        mContext=context;
        this.fragments=fragments;

        // This single title fixes getCount at 1, so the pager asks only for position 0 unless more
        // titles are added.
        tab_status.add("图片标题");

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tab_status.get(position);
    }

    @Override
    public Fragment getItem(int arg0) {

        Fragment fragment;

        // Positions past the end of the list fall back to the first fragment, and an empty list
        // makes get(0) throw.
        if (arg0 < fragments.size()) {
            fragment = fragments.get(arg0);
        } else {
            fragment = fragments.get(0);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tab_status.size();
    }



}
