/*
 * One entry of a knowledge-point catalogue: an ID and a display name, both Strings, with plain
 * access methods. It holds no parent link and no children, so any hierarchy is kept outside this
 * type.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 知识点目录</B>
 * <P>
 **/
public class ExKnowledgeCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The ID is a String, so matching needs equals.
     */
    @AutoJavadoc(desc = "", name = "目录ID")
    private String knowledgeCategoryId;

    @AutoJavadoc(desc = "", name = "目录名")
    private String knowledgeCategoryName;

    public String getKnowledgeCategoryId() {
        return knowledgeCategoryId;
    }

    public void setKnowledgeCategoryId(String knowledgeCategoryId) {
        this.knowledgeCategoryId = knowledgeCategoryId;
    }

    public String getKnowledgeCategoryName() {
        return knowledgeCategoryName;
    }

    public void setKnowledgeCategoryName(String knowledgeCategoryName) {
        this.knowledgeCategoryName = knowledgeCategoryName;
    }
}
