/*
 * A ViewPager subclass that only passes its constructor arguments to the superclass.
 */
package com.base.library.view.galleryViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片浏览的 ViewPager；页面中放大的 ZoomImageView 能横向拖动时先由图片处理手势
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
