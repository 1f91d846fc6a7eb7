/*
 * Describes one selectable practice amount as an id, a display name and a selected flag; selected
 * starts false, and nothing here keeps only one bean selected.
 */
package com.normezo.education.bean;

/**
 * 练习题量bean
 */

public class RelationBean {
    private String id;
    private String name;
    /**
     * 是否为当前选中的题量
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
