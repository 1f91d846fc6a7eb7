/*
 * Holds one exercise question with its answering state: the stem as a list of text or image
 * segments, the option list, the chosen option id, time spent, and whether it is answered and
 * bookmarked. Both lists start empty rather than null. Their getters return the stored list
 * itself, so editing a returned list changes the bean's data.
 */
package com.normezo.education.bean;

import java.util.ArrayList;

/**
 * 一道练习题（题干、选项与作答情况）
 */

public class ExerciseBean {
    /**
     * 题目ID
     */
    private String questionId;
    /**
     * 材料题的材料标题
     */
    private String title;
    /**
     * 在服务器列表中的位置
     */
    private int position;
    /**
     * 是否已作答
     */
    private boolean answer;
    /**
     * 是否收藏 0否 1是
     */
    private int collected;
    /**
     * 答题用时（秒）
     */
    private long time;
    /**
     * 题目序号
     */
    private int sort;
    /**
     * 题型 0选择题 1材料题
     */
    private int type;
    /**
     * 题干
     */
    private ArrayList<ExerciseQuestion> questionList = new ArrayList<>();
    /**
     * 选项
     */
    private ArrayList<ExerciseAnswer> answerList = new ArrayList<>();
    /**
     * 所选选项ID
     */
    private String selectedAnswerId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    /**
     * collected is an int flag, not a boolean; only 0 and 1 are described, and nothing here
     * rejects other values.
     */
    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    /**
     * The value is a long count of seconds, so callers working in milliseconds must multiply by
     * 1000.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<ExerciseQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(ArrayList<ExerciseQuestion> questionList) {
        this.questionList = questionList;
    }

    public ArrayList<ExerciseAnswer> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<ExerciseAnswer> answerList) {
        this.answerList = answerList;
    }

    public String getSelectedAnswerId() {
        return selectedAnswerId;
    }

    /**
     * selectedAnswerId is stored apart from the selected flags in answerList, and nothing here
     * keeps the two in step.
     */
    public void setSelectedAnswerId(String selectedAnswerId) {
        this.selectedAnswerId = selectedAnswerId;
    }
}
