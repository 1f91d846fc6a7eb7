/*
 * One item of essay material. A single string holds either the text itself or an image path, and
 * the type code says which.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 申论资料</B>
 * <P>
 **/
public class ExEssaySubjectItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This string cannot be interpreted without essaySubjectItemType.
     */
    @AutoJavadoc(desc = "", name = "资料内容或图片路径")
    private String essaySubjectItemName;

    /**
     * The label gives 0 for text and 1 for an image; other values are not rejected.
     */
    @AutoJavadoc(desc = "", name = "资料类型 0文字1图片")
    private Integer essaySubjectItemType;

    public String getEssaySubjectItemName() {
        return essaySubjectItemName;
    }

    public void setEssaySubjectItemName(String essaySubjectItemName) {
        this.essaySubjectItemName = essaySubjectItemName;
    }

    public Integer getEssaySubjectItemType() {
        return essaySubjectItemType;
    }

    public void setEssaySubjectItemType(Integer essaySubjectItemType) {
        this.essaySubjectItemType = essaySubjectItemType;
    }
}
