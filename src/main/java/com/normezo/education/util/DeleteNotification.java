package com.normezo.education.util;

/**
 * 删除通知,不带任何参数
 */

public class DeleteNotification {
}
