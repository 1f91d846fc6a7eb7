/*
 * Plain holder for three title-bar styling values, each an int where 0 means unset and
 * BaseActivity skips it.
 */
package com.base.library.bean;

/**
 * 标题栏主题：返回图标、状态栏颜色、标题栏背景色。
 */
public class ThemBean {
    /**
     * Drawable resource id for the back image.
     */
    private int backMipmap;
    /**
     * statusBarColor and titleBackground are color ints passed directly to setStatusBarColor and
     * setBackgroundColor, not resource ids.
     */
    private int statusBarColor;
    private int titleBackground;

    public int getBackMipmap() {
        return backMipmap;
    }

    public void setBackMipmap(int backMipmap) {
        this.backMipmap = backMipmap;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public int getTitleBackground() {
        return titleBackground;
    }

    public void setTitleBackground(int titleBackground) {
        this.titleBackground = titleBackground;
    }
}
