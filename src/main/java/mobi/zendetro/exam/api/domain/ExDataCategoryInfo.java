/*
 * Carries one row of practice statistics for a category: answer count, accuracy, answering speed,
 * a week slot and a comparison type. dataType and week tag which comparison and which week a row
 * belongs to; apart from the category name, they are the only way to tell rows apart. The class
 * only stores values and computes nothing.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 做题数据按大类分类</B>
 * <P>
 **/
public class ExDataCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "答题量")
    private Integer answerNum;

    /**
     * The label gives 1 for an overall comparison and 2 for a per-category comparison.
     */
    @AutoJavadoc(desc = "", name = "1综合对比，2分类对比")
    private Integer dataType;

    @AutoJavadoc(desc = "", name = "答题速度")
    private Integer doTime;

    @AutoJavadoc(desc = "", name = "正确率")
    private Integer rightRate;

    @AutoJavadoc(desc = "", name = "分类名称")
    private String subjectCategoryName;

    /**
     * The label gives 1 to 4 for the first to the fourth week. Nothing here rejects 0, 5 or null.
     */
    @AutoJavadoc(desc = "", name = "1第一周，2第二周，3第三周，4第四周")
    private Integer week;

    public String getSubjectCategoryName() {
        return subjectCategoryName;
    }

    public void setSubjectCategoryName(String subjectCategoryName) {
        this.subjectCategoryName = subjectCategoryName;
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

    public Integer getDoTime() {
        return doTime;
    }

    public void setDoTime(Integer doTime) {
        this.doTime = doTime;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }
}
