/*
 * Holds one part of a question stem, either text or an image according to its type code, in a
 * serializable bean; a question keeps an array of these.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectStemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "行测题干名称")
    private String subjectStemName;
    @AutoJavadoc(desc = "", name = "行测题干类型（0文字1图片）")
    private Integer subjectStemType;

    public String getSubjectStemName() {
        return subjectStemName;
    }

    public void setSubjectStemName(String subjectStemName) {
        this.subjectStemName = subjectStemName;
    }

    public Integer getSubjectStemType() {
        return subjectStemType;
    }

    public void setSubjectStemType(Integer subjectStemType) {
        this.subjectStemType = subjectStemType;
    }
}
