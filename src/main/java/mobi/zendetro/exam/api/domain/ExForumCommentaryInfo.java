package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * Serializable record of one comment on a forum post: its id, text, author name and avatar URL,
 * creation time and whether it may be deleted. All values are plain fields behind getters and
 * setters, labelled by AutoJavadoc name attributes.
 */
public class ExForumCommentaryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "评论ID")
    private String forumCommentaryId;

    @AutoJavadoc(desc = "", name = "评论内容")
    private String content;

    @AutoJavadoc(desc = "", name = "评论人")
    private String realName;

    @AutoJavadoc(desc = "", name = "评论人头像")
    private String avatarUrl;

    /**
     * Kept as a string, so no date parsing or formatting happens in this class.
     */
    @AutoJavadoc(desc = "", name = "评论时间")
    private String createDate;

    /**
     * Primitive boolean, so it reads false when never set.
     */
    @AutoJavadoc(desc = "", name = "是否可删除")
    private boolean canDelete;

    public String getForumCommentaryId() {
        return forumCommentaryId;
    }

    public void setForumCommentaryId(String forumCommentaryId) {
        this.forumCommentaryId = forumCommentaryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }
}
