package com.base.library.view.wheel;

/**
 * 滚轮适配器接口
 */
public interface WheelAdapter {
    /**
     * 得到项目的数量
     * @return 项目计数
     */
    int getItemsCount();

    /**
     * 获得按给定索引的项目。
     * @param index 项目编号
     * @return 指定索引的项目或空值
     */
    String getItem(int index);

    /**
     * 获取项目的最大长度
     * @return 项目的最大长度
     */
    int getMaximumLength();
}
