/*
 * Counts elapsed seconds on a daemon Timer and publishes the count through public static fields
 * and a static listener, so callers read or steer it without binding (onBind returns null).
 * onCreate builds the timer and task and resets run and pause; onStartCommand schedules the task
 * at most once while isRun is set; onDestroy clears isRun and cancels the timer. Each tick adds
 * one to time only while run is true and pause is false. time is never reset here, so a new
 * service instance continues from the previous count.
 */
package com.normezo.education.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间服务
 * <p>
 */

public class TimeService extends Service {

    //  正常播放状态下的秒数
    public static long time = 0;
    //  暂停状态
    public static boolean pause = false;
    //  退出播放
    public static boolean run = true;
    public static float maxTime = 1140;
    //  是否开启单例
    public static boolean isRun = false;


    private Timer timer;
    private TimerTask task;

    @Override
    public void onCreate() {
        super.onCreate();


        // 创建每秒累加一次的计时器
        timer = new Timer(true);
        run = true;
        pause = false;


        // The task is made once per instance, and a TimerTask can be scheduled only once, which is
        // why scheduling is guarded by isRun.
        task = new TimerTask() {

            @Override
            public void run() {
                if (run) {

                    // 不处于暂停状态下的时间累加
                    if (!pause) {
                        time = time + 1;
                        if (onTimeListen != null) {
                            // The listener runs on the timer's background thread, not the main
                            // thread.
                            onTimeListen.onTime(time);
                        }
                    }

                }

            }

        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Repeated start commands reach here; without this flag a second schedule of the same task
        // would throw IllegalStateException.
        if (!isRun) {
            isRun = true;
            timer.schedule(task, 0, 1000);
        }


        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the next service instance schedule its own task.
        isRun = false;
        timer.cancel();
    }


    public interface onTimeListen {
        void onTime(long time);
    }

    /**
     * A single static slot, so setting a new listener replaces the previous one.
     */
    public static onTimeListen onTimeListen = null;

}
