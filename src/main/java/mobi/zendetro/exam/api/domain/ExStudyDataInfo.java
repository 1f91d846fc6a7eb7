/*
 * Serializable bean describing one item of study material: an identifier, a title, an image
 * address and two counters. The setters store values as given, with no range or null checks.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExStudyDataInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "资料ID")
    private String studyDataId;

    @AutoJavadoc(desc = "", name = "标题")
    private String title;

    @AutoJavadoc(desc = "", name = "图片路径")
    private String imgUrl;

    /**
     * The counters are Integer rather than int, so an unset count stays null, and any caller that
     * unboxes it in arithmetic or a comparison will throw NullPointerException.
     */
    @AutoJavadoc(desc = "", name = "浏览数")
    private Integer browseNum;

    @AutoJavadoc(desc = "", name = "收藏数")
    private Integer collectNum;

    public String getStudyDataId() {
        return studyDataId;
    }

    public void setStudyDataId(String studyDataId) {
        this.studyDataId = studyDataId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(Integer browseNum) {
        this.browseNum = browseNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }
}
