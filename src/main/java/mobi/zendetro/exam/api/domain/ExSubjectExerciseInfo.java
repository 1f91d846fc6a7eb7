/*
 * Describes one practice set in a serializable bean: its name, difficulty, question count, order,
 * completion flag, time spent and when it was answered. The accessors store and return values
 * unchanged.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectExerciseInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "行测练习编码")
    private String subjectExerciseId;
    @AutoJavadoc(desc = "", name = "行测练习名称")
    private String subjectExerciseName;
    @AutoJavadoc(desc = "", name = "难度")
    private String difficulty;
    @AutoJavadoc(desc = "", name = "题数量")
    private Integer subjectNum;
    @AutoJavadoc(desc = "", name = "顺序")
    private Integer sort;
    @AutoJavadoc(desc = "", name = "是否完成 0否1是")
    private Integer isFinish;
    @AutoJavadoc(desc = "", name = "答题用时（秒）")
    private Integer allTime;
    @AutoJavadoc(desc = "", name = "答题时间")
    private String createDateTime;

    public String getSubjectExerciseId() {
        return subjectExerciseId;
    }

    public void setSubjectExerciseId(String subjectExerciseId) {
        this.subjectExerciseId = subjectExerciseId;
    }

    public String getSubjectExerciseName() {
        return subjectExerciseName;
    }

    public void setSubjectExerciseName(String subjectExerciseName) {
        this.subjectExerciseName = subjectExerciseName;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public Integer getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(Integer subjectNum) {
        this.subjectNum = subjectNum;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(Integer isFinish) {
        this.isFinish = isFinish;
    }

    public Integer getAllTime() {
        return allTime;
    }

    public void setAllTime(Integer allTime) {
        this.allTime = allTime;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }
}
