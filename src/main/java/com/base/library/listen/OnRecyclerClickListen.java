/*
 * Callback that reports a clicked RecyclerView item by its position.
 */
package com.base.library.listen;

/**
 * RecyclerView 条目点击回调
 */
public interface OnRecyclerClickListen {
    void onClick(int position);
}
