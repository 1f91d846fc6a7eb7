/*
 * Shows a swipeable viewer of image paths passed in the starting intent, opened at a chosen index.
 * The paths arrive under the "path" extra and the start index under "position". Both feed a
 * UrlPagerAdapter set on a GalleryViewPager, and the adapter's clean is called when the activity
 * is destroyed.
 */
package com.base.library.view.systemPhotoAlbum;

import android.os.Bundle;

import com.base.library.R;
import com.base.library.activity.BaseActivity;
import com.base.library.view.galleryViewPager.BasePagerAdapter;
import com.base.library.view.galleryViewPager.GalleryViewPager;
import com.base.library.view.galleryViewPager.UrlPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhotoInfoActivity extends BaseActivity {


    private GalleryViewPager mViewPager;
    private PhotoInfoFragment mPhotoInfoFragment;
    private ArrayList<PhotoInfoFragment> fragments = new ArrayList<PhotoInfoFragment>();
    private UrlPagerAdapter pagerAdapter;
    private List<String> items = new ArrayList<>();

    private gallery_adapter gallery_adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_info_activity);
        init();
    }

    private void init() {

        setTitleName("图片详情");

        // The items.size() check below needs this extra to be present, since a missing extra gives
        // null.
        items = getIntent().getStringArrayListExtra("path");
        int position = getIntent().getIntExtra("position", 0);

        mViewPager = (GalleryViewPager) findViewById(R.id.gallery);
        pagerAdapter = new UrlPagerAdapter(this, items);
        pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
            @Override
            public void onItemChange(int currentPosition) {

            }
        });

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(0);
        // An index at or past the end leaves the pager on its first page; for example, position 5
        // with 3 paths stays at 0.
        if (position < items.size())
            mViewPager.setCurrentItem(position);

    }

    @Override
    protected void onDestroy() {
        pagerAdapter.clean();
        super.onDestroy();
    }
}
