/*
 * Displays one local image in a zoomable view inside a fragment. The url travels in the fragment
 * arguments and is read back in onCreateView, and the layout is inflated through the base class's
 * setContentView. Loading starts through lazyLoad, which marks the fragment built and calls init,
 * and init fetches the bitmap from NativeImageLoader through a callback.
 */
package com.base.library.view.systemPhotoAlbum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.R;
import com.base.library.fragment.BaseFragment;
import com.base.library.view.zoomImageView.ZoomImageView;

/**
 * Suppressed for the constructor that takes the url; it also puts the url into the arguments, so
 * the system recreates the fragment through the no-argument constructor with its url.
 */
@SuppressLint("ValidFragment")
public class PhotoInfoFragment extends BaseFragment {

    /**
     * Passed unchanged to the loader on every request made in init.
     */
    private Point mPoint = new Point(0, 0);
    private ZoomImageView zoom_imageView;
    private String url;
    /**
     * Set by lazyLoad, so onCreateView does not start a second load once one has begun.
     */
    private boolean isBuild = false;


    public PhotoInfoFragment(Context mContext, String url) {
        this.url=url;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    public PhotoInfoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The url is read from the arguments rather than the field, so a fragment recreated
        // through the empty constructor still finds its image. getArguments returns null if no
        // arguments were ever set.
        url = getArguments().getString("url");

        setContentView(inflater, R.layout.photo_info_fragment);

        // Loads immediately only when isViewShown, inherited from BaseFragment, is false and
        // nothing has loaded yet.
        if (!this.isViewShown && !isBuild)
            lazyLoad();

        return main;
    }


    @Override
    protected void init() {

        zoom_imageView=(ZoomImageView)main.findViewById(R.id.zoom_imageView);
        NativeImageLoader.getInstance().loadNativeImage(url, mPoint, new NativeImageLoader.NativeImageCallBack() {
            @Override
            public void onImageLoader(Bitmap bitmap, String path) {
                // A null bitmap is ignored, which leaves the view unchanged.
                if (bitmap != null)
                    if(zoom_imageView!=null)
                        zoom_imageView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }
}
