/*
 * Holds application-wide statics: a ToastUtil created in onCreate, the title-bar ThemBean that
 * BaseActivity.setContentView reads, and two image display option sets built by initApp. Until
 * initApp has run, both option getters return null and the ImageLoader singleton is not
 * initialized by this class.
 */
package com.base.library.application;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.base.library.R;
import com.base.library.bean.ThemBean;
import com.base.library.util.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 应用基类：全局提示、主题和图片加载配置。
 */
public class BaseApplication extends Application {
    private static ToastUtil toastUtil;
    /**
     * Starts as an empty ThemBean with every field at 0, so BaseActivity keeps its layout defaults
     * until setThemBean replaces it.
     */
    private static ThemBean themBean = new ThemBean();
    private static DisplayImageOptions optionsHeadPortrait;
    private static DisplayImageOptions optionsRectangular;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only in the application's onCreate, so getToastUtil returns null before that.
        toastUtil = new ToastUtil(this);
    }

    /**
     * 全局提示
     */
    public static ToastUtil getToastUtil() {
        return toastUtil;
    }

    public static ThemBean getThemBean() {
        return themBean;
    }

    /**
     * 设置标题栏主题
     */
    public static void setThemBean(ThemBean themBean) {
        // A new theme affects only activities whose setContentView runs afterwards; title bars
        // that already exist are not restyled.
        BaseApplication.themBean = themBean;
    }

    /**
     * 头像图片配置
     */
    public static DisplayImageOptions getOptionsHeadPortrait() {
        return optionsHeadPortrait;
    }

    /**
     * 矩形图片配置
     */
    public static DisplayImageOptions getOptionsRectangular() {
        return optionsRectangular;
    }

    /**
     * 显示用户头像
     */
    public void showUserIcon(String url, ImageView imageView) {
        // Uses the head-portrait options, so initApp must have run first.
        ImageLoader.getInstance().displayImage(url, imageView, getOptionsHeadPortrait());
    }

    /**
     * 初始化图片加载
     */
    public void initApp() {
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).build());
        // Head portraits use one default drawable for loading, an empty URI and failure, are
        // cached in memory and on disk, decoded as RGB_565, and drawn with a corner radius of
        // 1000.
        optionsHeadPortrait = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_default)
                .showImageForEmptyUri(R.drawable.user_default)
                .showImageOnFail(R.drawable.user_default)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000))
                .build();
        // Same settings as above, with its own placeholder and no rounding.
        optionsRectangular = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_picture)
                .showImageForEmptyUri(R.drawable.default_picture)
                .showImageOnFail(R.drawable.default_picture)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
