/*
 * Holds one ranking row for a match as a serializable bean: the user's avatar and name, the
 * correct count, the total question count, the correct rate and the answer time.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class MatchRankInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "用户头像")
    private String headUrl;
    @AutoJavadoc(desc = "", name = "用户昵称")
    private String userName;
    @AutoJavadoc(desc = "", name = "正确数量")
    private Integer rightNum;
    @AutoJavadoc(desc = "", name = "总题量")
    private Integer allSubjectNum;
    @AutoJavadoc(desc = "", name = "正确率")
    private Integer rightRate;
    @AutoJavadoc(desc = "", name = "答题时长（秒）")
    private Integer answerTime;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getRightNum() {
        return rightNum;
    }

    public void setRightNum(Integer rightNum) {
        this.rightNum = rightNum;
    }

    public Integer getAllSubjectNum() {
        return allSubjectNum;
    }

    public void setAllSubjectNum(Integer allSubjectNum) {
        this.allSubjectNum = allSubjectNum;
    }

    public Integer getRightRate() {
        return rightRate;
    }

    public void setRightRate(Integer rightRate) {
        this.rightRate = rightRate;
    }

    public Integer getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(Integer answerTime) {
        this.answerTime = answerTime;
    }
}
