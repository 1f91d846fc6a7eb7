/*
 * Serializable record for an essay category: its code, its name and how many questions it holds.
 * The fields are public and are also read and written through the getters and setters. The
 * AutoJavadoc annotations repeat the field labels. num is a boxed Integer, so it is null until
 * set.
 */
package com.normezo.education.bean;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 申论分类
 */
public class EssayCategoryInfo implements Serializable {
    /**
     * 申论分类编码
     */
    @AutoJavadoc(name = "申论分类编码", desc = "")
    public String essayCategoryId;

    /**
     * 申论分类名称
     */
    @AutoJavadoc(name = "申论分类名称", desc = "")
    public String essayCategoryName;

    /**
     * 申论分类题目数量
     */
    @AutoJavadoc(name = "申论分类题目数量", desc = "")
    public Integer num;

    public String getEssayCategoryId() {
        return essayCategoryId;
    }

    public void setEssayCategoryId(String essayCategoryId) {
        this.essayCategoryId = essayCategoryId;
    }

    public String getEssayCategoryName() {
        return essayCategoryName;
    }

    public void setEssayCategoryName(String essayCategoryName) {
        this.essayCategoryName = essayCategoryName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
