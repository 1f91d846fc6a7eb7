/*
 * Handles push broadcasts from the JPush SDK. A custom message is handed as a string to every
 * listener in the static list, and opening a notification starts the mock report activity with an
 * id read from the notification's JSON extras.
 */
package com.normezo.education.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.normezo.education.contact.activity.PushMockReportActivity;
import com.normezo.education.listen.JPushListen;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的广播：自定义消息转给注册的监听，打开通知进入模考报告
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Static, so it outlives each receiver instance; a listener stays registered until
     * RemoveJPushListenArrayList is called with it.
     */
    private static ArrayList<JPushListen> jPushListenArrayList = new ArrayList<>();

    public static void AddJPushListenArrayList(JPushListen listen) {
        jPushListenArrayList.add(listen);
    }

    public static void RemoveJPushListenArrayList(JPushListen listen) {
        jPushListenArrayList.remove(listen);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            // Loops over a copy so a listener can add or remove listeners inside Receiver without
            // disturbing the iteration.
            for (JPushListen listen : new ArrayList<>(jPushListenArrayList)) {
                listen.Receiver(message);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Stays empty when the extras are absent or not valid JSON, and optString also yields
            // an empty string when there is no id key, so the activity starts in every case.
            String id = "";
            try {
                String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                if (extra != null) {
                    id = new JSONObject(extra).optString("id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent starter = new Intent(context, PushMockReportActivity.class);
            starter.putExtra("raceExamRoundId", id);
            // Needed because a receiver's context is not an activity and cannot start one in an
            // existing task.
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }
    }
}
