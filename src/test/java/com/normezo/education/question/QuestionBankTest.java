/*
 * Robolectric tests that walk the question-bank features through the app's real activities, from
 * the home tab to past papers, essays, interviews, study material and search. Every test starts
 * from the state set in setUp; most then log in, open a list screen, tap rows and follow each
 * launched intent into the next screen with next or entered. Assertions read on-screen text,
 * started intents and their extras, and started services. The static helpers are shared by the
 * tests and assume a row-based RecyclerView layout and the base library's title bar.
 */
package com.normezo.education.question;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.base.library.bean.Mp3Info;
import com.base.library.service.MusicService;
import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.main.MainActivity;
import com.normezo.education.question.activity.AnswerEssayQuestionActivity;
import com.normezo.education.question.activity.AnswerQuestionActivity;
import com.normezo.education.question.activity.CityHistoryPastActivity;
import com.normezo.education.question.activity.EssayCityListActivity;
import com.normezo.education.question.activity.EssayListActivity;
import com.normezo.education.question.activity.HistoryPastActivity;
import com.normezo.education.question.activity.InterviewInfoActivity;
import com.normezo.education.question.activity.InterviewListActivity;
import com.normezo.education.question.activity.InterviewQuestionActivity;
import com.normezo.education.question.activity.SearchQuestionActivity;
import com.normezo.education.question.activity.StudyInfoActivity;
import com.normezo.education.question.activity.StudySecondActivity;
import com.normezo.education.question.activity.StudyThirdActivity;
import com.normezo.education.service.TimeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;

