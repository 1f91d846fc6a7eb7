/*
 * Represents one question-count option a user can pick, with its setting id, the count and whether
 * it is the current choice, in a serializable bean.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectUserSettingInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "题量设置编码")
    private String subjectNumSettingId;
    @AutoJavadoc(desc = "", name = "题量")
    private Integer num;
    @AutoJavadoc(desc = "", name = "是否选择")
    private boolean select;

    public String getSubjectNumSettingId() {
        return subjectNumSettingId;
    }

    public void setSubjectNumSettingId(String subjectNumSettingId) {
        this.subjectNumSettingId = subjectNumSettingId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
