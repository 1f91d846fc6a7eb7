/*
 * One essay question with its array of analysis entries. The array is held by reference: the
 * getter returns the exact array passed to the setter, so changes to its elements made on either
 * side are shared.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 申论题目内容</B>
 * <P>
 **/
public class ExEssayOptionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "申论问题")
    private String essayOptionName;

    /**
     * May be null or empty; no default array is created, so callers must check before iterating.
     */
    @AutoJavadoc(desc = "", name = "申论解析内容")
    private ExEssayOptionAnalysisInfo[] exEssayOptionAnalysisInfo;

    public String getEssayOptionName() {
        return essayOptionName;
    }

    public void setEssayOptionName(String essayOptionName) {
        this.essayOptionName = essayOptionName;
    }

    public ExEssayOptionAnalysisInfo[] getExEssayOptionAnalysisInfo() {
        return exEssayOptionAnalysisInfo;
    }

    public void setExEssayOptionAnalysisInfo(ExEssayOptionAnalysisInfo[] exEssayOptionAnalysisInfo) {
        this.exEssayOptionAnalysisInfo = exEssayOptionAnalysisInfo;
    }
}
