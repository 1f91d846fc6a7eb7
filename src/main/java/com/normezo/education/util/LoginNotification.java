package com.normezo.education.util;

/**
 * 登录通知,不带任何参数
 */

public class LoginNotification {
}
