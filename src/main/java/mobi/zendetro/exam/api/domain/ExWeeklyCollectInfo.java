/*
 * Records one saved weekly-article entry by id and title in a serializable bean with plain
 * accessors.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyCollectInfo implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "周刊编码")
    private String weeklyId;
    @AutoJavadoc(desc = "", name = "周刊标题")
    private String weeklyTitle;

    public String getWeeklyId() {
        return weeklyId;
    }

    public void setWeeklyId(String weeklyId) {
        this.weeklyId = weeklyId;
    }

    public String getWeeklyTitle() {
        return weeklyTitle;
    }

    public void setWeeklyTitle(String weeklyTitle) {
        this.weeklyTitle = weeklyTitle;
    }
}
