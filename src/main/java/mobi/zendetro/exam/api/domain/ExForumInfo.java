/*
 * Serializable record of a forum post: id, title, body, author name and avatar, creation time,
 * browse, like and favourite counts, and its pictures. Values sit in plain fields behind getters
 * and setters, labelled by AutoJavadoc name attributes.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExForumInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "帖子ID")
    private String forumId;

    @AutoJavadoc(desc = "", name = "帖子标题")
    private String forumName;

    @AutoJavadoc(desc = "", name = "帖子内容")
    private String forumContent;

    @AutoJavadoc(desc = "", name = "发帖人")
    private String realName;

    @AutoJavadoc(desc = "", name = "发帖人头像")
    private String avatarUrl;

    /**
     * Kept as a string, so no date parsing happens here.
     */
    @AutoJavadoc(desc = "", name = "发帖时间")
    private String createDate;

    /**
     * The three counts are boxed Integers and can be null when absent rather than 0.
     */
    @AutoJavadoc(desc = "", name = "浏览数")
    private Integer browseNum;

    @AutoJavadoc(desc = "", name = "点赞数")
    private Integer praiseNum;

    @AutoJavadoc(desc = "", name = "收藏数")
    private Integer collectNum;

    /**
     * Pictures attached to the post, one ExForumPictureInfo per image.
     */
    @AutoJavadoc(desc = "", name = "帖子图片")
    private ExForumPictureInfo[] exForumPictureInfo;

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getForumContent() {
        return forumContent;
    }

    public void setForumContent(String forumContent) {
        this.forumContent = forumContent;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    /**
     * Returns the stored array itself, so changes made by a caller are visible through this
     * object.
     */
    public ExForumPictureInfo[] getExForumPictureInfo() {
        return exForumPictureInfo;
    }

    public void setExForumPictureInfo(ExForumPictureInfo[] exForumPictureInfo) {
        this.exForumPictureInfo = exForumPictureInfo;
    }
}
