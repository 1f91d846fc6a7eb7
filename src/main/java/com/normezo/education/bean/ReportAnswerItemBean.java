/*
 * Carries one answer-sheet cell as a label and a status code; type defaults to 0, the unanswered
 * state, until it is set.
 */
package com.normezo.education.bean;

/**
 * 报告答题卡的一格
 */

public class ReportAnswerItemBean {
    private String name;
    /**
     * 0未答 1答对 2答错
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
