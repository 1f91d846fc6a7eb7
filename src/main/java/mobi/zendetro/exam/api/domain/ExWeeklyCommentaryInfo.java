/*
 * Carries one comment on a weekly article as a serializable bean with no logic: the comment id,
 * its content, the commenter's avatar and name, and the creation time.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyCommentaryInfo implements Serializable {
    /**
     * This explicit version id pins serialization compatibility; changing it makes copies written
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5964549819418370920L;

    @AutoJavadoc(desc = "", name = "周刊文章评论ID")
    private String weeklyCommentaryId;
    /**
     * 评论内容
     */
    @AutoJavadoc(desc = "", name = "评论内容")
    private String content;
    /**
     * 用户头像
     */
    @AutoJavadoc(desc = "", name = "用户头像")
    private String avatarUrl;
    /**
     * 用户姓名
     */
    @AutoJavadoc(desc = "", name = "用户姓名")
    private String realName;
    /**
     * 创建日期
     */
    @AutoJavadoc(desc = "", name = "创建日期")
    private String createDateTime;

    public String getWeeklyCommentaryId() {
        return weeklyCommentaryId;
    }

    public void setWeeklyCommentaryId(String weeklyCommentaryId) {
        this.weeklyCommentaryId = weeklyCommentaryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }
}
