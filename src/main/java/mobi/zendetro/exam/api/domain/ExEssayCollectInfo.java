/*
 * Serializable pair of an essay's id and name, with plain getters and setters; field labels come
 * from the AutoJavadoc name attributes.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExEssayCollectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "申论ID")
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
}
