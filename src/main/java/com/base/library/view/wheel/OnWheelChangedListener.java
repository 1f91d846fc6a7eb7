package com.base.library.view.wheel;

/**
 * 滑轮值更改侦听器类的接口
 */
public interface OnWheelChangedListener {
    /**
     * 当当前物品通过滑轮改变时调用
     * @param wheel 轮子视图，它的值已经更改
     * @param oldValue 以前的值
     * @param newValue 当前值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
