/*
 * Serializable bean pairing a schedule identifier with its name, both plain strings with no checks
 * in the setters. Each field carries an AutoJavadoc label with an empty description.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExScheduleCollectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "课程ID")
    private String scheduleId;

    @AutoJavadoc(desc = "", name = "课程名称")
    private String scheduleName;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }
}
