/*
 * One part of an interview question stem, either text or an image, with its own code. The kind
 * code decides how the name field should be read. The class only stores values and checks none of
 * them.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 面试题干内容</B>
 * <P>
 **/
public class ExInterviewSubjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "面试题干编码")
    private String interviewSubjectId;

    /**
     * The label gives 0 for text and 1 for an image.
     */
    @AutoJavadoc(desc = "", name = "面试题干类型 0文字1图片")
    private Integer interviewSubjectKind;

    /**
     * Read according to interviewSubjectKind; the label does not say what this holds for an image.
     */
    @AutoJavadoc(desc = "", name = "面试题干名称")
    private String interviewSubjectName;

    public String getInterviewSubjectId() {
        return interviewSubjectId;
    }

    public void setInterviewSubjectId(String interviewSubjectId) {
        this.interviewSubjectId = interviewSubjectId;
    }

    public String getInterviewSubjectName() {
        return interviewSubjectName;
    }

    public void setInterviewSubjectName(String interviewSubjectName) {
        this.interviewSubjectName = interviewSubjectName;
    }

    public Integer getInterviewSubjectKind() {
        return interviewSubjectKind;
    }

    public void setInterviewSubjectKind(Integer interviewSubjectKind) {
        this.interviewSubjectKind = interviewSubjectKind;
    }
}
