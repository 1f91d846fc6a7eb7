/*
 * Stand-in for the JPush push SDK, which no registry serves: there is no push service here.
 * It answers success (code 0); pushes reach the app's receiver only when a test or the start
 * harness sends the broadcast with the actions and extras below.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            // The callback runs at once on the caller's thread with code 0. The real SDK calls
            // back later, once its server answers.
            callback.gotResult(0, alias, tags);
        }
    }
}
