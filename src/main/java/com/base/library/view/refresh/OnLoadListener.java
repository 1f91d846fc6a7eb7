/*
 * Callback for loading the next page of list data.
 */
package com.base.library.view.refresh;

/**
 * 加载更多监听：列表滑到最后一项时调用
 */
public interface OnLoadListener {
    void onLoad();
}
