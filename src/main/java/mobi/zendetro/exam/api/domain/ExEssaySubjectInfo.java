/*
 * One block of material for an essay: the essay code, a material title and an ordered array of
 * items, each of them text or an image. The item array is stored and returned by reference with no
 * copy, so edits to it are visible through this object.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 申论内容资料</B>
 * <P>
 **/
public class ExEssaySubjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "申论编码")
    private String essayId;

    @AutoJavadoc(desc = "", name = "申论资料名称")
    private String essaySubjectName;

    /**
     * Keeps item order exactly as given by the setter, and stays null until set, so callers must
     * check before iterating.
     */
    @AutoJavadoc(desc = "", name = "申论资料内容")
    private ExEssaySubjectItemInfo[] exEssaySubjectItemInfo;

    public String getEssayId() {
        return essayId;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }

    public String getEssaySubjectName() {
        return essaySubjectName;
    }

    public void setEssaySubjectName(String essaySubjectName) {
        this.essaySubjectName = essaySubjectName;
    }

    public ExEssaySubjectItemInfo[] getExEssaySubjectItemInfo() {
        return exEssaySubjectItemInfo;
    }

    public void setExEssaySubjectItemInfo(ExEssaySubjectItemInfo[] exEssaySubjectItemInfo) {
        this.exEssaySubjectItemInfo = exEssaySubjectItemInfo;
    }
}
