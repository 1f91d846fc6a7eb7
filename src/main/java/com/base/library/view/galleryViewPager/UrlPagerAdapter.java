/*
 * Backs each pager page with a ZoomImageView filled from a local path through NativeImageLoader.
 * It keeps a list of live pages so that bitmaps arriving late are applied only to pages that still
 * exist. clean() blanks every live page and empties that list.
 */
package com.base.library.view.galleryViewPager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.R;
import com.base.library.view.systemPhotoAlbum.NativeImageLoader;
import com.base.library.view.zoomImageView.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按本地路径显示可缩放图片的适配器
 */
public class UrlPagerAdapter extends BasePagerAdapter {

    private final Context context;
    private final List<String> resources;
    /**
     * Holds the pages currently created and not yet destroyed or cleaned.
     */
    private final ArrayList<ZoomImageView> views = new ArrayList<>();

    public UrlPagerAdapter(Context context, List<String> resources) {
        this.context = context;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ZoomImageView imageView = new ZoomImageView(context);
        // A non-null return is shown at once. Otherwise the placeholder shows until the callback
        // supplies a bitmap.
        Bitmap bitmap = NativeImageLoader.getInstance().loadNativeImage(resources.get(position), new Point(0, 0),
                new NativeImageLoader.NativeImageCallBack() {
                    @Override
                    public void onImageLoader(Bitmap bitmap, String path) {
                        // The result is ignored for a page that was destroyed or cleaned in the
                        // meantime.
                        if (bitmap != null && views.contains(imageView))
                            imageView.setImageBitmap(bitmap);
                    }
                });
        if (bitmap != null)
            imageView.setImageBitmap(bitmap);
        else
            imageView.setImageResource(R.drawable.friends_sends_pictures_no);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        views.add(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the page means a later load result for it is skipped.
        views.remove(object);
    }

    /**
     * 释放页面上的图片，之后到达的加载结果不再显示
     */
    public void clean() {
        // Clearing the drawables releases the shown bitmaps. Emptying the list stops pending
        // results from being applied.
        for (ZoomImageView view : views)
            view.setImageDrawable(null);
        views.clear();
    }
}
