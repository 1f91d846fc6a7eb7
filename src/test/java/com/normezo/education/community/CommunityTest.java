/*
 * Walks each community job through the app's own screens against the replacement server. The jobs
 * are the community tab's three entries; forum paging, search, praise, collect, share, comment,
 * reply and delete; a post with and without pictures; knowledge categories, search and questions;
 * and weekly articles. Screens are followed with TestSupport.next, which builds the activity the
 * previous one started, since Robolectric only records started intents. Lists fill asynchronously,
 * so waits go through idleUntil or row, which idle the main looper until the adapter holds enough
 * rows.
 */
package com.normezo.education.community;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.client.SfmServiceHandler;
import com.base.library.view.systemPhotoAlbum.ShowImageActivity;
import com.normezo.education.community.activity.AskActivity;
import com.normezo.education.community.activity.ForumHomeActivity;
import com.normezo.education.community.activity.KnowledgeActivity2;
import com.normezo.education.community.activity.KnowledgeInfoActivity;
import com.normezo.education.community.activity.KnowledgeListActivity;
import com.normezo.education.community.activity.KnowledgeSearchActivity;
import com.normezo.education.community.activity.SendCommentActivity;
import com.normezo.education.community.activity.SendPostActivity;
import com.normezo.education.community.activity.WeeklyContentActivity;
import com.normezo.education.community.activity.WeeklyListActivity;
import com.normezo.education.community.activity.KnowledgeActivity;
import com.normezo.education.community.activity.PostInfoActivity;
import com.normezo.education.community.activity.PostSearchActivity;
import com.normezo.education.community.activity.ReplyCommentsActivity;
import com.normezo.education.community.activity.SendPostCommentActivity;
import com.normezo.education.community.activity.WeeklyActivity;
import com.normezo.education.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.result.NullResult;

