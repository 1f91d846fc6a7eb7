/*
 * Robolectric test of MusicService driven by broadcasts. It starts the service with a one-track
 * list and a Messenger, then checks the messages the service sends back. After a play broadcast,
 * the latest what-2 message must carry true, and the latest what-1 message must have a positive
 * arg1 and the registered 3000 ms duration in arg2. After a pause, the what-2 message carries
 * false.
 */
package com.base.library.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.base.library.bean.Mp3Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    private final ArrayList<Message> messages = new ArrayList<>();

    /**
     * Searches newest first and returns the latest message with the given what, failing the test
     * if none arrived.
     */
    private Message last(int what) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).what == what) {
                return messages.get(i);
            }
        }
        throw new AssertionError("no message " + what);
    }

    @Test
    public void playReportsProgressAndPauseStops() {
        String url = "http://127.0.0.1/voice.mp3";
        // Registers a 3000 ms duration with no preparation delay for this address, so the shadow
        // player needs no network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ArrayList<Mp3Info> list = new ArrayList<>();
        Mp3Info info = new Mp3Info();
        info.setUrl(url);
        list.add(info);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles each Message after
                // handleMessage returns.
                Message copy = new Message();
                copy.copyFrom(msg);
                messages.add(copy);
            }
        };
        Intent intent = new Intent().putParcelableArrayListExtra("music_list", list)
                .putExtra("messenger", new Messenger(handler));
        Robolectric.buildService(MusicService.class, intent).create().startCommand(0, 1);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MusicService.ACTION_PLAY));
        // Advances the main looper by 1.5 s so that playback starts and progress messages are
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue((Boolean) last(2).obj);
        assertEquals(3000, last(1).arg2);
        assertTrue(last(1).arg1 > 0);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MusicService.ACTION_PAUSE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, last(2).obj);
    }
}
