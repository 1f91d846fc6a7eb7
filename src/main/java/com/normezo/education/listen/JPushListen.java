/*
 * Single-method callback that hands the push content string to the implementer unparsed.
 */
package com.normezo.education.listen;

/**
 * 推送消息监听,content为推送的json
 */

public interface JPushListen {
    void Receiver(String content);
}
