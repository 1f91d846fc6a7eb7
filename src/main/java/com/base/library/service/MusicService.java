/*
 * Plays a list of tracks in order with one MediaPlayer at a time, driven by the start intent and
 * three broadcasts, and reports state back through the caller's Messenger. onStartCommand loads
 * the list and prepares track 0 without starting it. play starts at once when the player is
 * prepared; otherwise it sets playWhenPrepared so that onPrepared starts it. Each completion
 * prepares the next index and autoplays only if that track exists. prepare releases the old player
 * first, so prepared always refers to the current player.
 */
package com.base.library.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.base.library.bean.Mp3Info;

import java.util.ArrayList;

/**
 * 音乐播放服务。启动参数：music_list（Mp3Info 列表）、messenger（回传消息）。
 * 接收广播 com.base.library.play / pause / seek（postion 毫秒）。
 * 回传：what=1 arg1 当前位置、arg2 总时长（毫秒）；what=2 播放/暂停后、what=3 播放结束或出错时 obj 为是否在播放；
 * what=4 arg1 为切换到的曲目序号。列表按顺序连续播放，播放中每秒回传一次进度。
 */
public class MusicService extends Service {

    public static final String ACTION_PLAY = "com.base.library.play";
    public static final String ACTION_PAUSE = "com.base.library.pause";
    public static final String ACTION_SEEK = "com.base.library.seek";

    /**
     * Replaced as a whole by each start intent that carries music_list.
     */
    private ArrayList<Mp3Info> musicList = new ArrayList<>();
    private Messenger messenger;
    private MediaPlayer mediaPlayer;
    /**
     * Index of the track being prepared or played; after the last track it can equal
     * musicList.size(), and then no player exists.
     */
    private int current;
    /**
     * Every call on mediaPlayer is guarded by prepared; playWhenPrepared records a play request
     * made before preparation finished.
     */
    private boolean prepared;
    private boolean playWhenPrepared;
    /**
     * Bound to the main thread's looper, where the progress runnable runs.
     */
    private final Handler handler = new Handler();

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once playback is paused, finished or released; play restarts the
            // loop.
            if (prepared && mediaPlayer.isPlaying()) {
                // Skipped while the duration is not yet known, that is, not positive.
                if (mediaPlayer.getDuration() > 0) {
                    send(1, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), null);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_PLAY.equals(intent.getAction())) {
                play();
            } else if (ACTION_PAUSE.equals(intent.getAction())) {
                // Clearing the flag also cancels a play that was requested while the player was
                // still preparing.
                playWhenPrepared = false;
                if (prepared && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                // Reports not playing even when nothing was playing.
                send(2, 0, 0, false);
            } else if (ACTION_SEEK.equals(intent.getAction()) && prepared) {
                mediaPlayer.seekTo(intent.getIntExtra("postion", 0));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_PLAY);
        filter.addAction(ACTION_PAUSE);
        filter.addAction(ACTION_SEEK);
        // From API 33 a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without music_list, or a null intent, leaves the current state untouched.
        if (intent != null && intent.hasExtra("music_list")) {
            musicList = intent.getParcelableArrayListExtra("music_list");
            messenger = intent.getParcelableExtra("messenger");
            // A new list never autoplays; a play broadcast is needed to start it.
            playWhenPrepared = false;
            prepare(0);
        }
        return START_NOT_STICKY;
    }

    private void prepare(int index) {
        // Releasing first drops the previous player and resets prepared.
        release();
        current = index;
        // Past the end there is nothing to prepare, so playback stops with current equal to the
        // list size.
        if (index >= musicList.size()) {
            return;
        }
        // what=4 is sent before preparing, so the caller learns the index even if preparation
        // later fails.
        send(4, index, 0, null);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (playWhenPrepared) {
                    play();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                send(3, 0, 0, false);
                // With 3 tracks, finishing index 1 sets the flag true and index 2 autoplays;
                // finishing index 2 sets it false and prepare(3) returns at once.
                playWhenPrepared = current + 1 < musicList.size();
                prepare(current + 1);
            }
        });
        try {
            mediaPlayer.setDataSource(musicList.get(index).getUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A bad source is reported as what=3 with not playing, and the list does not advance.
            send(3, 0, 0, false);
        }
    }

    private void play() {
        if (prepared) {
            mediaPlayer.start();
            send(2, 0, 0, true);
            // Removing first keeps a single progress loop even when play is called repeatedly.
            handler.removeCallbacks(progress);
            handler.post(progress);
        } else {
            playWhenPrepared = true;
        }
    }

    private void release() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void send(int what, int arg1, int arg2, Object obj) {
        if (messenger != null) {
            try {
                // obj is a Boolean for what=2 and what=3 and null for the others.
                messenger.send(Message.obtain(null, what, arg1, arg2, obj));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the progress loop before release so it cannot touch a released player.
        handler.removeCallbacks(progress);
        unregisterReceiver(receiver);
        release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns null.
        return null;
    }
}
