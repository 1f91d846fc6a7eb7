/*
 * Holds one segment of a question stem, either a piece of text in content or an image address in
 * url; nothing here enforces that only one is set.
 */
package com.normezo.education.bean;

/**
 * 题干的一段：文字或图片
 */

public class ExerciseQuestion {
    /**
     * 文字
     */
    private String content;
    /**
     * 图片地址
     */
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
