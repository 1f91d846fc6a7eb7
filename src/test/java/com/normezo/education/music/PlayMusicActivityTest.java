/*
 * Builds PlayMusicActivity with one voice analysis in the "AnalysisVoiceList" extra and reads the
 * MusicService intent that Robolectric recorded during setup. The intent must carry the analysis
 * content as the URL of the first Mp3Info. The test then acts as the service: it sends a progress
 * message back through the Messenger from that intent and checks the seek bar and both time
 * labels.
 */
package com.normezo.education.music;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.SeekBar;
import android.widget.TextView;

import com.base.library.bean.Mp3Info;
import com.base.library.service.MusicService;
import com.normezo.education.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Started with the voice analyses it reads, the player hands them to the music service and shows
 * the progress the service sends back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayMusicActivityTest {

    @Test
    public void playsTheVoiceAnalysesAndShowsTheProgress() throws Exception {
        ExSubjectAnalysisInfo voice = new ExSubjectAnalysisInfo();
        voice.setSubjectAnalysisContent("voice.mp3");
        voice.setVideoTime(60);
        voice.setVideoSize(1000);
        ArrayList<ExSubjectAnalysisInfo> voices = new ArrayList<>();
        voices.add(voice);
        PlayMusicActivity player = Robolectric.buildActivity(PlayMusicActivity.class,
                new Intent().putExtra("AnalysisVoiceList", voices)).setup().get();

        // Robolectric only records the startService intent, so MusicService never runs; the test
        // plays its part by hand.
        Intent service = shadowOf(player).getNextStartedService();
        assertEquals(MusicService.class.getName(), service.getComponent().getClassName());
        ArrayList<Mp3Info> list = service.getParcelableArrayListExtra("music_list");
        assertEquals(voice.getSubjectAnalysisContent(), list.get(0).getUrl());

        Messenger messenger = service.getParcelableExtra("messenger");
        // The assertions read arg1 as the position and arg2 as the duration, in milliseconds.
        // 30000 of 60000 gives progress 50, and they show as 00:30 and 01:00; the what code is 1.
        messenger.send(Message.obtain(null, 1, 30000, 60000));
        // The Messenger posts to the activity's handler on the main looper, so it is idled before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, ((SeekBar) player.findViewById(R.id.seekBar)).getProgress());
        assertEquals("00:30", ((TextView) player.findViewById(R.id.play_music_on_time_textView)).getText().toString());
        assertEquals("01:00", ((TextView) player.findViewById(R.id.play_music_time_textView)).getText().toString());
    }
}
