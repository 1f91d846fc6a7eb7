/*
 * Represents one knowledge-point node of a report's statistics as a flat bean; nodes form a tree
 * only through fatherId naming another node's id, and the bean holds no list of children.
 */
package com.normezo.education.bean;

/**
 * 报告中知识点统计的一个节点
 */

public class ReportPointBean {
    private String id;
    /**
     * 父分类ID，顶级为"0"
     */
    private String fatherId;
    /**
     * Depth as supplied by the caller; nothing here checks it against the fatherId chain.
     */
    private int level;
    private boolean showLine;
    private String title;
    private String content;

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
