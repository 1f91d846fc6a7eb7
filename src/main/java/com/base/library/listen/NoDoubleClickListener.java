/*
 * Forwards a click to onNoDoubleClick only when at least one second has passed since the last
 * forwarded click.
 */
package com.base.library.listen;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：距上次有效点击不足一秒的点击被忽略
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at -1000 lets the very first click through even when uptime is still under one
     * second.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
