package com.normezo.education.util;

/**
 * 回复刷新通知,不带任何参数
 */

public class RefreshNotification {
}
