/*
 * Plays a list of audio clips through a background MusicService and mirrors its progress on
 * screen. init reads the analysis items passed in the intent and turns each into an Mp3Info. Each
 * entry points at a local file when one exists under the download folder, or at the item's content
 * string otherwise. init then starts the service with that list and a Messenger for this
 * activity's handler. The activity sends pause, play and seek as broadcasts, and the service
 * reports position, length and playing state back as handler messages, which update the seek bar,
 * the time labels and mIsPlaying.
 */
package com.normezo.education.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.bean.Mp3Info;
import com.base.library.network.DownLoadUtil;
import com.base.library.service.MusicService;
import com.base.library.util.CodeUtil;
import com.base.library.util.WDYLog;
import com.normezo.education.R;
import com.normezo.education.util.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;

/**
 * 音乐播放
 */
public class PlayMusicActivity extends BaseActivity {
    @Bind(R.id.play_music_imageView)
    ImageView playMusicImageView;
    @Bind(R.id.seekBar)
    SeekBar seekBar;
    @Bind(R.id.play_music_on_time_textView)
    TextView playMusicOnTimeTextView;
    @Bind(R.id.play_music_time_textView)
    TextView playMusicTimeTextView;
    private File file;
    //待播放的音频信息
    private ArrayList<Mp3Info> mMusic_list = new ArrayList<>();
    /**
     * Filled once from the intent extra; entry i becomes the Mp3Info with id i.
     */
    private ArrayList<ExSubjectAnalysisInfo> AnalysisVoiceList = new ArrayList<>();
    private MusicService musicService;
    private Intent intentMusicService;

    /**
     * Total length reported by handler message 1; it is 0 until the first report and is divided by
     * 1000 before formatting.
     */
    private int MusicLong;//音乐总时长

    private String dirName; //本地音乐文件所在的文件夹

