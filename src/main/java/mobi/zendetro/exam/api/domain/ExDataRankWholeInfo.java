/*
 * One row of a site-wide predicted-score ranking: a user's avatar and nickname with that user's
 * site answer count, accuracy and predicted score. Field names and types match
 * ExDataRankProvinceInfo one for one; only the scope in their labels differs. The row has no rank
 * field, so position comes from the containing list.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 全站预测分排行</B>
 * <P>
 **/
public class ExDataRankWholeInfo implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay compatible when fields are added; added fields read back
     * as null.
     */
    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "全站答题量")
    private Integer answerNum;

    @AutoJavadoc(desc = "", name = "用户头像")
    private String headUrl;

    @AutoJavadoc(desc = "", name = "用户昵称")
    private String nickName;

    @AutoJavadoc(desc = "", name = "全站正确率")
    private Integer rightRate;

    /**
     * The predicted score, as an Integer that may be null; sorting rows by it needs a null-aware
     * comparison.
     */
    @AutoJavadoc(desc = "", name = "全站预测分")
    private Integer score;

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

    public Integer getRightRate() {
        return rightRate;
    }

    public void setRightRate(Integer rightRate) {
        this.rightRate = rightRate;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
