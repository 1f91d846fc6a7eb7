/*
 * One interview category: its code, its name and how many questions it holds. It has the same
 * shape as ExEssayCategoryInfo, but its fields are private, so access goes only through the
 * getters and setters.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 面试分类</B>
 * <P>
 **/
public class ExInterviewCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code is a String, so matching needs equals.
     */
    @AutoJavadoc(desc = "", name = "面试分类编码")
    private String interviewCategoryId;

    @AutoJavadoc(desc = "", name = "面试分类名称")
    private String interviewCategoryName;

    /**
     * The question count is an Integer and stays null until set.
     */
    @AutoJavadoc(desc = "", name = "面试题目数量")
    private Integer num;

    public String getInterviewCategoryId() {
        return interviewCategoryId;
    }

    public void setInterviewCategoryId(String interviewCategoryId) {
        this.interviewCategoryId = interviewCategoryId;
    }

    public String getInterviewCategoryName() {
        return interviewCategoryName;
    }

    public void setInterviewCategoryName(String interviewCategoryName) {
        this.interviewCategoryName = interviewCategoryName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
