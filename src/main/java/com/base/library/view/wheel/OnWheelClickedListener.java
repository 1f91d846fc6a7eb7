package com.base.library.view.wheel;

/**
 * 滑轮滚动监听器接口
 */
public interface OnWheelClickedListener {
    /**
     * 当轮子上的一个项目被点击时调用
     *  @param wheel 轮子视图，它的值已经更改
     *  @param itemIndex 单击项的索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
