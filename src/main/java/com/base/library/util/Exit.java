/*
 * Tracks the time of the last press so that isExit() reports whether a second press came within
 * one second.
 */
package com.base.library.util;

import android.os.SystemClock;

/**
 * 连按两次退出：第一次按下后一秒内 isExit() 为 true
 */
public class Exit {

    private static final long EXIT_TIME = 1000;
    /**
     * Starting one full window in the past keeps isExit() false before the first press.
     */
    private long pressTime = -EXIT_TIME;

    public boolean isExit() {
        return SystemClock.uptimeMillis() - pressTime < EXIT_TIME;
    }

    public void doExitInOneSecond() {
        pressTime = SystemClock.uptimeMillis();
    }
}
