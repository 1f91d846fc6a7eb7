/*
 * Serializable wrapper around a list of ExDataCategoryInfo so the list can be passed as one
 * object. The setter stores the given list reference and the getter returns that same reference.
 */
package com.normezo.education.bean;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExDataCategoryInfo;

/**
 * 对比传递bean
 */

public class ComparisonBean implements Serializable {
    private ArrayList<ExDataCategoryInfo> exDataCategoryInfoArrayList;

    public ArrayList<ExDataCategoryInfo> getExDataCategoryInfoArrayList() {
        return exDataCategoryInfoArrayList;
    }

    public void setExDataCategoryInfoArrayList(ArrayList<ExDataCategoryInfo> exDataCategoryInfoArrayList) {
        this.exDataCategoryInfoArrayList = exDataCategoryInfoArrayList;
    }
}
