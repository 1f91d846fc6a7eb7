package com.base.library.view.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮视图适配器接口
 */
public interface WheelViewAdapter {
    // 获得按给定索引的项目
    public View getItem(int index, View convertView, ViewGroup parent);
    
    // 获得项目的数量
    public int getItemsCount();
    
    // 空项，当滚动到循环边缘时显示
    public View getEmptyItem(View convertView, ViewGroup parent);
    
    // 注册数据集观察者对象
    public void registerDataSetObserver(DataSetObserver observer);
    
    // 注销数据集观察者对象
    public void unregisterDataSetObserver(DataSetObserver observer);
}
