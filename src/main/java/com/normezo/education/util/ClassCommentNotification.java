package com.normezo.education.util;

/**
 * 课评列表 通知
 */

public class ClassCommentNotification {
}
