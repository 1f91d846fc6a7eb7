/*
 * Describes one weekly article with its own id, the id of the weekly issue it belongs to, an image
 * path, a title, and browse, like and save counts, as a serializable bean. The article links to
 * its issue only through weeklyMagazineId, and nothing here loads or checks either side.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyInfo implements Serializable {
    /**
     * This explicit version id must stay unchanged for copies serialized earlier to deserialize.
     */
    private static final long serialVersionUID = 3346299082498431345L;

    @AutoJavadoc(desc = "", name = "周刊文章ID")
    private String weeklyId;
    /**
     * 周刊ID
     */
    @AutoJavadoc(desc = "", name = "周刊ID")
    private String weeklyMagazineId;
    /**
     * 图片路径
     */
    @AutoJavadoc(desc = "", name = "图片路径")
    private String imgUrl;
    /**
     * 周刊文章标题
     */
    @AutoJavadoc(desc = "", name = "周刊文章标题")
    private String weeklyTitle;
    /**
     * 浏览量
     */
    @AutoJavadoc(desc = "", name = "浏览量")
    private Integer browseNum;
    /**
     * 点赞量
     */
    @AutoJavadoc(desc = "", name = "点赞量")
    private Integer praiseNum;
    /**
     * 收藏量
     */
    @AutoJavadoc(desc = "", name = "收藏量")
    private Integer collectNum;

    public String getWeeklyId() {
        return weeklyId;
    }

    public void setWeeklyId(String weeklyId) {
        this.weeklyId = weeklyId;
    }

    public String getWeeklyMagazineId() {
        return weeklyMagazineId;
    }

    public void setWeeklyMagazineId(String weeklyMagazineId) {
        this.weeklyMagazineId = weeklyMagazineId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWeeklyTitle() {
        return weeklyTitle;
    }

    public void setWeeklyTitle(String weeklyTitle) {
        this.weeklyTitle = weeklyTitle;
    }

    public Integer getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(Integer browseNum) {
        this.browseNum = browseNum;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }
}
