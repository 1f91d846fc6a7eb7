/*
 * Drives the practice screens through Robolectric. ExerciseActivity is opened with a chapter id or
 * a mode name, questions are answered by clicking option rows on the current pager page, and the
 * pager is moved to the answer-sheet page to submit. The test then follows the started activities
 * to the report and on to the analysis. Helpers wrap the latest dialog, views inside popup
 * windows, the TimeService the screen starts, and practice history read straight from the service
 * API. State shared across tests is the ExerciseData singleton, which is emptied before each test,
 * and the static TimeService fields, which the timer test sets itself.
 */
package com.normezo.education.contact;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.bean.Mp3Info;
import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.contact.activity.ExerciseActivity;
import com.normezo.education.contact.activity.ExerciseAnalysisActivity;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.service.TimeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.ExSubjectExerciseService;
import mobi.zendetro.exam.api.domain.ExSubjectExerciseInfo;
import mobi.zendetro.exam.api.result.ExSubjectExerciseResult;

import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The practice jobs on the question screens: chapter, free and timed practice, leaving, scratch
 * paper, collect and share, analysis and notes.
 */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

    @Before
    public void setUp() {
        // Every test first calls the server helper and then empties ExerciseData; the assertions
        // read questions from that singleton, so a list left by an earlier test would change the
        // counts and titles they see.
        TestSupport.server();
        ExerciseData.getInstance().clean();
    }

    static String dialogText() {
        // Reads the message of the most recent dialog ShadowDialog recorded, so it must be called
        // right after the action that shows the dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.base_dialog_message)).getText().toString();
    }

    /** Clicks a button of the dialog on top (base_dialog_left or base_dialog_right). */
    static void dialog(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Idles after the click so that work posted by the button runs before the test checks its
        // effects.
        idle();
    }

    /** A view of the popup shown last. */
    public static View popup(int id) {
        // Popup windows are separate window roots, outside the activity's view tree, so every root
        // that WindowManagerGlobal holds is searched.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks the roots from the last name to the first, so the most recently added window that
        // matches wins.
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            // A root can still hold a matching view that is not shown; it is skipped and the
            // search goes on.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no popup shows " + id);
    }

    /** An exercise screen loaded past its enter animation, as the practice tab starts it. */
    static <T extends Activity> ActivityController<T> exercise(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume with the given intent.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        T activity = controller.get();
        // Robolectric plays no transitions, so the enter-animation callback is called directly
        // before waiting.
        activity.onEnterAnimationComplete();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // The wait also ends if the activity is finishing, so a screen that closes itself cannot
        // hang the helper; callers then get a controller with no loaded pager.
        TestSupport.idleUntil(() -> pager.getAdapter() != null || activity.isFinishing());
        return controller;
    }

    /** Chooses option {@code option} on the current question page. */
    static void answer(Activity activity, int option) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // Takes the fragment at the pager's current index from the screen's PagerAdapter, so the
        // answer goes to the page on display.
        View page = ((PagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // Clicks row number option of that page's answer list; the idle that follows lets the
        // pager move on, for example from 1/4 to 2/4 in the chapter test.
        row(page.findViewById(R.id.recyclerView_answer), option).performClick();
        idle();
    }

    @Test
    public void chapterExerciseIsAnsweredSubmittedAndReported() {
        TestSupport.login();
        // Chapter c11 has four questions, so the counter starts at 1/4 and the pager holds five
        // pages: the four questions at indexes 0 to 3, then the answer sheet at index 4.
        ExerciseActivity exercise = exercise(ExerciseActivity.class, new Intent().putExtra("questionId", "c11").putExtra("name", "逻辑填空")).get();
        ViewPager pager = (ViewPager) exercise.findViewById(R.id.viewPager);
        assertEquals("1/4", text(exercise, R.id.textView_answer_num));
        // The first page's stem list has one row, whose text must match the title of the first
        // question in ExerciseData.
        RecyclerView stems = (RecyclerView) exercise.fragmentArrayList.get(0).getView().findViewById(R.id.recyclerView);
        assertEquals(1, stems.getAdapter().getItemCount());
        assertEquals(ExerciseData.getInstance().getExerciseArrayList().get(0).getTitle(), text(row(stems, 0), R.id.textView));
        answer(exercise, 0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/4", text(exercise, R.id.textView_answer_num));
        // Index 4 is the page after the four questions; while it shows, the time field holds the
        // sheet's title instead of a clock.
        pager.setCurrentItem(4);
        idle();
        assertEquals("答题卡", text(exercise, R.id.textView_time));
        View sheet = exercise.fragmentArrayList.get(4).getView();
        row(sheet.findViewById(R.id.recyclerView), 3);
        // Submitting from the sheet closes the exercise screen only after the server replies, so
        // the report is picked up through nextAfterServer.
        sheet.findViewById(R.id.button_sure).performClick();
        ExerciseReportActivity report = nextAfterServer(exercise, ExerciseReportActivity.class);
        assertEquals("答题类型：逻辑填空", text(report, R.id.textView_type));
        // The total field reads "/4", matching the chapter's four questions.
        assertEquals("/4", text(report, R.id.textView_all));
        assertEquals(View.VISIBLE, report.findViewById(R.id.power_layout).getVisibility());
    }

    static <T extends Activity> T nextAfterServer(Activity from, Class<T> type) {
        // Waits for the source screen to finish, which happens after the server call ends, then
        // takes the next activity it started, cast to the requested type.
        TestSupport.idleUntil(from::isFinishing);
        return next(from, type);
    }

    /** Runs the clock service the screen started, as Android would. */
    static ServiceController<TimeService> timer(Activity activity) {
        // Robolectric starts no service by itself; the intent the screen recorded is replayed with
        // create and one startCommand, with flags 0 and start id 1. The caller must destroy the
        // controller so the clock stops.
        return Robolectric.buildService(TimeService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
    }

    static int icon(Activity activity, int id) {
        // Returns the resource id the ImageView's drawable was created from, so the enabled and
        // disabled icons can be compared with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The caller's practice history, newest first. */
    static ExSubjectExerciseInfo[] history() {
        // Asks for page 0 with a page size of 10, so at most ten records come back.
        SfmPageParam page = new SfmPageParam();
        page.setPageIndex(0);
        page.setPageSize(10);
        // TestSupport.call waits on the callback and returns the result, so the history is read
        // from the server, not from any screen.
        return TestSupport.<ExSubjectExerciseResult>call(cb -> SfmServiceHandler.serviceOf(ExSubjectExerciseService.class)
                .getSubjectExerciseList(cb, page, 0)).getResult().getExSubjectExerciseInfo();
    }

    @Test
    public void freePracticeCountsUpAndTimedPracticeCountsDownFrom19Minutes() {
        TestSupport.login();
        // maxTime and time are static, so the values set here stay in place for any later test in
        // the same process.
        TimeService.maxTime = 600;
        // as a closed exercise screen leaves it; other tests' screens may still be open
        TimeService.time = 0;
        ActivityController<ExerciseActivity> free = exercise(ExerciseActivity.class, new Intent().putExtra("name", "自由练习模式"));
        ServiceController<TimeService> timer = timer(free.get());
        // Free mode counts up from time 0, so one second in the field reads 00:01.
        TestSupport.idleUntil(() -> "00:01".equals(text(free.get(), R.id.textView_time)));
        // Both the screen and its service are destroyed before the timed run, so the next recorded
        // service intent belongs to the timed screen and the old clock no longer ticks.
        free.destroy();
        timer.destroy();
        ExerciseActivity timed = exercise(ExerciseActivity.class, new Intent().putExtra("name", "限时练习模式")).get();
        // Timed mode first shows a dialog naming 19 minutes and 5 questions; the right button
        // starts it.
        assertEquals("请在19分钟内完成以下5道题目", dialogText());
        dialog(R.id.base_dialog_right);
        timer = timer(timed);
        // Counting down from 19:00, the field reads 18:59 after one second.
        TestSupport.idleUntil(() -> "18:59".equals(text(timed, R.id.textView_time)));
        timer.destroy();
    }

    @Test
    public void leftExerciseIsKeptUnfinishedInTheHistory() {
        TestSupport.login();
        ExerciseActivity exercise = exercise(ExerciseActivity.class, new Intent().putExtra("questionId", "c11").putExtra("name", "逻辑填空")).get();
        // One answer moves the pager to index 1 before the back button is pressed.
        answer(exercise, 1);
        exercise.findViewById(R.id.linear_back).performClick();
        // Leaving asks for confirmation, and the right button confirms.
        assertEquals("前往练习历史可继续该练习", dialogText());
        dialog(R.id.base_dialog_right);
        // The record is written through the server after the screen closes, so the test waits
        // until the history call returns exactly one record.
        TestSupport.idleUntil(() -> exercise.isFinishing() && history().length == 1);
        ExSubjectExerciseInfo kept = history()[0];
        // The kept record has isFinish 0 and sort 1, after one question was answered.
        assertEquals(0, (int) kept.getIsFinish());
        assertEquals(1, (int) kept.getSort());
        assertEquals("逻辑填空", kept.getSubjectExerciseName());
    }

    @Test
    public void scratchPaperDrawsUndoesRedoesAndClears() {
        TestSupport.login();
        ExerciseActivity exercise = exercise(ExerciseActivity.class, new Intent().putExtra("questionId", "c11").putExtra("name", "逻辑填空")).get();
        // The scratch paper opens in a popup, so its drawing view is found through popup().
        exercise.findViewById(R.id.imageView_papyrus).performClick();
        idle();
        View paper = popup(R.id.papyrusView);
        // A down at (10, 10) and an up 10 ms later at (60, 40) make one stroke, which enables the
        // undo and delete icons.
        paper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 60, 40, 0));
        assertEquals(R.drawable.papyrus_back_can, icon(exercise, R.id.imageView_two));
        assertEquals(R.drawable.delete_can, icon(exercise, R.id.imageView_three));
        // linear_two undoes the stroke: redo becomes enabled and undo disabled, since there is
        // nothing left to undo.
        exercise.findViewById(R.id.linear_two).performClick();
        assertEquals(R.drawable.papyrus_next_can, icon(exercise, R.id.imageView_four));
        assertEquals(R.drawable.papyrus_back_not, icon(exercise, R.id.imageView_two));
        idle();
        // linear_four redoes the stroke, which enables undo again.
        exercise.findViewById(R.id.linear_four).performClick();
        assertEquals(R.drawable.papyrus_back_can, icon(exercise, R.id.imageView_two));
        idle();
        // linear_three clears the paper, so delete and redo both turn disabled.
        exercise.findViewById(R.id.linear_three).performClick();
        assertEquals(R.drawable.delete_not, icon(exercise, R.id.imageView_three));
        assertEquals(R.drawable.papyrus_next_not, icon(exercise, R.id.imageView_four));
        idle();
        // linear_one closes the paper, and the title bar goes invisible.
        exercise.findViewById(R.id.linear_one).performClick();
        idle();
        assertEquals(View.INVISIBLE, exercise.findViewById(R.id.linear_papyrus_title).getVisibility());
    }

    /** The report of the 逻辑填空 chapter with q1 answered right, q2 wrong and the rest left blank. */
    static ExerciseReportActivity report() {
        // Callers must log in first. Option 0 goes to question 1 and option 1 to question 2; the
        // answer helper's idle moves the pager on each time, and the sheet at index 4 is submitted
        // with two questions blank.
        ExerciseActivity exercise = exercise(ExerciseActivity.class, new Intent().putExtra("questionId", "c11").putExtra("name", "逻辑填空")).get();
        answer(exercise, 0);
        answer(exercise, 1);
        ((ViewPager) exercise.findViewById(R.id.viewPager)).setCurrentItem(4);
        idle();
        exercise.fragmentArrayList.get(4).getView().findViewById(R.id.button_sure).performClick();
        return nextAfterServer(exercise, ExerciseReportActivity.class);
    }

    /** The analysis the report's button opens, loaded. */
    static ActivityController<ExerciseAnalysisActivity> analysis(ExerciseReportActivity report, int button) {
        // The click only records an intent; the analysis is built from that intent and waited on
        // until its pager has an adapter.
        report.findViewById(button).performClick();
        ActivityController<ExerciseAnalysisActivity> controller = Robolectric.buildActivity(ExerciseAnalysisActivity.class,
                shadowOf(report).getNextStartedActivity()).setup();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.viewPager);
        TestSupport.idleUntil(() -> pager.getAdapter() != null);
        return controller;
    }

    static View page(ExerciseAnalysisActivity analysis, int position) {
        ((ViewPager) analysis.findViewById(R.id.viewPager)).setCurrentItem(position);
        idle();
        return analysis.fragmentArrayList.get(position).getView();
    }

    @Test
    public void questionIsCollectedUncollectedAndShared() {
        TestSupport.login();
        ExerciseActivity exercise = exercise(ExerciseActivity.class, new Intent().putExtra("questionId", "c11").putExtra("name", "逻辑填空")).get();
        // The share icon opens a dialog whose collect entry reflects the current question's state.
        exercise.findViewById(R.id.imageView_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("收藏", text(share.findViewById(R.id.collect_layout), R.id.collect_text));
        share.findViewById(R.id.collect_layout).performClick();
        // Waits until the first question in ExerciseData is marked collected and the dialog has
        // closed; the server's own list is then asked directly.
        TestSupport.idleUntil(() -> ExerciseData.getInstance().getExerciseArrayList().get(0).getCollected() == 1 && !share.isShowing());
        ExSubjectResult list = TestSupport.<ExSubjectResult>call(cb -> SfmServiceHandler.serviceOf(ExSubjectService.class).getSubjectList(cb, "c11", 0)).getResult();
        assertEquals(1, (int) list.getExSubjectQuestionInfo()[0].getIsCollect());
        // The test keeps the first Dialog reference, so the check below passes only when the
        // screen shows that same dialog again, now reading 已收藏.
        exercise.findViewById(R.id.imageView_share).performClick();
        assertEquals("已收藏", text(share.findViewById(R.id.collect_layout), R.id.collect_text));
        share.findViewById(R.id.share_weixin).performClick();
        toast("请安装微信客户端");
        // A second tap on the collect entry undoes it, and the local flag returns to 0.
        share.findViewById(R.id.collect_layout).performClick();
        TestSupport.idleUntil(() -> ExerciseData.getInstance().getExerciseArrayList().get(0).getCollected() == 0);
    }

    @Test
    public void analysisShowsAllOrWrongQuestionsAndPlaysTheVoiceAnalysis() {
        TestSupport.login();
        // Storage access is granted before any analysis screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExerciseReportActivity report = report();
        ActivityController<ExerciseAnalysisActivity> all = analysis(report, R.id.textView_analysis);
        // The full analysis has five fragments; the one opened from the error button has four.
        assertEquals(5, all.get().fragmentArrayList.size());
        assertEquals("1/4", text(all.get(), R.id.textView_answer_num));
        View q2 = page(all.get(), 1);
        // The second question was answered with option 1, and its page shows B.
        assertEquals("B", text(q2, R.id.textView_error));
        // Tapping the first row of the analysis list opens the music player popup and starts a
        // service whose intent carries the list under "music_list".
        row(q2.findViewById(R.id.recyclerView_analysis), 0).performClick();
        idle();
        popup(R.id.base_music_play);
        // Searches every service started so far for the intent with that extra, because other
        // services may also have been started.
        ArrayList<Mp3Info> played = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> i.hasExtra("music_list")).findFirst().get().getParcelableArrayListExtra("music_list");
        assertEquals("语音解析", played.get(0).getTitle());
        assertTrue(played.get(0).getUrl().endsWith("/files/q2-voice.mp3"));
        // recreated by the system, the pages keep their questions
        all.recreate();
        // After recreation the restored fragments come from the FragmentManager, so the page is
        // read there and not from fragmentArrayList.
        assertEquals("B", text(all.get().getSupportFragmentManager().getFragments().get(1).getView(), R.id.textView_error));
        // The first analysis is destroyed before the second one opens.
        all.destroy();
        ActivityController<ExerciseAnalysisActivity> wrong = analysis(report, R.id.textView_error);
        assertEquals(4, wrong.get().fragmentArrayList.size());
    }

    @Test
    public void noteIsSavedAndShownOnTheAnalysis() {
        TestSupport.login();
        ExerciseReportActivity report = report();
        ActivityController<ExerciseAnalysisActivity> first = analysis(report, R.id.textView_analysis);
        View q1 = page(first.get(), 0);
        // The edit control opens the note editor in a popup, so its fields are found through
        // popup().
        q1.findViewById(R.id.textView_edit).performClick();
        idle();
        ((EditText) popup(R.id.add_note_editView)).setText("坚韧不拔：意志坚定");
        popup(R.id.add_note_save_textView).performClick();
        toast("保存成功");
        // After saving, the note shows on the same page without reloading.
        assertEquals("坚韧不拔：意志坚定", text(q1, R.id.textView_note));
        first.destroy();
        // A new analysis screen shows the note again, so it is kept beyond the screen that wrote
        // it.
        ActivityController<ExerciseAnalysisActivity> again = analysis(report, R.id.textView_analysis);
        assertEquals("坚韧不拔：意志坚定", text(page(again.get(), 0), R.id.textView_note));
    }
}
