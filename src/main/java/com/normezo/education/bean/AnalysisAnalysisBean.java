/*
 * Serializable holder for one integer Type of an analysis entry, with a plain getter and setter.
 */
package com.normezo.education.bean;

import java.io.Serializable;

/**
 * 解析分析
 */

public class AnalysisAnalysisBean implements Serializable {

    /**
     * 解析分析的类型
     */
    private int Type;
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
