/*
 * Summary of one interview question: its code, its stem text and its difficulty. It mirrors
 * ExEssayInfo field for field, and difficulty is likewise kept as a String.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 面试信息</B>
 * <P>
 **/
public class ExInterviewInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "难度")
    private String difficulty;

    @AutoJavadoc(desc = "", name = "面试编码")
    private String interviewId;

    /**
     * Labelled as the question stem, so despite the Name suffix it holds the question text.
     */
    @AutoJavadoc(desc = "", name = "面试题干")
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

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }
}
