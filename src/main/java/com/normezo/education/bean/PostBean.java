/*
 * Serializable container for a forum post item: an int type, a commentary info and a forum info
 * result. Nothing in the class links type to which of the two objects is filled. Either object may
 * be null, and the setters store whatever reference they are given.
 */
package com.normezo.education.bean;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExForumCommentaryInfo;
import mobi.zendetro.exam.api.result.ExForumInfoResult;

/**
 * 帖子bean
 */

public class PostBean implements Serializable {
    private int type;
    private ExForumCommentaryInfo exForumCommentaryInfo;
    private ExForumInfoResult exForumInfoResult;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ExForumCommentaryInfo getExForumCommentaryInfo() {
        return exForumCommentaryInfo;
    }

    public void setExForumCommentaryInfo(ExForumCommentaryInfo exForumCommentaryInfo) {
        this.exForumCommentaryInfo = exForumCommentaryInfo;
    }

    public ExForumInfoResult getExForumInfoResult() {
        return exForumInfoResult;
    }

    public void setExForumInfoResult(ExForumInfoResult exForumInfoResult) {
        this.exForumInfoResult = exForumInfoResult;
    }
}