    /**
     * Changed only by handler messages 2 and 3, never by the click itself, so the play button
     * follows the state the service reports.
     */
    private boolean mIsPlaying; //播放状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The caller must put a Collection of ExSubjectAnalysisInfo under "AnalysisVoiceList";
        // ArrayList.addAll throws a NullPointerException if the extra is missing.
        AnalysisVoiceList.addAll((Collection<ExSubjectAnalysisInfo>) getIntent().getSerializableExtra("AnalysisVoiceList"));
        setTitleName("播放音乐");
        // Progress is a percentage of MusicLong, not a time, so every conversion below multiplies
        // by MusicLong and divides by 100.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Reads getProgress rather than the i argument; with MusicLong 200000 and progress 30
            // the elapsed label gets 30*200000/100/1000 = 60.
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                //随着拖动时间变化
                playMusicOnTimeTextView.setText(TimeUtil.minute(seekBar.getProgress() * MusicLong / 100 / 1000));
                playMusicTimeTextView.setText(TimeUtil.minute(MusicLong / 1000));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //发送广播通知服务跳转到对应的播放位置
                Intent intent = new Intent();
                // The seek target uses the same unit as MusicLong: progress 50 of a 200000 length
                // sends 100000, under the key "postion" as spelled.
                intent.putExtra("postion", seekBar.getProgress() * MusicLong / 100);
                intent.setAction("com.base.library.seek");
                PlayMusicActivity.this.sendBroadcast(intent);
            }
        });
        playMusicImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon switches to the opposite state right away, but mIsPlaying waits for the
                // service's reply.
                if (mIsPlaying) {
                    sendBroadcast("com.base.library.pause");
                    playMusicImageView.setImageResource(R.drawable.play);
                } else {
                    sendBroadcast("com.base.library.play");
                    playMusicImageView.setImageResource(R.drawable.pause);
                }
                // Each click also starts a DownLoadUtil download whose progress is drawn as the
                // seek bar's secondary progress; the other listener callbacks do nothing.
                DownLoadUtil downLoadUtil = new DownLoadUtil();
                downLoadUtil.setDownloadLister(new DownLoadUtil.DownloadLister() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onIsHave() {

                    }

                    @Override
                    public void onProgress(int progress) {
                        seekBar.setSecondaryProgress(progress);
                    }

                    @Override
                    public void onSucceed(String path) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                downLoadUtil.execute("http://mpge.5nd.com/2015/2015-6-7/67375/1.mp3", "wdy2.mp3");
            }
        });
        //存放音乐的路径
        dirName = Environment.getExternalStorageDirectory() + "/WDYDownLoad/";
        // The folder is created on the first pass of the loop if it does not exist yet.
        file = new File(dirName);
        for (int i = 0; i < AnalysisVoiceList.size(); i++) {
            Mp3Info mp3Info2 = new Mp3Info();
            long id = i;
            // Every entry shares the same title, artist, album and album id; only id, duration,
            // size and url differ per item.
            String title = "音乐";
            String artist = "艺术家";
            String album = "专辑";
            long albumId = 500;
            long duration = AnalysisVoiceList.get(i).getVideoTime();
            long size = AnalysisVoiceList.get(i).getVideoSize();
            String url;
            if (!file.exists()) {
                //创建文件夹
                file.mkdir();
            }
            // The content string serves both as a file name under dirName and, when no such file
            // exists, as the url itself.
            String url2 = dirName + AnalysisVoiceList.get(i).getSubjectAnalysisContent();
            File f = new File(url2);
            // A local copy wins: its size comes from the file on disk instead of getVideoSize, and
            // if reading the size throws, setSize is skipped but the entry is still added.
            if (f.exists()) {
                url = url2;
                mp3Info2.setId(id);
                mp3Info2.setTitle(title);
                mp3Info2.setArtist(artist);
                mp3Info2.setAlbum(album);
                mp3Info2.setAlbumId(albumId);
                mp3Info2.setDuration(duration);
                try {
                    mp3Info2.setSize(CodeUtil.getFileSize(f));
                    WDYLog.i("文件大小",CodeUtil.getFileSize(f)+"");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mp3Info2.setUrl(url);
            } else {
                url = AnalysisVoiceList.get(i).getSubjectAnalysisContent();
                mp3Info2.setId(id);
                mp3Info2.setTitle(title);
                mp3Info2.setArtist(artist);
                mp3Info2.setAlbum(album);
                mp3Info2.setAlbumId(albumId);
                mp3Info2.setDuration(duration);
                mp3Info2.setSize(size);
                mp3Info2.setUrl(url);
            }
            mMusic_list.add(mp3Info2);
        }
        //开启后台Service
        startMusicService();
    }

    //开启音乐播放服务
    private void startMusicService() {
        // This instance only supplies the class name for the intent; startService has Android
        // create and run the service.
        musicService = new MusicService();
        intentMusicService = new Intent();
        intentMusicService.setClass(this, musicService.getClass());
        // The list goes into the intent once, so it must be fully built before this call, which is
        // why init calls it last.
        intentMusicService.putParcelableArrayListExtra("music_list", mMusic_list);
        // The Messenger wraps handler so the service can post the what codes handled below back to
        // this activity.
        intentMusicService.putExtra("messenger", new Messenger(handler));
        startService(intentMusicService);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 carries the current position in arg1 and the total length in arg2;
            // position 90000 of 180000 gives progress 50 and labels built from 90 and 180.
            if (msg.what == 1) {
                int currentPosition = msg.arg1;
                MusicLong = msg.arg2;
                seekBar.setProgress(currentPosition * 100 / MusicLong);
                playMusicOnTimeTextView.setText(TimeUtil.minute(currentPosition / 1000));
                playMusicTimeTextView.setText(TimeUtil.minute(MusicLong / 1000));
            }
            // Messages 2 and 3 both carry the playing state as a Boolean in obj; message 4 is
            // accepted and ignored.
            if (msg.what == 2) {
                mIsPlaying = (boolean) msg.obj;
            }
            if (msg.what == 3) {
                mIsPlaying = (boolean) msg.obj;
            }
            if (msg.what == 4) {
            }
        }
    };

    //发送bordercast请求服务
    private void sendBroadcast(String action) {
        // Wraps a bare action in an Intent with no extras.
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the service with the same intent that started it, so playback ends when this
        // screen is destroyed.
        stopService(intentMusicService);
    }
}
