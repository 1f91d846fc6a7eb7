/*
 * Records how a user's accuracy in one third-level category moved: the old and new right rates
 * plus a direction code. It is a plain bean with no logic. changeType is stored as given and is
 * never derived from the two rates, so whoever fills it must keep the three consistent.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 能力变化</B>
 * <P>
 **/
public class ExCapacityChangesInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The label gives 0 for a rise and 1 for a fall; no other values are rejected.
     */
    @AutoJavadoc(desc = "", name = "能力类型（0上升，1下降）")
    private Integer changeType;

    /**
     * An Integer, so it is null until set, and unboxing it for arithmetic against rightRateOld
     * would then throw.
     */
    @AutoJavadoc(desc = "", name = "新正确率")
    private Integer rightRateNew;

    @AutoJavadoc(desc = "", name = "旧正确率")
    private Integer rightRateOld;

    @AutoJavadoc(desc = "", name = "第三级分类名称")
    private String subjectCategoryName;

    public String getSubjectCategoryName() {
        return subjectCategoryName;
    }

    public void setSubjectCategoryName(String subjectCategoryName) {
        this.subjectCategoryName = subjectCategoryName;
    }

    public Integer getRightRateOld() {
        return rightRateOld;
    }

    public void setRightRateOld(Integer rightRateOld) {
        this.rightRateOld = rightRateOld;
    }

    public Integer getRightRateNew() {
        return rightRateNew;
    }

    public void setRightRateNew(Integer rightRateNew) {
        this.rightRateNew = rightRateNew;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }
}
