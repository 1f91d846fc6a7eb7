/*
 * Summary of one essay question: its code, its name and its difficulty. Difficulty is kept as a
 * String, so any ordering by it compares text, not numeric level.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 申论</B>
 * <P>
 **/
public class ExEssayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "难度")
    private String difficulty;

    /**
     * Shares its label and type with essayId in ExEssaySubjectInfo, so the two can be matched with
     * equals.
     */
    @AutoJavadoc(desc = "", name = "申论编码")
    private String essayId;

    @AutoJavadoc(desc = "", name = "申论名称")
    private String essayName;

    public String getEssayId() {
        return essayId;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }

    public String getEssayName() {
        return essayName;
    }

    public void setEssayName(String essayName) {
        this.essayName = essayName;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }
}
