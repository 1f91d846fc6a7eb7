/*
 * Holds one option of an exercise question: its id, its text or image address, a type code, and
 * two independent flags for chosen and struck out.
 */
package com.normezo.education.bean;

/**
 * 练习题的一个选项
 */

public class ExerciseAnswer {
    /**
     * 是否选中
     */
    private boolean selected;
    /**
     * 是否划掉
     */
    private boolean deleted;
    /**
     * 选项文字或图片地址
     */
    private String title;
    /**
     * 选项ID
     */
    private String id;
    /**
     * 0-3 文字A-D，4-7 图片A-D
     */
    private int type;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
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

    /**
     * Both code ranges use the same letter order, so type % 4 gives the letter index and type / 4
     * tells text (0) from image (1); for example, type 6 is image option C.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
