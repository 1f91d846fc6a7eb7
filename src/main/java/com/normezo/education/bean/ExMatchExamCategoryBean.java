/*
 * Adds a selection flag, false by default, to ExMatchExamCategoryInfo, with a plain getter and
 * setter.
 */
package com.normezo.education.bean;

import mobi.zendetro.exam.api.domain.ExMatchExamCategoryInfo;

public class ExMatchExamCategoryBean extends ExMatchExamCategoryInfo {
    boolean isSelect = false;
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
