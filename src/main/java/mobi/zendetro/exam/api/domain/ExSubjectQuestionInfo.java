/*
 * Assembles one question for display and answering: its type and flags, an array of stem parts, an
 * array of options, and the user's chosen option and time. The chosen option ties to an entry of
 * the options array only through subjectOptionId, and nothing here checks that the id exists in
 * that array. All values pass through the accessors unchanged.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectQuestionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "行测问题编码")
    private String subjectQuestionId;
    @AutoJavadoc(desc = "", name = "行测问题名称")
    private String subjectQuestionName;
    @AutoJavadoc(desc = "", name = "类型 0单选1多选")
    private Integer subjectQuestionType;
    @AutoJavadoc(desc = "", name = "是否资料分析 0否1是")
    private Integer isData;
    @AutoJavadoc(desc = "", name = "排序")
    private Integer sort;
    @AutoJavadoc(desc = "", name = "是否收藏（0否1是）")
    private Integer isCollect;
    @AutoJavadoc(desc = "", name = "题干列表")
    private ExSubjectStemInfo[] exSubjectStemInfo;
    @AutoJavadoc(desc = "", name = "选项列表")
    private ExSubjectOptionInfo[] exSubjectOptionInfo;
    @AutoJavadoc(desc = "", name = "我的选项编码（若空则未选择）")
    private String subjectOptionId;
    @AutoJavadoc(desc = "", name = "答题用时（秒）")
    private Integer doTime;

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

    public Integer getSubjectQuestionType() {
        return subjectQuestionType;
    }

    public void setSubjectQuestionType(Integer subjectQuestionType) {
        this.subjectQuestionType = subjectQuestionType;
    }

    public Integer getIsData() {
        return isData;
    }

    public void setIsData(Integer isData) {
        this.isData = isData;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public ExSubjectStemInfo[] getExSubjectStemInfo() {
        return exSubjectStemInfo;
    }

    public void setExSubjectStemInfo(ExSubjectStemInfo[] exSubjectStemInfo) {
        this.exSubjectStemInfo = exSubjectStemInfo;
    }

    public ExSubjectOptionInfo[] getExSubjectOptionInfo() {
        return exSubjectOptionInfo;
    }

    public void setExSubjectOptionInfo(ExSubjectOptionInfo[] exSubjectOptionInfo) {
        this.exSubjectOptionInfo = exSubjectOptionInfo;
    }

    public String getSubjectOptionId() {
        return subjectOptionId;
    }

    public void setSubjectOptionId(String subjectOptionId) {
        this.subjectOptionId = subjectOptionId;
    }

    public Integer getDoTime() {
        return doTime;
    }

    public void setDoTime(Integer doTime) {
        this.doTime = doTime;
    }
}
