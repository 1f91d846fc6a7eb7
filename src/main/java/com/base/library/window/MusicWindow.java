/*
 * Shows a bottom popup that controls audio playback run by MusicService. show starts the service
 * with the track list and a Messenger wrapping this class's handler. The service reports progress,
 * play state and track changes back as messages, while the window sends play, pause and seek
 * requests as broadcasts limited to this app's package. back stops the service, drops pending
 * messages and dismisses the popup.
 */
package com.base.library.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.bean.Mp3Info;
import com.base.library.service.MusicService;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 底部音频播放窗口：通过 MusicService 播放 setMusicList 给出的音频
 */
public class MusicWindow {

    private final Activity activity;
    private ArrayList<Mp3Info> musicList = new ArrayList<>();
    private PopupWindow popupWindow;
    private TextView titleText;
    private ImageView playImage;
    private SeekBar seekBar;
    private TextView timeText;
    private TextView durationText;
    private boolean isPlaying;
    private boolean started;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                seekBar.setMax(msg.arg2);
                seekBar.setProgress(msg.arg1);
                durationText.setText(time(msg.arg2));
            } else if (msg.what == 2 || msg.what == 3) {
                isPlaying = (Boolean) msg.obj;
                playImage.setImageResource(isPlaying ? R.drawable.pause : R.drawable.play);
            } else if (msg.what == 4 && msg.arg1 < musicList.size()) {
                // Indices past the end of the current list are ignored, so a list replaced by
                // setMusicList during playback cannot throw here.
                titleText.setText(musicList.get(msg.arg1).getTitle());
                seekBar.setProgress(0);
            }
        }
    };

    public MusicWindow(Activity activity) {
        this.activity = activity;
    }

    public void setMusicList(ArrayList<Mp3Info> musicList) {
        this.musicList = musicList;
    }

    /**
     * 在 view 所在窗口底部显示，并把列表交给播放服务
     */
    public void show(View view) {
        if (popupWindow == null) {
            init();
        }
        // Reset the controls before the service reports anything, since the popup and its views
        // are reused across calls.
        isPlaying = false;
        playImage.setImageResource(R.drawable.play);
        seekBar.setProgress(0);
        timeText.setText(time(0));
        durationText.setText(time(0));
        Intent intent = new Intent(activity, MusicService.class);
        intent.putParcelableArrayListExtra("music_list", musicList);
        intent.putExtra("messenger", new Messenger(handler));
        // startService runs on every show, so each call hands the service a new intent with the
        // current list, even if the service is already running.
        activity.startService(intent);
        started = true;
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 停止播放并关闭窗口
     */
    public void back() {
        if (started) {
            activity.stopService(new Intent(activity, MusicService.class));
            started = false;
        }
        // Drop queued service messages so none update the views after the window is closed.
        handler.removeCallbacksAndMessages(null);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void init() {
        View view = activity.getLayoutInflater().inflate(R.layout.base_window_music, null);
        titleText = (TextView) view.findViewById(R.id.base_music_title);
        playImage = (ImageView) view.findViewById(R.id.base_music_play);
        seekBar = (SeekBar) view.findViewById(R.id.base_music_seek);
        timeText = (TextView) view.findViewById(R.id.base_music_time);
        durationText = (TextView) view.findViewById(R.id.base_music_duration);
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses pause or play from isPlaying, which changes only when the service
                // reports state or show resets it.
                activity.sendBroadcast(new Intent(isPlaying ? MusicService.ACTION_PAUSE : MusicService.ACTION_PLAY)
                        .setPackage(activity.getPackageName()));
            }
        });
        view.findViewById(R.id.base_music_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                timeText.setText(time(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent only on release, not on every progress change, so the service receives one
                // seek per drag.
                activity.sendBroadcast(new Intent(MusicService.ACTION_SEEK).setPackage(activity.getPackageName())
                        .putExtra("postion", seekBar.getProgress()));
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static String time(int millis) {
        // Minutes are not wrapped at an hour: 125000 ms gives "02:05" and 3700000 ms gives
        // "61:40".
        return String.format(Locale.CHINA, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
