/*
 * Holds one ability-change row of a report, pairing the old and new star counts under a title,
 * with a flag for drawing a separator line.
 */
package com.normezo.education.bean;

/**
 * 报告中能力变化的一行
 */

public class ReportPowerBean {
    private String title;
    /**
     * 原星级
     */
    private int starNum;
    /**
     * 新星级
     */
    private int starNumNew;
    /**
     * Defaults to false, as both star counts default to 0; no range is enforced on either count.
     */
    private boolean showLine;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public int getStarNumNew() {
        return starNumNew;
    }

    public void setStarNumNew(int starNumNew) {
        this.starNumNew = starNumNew;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
