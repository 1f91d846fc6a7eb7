/*
 * Checks community rules against the replacement server. A logged-out reader can't praise, can't
 * delete another's comment and can't post. A praise after paging reloads only the first comment
 * page, and the refresh indicator stops once an answer or an error arrives. Posts are made through
 * ExForumService with TestSupport.call, then opened in a PostInfoActivity built directly from a
 * forumId extra.
 */
package com.normezo.education.community;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.activity.KnowledgeSearchActivity;
import com.normezo.education.community.activity.PostInfoActivity;
import com.normezo.education.community.activity.SendPostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.result.ExForumResult;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.NullResult;

import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static com.normezo.education.community.CommunityTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/**
 * The rules the community screens rest on: login, ownership, paging and the refresh indicator.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityRulesTest {
    /**
     * Used by post() to create posts and comments through the app's own client.
     */
    private final ExForumService forum = SfmServiceHandler.serviceOf(ExForumService.class);

    @Before
    public void setUp() {
        // Each test needs the in-process server running before any call is made or any screen is
        // built.
        TestSupport.server();
    }

    /** A new post by the logged-in user with {@code comments} comments; returns its id. */
    private String post(int comments) {
        // The nanoTime suffix makes the title unique, so searching by it finds this post as
        // element 0 even when other posts exist.
        String title = "规则" + System.nanoTime();
        TestSupport.<NullResult>call(cb -> forum.addForum(cb, title, "内容", ""));
        SfmPageParam page = new SfmPageParam();
        page.setPageIndex(0);
        page.setPageSize(10);
        // Page 0 with size 10 is enough, since the unique title picks out this post; its id then
        // keys every comment added below.
        String id = TestSupport.<ExForumResult>call(cb -> forum.getForumList(cb, page, title)).getResult().getExForumInfo()[0].getForumId();
        for (int i = 0; i < comments; i++) {
            TestSupport.<NullResult>call(cb -> forum.addForumCommentary(cb, id, "评论", null));
        }
        return id;
    }

    private static PostInfoActivity open(String forumId) {
        return Robolectric.buildActivity(PostInfoActivity.class, new Intent().putExtra("forumId", forumId)).setup().get();
    }

    @Test
    public void loggedOutActionsAndOthersCommentsAreRefused() {
        TestSupport.login();
        String id = post(1);
        // An empty login result is saved over the real user. The screens then treat the reader as
        // logged out, as the toasts below show.
        MyApplication.saveUSER(new ExLoginResult(), RuntimeEnvironment.getApplication());
        PostInfoActivity post = open(id);
        row(post, R.id.mRecyclerView, 0).findViewById(R.id.tv_item_collection).performClick();
        toast("未登录用户请登录");
        // Row 0 is the post itself; its praise count still reads 0 after the refused tap.
        assertEquals("0", text(row(post, R.id.mRecyclerView, 0), R.id.tv_item_collection));
        // no delete dialog for a comment the reader did not write
        Dialog before = ShadowDialog.getLatestDialog();
        // Row 1 is the comment written by the user who is now logged out, so the reader isn't its
        // author; the latest dialog must still be the same object as before.
        row(post, R.id.mRecyclerView, 1).performLongClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        SendPostActivity send = Robolectric.buildActivity(SendPostActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_title)).setText("没登录的帖子");
        // The title bar's right text is the send button; with no user the post is refused and the
        // screen stays open.
        send.findViewById(com.base.library.R.id.base_title_right_text).performClick();
        toast("未登录用户请登录");
        assertFalse(send.isFinishing());
    }

    @Test
    public void praiseAfterLoadMoreShowsTheFirstCommentPage() {
        TestSupport.login();
        // Eleven comments give a first load of 11 rows, the post plus ten comments; scrolling to
        // the end adds the eleventh comment, making 12 rows.
        PostInfoActivity post = open(post(11));
        TestSupport.idleUntil(() -> count(post) == 11);
        ((RecyclerView) post.findViewById(R.id.mRecyclerView)).scrollBy(0, 100000);
        TestSupport.idleUntil(() -> count(post) == 12);
        // Praising the post after load-more must reload the list back to its first page.
        row(post, R.id.mRecyclerView, 0).findViewById(R.id.tv_item_collection).performClick();
        TestSupport.idleUntil(() -> "1".equals(text(row(post, R.id.mRecyclerView, 0), R.id.tv_item_collection)));
        // Waits until the reload has ended with comments back in the list, then expects 11 rows
        // again instead of the 12 shown before.
        TestSupport.idleUntil(() -> !((SwipeRefreshLayout) post.findViewById(R.id.refresh)).isRefreshing() && count(post) > 1);
        assertEquals(11, count(post));
    }

    @Test
    public void refreshIndicatorsStopWhenTheAnswerComes() {
        // An unknown id: the error toast appears and the indicator must not keep spinning.
        PostInfoActivity gone = open("no-such-post");
        toast("帖子不存在");
        assertFalse(((SwipeRefreshLayout) gone.findViewById(R.id.refresh)).isRefreshing());

        KnowledgeSearchActivity search = Robolectric.buildActivity(KnowledgeSearchActivity.class).setup().get();
        ((RefreshLayout) search.findViewById(R.id.refresh)).AutoRefresh();
        TestSupport.idleUntil(() -> count(search) > 0);
        assertFalse(((SwipeRefreshLayout) search.findViewById(R.id.refresh)).isRefreshing());
    }
}
