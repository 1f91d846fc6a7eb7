/*
 * Holds one cell of an answer sheet: a title to show, a flag for whether its question has been
 * answered, and a position.
 */
package com.normezo.education.bean;

/**
 * 答题卡的一格
 */

public class AnswerSheetItemBean {
    private int position;
    /**
     * 是否已作答
     */
    private boolean answer;
    private String title;

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