import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static com.normezo.education.contact.ExerciseTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The question-bank jobs, each through the app's own screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    @Before
    public void setUp() {
        // Runs before every test; ExerciseData is a process-wide instance, so cleaning it keeps
        // answers recorded by one test from showing up in another test's sheet or report.
        TestSupport.server();
        ExerciseData.getInstance().clean();
    }

    /** A screen that loads after its enter animation, as Android would call it. */
    static <T extends Activity> T entered(Activity from, Class<T> type) {
        T activity = next(from, type);
        // The answer and analysis screens start loading only here, so without this call the later
        // idleUntil waits would never be met.
        activity.onEnterAnimationComplete();
        return activity;
    }

    static int count(View list) {
        // Throws ClassCastException if the view is not a RecyclerView; the count is the adapter's,
        // not the number of laid-out children.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    static String title(Activity activity) {
        // The title bar belongs to the base library, so its id comes from that R class, not the
        // app's.
        return text(activity, com.base.library.R.id.base_title_name);
    }

    /** Taps collect in the share sheet the screen's share icon opens; returns the sheet's label. */
    static String collect(Activity activity) {
        // On answer and study screens the title bar's right image is the share icon; on list
        // screens the same id opens search (see searchFrom).
        activity.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.collect_layout).performClick();
        // The label is read only once the sheet has closed, so it reflects the collect state after
        // the toggle, not before it.
        TestSupport.idleUntil(() -> !sheet.isShowing());
        return ((TextView) sheet.findViewById(R.id.collect_text)).getText().toString();
    }

    /** The tracks a voice row handed to the music player. */
    static ArrayList<Mp3Info> played(Activity activity) {
        // getNextStartedService removes the intent it returns, so each call to played must follow
        // exactly one voice tap.
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals(MusicService.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableArrayListExtra("music_list");
    }

    /** The search screen the list's search icon opens. */
    static SearchQuestionActivity searchFrom(Class<? extends Activity> list) {
        // setupActivity drives the list screen to resumed before the search icon is tapped.
        Activity activity = Robolectric.setupActivity(list);
        activity.findViewById(com.base.library.R.id.base_title_right_image).performClick();
        return next(activity, SearchQuestionActivity.class);
    }

    static void search(Activity search, String keyword) {
        EditText input = (EditText) search.findViewById(R.id.search_question_input);
        input.setText(keyword);
        // Fires the keyboard's search action on the field, as pressing the search key would; the
        // typed text alone starts no query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void tabOpensPapersEssaysInterviewsAndTheThreeStudyMaterials() {
        // The arrays are parallel: tapping ids[i] must start screens[i] with title extra
        // titles[i]. The first three screens get no title extra, so getStringExtra returns null;
        // e.g. i = 4 taps the essay study entry and expects StudySecondActivity titled "申论资料分类".
        MainActivity host = TestSupport.mainTab(1);
        View tab = host.fragmentArrayList.get(1).getView();
        int[] ids = {R.id.relative_history_past, R.id.relative_essay, R.id.relative_interview,
                R.id.relative_study_test, R.id.relative_study_essay, R.id.relative_study_interview};
        Class<?>[] screens = {HistoryPastActivity.class, EssayListActivity.class, InterviewListActivity.class,
                StudySecondActivity.class, StudySecondActivity.class, StudySecondActivity.class};
        String[] titles = {null, null, null, "行测资料", "申论资料分类", "面试资料分类"};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass of the loop checks only the
            // screen its own tap started.
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            idle();
        }
    }

    @Test
    public void pastPaperFromItsCategoryIsAnsweredTimedSubmittedAndReported() {
        TestSupport.login();
        HistoryPastActivity past = Robolectric.setupActivity(HistoryPastActivity.class);
        assertEquals("历年真题", title(past));
        List<Fragment> pages = past.getSupportFragmentManager().getFragments();
        // Row 1 of the recommend page is checked while the list's count is 2, so it is the last
        // row.
        View recommend = row(pages.get(0).getView().findViewById(R.id.mRecyclerView), 1);
        assertEquals(2, count(pages.get(0).getView().findViewById(R.id.mRecyclerView)));
        assertEquals("2023年北京市公务员考试行测真题（节选）", text(recommend, R.id.adapter_exercise_title_textView));
        assertEquals("难度3 被作答0次", text(recommend, R.id.adapter_exercise_content_textView));

        past.findViewById(R.id.activity_exercise_history_test_textView).performClick();
        idle();
        // Switching to the past-paper tab turns its label white; the second page's category rows
        // are read only after that.
        assertEquals(Color.WHITE, ((TextView) past.findViewById(R.id.activity_exercise_history_test_textView)).getCurrentTextColor());
        View category = row(pages.get(1).getView().findViewById(R.id.mRecyclerView), 1);
        assertEquals("省考真题", text(category, R.id.adapter_exercise_title_textView));
        assertEquals("2套", text(category, R.id.adapter_exercise_content_textView));
        category.performClick();
        CityHistoryPastActivity city = next(past, CityHistoryPastActivity.class);
        assertEquals("省考真题", title(city));
        row(city, 1).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it and
        // launch the answer screen with the same p4 paper.
        assertEquals("p4", ((ExSubjectBeforeInfo) shadowOf(city).peekNextStartedActivity().getSerializableExtra("ExSubjectBeforeInfo")).getSubjectBeforeId());

        // The controller is kept, not just the activity, so the screen can be destroyed at the end
        // of the test.
        ActivityController<AnswerQuestionActivity> screen = Robolectric.buildActivity(AnswerQuestionActivity.class,
                shadowOf(city).getNextStartedActivity()).setup();
        AnswerQuestionActivity answer = screen.get();
        answer.onEnterAnimationComplete();
        ViewPager pager = (ViewPager) answer.findViewById(R.id.viewPager);
        // The paper is loaded asynchronously; the title and "1/4" are only valid once the pager
        // has an adapter.
        TestSupport.idleUntil(() -> pager.getAdapter() != null);
        assertEquals("2022年广东省公务员考试行测真题（节选）", text(answer, R.id.textView_title));
        assertEquals("1/4", text(answer, R.id.textView_answer_num));
        // The answer screen starts TimeService but Robolectric does not run it; building it from
        // that intent and calling startCommand lets the clock tick until the screen shows "00:01".
        ServiceController<TimeService> timer = Robolectric.buildService(TimeService.class, shadowOf(answer).getNextStartedService()).create().startCommand(0, 1);
        TestSupport.idleUntil(() -> "00:01".equals(text(answer, R.id.textView_time)));
        // Choosing option 0 of question one moves the pager on, so the counter goes from 1/4 to
        // 2/4.
        row(answer.fragmentArrayList.get(0).getView().findViewById(R.id.recyclerView_answer), 0).performClick();
        idle();
        assertEquals("2/4", text(answer, R.id.textView_answer_num));

        answer.findViewById(R.id.imageView_papyrus).performClick();
        idle();
        // The scratch-paper button shows its title bar, and tapping linear_one afterwards hides it
        // again as INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, answer.findViewById(R.id.linear_papyrus_title).getVisibility());
        popup(R.id.papyrusView);
        answer.findViewById(R.id.linear_one).performClick();
        idle();
        assertEquals(View.INVISIBLE, answer.findViewById(R.id.linear_papyrus_title).getVisibility());

        answer.findViewById(R.id.imageView_answer_sheet).performClick();
        idle();
        // Opening the answer sheet swaps the timer text for the sheet's label.
        assertEquals("答题卡", text(answer, R.id.textView_time));
        popup(R.id.button_sure).performClick();
        // Confirming submission finishes the answer screen before the report is opened, so the
        // wait is on isFinishing.
        TestSupport.idleUntil(answer::isFinishing);
        ExerciseReportActivity report = next(answer, ExerciseReportActivity.class);
        assertEquals("答题类型：2022年广东省公务员考试行测真题（节选）", text(report, R.id.textView_type));
        // The report shows the total as "/4", matching the four questions counted above.
        assertEquals("/4", text(report, R.id.textView_all));
        // Both the activity and the hand-built service are destroyed so neither stays alive into
        // the next test.
        screen.destroy();
        timer.destroy();
    }

    @Test
    public void essayMaterialsReferenceAnswersAndVoiceAreShownAndCollected() {
        TestSupport.login();
        EssayListActivity essays = Robolectric.setupActivity(EssayListActivity.class);
        // Row 1 of the essay list is the provincial category with two papers, which leads to the
        // "申论-省考申论" city list.
        assertEquals("难度  2套", text(row(essays, 1), R.id.adapter_exercise_content_textView));
        row(essays, 1).performClick();
        EssayCityListActivity city = next(essays, EssayCityListActivity.class);
        assertEquals("申论-省考申论", title(city));
        assertEquals("2022年广东申论：乡村振兴", text(row(city, 1), R.id.adapter_exercise_title_textView));
        row(city, 1).performClick();

        AnswerEssayQuestionActivity essay = entered(city, AnswerEssayQuestionActivity.class);
        assertEquals("题目解析", title(essay));
        ViewPager answers = (ViewPager) essay.findViewById(R.id.activity_answer_analysis_viewPager);
        // Both the answer pager and the material tabs must be filled before either is read; they
        // can arrive at different times.
        TestSupport.idleUntil(() -> answers.getAdapter() != null && ((TabLayout) essay.findViewById(R.id.tab)).getTabCount() > 0);
        assertEquals("材料一", ((TabLayout) essay.findViewById(R.id.tab)).getTabAt(0).getText().toString());
        assertEquals("返乡青年创办合作社，发展特色种植。", text(row(essay.findViewById(R.id.fragment_essay_question_recyclerView), 0), R.id.textView));
        assertEquals("1/1", text(essay, R.id.textView_answer_num));
        View answer = answers.getChildAt(0);
        assertEquals("谈谈青年在乡村振兴中的作用。（25分）", text(answer, R.id.fragment_essay_answer_title));
        View list = answer.findViewById(R.id.fragment_essay_answer_recyclerView);
        assertEquals(2, count(list));
        // Row 1 of the reference-answer list is the voice row; tapping it hands its tracks to
        // MusicService, checked through the started intent.
        row(list, 1).findViewById(R.id.analysis_voice_adapter_linear).performClick();
        assertTrue(played(essay).get(0).getUrl().endsWith("/files/e4-voice.mp3"));

        // Two collects in a row toggle the state: the first collects, the second removes it.
        assertEquals("已收藏", collect(essay));
        assertEquals("收藏", collect(essay));
        // recreated by the system, the pages keep their materials and answers
        ActivityController<AnswerEssayQuestionActivity> again = Robolectric.buildActivity(AnswerEssayQuestionActivity.class, essay.getIntent()).setup();
        again.get().onEnterAnimationComplete();
        TestSupport.idleUntil(() -> ((TabLayout) again.get().findViewById(R.id.tab)).getTabCount() > 0);
        View restored = ((ViewPager) again.recreate().get().findViewById(R.id.activity_answer_analysis_viewPager)).getChildAt(0);
        assertEquals("谈谈青年在乡村振兴中的作用。（25分）", text(restored, R.id.fragment_essay_answer_title));
    }

    @Test
    public void interviewQuestionsWithAnalysisAndVoiceAreShownAndCollected() {
        TestSupport.login();
        InterviewListActivity interviews = Robolectric.setupActivity(InterviewListActivity.class);
        assertEquals("无领导小组讨论", text(row(interviews, 1), R.id.adapter_exercise_title_textView));
        // Row 0 of the interview list is tapped while row 1 was checked, so the test relies on the
        // list's order.
        row(interviews, 0).performClick();
        InterviewInfoActivity info = next(interviews, InterviewInfoActivity.class);
        assertEquals("难度3", text(row(info, 1), R.id.adapter_exercise_content_textView));
        row(info, 0).performClick();

        InterviewQuestionActivity interview = entered(info, InterviewQuestionActivity.class);
        TabLayout tabs = (TabLayout) interview.findViewById(R.id.tab);
        // Exactly two question tabs are expected for this set; waiting for the count also proves
        // loading has finished.
        TestSupport.idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals("面试二", tabs.getTabAt(1).getText().toString());
        View question = ((ViewPager) interview.findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals("第一题", text(question, R.id.question_describe_textView));
        // The question counter sits inside each page, not in the activity, so it is read from the
        // pager's first child.
        assertEquals("1/2", text(question, R.id.interview_question_num_textView));
        assertEquals("你为什么选择报考公务员？", text(row(question.findViewById(R.id.interview_question_recyclerView), 0), R.id.textView));
        View analysis = question.findViewById(R.id.fragment_interview_answer_recyclerView);
        assertEquals("答题思路：结合个人经历，谈职业理想与服务意识。", text(row(analysis, 0), R.id.analysis_text_adapter_textView));
        // In the analysis list, row 0 is text and row 1 is voice, the same layout as the essay
        // answers.
        row(analysis, 1).findViewById(R.id.analysis_voice_adapter_linear).performClick();
        assertTrue(played(interview).get(0).getUrl().endsWith("/files/iq1-voice.mp3"));

        assertEquals("已收藏", collect(interview));
        assertEquals("收藏", collect(interview));
        // recreated by the system, the page keeps its question
        ActivityController<InterviewQuestionActivity> again = Robolectric.buildActivity(InterviewQuestionActivity.class, interview.getIntent()).setup();
        again.get().onEnterAnimationComplete();
        TestSupport.idleUntil(() -> ((TabLayout) again.get().findViewById(R.id.tab)).getTabCount() == 2);
        View restored = ((ViewPager) again.recreate().get().findViewById(R.id.viewPager)).getChildAt(0);
        assertEquals("第一题", text(restored, R.id.question_describe_textView));
    }

    @Test
    public void studyMaterialOfTheThreeKindsIsListedOpenedAndCollected() {
        TestSupport.login();
        // kinds[i] is passed as the title extra and must come back as the screen title; firsts[i]
        // is the first item of that kind's third-level list.
        String[] kinds = {"行测资料", "申论资料分类", "面试资料分类"};
        String[] firsts = {"言语理解高频词汇", "申论概括题答题模板", "结构化面试礼仪"};
        StudyThirdActivity third = null;
        for (int i = 0; i < kinds.length; i++) {
            StudySecondActivity second = Robolectric.buildActivity(StudySecondActivity.class,
                    new Intent().putExtra("title", kinds[i])).setup().get();
            assertEquals(kinds[i], title(second));
            row(second, 1);
            row(second, 0).performClick();
            third = next(second, StudyThirdActivity.class);
            // The third screen's title must equal the text of the second-level row that opened it.
            assertEquals(text(row(second, 0), R.id.adapter_study_second_title), title(third));
            assertEquals(firsts[i], text(row(third, 0), R.id.study_third_title));
            assertEquals(2, count(third.findViewById(R.id.mRecyclerView)));
        }
        // After the loop, third is the interview material list, so the counts below belong to
        // "结构化面试礼仪".
        assertEquals("浏览量7  收藏量0", text(row(third, 0), R.id.study_third_content));
        row(third, 0).performClick();
        StudyInfoActivity info = next(third, StudyInfoActivity.class);
        TestSupport.idleUntil(() -> text(info, R.id.study_info_title).equals("结构化面试礼仪"));
        // Opening the detail raises the view count from 7 in the list to 8.
        assertEquals("浏览数8  收藏数0", text(info, R.id.study_info_content));
        collect(info);
        toast("收藏成功");
        // After a successful collect the detail reloads, so both counts rise: views 8 to 9,
        // collects 0 to 1.
        TestSupport.idleUntil(() -> text(info, R.id.study_info_content).equals("浏览数9  收藏数1"));
    }

    @Test
    public void searchFindsPapersEssaysAndInterviewsByKeyword() {
        SearchQuestionActivity papers = searchFrom(HistoryPastActivity.class);
        // "2023" matches two papers; row 1 is the second hit and opens paper p3.
        search(papers, "2023");
        assertEquals("2023年北京市公务员考试行测真题（节选）", text(row(papers, 1), R.id.adapter_exercise_title_textView));
        assertEquals(2, count(papers.findViewById(R.id.mRecyclerView)));
        row(papers, 1).performClick();
        assertEquals("p3", ((ExSubjectBeforeInfo) shadowOf(papers).getNextStartedActivity().getSerializableExtra("ExSubjectBeforeInfo")).getSubjectBeforeId());
        search(papers, "行测");
        // A broader keyword fills a first page of 10 rows; the wait is needed because the new
        // search replaces the old results asynchronously.
        TestSupport.idleUntil(() -> count(papers.findViewById(R.id.mRecyclerView)) == 10);
        // load-more: scrolling to the end asks for page 1
        ((RecyclerView) papers.findViewById(R.id.mRecyclerView)).scrollBy(0, 100000);
        // Row 10 exists only after load-more has appended the next page, so it is the first row of
        // page 1.
        assertEquals("2015年湖南省公务员考试行测真题（节选）", text(row(papers, 10), R.id.adapter_exercise_title_textView));

        SearchQuestionActivity essays = searchFrom(EssayListActivity.class);
        search(essays, "国考");
        assertEquals("2022年国考申论：数字经济", text(row(essays, 1), R.id.adapter_exercise_title_textView));
        row(essays, 1).performClick();
        // Search hits from the essay list open the essay answer screen directly, not a city list.
        assertEquals(AnswerEssayQuestionActivity.class.getName(), shadowOf(essays).getNextStartedActivity().getComponent().getClassName());

        SearchQuestionActivity interviews = searchFrom(InterviewListActivity.class);
        row(interviews, 3);
        search(interviews, "无领导");
        // "无领导" narrows the interview list to two hits.
        TestSupport.idleUntil(() -> count(interviews.findViewById(R.id.mRecyclerView)) == 2);
        assertEquals("2023年省考无领导小组讨论", text(row(interviews, 0), R.id.adapter_exercise_title_textView));
    }

    @Test
    public void searchWithNoHitSaysSoAndCollectingLoggedOutShowsTheServersMessage() {
        SearchQuestionActivity papers = searchFrom(HistoryPastActivity.class);
        search(papers, "无此试卷");
        // A keyword with no match shows the hint view rather than an empty list.
        TestSupport.idleUntil(() -> papers.findViewById(R.id.search_question_hint).getVisibility() == View.VISIBLE);

        StudySecondActivity second = Robolectric.buildActivity(StudySecondActivity.class,
                new Intent().putExtra("title", "行测资料")).setup().get();
        row(second, 0).performClick();
        StudyThirdActivity third = next(second, StudyThirdActivity.class);
        row(third, 0).performClick();
        StudyInfoActivity info = next(third, StudyInfoActivity.class);
        // No login happens in this test, so collecting reaches the server logged out and its
        // refusal message is shown as a toast.
        collect(info);
        toast("未登录用户请登录");
    }
}
