/*
 * Holds one row of a ranking as a mutable bean: an avatar URL, a nickname, answer and question
 * counts, a right rate, a predicted score and a time text, each read and written only through its
 * plain getter and setter pair.
 */
package com.normezo.education.bean;

/**
 * 排名的一行
 */

public class RankBean {
    private String headUrl;
    private String nickName;
    /**
     * 答题量（竞赛报告中为答对题数）
     */
    private Integer answerNum;
    /**
     * 总题数
     */
    private Integer questionNum;
    /**
     * Boxed like the two counts above, so it stays null until set, while score is a primitive and
     * reads 0; nothing here derives the rate from answerNum and questionNum.
     */
    private Integer rightRate;
    /**
     * 预测分
     */
    private int score;
    /**
     * 用时
     */
    private String time;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(Integer answerNum) {
        this.answerNum = answerNum;
    }

    public Integer getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(Integer questionNum) {
        this.questionNum = questionNum;
    }

    public Integer getRightRate() {
        return rightRate;
    }

    public void setRightRate(Integer rightRate) {
        this.rightRate = rightRate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