import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.nextController;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community jobs, each through the app's own screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Row count of the screen's mRecyclerView adapter, counting any header row such as the post on
     * PostInfoActivity; the waits below compare it to exact numbers.
     */
    static int count(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount();
    }

    /** Types into et_comment and taps 发送; waits until the screen closes. */
    static void send(Activity activity, String content) {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(content);
        activity.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        TestSupport.idleUntil(activity::isFinishing);
    }

    @Test
    public void tabOpensForumKnowledgeAndWeekly() {
        // Index 3 in mainTab's tab order is linear_community, so fragment 3 is the community tab.
        MainActivity host = TestSupport.mainTab(3);
        View tab = host.fragmentArrayList.get(3).getView();
        int[] ids = {R.id.tv_community_forum, R.id.tv_community_knowledge, R.id.tv_community_weekly};
        Class<?>[] screens = {ForumHomeActivity.class, KnowledgeActivity.class, WeeklyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            idle();
            // getNextStartedActivity takes each recorded intent off the list in turn, so each
            // click is matched to the screen it started.
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void forumListSearchPostPraiseCollectShareCommentReplyDelete() {
        TestSupport.login();
        String tag = "帖" + System.nanoTime();
        // Eleven posts share one unique tag, one more than the first page of ten that the next
        // wait expects.
        for (int i = 0; i < 11; i++) {
            final String title = tag + "-" + i;
            assertEquals(0, TestSupport.<NullResult>call(cb -> SfmServiceHandler.serviceOf(ExForumService.class)
                    .addForum(cb, title, "内容" + title, "")).getErrorCode());
        }
        ForumHomeActivity home = Robolectric.buildActivity(ForumHomeActivity.class).setup().get();
        TestSupport.idleUntil(() -> count(home) == 10);
        // load-more: scrolling to the end asks for page 1
        ((RecyclerView) home.findViewById(R.id.mRecyclerView)).scrollBy(0, 100000);
        row(home, R.id.mRecyclerView, 10);

        home.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        PostSearchActivity search = next(home, PostSearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.et_search);
        // Searching tag-3 matches one post: of the suffixes 0 to 10, only 3 follows the tag as -3,
        // and the count of 1 below checks this.
        keyword.setText(tag + "-3");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(search, R.id.mRecyclerView, 0).performClick();
        idle();
        assertEquals(1, count(search));

        // The controller is kept so the post screen can be paused and resumed later; the new
        // comment and reply are read back after each resume.
        ActivityController<PostInfoActivity> controller = nextController(search, PostInfoActivity.class);
        PostInfoActivity post = controller.get();
        View header = row(post, R.id.mRecyclerView, 0);
        assertEquals(tag + "-3", text(header, R.id.tv_title));
        header.findViewById(R.id.tv_item_collection).performClick();
        // The header's praise count goes from 0 to 1 for this new post.
        TestSupport.idleUntil(() -> "1".equals(text(row(post, R.id.mRecyclerView, 0), R.id.tv_item_collection)));

        post.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // Collect is tapped inside the share dialog, which answers with a toast.
        share.findViewById(R.id.collect_layout).performClick();
        toast("收藏成功");
        post.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        share.findViewById(R.id.share_weixin).performClick();
        // Robolectric has no WeChat client installed, so sharing there only shows a toast.
        toast("请安装微信客户端");

        row(post, R.id.mRecyclerView, 0).findViewById(R.id.tv_item_comment).performClick();
        send(next(post, SendPostCommentActivity.class), "第一条评论");
        // The post screen is paused and resumed before the list is read, and the new comment then
        // appears.
        controller.pause().resume();
        // Row 1 is the first comment, under the post's header row.
        assertEquals("第一条评论", text(row(post, R.id.mRecyclerView, 1), R.id.tv_comment_content));

        row(post, R.id.mRecyclerView, 1).performClick();
        ReplyCommentsActivity reply = next(post, ReplyCommentsActivity.class);
        send(reply, "回复内容");
        controller.pause().resume();
        // After the reply, the list holds exactly three rows.
        TestSupport.idleUntil(() -> count(post) == 3);

        row(post, R.id.mRecyclerView, 1).performLongClick();
        // Long-pressing the user's own comment opens the delete dialog; its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.base_dialog_right).performClick();
        toast("删除评论成功");
        // Deleting brings the list back to two rows.
        TestSupport.idleUntil(() -> count(post) == 2);
    }

    @Test
    public void postWithPicturesTheCloudDidNotStoreIsNotSentOneWithoutIs() throws Exception {
        TestSupport.login();
        // The album reads external storage, so the permission is granted before the chooser opens
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ForumHomeActivity home = Robolectric.buildActivity(ForumHomeActivity.class).setup().get();
        home.findViewById(R.id.btn_send_post).performClick();
        SendPostActivity send = next(home, SendPostActivity.class);
        ArrayList<String> pictures = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File picture = File.createTempFile("picture", ".png");
            // Two temp .png files give the album real paths to list.
            Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            pictures.add(picture.getPath());
        }
        send.findViewById(R.id.tv_add_picture).performClick();
        idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 in the chooser opens the album, which is started for a result.
        chooser.getListView().performItemClick(null, 1, 1);
        idle();
        // the album as the phone's media store would list it; both pictures ticked in one pick
        Intent album = shadowOf(send).getNextStartedActivityForResult().intent;
        // The album screen reads its pictures from the data extra, so the recorded intent is given
        // both paths and built directly.
        album.putStringArrayListExtra("data", pictures);
        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, album).setup().get();
        GridView grid = (GridView) show.findViewById(com.base.library.R.id.child_grid);
        for (int i = 0; i < 2; i++) {
            ((CheckBox) grid.getAdapter().getView(i, null, grid).findViewById(com.base.library.R.id.base_child_check)).setChecked(true);
        }
        show.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        // Result code 620 is the one the album's confirm produced in the picker test; delivering
        // it to the send screen adds both pictures to its list.
        shadowOf(send).receiveResult(album, 620, null);
        assertEquals(2, count(send));
        String title = "新帖" + System.nanoTime();
        ((EditText) send.findViewById(R.id.et_title)).setText(title);
        ((EditText) send.findViewById(R.id.et_comment)).setText("带两张图片的帖子");
        send.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        // Qiniu's cloud can't be reached here, so the pictures are not stored and nothing is posted
        toast("Error");
        // The post failed, so the screen stays open.
        assertFalse(send.isFinishing());
        SendPostActivity plain = Robolectric.buildActivity(SendPostActivity.class).setup().get();
        ((EditText) plain.findViewById(R.id.et_title)).setText(title);
        // The same title without pictures is sent through send, which waits for the screen to
        // close.
        send(plain, "不带图片的帖子");
        toast("发帖成功");
        // The forum home screen then shows the new post as its top row.
        TestSupport.idleUntil(() -> title.equals(text(row(home, R.id.mRecyclerView, 0), R.id.tv_title)));
        // With no picture, the row's content image is hidden.
        assertEquals(View.GONE, row(home, R.id.mRecyclerView, 0).findViewById(R.id.iv_content).getVisibility());
    }

    @Test
    public void knowledgeCategoriesEntriesSearchPraiseCollectAsk() {
        TestSupport.login();
        KnowledgeActivity home = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        // Waits for at least two category rows, then opens the second.
        View category = row(home, R.id.rv_knowledge_type, 1);
        category.performClick();
        KnowledgeListActivity entries = next(home, KnowledgeListActivity.class);
        // Waiting for row 1 first makes sure the entry list holds at least two rows before row 0
        // is read.
        row(entries, R.id.mRecyclerView, 1);
        View entry = row(entries, R.id.mRecyclerView, 0);
        String title = text(entry, R.id.adapter_weekly_list_title_textView);
        entry.performClick();
        KnowledgeInfoActivity info = next(entries, KnowledgeInfoActivity.class);
        View page = info.getWindow().getDecorView();
        TestSupport.idleUntil(() -> title.equals(text(page, R.id.tv_title)));
        // The expected label after one praise: if tv_item_collection reads 4, tv_zan must read 赞
        // 5.
        String praised = "赞 " + (Integer.parseInt(text(page, R.id.tv_item_collection)) + 1);
        info.findViewById(R.id.tv_item_collection).performClick();
        toast("操作成功");
        TestSupport.idleUntil(() -> praised.equals(text(page, R.id.tv_zan)));
        info.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.collect_layout).performClick();
        // Collect changes the dialog's label to 已收藏 once the answer comes back.
        TestSupport.idleUntil(() -> "已收藏".equals(text(share.getWindow().getDecorView(), R.id.collect_text)));

        home.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        KnowledgeSearchActivity search = next(home, KnowledgeSearchActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.et_search);
        keyword.setText(title);
        // Searches by the exact title; the first hit must be the same entry.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(title, text(row(search, R.id.mRecyclerView, 0), R.id.adapter_weekly_list_title_textView));

        home.findViewById(R.id.btn_ask).performClick();
        AskActivity ask = next(home, AskActivity.class);
        ((EditText) ask.findViewById(R.id.et_comment)).setText("行测怎么复习？");
        ask.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        toast("提问成功");
        // One second of looper time passes so the question screen's delayed close runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ask.isFinishing());

        // nothing starts the sub-category screen; it shows the category it is given
        Intent intent = new Intent().putExtra("knowledgeCategoryId", "1").putExtra("knowledgeCategoryName", "常识");
        // Built directly from the two extras; the title bar shows the name passed in.
        KnowledgeActivity2 sub = Robolectric.buildActivity(KnowledgeActivity2.class, intent).setup().get();
        assertEquals("常识", ((TextView) sub.findViewById(com.base.library.R.id.base_title_name)).getText().toString());
    }

    @Test
    public void weeklyIssuesArticlesPraiseCollectComment() {
        TestSupport.login();
        WeeklyActivity home = Robolectric.buildActivity(WeeklyActivity.class).setup().get();
        // Waits for two issues so the list has loaded, then opens the first.
        row(home, R.id.mRecyclerView, 1);
        row(home, R.id.mRecyclerView, 0).performClick();
        WeeklyListActivity issue = next(home, WeeklyListActivity.class);
        // Row 1 of the issue is the article opened; its title is checked on the content screen.
        View article = row(issue, R.id.mRecyclerView, 1);
        String title = text(article, R.id.adapter_weekly_list_title_textView);
        article.performClick();
        WeeklyContentActivity content = next(issue, WeeklyContentActivity.class);
        // Row 0 of the content screen is the article header.
        TestSupport.idleUntil(() -> title.equals(text(row(content, R.id.mRecyclerView, 0), R.id.tv_title)));
        // Same arithmetic as the knowledge test: the current count plus one, prefixed with 赞.
        String praised = "赞 " + (Integer.parseInt(text(row(content, R.id.mRecyclerView, 0), R.id.tv_item_collection)) + 1);
        row(content, R.id.mRecyclerView, 0).findViewById(R.id.tv_item_collection).performClick();
        toast("操作成功");
        TestSupport.idleUntil(() -> praised.equals(text(row(content, R.id.mRecyclerView, 0), R.id.tv_zan)));

        content.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_layout).performClick();
        // Collect in the share dialog shows a toast on success.
        toast("收藏成功");

        row(content, R.id.mRecyclerView, 0).findViewById(R.id.tv_item_comment).performClick();
        // Here the new comment is read from row 1 right after sending, with no pause and resume.
        send(next(content, SendCommentActivity.class), "好文章");
        assertEquals("好文章", text(row(content, R.id.mRecyclerView, 1), R.id.tv_comment_content));
    }
}
