package com.normezo.education.myself.adapter;

/**
 * 删除帖子的信息
 */
public class DeletePostNotification {
}
