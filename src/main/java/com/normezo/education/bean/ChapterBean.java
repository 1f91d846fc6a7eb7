/*
 * Holds one practice mode as an id, a title and a descriptive content string, all plain strings
 * set by the caller.
 */
package com.normezo.education.bean;

/**
 * 快速练习的一种模式
 */

public class ChapterBean {
    private String id;
    private String title;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
