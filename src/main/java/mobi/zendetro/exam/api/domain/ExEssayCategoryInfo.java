/*
 * One essay category: its code, its name and how many questions it holds. Unlike the sibling
 * beans, its fields are public, so callers can read or assign them directly and skip the getters
 * and setters, which do nothing beyond plain access.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 申论分类</B>
 * <P>
 **/
public class ExEssayCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code is a String, so matching categories needs equals, not ==.
     */
    @AutoJavadoc(desc = "", name = "申论分类编码")
    public String essayCategoryId;

    @AutoJavadoc(desc = "", name = "申论分类名称")
    public String essayCategoryName;

    /**
     * The question count is an Integer and stays null until assigned.
     */
    @AutoJavadoc(desc = "", name = "申论分类题目数量")
    public Integer num;

    public String getEssayCategoryId() {
        return essayCategoryId;
    }

    public void setEssayCategoryId(String essayCategoryId) {
        this.essayCategoryId = essayCategoryId;
    }

    public String getEssayCategoryName() {
        return essayCategoryName;
    }

    public void setEssayCategoryName(String essayCategoryName) {
        this.essayCategoryName = essayCategoryName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
