/*
 * Serializable record of one interview question: its id, its name and an array of
 * ExInterviewSubjectInfo items, with plain getters and setters labelled by AutoJavadoc name
 * attributes.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewsInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "问题ID")
    private String questionId;

    @AutoJavadoc(desc = "", name = "问题名称")
    private String questionName;

    @AutoJavadoc(desc = "", name = "面试题目")
    private ExInterviewSubjectInfo[] exInterviewSubjectInfo;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    /**
     * Returns the stored array itself, and the setter keeps the array it is given, so callers
     * share it with this object.
     */
    public ExInterviewSubjectInfo[] getExInterviewSubjectInfo() {
        return exInterviewSubjectInfo;
    }

    public void setExInterviewSubjectInfo(ExInterviewSubjectInfo[] exInterviewSubjectInfo) {
        this.exInterviewSubjectInfo = exInterviewSubjectInfo;
    }
}
