/*
 * Stand-in for the Xiaomi market update SDK, which no registry serves. There is no app market
 * here, so a check always answers "no update" (status 1) to the listener set, if any.
 */
package com.xiaomi.market.sdk;

import android.content.Context;

public class XiaomiUpdateAgent {
    public static final int NO_UPDATE = 1;

    private static XiaomiUpdateListener listener;

    /** With no update ever found there is no dialog to pop up. */
    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(XiaomiUpdateListener listener) {
        XiaomiUpdateAgent.listener = listener;
    }

    public static void update(Context context) {
        if (listener != null) {
            // The listener is called at once on the caller's thread. The real SDK calls back
            // later, after asking the market.
            listener.onUpdateReturned(NO_UPDATE, null);
        }
    }

    /** Installs an available update; with none ever found there is nothing to do. */
    public static void arrange() {
    }
}
