/*
 * Holds one question category together with answer statistics for it, as a serializable bean of
 * private fields with plain getters and setters; nothing is computed or checked here. Categories
 * form a tree only through parentId, which holds the subjectCategoryId of another node, and the
 * annotation marks it as 0 for a top node. Building or walking that tree is left to the callers.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectCategoryInfo implements Serializable {

    /**
     * Fixed at 1 so serialized copies still pass the version check after compatible field changes;
     * changing it makes streams written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "行测类别编码")
    private String subjectCategoryId;
    @AutoJavadoc(desc = "", name = "行测类别名称")
    private String subjectCategoryName;
    @AutoJavadoc(desc = "", name = "父节点编码（顶级节点为0）")
    private String parentId;
    @AutoJavadoc(desc = "", name = "1一级2二级3三级")
    private Integer subjectCategoryLevel;
    @AutoJavadoc(desc = "", name = "正确率")
    private Integer rightRate;
    @AutoJavadoc(desc = "", name = "答题数量")
    private Integer answerNum;
    @AutoJavadoc(desc = "", name = "题数量")
    private Integer num;
    @AutoJavadoc(desc = "", name = "平均用时（秒）")
    private Integer answerTime = 0;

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

    public Integer getSubjectCategoryLevel() {
        return subjectCategoryLevel;
    }

    public void setSubjectCategoryLevel(Integer subjectCategoryLevel) {
        this.subjectCategoryLevel = subjectCategoryLevel;
    }

    public Integer getRightRate() {
        return rightRate;
    }

    public void setRightRate(Integer rightRate) {
        this.rightRate = rightRate;
    }

    public Integer getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(Integer answerNum) {
        this.answerNum = answerNum;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(Integer answerTime) {
        this.answerTime = answerTime;
    }
}
