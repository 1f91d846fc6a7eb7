/*
 * Carries one text message that cannot be changed after construction; subscribers compare it to
 * decide whether the event concerns them.
 */
package com.normezo.education.event;

/**
 * EventBus消息,订阅者按message区分
 */

public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
