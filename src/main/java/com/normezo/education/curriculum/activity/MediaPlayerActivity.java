/*
 * Plays one video named in the launching Intent, and sets a frame of that video as the player's
 * preview image. The video is either a local File under "mediaFile", or a network address under
 * "pathUrl" titled by "pathName". A non-empty "scheduleId" extra also makes the activity send a
 * play report to the schedule service, whose reply it ignores. The player library gets first claim
 * on the back key. Every player is released whenever the activity pauses.
 */
package com.normezo.education.curriculum.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.result.NullResult;

/**
 *         视频播放类
 */
public class MediaPlayerActivity extends BaseActivity {
    @Bind(R.id.vp_media)
    JCVideoPlayerStandard vpMedia;
    private String scheduleId = null;
    File mediaFile;
    String pathUrl;
    String pathName;
    ExScheduleService exScheduleService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        ButterKnife.bind(this);
        hintTitle();
        Serializable se = getIntent().getSerializableExtra("mediaFile");
        pathUrl = getIntent().getStringExtra("pathUrl");
        pathName = getIntent().getStringExtra("pathName");
        scheduleId = getIntent().getStringExtra("scheduleId");
        // A missing extra, or one that is not a File, leaves mediaFile null, so the local branch
        // in init() is skipped.
        if (se instanceof File) {
            mediaFile = (File) se;
        }
        init();
    }

    private void init() {
        exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);
        if (mediaFile != null) {
            vpMedia.setUp(mediaFile.getPath(), 0,
                    mediaFile.getName());
            showFileImg(mediaFile);
        }
        // If both a file and a URL were passed, both set-ups run, the file first and then the URL.
        if (pathUrl != null) {
            vpMedia.setUp(pathUrl, 0, pathName);
            showUrlImg(pathUrl);
        }
        // A null or empty id skips the report entirely, so the service is only called with a real
        // schedule id.
        if (scheduleId != null && !scheduleId.equals("") && scheduleId.length() != 0) {
            http();
        }

    }

    /**
     * Reports a play of scheduleId through doPlay. Apart from onBefore returning true, every
     * callback is empty, so success and failure look the same to the user.
     */
    private void http() {
        exScheduleService.doPlay(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onAfter() {

            }
        }, scheduleId);
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback and frees the player whenever the activity leaves the
        // foreground, not only when it is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }

    private void showFileImg(File coverFile) {
        // File.length() is 0 for an empty file and also for one that does not exist, so both cases
        // keep the default preview. The extraction runs on the calling thread.
        if (coverFile.length() != 0) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(coverFile.getPath());
            Bitmap bitmap = media.getFrameAtTime();
            vpMedia.thumbImageView.setImageBitmap(bitmap);
        }

    }

    private void showUrlImg(final String pathUrl) {
        // Extracts the preview frame from the network URL on a worker thread, with no extra
        // request headers, and shows it on the main thread, so a slow network does not freeze the
        // screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(pathUrl, new HashMap<String, String>());
                final Bitmap bitmap = media.getFrameAtTime();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views may only be touched on the main thread, hence the hop back from
                        // the worker thread.
                        vpMedia.thumbImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }
}
