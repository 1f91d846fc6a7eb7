/*
 * Carries one saved-question entry, pairing the saved record's id with the question's id and name,
 * in a serializable bean with plain accessors and no checks.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectCollectInfo implements Serializable {

    /**
     * Kept at 1 so older serialized copies still match this class version; changing it breaks
     * their deserialization.
     */
    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "行测收藏编码")
    private String collectSubjectId;
    @AutoJavadoc(desc = "", name = "行测问题编码")
    private String subjectQuestionId;
    @AutoJavadoc(desc = "", name = "行测问题名称")
    private String subjectQuestionName;

    public String getCollectSubjectId() {
        return collectSubjectId;
    }

    public void setCollectSubjectId(String collectSubjectId) {
        this.collectSubjectId = collectSubjectId;
    }

    public String getSubjectQuestionId() {
        return subjectQuestionId;
    }

    public void setSubjectQuestionId(String subjectQuestionId) {
        this.subjectQuestionId = subjectQuestionId;
    }

    public String getSubjectQuestionName() {
        return subjectQuestionName;
    }

    public void setSubjectQuestionName(String subjectQuestionName) {
        this.subjectQuestionName = subjectQuestionName;
    }
}
