/*
 * Stand-in for JCVideoPlayer, which no registry serves: a plain player view playing through
 * Android's own VideoView. The thumbnail covers the video until the start button is tapped;
 * the button then plays and pauses. There is no fullscreen mode, so backPress never consumes
 * back.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class JCVideoPlayer extends FrameLayout implements View.OnClickListener {
    private static JCVideoPlayer current;

    public ImageView thumbImageView;
    public ImageView startButton;
    protected VideoView videoView;
    protected String url;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** screen is the player's screen mode (0 = in the list); objects[0] is the title. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (current == this) {
            releaseAllVideos();
        }
        // Screen and objects go unused, so no title is shown, unlike the library's standard
        // player.
        this.url = url;
        return true;
    }

    @Override
    public void onClick(View v) {
        if (url == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
            return;
        }
        if (current != this) {
            releaseAllVideos();
            current = this;
            videoView.setVideoPath(url);
        }
        thumbImageView.setVisibility(GONE);
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.videoView.stopPlayback();
            current.thumbImageView.setVisibility(VISIBLE);
            current.startButton.setImageResource(android.R.drawable.ic_media_play);
            current = null;
        }
    }
}
