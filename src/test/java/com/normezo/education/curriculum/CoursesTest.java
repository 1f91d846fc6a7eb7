/*
 * Exercises the courses tab of MainActivity at index 2 through its own screens. The first test
 * goes from categories to a class list, then to a class detail whose header plays video, collects
 * and leads to comments. The second test starts a download on the detail, runs DownloadService by
 * hand, then uses the local screen for pause and resume, deletion and playback. Storage permission
 * is granted before each test, and the download test denies it for one step. Shared state between
 * steps is the download directory under DownloadService.getNextDownloadPath() and the rows kept by
 * DownloadFileDaoImpl.
 */
package com.normezo.education.curriculum;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.bean.FileInfo;
import com.normezo.education.curriculum.activity.CurriculumClassActivity;
import com.normezo.education.curriculum.activity.DataDetailActivity;
import com.normezo.education.curriculum.activity.LocalClassActivity;
import com.normezo.education.curriculum.activity.MediaPlayerActivity;
import com.normezo.education.curriculum.activity.SendClassCommentActivity;
import com.normezo.education.curriculum.fragment.CurriculumFragment;
import com.normezo.education.db.DownloadFileDaoImpl;
import com.normezo.education.main.MainActivity;
import com.normezo.education.service.DownloadService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The courses jobs, each through the app's own screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    /**
     * Both storage permissions, granted in setUp and briefly denied in the download test.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity host;
    private CurriculumFragment tab;

    @Before
    public void setUp() {
        TestSupport.server();
        shadowOf(app).grantPermissions(STORAGE);
        // The host opens on tab 2; its fragment at the same index in fragmentArrayList is the
        // courses tab.
        host = TestSupport.mainTab(2);
        tab = (CurriculumFragment) host.fragmentArrayList.get(2);
    }

    /** The classes of the first category, opened from the tab. */
    private CurriculumClassActivity classes() {
        // Taps the first category on the tab; this opens the class list only after login, as the
        // first test shows.
        row(tab.getView().findViewById(R.id.mRecyclerView), 0).performClick();
        return next(host, CurriculumClassActivity.class);
    }

    /** The detail of class {@code position}, with its header row bound. */
    private static DataDetailActivity detail(CurriculumClassActivity classes, int position) {
        row(classes, R.id.mRecyclerView, position).performClick();
        DataDetailActivity detail = next(classes, DataDetailActivity.class);
        // The header row binds after an asynchronous load, so the helper waits for a non-empty
        // title before returning.
        TestSupport.idleUntil(() -> !text(row(detail, R.id.mRecyclerView, 0), R.id.tv_title).isEmpty());
        return detail;
    }

    @Test
    public void categoriesClassesDetailCollectAndComment() {
        View category = row(tab.getView().findViewById(R.id.mRecyclerView), 1);
        assertEquals("申论课程", text(category, R.id.tv_curriculum_name));
        // logged out, a tap asks for login and opens nothing
        category.performClick();
        // Tapping while logged out shows a popup window and starts no activity.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());

        TestSupport.login();
        CurriculumClassActivity classes = classes();
        // Row 1 of the class list is checked here; row 0 is the class whose detail opens below.
        View first = row(classes, R.id.mRecyclerView, 1);
        assertEquals("数量关系速算", text(first, R.id.tv_class_name));
        assertEquals("观看次数 15", text(first, R.id.tv_class_watchNum));
        // recreated by the system, the screen lists the same category's classes
        CurriculumClassActivity again = Robolectric.buildActivity(CurriculumClassActivity.class, classes.getIntent()).setup().recreate().get();
        assertEquals("数量关系速算", text(row(again, R.id.mRecyclerView, 1), R.id.tv_class_name));

        DataDetailActivity detail = detail(classes, 0);
        View header = row(detail, R.id.mRecyclerView, 0);
        assertEquals("言语理解精讲", text(header, R.id.tv_title));
        assertEquals("主讲：张老师", text(header, R.id.tv_speaker));
        assertEquals("老师讲得很清楚。", text(row(detail, R.id.mRecyclerView, 1), R.id.tv_comment_content));
        // Tapping the play icon hands the video's path to the VideoView inside the header's
        // player.
        header.findViewById(R.id.iv_media_player).performClick();
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) header.findViewById(R.id.vp_media);
        assertTrue(shadowOf(videoView(player)).getVideoPath().endsWith("/files/v1.mp4"));

        // The title bar's right image opens a dialog whose collect entry collects the class.
        detail.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_layout).performClick();
        toast("收藏成功");

        header.findViewById(R.id.tv_item_comment).performClick();
        SendClassCommentActivity comment = next(detail, SendClassCommentActivity.class);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("讲得好");
        // The title bar's right text sends the comment.
        comment.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        toast("评论成功");
        // the detail reloads its replies, the newest first
        TestSupport.idleUntil(() -> "讲得好".equals(text(row(detail, R.id.mRecyclerView, 1), R.id.tv_comment_content)));
    }

    @Test
    public void downloadListPauseResumeDeleteAndPlay() throws Exception {
        TestSupport.login();
        CurriculumClassActivity classes = classes();
        // storage refused: the detail loads nothing
        shadowOf(app).denyPermissions(STORAGE);
        row(classes, R.id.mRecyclerView, 0).performClick();
        DataDetailActivity refused = next(classes, DataDetailActivity.class);
        // Robolectric does not answer permission requests, so the recorded request's code is fed
        // back to the activity with both permissions denied.
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        toast("您没有权限");
        // With storage refused, the header title stays empty.
        assertEquals("", text(row(refused, R.id.mRecyclerView, 0), R.id.tv_title));
        shadowOf(app).grantPermissions(STORAGE);

        DataDetailActivity detail = detail(classes, 0);
        TextView status = (TextView) row(detail, R.id.mRecyclerView, 0).findViewById(R.id.tv_download_status);
        // The first tap on the status starts the download and changes the status at once.
        status.performClick();
        assertEquals("下载中", status.getText().toString());
        // the comments reloaded while it downloads: the row stays 下载中, offering no second start
        ((RefreshLayout) detail.findViewById(R.id.refresh)).AutoRefresh();
        // Idles first so the refresh begins, then waits for it to end before reading the row.
        TestSupport.idle();
        TestSupport.idleUntil(() -> !((RefreshLayout) detail.findViewById(R.id.refresh)).isRefreshing());
        assertEquals("下载中", text(row(detail, R.id.mRecyclerView, 0), R.id.tv_download_status));
        // Replays the recorded start intent as a real service with start id 1; the row turns to
        // 已下载 once the file has been written.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        TestSupport.idleUntil(() -> "已下载".equals(text(row(detail, R.id.mRecyclerView, 0), R.id.tv_download_status)));

        // the second class half downloaded and paused: its row in the store, half its file on disk
        DataDetailActivity second = detail(classes, 1);
        row(second, R.id.mRecyclerView, 0).findViewById(R.id.tv_download_status).performClick();
        // The second class's start intent is popped without running the service; its FileInfo is
        // read from the "fileInfo" extra.
        FileInfo half = (FileInfo) shadowOf(app).getNextStartedService().getSerializableExtra("fileInfo");
        // Stores a row for that file with the values 32 and 16, which the local screen later shows
        // as 50%.
        new DownloadFileDaoImpl(app).insertFileInfo(new FileInfo(half.getId(), half.getUrl(), half.getFileName(), 32, 16, half.getImg()));
        // Writes 16 zero bytes under the file's name, matching the 16 of 32 in the stored row.
        Files.write(Paths.get(DownloadService.getNextDownloadPath(), half.getFileName()), new byte[16]);
        // a partial file is not taken for a finished one
        assertEquals("下载", text(row(detail(classes, 1), R.id.mRecyclerView, 0), R.id.tv_download_status));

        // The class list's title bar text opens the local screen, with downloads in progress in
        // rv_download and finished files in rv_local_file.
        classes.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        LocalClassActivity local = next(classes, LocalClassActivity.class);
        // 16 of 32 bytes gives 50%.
        assertEquals("下载50%", text(row(local, R.id.rv_download, 0), R.id.tv_local_class_download_progress));
        assertEquals("言语理解精讲.mp4", text(row(local, R.id.rv_local_file, 0), R.id.tv_local_class_name));
        // Three taps on the paused row toggle start, pause and start; each tap sends a service
        // intent whose action is checked, and the last one is kept in sent.
        String[] actions = {"ACTION_START", "ACTION_END", "ACTION_START"};
        String[] shown = {"下载中", "下载暂停", "下载中"};
        Intent sent = null;
        for (int i = 0; i < 3; i++) {
            row(local, R.id.rv_download, 0).findViewById(R.id.ll_item_local).performClick();
            assertEquals(shown[i], text(row(local, R.id.rv_download, 0), R.id.tv_local_class_download_status));
            sent = shadowOf(app).getNextStartedService();
            assertEquals(actions[i], sent.getAction());
        }
        // The last start intent is delivered to the service already created, as start id 2.
        service.withIntent(sent).startCommand(0, 2);
        toast("数量关系速算.mp4下载完毕");
        // When the download finishes, the progress list empties and its heading is hidden.
        assertEquals(0, ((RecyclerView) local.findViewById(R.id.rv_download)).getAdapter().getItemCount());
        assertEquals(View.GONE, local.findViewById(R.id.tv_downing).getVisibility());
        // whole, not the half followed by a second copy (the server answers a range with 206 and the rest of the file)
        assertEquals(32, new File(DownloadService.getNextDownloadPath() + half.getFileName()).length());

        RecyclerView files = (RecyclerView) local.findViewById(R.id.rv_local_file);
        // Two finished files are listed, one for each class.
        assertEquals(2, files.getAdapter().getItemCount());
        row(local, R.id.rv_local_file, 0).findViewById(com.base.library.R.id.base_slide_delete).performClick();
        // the list redraws 200 ms after a delete
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, files.getAdapter().getItemCount());
        // After the delete the download directory holds one file.
        assertEquals(1, new File(DownloadService.getNextDownloadPath()).list().length);

        View left = row(local, R.id.rv_local_file, 0);
        // Tapping the remaining file opens the player screen, which plays that file from the
        // download directory.
        left.findViewById(R.id.ll_item_local).performClick();
        MediaPlayerActivity player = next(local, MediaPlayerActivity.class);
        JCVideoPlayerStandard video = (JCVideoPlayerStandard) player.findViewById(R.id.vp_media);
        video.startButton.performClick();
        assertEquals(new File(DownloadService.getNextDownloadPath(), text(left, R.id.tv_local_class_name)).getPath(), shadowOf(videoView(video)).getVideoPath());
    }

    static VideoView videoView(JCVideoPlayerStandard player) {
        // Only the player's direct children are searched; if none is a VideoView, an
        // AssertionError is thrown.
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof VideoView) {
                return (VideoView) player.getChildAt(i);
            }
        }
        throw new AssertionError("no video view");
    }
}
