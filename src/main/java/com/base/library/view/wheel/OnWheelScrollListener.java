package com.base.library.view.wheel;

/**
 * 车轮滚动监听器接口
 */
public interface OnWheelScrollListener {
    /**
     * 当开始滚动时调用
     * @param wheel 轮子视图，它的值已经更改
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * 当完成滚动时调用
     * @param wheel 轮子视图，它的值已经更改
     */
    void onScrollingFinished(WheelView wheel);
}
