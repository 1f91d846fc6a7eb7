/*
 * A SwipeRefreshLayout that sends both the pull gesture and AutoRefresh() to one
 * OnAutoRefreshListener. After the first layout it finds the nested RecyclerView and watches its
 * scrolling. An upward scroll that reaches the end calls OnLoadListener.onLoad(), which happens at
 * most once until LoadMoreComplete() clears isLoading. Loading is skipped while a refresh is
 * showing or when setCanLoadMore(false) has been called.
 */
package com.base.library.view.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 下拉刷新、上拉加载更多的布局，内部的滚动控件为 RecyclerView
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private OnAutoRefreshListener autoRefreshListener;
    private OnLoadListener onLoadListener;
    // 默认可以加载更多
    private boolean canLoadMore = true;
    /**
     * Set when a load starts and cleared only by LoadMoreComplete(). This prevents repeated onLoad
     * calls while the list stays at its end.
     */
    private boolean isLoading = false;
    private RecyclerView recyclerView;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pull gesture calls the same listener as AutoRefresh().
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (autoRefreshListener != null)
                    autoRefreshListener.refresh();
            }
        });
    }

    public void setAutoRefreshListener(OnAutoRefreshListener autoRefreshListener) {
        this.autoRefreshListener = autoRefreshListener;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * 显示刷新圈并刷新；post 执行，调用者可在此之后再准备刷新所需的数据
     */
    public void AutoRefresh() {
        // Posting defers the work until the current message is handled, which lets the layout be
        // ready before the spinner shows.
        post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                if (autoRefreshListener != null)
                    autoRefreshListener.refresh();
            }
        });
    }

    public void RefreshComplete() {
        // Hides the spinner. This must be called after each refresh finishes.
        setRefreshing(false);
    }

    public void LoadMoreComplete() {
        // Must be called after each load, or no further load is ever triggered.
        isLoading = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs once, after layout, when the children exist. The single scroll listener
        // is attached only on success, and the search is retried on later layouts until a
        // RecyclerView is found.
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
            if (recyclerView != null)
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        // 向上滑到最后一项时加载更多
                        if (dy > 0 && !view.canScrollVertically(1) && canLoadMore && !isLoading
                                && !isRefreshing() && onLoadListener != null) {
                            // The flag is set before the callback, so a synchronous callback
                            // cannot cause a second load.
                            isLoading = true;
                            onLoadListener.onLoad();
                        }
                    }
                });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        // A depth-first search that returns the first RecyclerView found, which may be this view's
        // descendant at any depth.
        if (view instanceof RecyclerView)
            return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
