package com.normezo.education.util;

/**
 * 课评 点赞、评论、回复通知
 */

public class CommentNotification {
}
