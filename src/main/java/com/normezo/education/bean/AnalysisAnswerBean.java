/*
 * Holds the display state of one answer option on the analysis screen: its title, its id, a type
 * code, and three flags for correct, wrongly chosen and struck out.
 */
package com.normezo.education.bean;

/**
 * 解析页的一个选项
 */

public class AnalysisAnswerBean {
    /**
     * 正确答案
     */
    private boolean correct;
    /**
     * 用户选错的答案
     */
    private boolean mistake;
    private String title;
    private String id;
    /**
     * 0-3 文字A-D，4-7 图片A-D
     */
    private int type;
    /**
     * 是否长按划掉
     */
    private boolean longClick;

    /**
     * correct and mistake are separate flags, so an option can carry neither, either or both,
     * depending on the setter calls.
     */
    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public boolean isMistake() {
        return mistake;
    }

    public void setMistake(boolean mistake) {
        this.mistake = mistake;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLongClick() {
        return longClick;
    }

    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }
}
