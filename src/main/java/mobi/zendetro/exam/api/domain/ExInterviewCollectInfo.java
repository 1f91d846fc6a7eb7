/*
 * Serializable pair of an interview's id and name, with plain getters and setters; field labels
 * come from the AutoJavadoc name attributes.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewCollectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "面试ID")
    private String interviewId;

    @AutoJavadoc(desc = "", name = "面试名称")
    private String interviewName;

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public String getInterviewName() {
        return interviewName;
    }

    public void setInterviewName(String interviewName) {
        this.interviewName = interviewName;
    }
}
