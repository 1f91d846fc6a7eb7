/*
 * Walks the daily competition and the mock exam through sign-up, answering, hand-in and report
 * against the test server, and checks the push broadcasts that refresh these screens. Each test
 * starts from a reset server with cleared exercise data and then logs in. The row helper waits
 * until a list row shows a given status, and started waits until a screen has queued its next
 * launch. handIn pages to the end of an exam, submits it and polls the server until the sheet is
 * recorded, while push sends a broadcast shaped as the push service delivers it.
 */
package com.normezo.education.contact;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.contact.activity.ChooseJobActivity;
import com.normezo.education.contact.activity.CompetitionQuestionActivity;
import com.normezo.education.contact.activity.CompetitionReportActivity;
import com.normezo.education.contact.activity.DailyCompetitionActivity;
import com.normezo.education.contact.activity.MockExamQuestionActivity;
import com.normezo.education.contact.activity.MockExamReportActivity;
import com.normezo.education.contact.activity.MockExaminationActivity;
import com.normezo.education.contact.activity.PastCompetitionActivity;
import com.normezo.education.contact.activity.PushMockReportActivity;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.main.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Consumer;

import cn.jpush.android.api.JPushInterface;
import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.ExRaceExamService;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static com.normezo.education.contact.ExerciseTest.answer;
import static com.normezo.education.contact.ExerciseTest.dialog;
import static com.normezo.education.contact.ExerciseTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily competition, the mock exam and the push messages that drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {

    /**
     * Runs before every test so that each one sees the same server fixtures and no exercise data
     * left over from an earlier test.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        ExerciseData.getInstance().clean();
    }

    /** Row {@code position} of a screen's list once its status reads {@code status}. */
    static View row(Activity activity, int list, int position, int field, String status) {
        // The row is looked up afresh on each poll and again after the wait, so a view replaced by
        // a list reload is never held.
        TestSupport.idleUntil(() -> status.equals(text(TestSupport.row(activity.findViewById(list), position), field)));
        return TestSupport.row(activity.findViewById(list), position);
    }

    /** The screen {@code from} started once the server answered. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        // Waits until the screen has queued an intent, because the launch only happens after a
        // server reply; the intent is then handed to next with the expected type.
        TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /** Answers every question of an exam screen, hands in from its sheet page, confirms, and waits until the server has the sheet. */
    static void handIn(Activity exam, String confirm, Consumer<SfmResult<ControllerResult<ExSubjectResult>>> subjects) {
        ViewPager pager = (ViewPager) exam.findViewById(R.id.viewPager);
        // The loop ends only because answer moves the pager on by one page; the last page is the
        // answer sheet, which holds the submit button.
        while (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
            answer(exam, 0);
        }
        ((PagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.button_sure).performClick();
        assertEquals(confirm, dialogText());
        dialog(R.id.base_dialog_right);
        // Both conditions must hold: the exam screen must be finishing and the subjects call must
        // report sign state 2, so a closed screen alone does not end the wait.
        TestSupport.idleUntil(() -> exam.isFinishing() && TestSupport.call(subjects).getResult().getSignState() == 2);
    }

    @Test
    public void dailyCompetitionIsSignedAnsweredAndReportedWithRanking() {
        TestSupport.login();
        DailyCompetitionActivity daily = Robolectric.buildActivity(DailyCompetitionActivity.class).setup().get();
        // Row 2 is the round whose status allows sign-up; the same row is read again below once
        // its status text changes.
        row(daily, R.id.mRecyclerView, 2, R.id.tv_competition_status, "报名").findViewById(R.id.ll_competition_bottom).performClick();
        toast("报名成功");
        row(daily, R.id.mRecyclerView, 2, R.id.tv_competition_status, "正在比赛").findViewById(R.id.ll_competition_bottom).performClick();
        CompetitionQuestionActivity race = started(daily, CompetitionQuestionActivity.class);
        assertEquals("1/3", text(race, R.id.textView_answer_num));
        // The subjects call for round rr2 is what handIn polls to see that the server has recorded
        // the sheet.
        handIn(race, "提交答题卡，稍后查看竞赛结果", cb -> SfmServiceHandler.serviceOf(ExRaceExamService.class).getSubjectList(cb, "rr2"));
        ((RefreshLayout) daily.findViewById(R.id.refresh)).AutoRefresh();
        row(daily, R.id.mRecyclerView, 2, R.id.tv_competition_status, "查询成绩").findViewById(R.id.ll_competition_bottom).performClick();
        CompetitionReportActivity report = next(daily, CompetitionReportActivity.class);
        TestSupport.idleUntil(() -> report.findViewById(R.id.report_layout).getVisibility() == View.VISIBLE);
        // Only the total after the slash is asserted; the score in front of it is left out.
        assertEquals("/3", text(report, R.id.textView_all));
        // Reading the first name only requires the ranking list to have at least one row; its
        // value is not compared.
        text(TestSupport.row(report.findViewById(R.id.competition_report_rank_recyclerView), 0), R.id.textView_name);
        // a past round the user did not sign up for
        row(daily, R.id.mRecyclerView, 1, R.id.tv_competition_status, "查询成绩").findViewById(R.id.ll_competition_bottom).performClick();
        toast("您未报名本次竞赛");
    }

    @Test
    public void mockExamJobIsChosenThenAnsweredReportedAndPastExamsListed() {
        TestSupport.login();
        // The controller is kept so the screen can be paused and resumed, which makes it reload
        // its status after the job screen and the exam close.
        ActivityController<MockExaminationActivity> controller = Robolectric.buildActivity(MockExaminationActivity.class).setup();
        MockExaminationActivity mock = controller.get();
        TestSupport.idleUntil(() -> "报名".equals(text(mock, R.id.btn_deal)));
        mock.findViewById(R.id.btn_deal).performClick();
        ChooseJobActivity job = next(mock, ChooseJobActivity.class);
        // Choosing row 1 fixes the job that the report later shows in its job line.
        TestSupport.row(job.findViewById(R.id.rv_choose_job), 1).performClick();
        job.findViewById(R.id.base_title_right_text).performClick();
        toast("报名成功");
        // Advances the main looper by one second so that a finish posted with a delay has run
        // before the job screen is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(true, job.isFinishing());
        controller.pause().resume();
        TestSupport.idleUntil(() -> "正在比赛".equals(text(mock, R.id.btn_deal)));
        mock.findViewById(R.id.btn_deal).performClick();
        MockExamQuestionActivity exam = started(mock, MockExamQuestionActivity.class);
        assertEquals("1/5", text(exam, R.id.textView_answer_num));
        // The subjects call for exam m1 lets handIn wait until the server holds the mock sheet.
        handIn(exam, "提交答题卡，稍后查看竞赛结果", cb -> SfmServiceHandler.serviceOf(ExMatchExamService.class).getSubjectList(cb, "m1"));
        controller.pause().resume();
        TestSupport.idleUntil(() -> "查询成绩".equals(text(mock, R.id.btn_deal)));
        mock.findViewById(R.id.btn_deal).performClick();
        MockExamReportActivity report = started(mock, MockExamReportActivity.class);
        assertEquals(View.VISIBLE, report.findViewById(R.id.report_layout).getVisibility());
        assertEquals("报考职位：行政执法类", text(report, R.id.textView_type));
        assertEquals("/5", text(report, R.id.textView_all));
        // The title's right-hand text opens the list of past exams from the mock screen.
        mock.findViewById(R.id.base_title_right_text).performClick();
        PastCompetitionActivity past = next(mock, PastCompetitionActivity.class);
        assertEquals("全国公务员模考大赛（上期）", text(TestSupport.row(past.findViewById(R.id.mRecyclerView), 0), R.id.tv_title));
    }

    /** A JPush broadcast as the push service delivers it to the app. */
    static void push(String action, String extra, String json) {
        // The intent carries the app package as its category and the JSON under the given extra
        // key; idle then lets the app's receivers run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).addCategory("com.normezo.education").putExtra(extra, json));
        idle();
    }

    @Test
    public void pushRefreshesItsListenersAndAnOpenedNotificationShowsTheMockReport() {
        TestSupport.login();
        DailyCompetitionActivity daily = Robolectric.buildActivity(DailyCompetitionActivity.class).setup().get();
        // Waits for the first load before signing up directly through the service, so the later
        // status change can come only from the refresh the push starts.
        row(daily, R.id.mRecyclerView, 2, R.id.tv_competition_status, "报名");
        TestSupport.<NullResult>call(cb -> SfmServiceHandler.serviceOf(ExRaceExamService.class).sign(cb, "rr2"));
        // A type 1 message naming round rr2 must make the open list reload that round without any
        // user action.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"type\":1,\"id\":\"rr2\"}");
        row(daily, R.id.mRecyclerView, 2, R.id.tv_competition_status, "正在比赛");
        ExMatchExamService match = SfmServiceHandler.serviceOf(ExMatchExamService.class);
        // Signing in to m1 with job mc1 and filing an empty answer gives the server a report, so
        // the opened notification has something to show.
        TestSupport.<NullResult>call(cb -> match.signin(cb, "m1", "mc1"));
        TestSupport.<NullResult>call(cb -> match.answerResult(cb, "m1", 1, "[]", -1));
        // A notification opened with type 3 and id m1 must start the push report screen from the
        // open daily screen.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"type\":3,\"id\":\"m1\"}");
        PushMockReportActivity report = next(daily, PushMockReportActivity.class);
        TestSupport.idleUntil(() -> report.findViewById(R.id.report_layout).getVisibility() == View.VISIBLE);
        // The job line follows the job given at sign-in, mc1, and not the one chosen in the other
        // mock test.
        assertEquals("报考职位：综合管理类", text(report, R.id.textView_type));
    }
}
