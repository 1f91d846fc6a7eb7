/*
 * Holds one answer option of a question, with content that is text or an image and a flag for
 * whether it is the correct answer, in a serializable bean. Question objects carry arrays of it.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectOptionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "行测选项编码")
    private String subjectOptionId;
    @AutoJavadoc(desc = "", name = "行测选项内容")
    private String subjectOptionContent;
    @AutoJavadoc(desc = "", name = "行测选项类型 0文字1图片")
    private Integer subjectOptionKind;
    @AutoJavadoc(desc = "", name = "是否答案（0否1是）")
    private Integer isAnswer = 0;

    public String getSubjectOptionId() {
        return subjectOptionId;
    }

    public void setSubjectOptionId(String subjectOptionId) {
        this.subjectOptionId = subjectOptionId;
    }

    public String getSubjectOptionContent() {
        return subjectOptionContent;
    }

    public void setSubjectOptionContent(String subjectOptionContent) {
        this.subjectOptionContent = subjectOptionContent;
    }

    public Integer getSubjectOptionKind() {
        return subjectOptionKind;
    }

    public void setSubjectOptionKind(Integer subjectOptionKind) {
        this.subjectOptionKind = subjectOptionKind;
    }

    public Integer getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(Integer isAnswer) {
        this.isAnswer = isAnswer;
    }
}
