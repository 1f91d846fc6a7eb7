package com.base.library.view.refresh;

/**
 * 刷新监听：下拉刷新与 RefreshLayout.AutoRefresh() 都会调用 refresh()
 */
public interface OnAutoRefreshListener {
    void refresh();
}
