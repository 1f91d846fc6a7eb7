/*
 * Serializable record of one subject category with its id, name, parent id and a count of mistaken
 * questions, exposed through plain getters and setters. Each field's label comes from the name
 * attribute of its AutoJavadoc annotation.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExErrorSubjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "分类ID")
    private String subjectCategoryId;

    @AutoJavadoc(desc = "", name = "分类名称")
    private String subjectCategoryName;

    /**
     * Id of the parent entry, as its annotation labels it.
     */
    @AutoJavadoc(desc = "", name = "父级ID")
    private String parentId;

    /**
     * Boxed Integer, so the count can be null when absent instead of defaulting to 0.
     */
    @AutoJavadoc(desc = "", name = "错题数")
    private Integer num;

    public String getSubjectCategoryId() {
        return subjectCategoryId;
    }

    public void setSubjectCategoryId(String subjectCategoryId) {
        this.subjectCategoryId = subjectCategoryId;
    }

    public String getSubjectCategoryName() {
        return subjectCategoryName;
    }

    public void setSubjectCategoryName(String subjectCategoryName) {
        this.subjectCategoryName = subjectCategoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
