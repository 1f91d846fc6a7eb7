/*
 * Holds one node of a category tree used for category practice, wrong answers and notes: its id,
 * its parent id, a title, a depth level, three line flags for drawing the tree, and three numbers
 * for stars and progress. Nodes refer to their parent by id only, so the tree exists only as a
 * flat list joined on fatherId.
 */
package com.normezo.education.bean;

import java.io.Serializable;

/**
 * 分类树的一个节点（分类练习、错题、笔记）
 */

public class QuestionBean implements Serializable {
    private String id;
    /**
     * 父分类ID，顶级为"0"
     */
    private String fatherId;
    private String title;
    /**
     * 层级 0-4
     */
    private int level;
    /**
     * Three independent flags for drawing connector lines in a row; the bean stores them but does
     * not derive them from level or position.
     */
    private boolean showLine;
    private boolean showLineTop;
    private boolean showBottomLine;
    /**
     * 星级（正确率/20）
     */
    private int starNum;
    /**
     * 已做题数
     */
    private int progressSelect;
    /**
     * 总题数
     */
    private int progressNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public boolean isShowLineTop() {
        return showLineTop;
    }

    public void setShowLineTop(boolean showLineTop) {
        this.showLineTop = showLineTop;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    /**
     * progressSelect and progressNum are independent ints, and nothing here keeps the done count
     * at or below the total.
     */
    public int getProgressSelect() {
        return progressSelect;
    }

    public void setProgressSelect(int progressSelect) {
        this.progressSelect = progressSelect;
    }

    public int getProgressNum() {
        return progressNum;
    }

    public void setProgressNum(int progressNum) {
        this.progressNum = progressNum;
    }
}
