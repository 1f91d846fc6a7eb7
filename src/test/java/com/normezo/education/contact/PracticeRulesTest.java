/*
 * Checks the rules that practice relies on: submitting a chapter from the answer sheet popup,
 * hand-in when time runs out, refusal of an unknown category and of an empty note, closed ended
 * exams, and a note saved on a material question. Each test starts with a reset server, cleared
 * exercise data and a logged-in user. The chapter helper opens an exercise screen for a category
 * with the name fixed, so the report's type line can be checked against it.
 */
package com.normezo.education.contact;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.contact.activity.ChooseJobActivity;
import com.normezo.education.contact.activity.CompetitionQuestionActivity;
import com.normezo.education.contact.activity.ExerciseActivity;
import com.normezo.education.contact.activity.ExerciseAnalysisActivity;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.service.TimeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import mobi.zendetro.exam.api.result.ExSubjectResult;

import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static com.normezo.education.contact.ExerciseTest.answer;
import static com.normezo.education.contact.ExerciseTest.dialog;
import static com.normezo.education.contact.ExerciseTest.dialogText;
import static com.normezo.education.contact.ExerciseTest.exercise;
import static com.normezo.education.contact.ExerciseTest.nextAfterServer;
import static com.normezo.education.contact.ExerciseTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules and error paths the practice jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeRulesTest {

    /**
     * Runs before each test, so every test opens its screens as a logged-in user on fresh data.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        ExerciseData.getInstance().clean();
        TestSupport.login();
    }

    /**
     * The name extra is what the report's type line shows, which is why the chapter assertion
     * expects it.
     */
    static ExerciseActivity chapter(String categoryId) {
        return exercise(ExerciseActivity.class, new Intent().putExtra("questionId", categoryId).putExtra("name", "逻辑填空")).get();
    }

    @Test
    public void answerSheetPopupSubmitsWithTheChaptersCategory() {
        ExerciseActivity exercise = chapter("c11");
        answer(exercise, 0);
        exercise.findViewById(R.id.imageView_answer_sheet).performClick();
        idle();
        // Submits from the popup of the answer sheet, not from the last page, after only one
        // answer.
        popup(R.id.button_sure).performClick();
        ExerciseReportActivity report = nextAfterServer(exercise, ExerciseReportActivity.class);
        assertEquals("答题类型：逻辑填空", text(report, R.id.textView_type));
    }

    @Test
    public void timedPracticeHandsInWhenTheTimeIsUp() {
        // Timed mode has no category extra; the dialog shown on entry must be confirmed before the
        // timer is bound.
        ExerciseActivity timed = exercise(ExerciseActivity.class, new Intent().putExtra("name", "限时练习模式")).get();
        dialog(R.id.base_dialog_right);
        ServiceController<TimeService> timer = ExerciseTest.timer(timed);
        // Setting the static counter is the only change before the wait, so the time-up dialog
        // must follow from it alone.
        TimeService.time = 1138;
        TestSupport.idleUntil(() -> "答题时间已到".equals(dialogText()));
        dialog(R.id.base_dialog_right);
        ExerciseReportActivity report = nextAfterServer(timed, ExerciseReportActivity.class);
        // The timer service is destroyed once the report has opened, so it does not run on past
        // this test.
        timer.destroy();
        assertEquals("答题类型：限时练习", text(report, R.id.textView_type));
    }

    @Test
    public void unknownCategoryAndEmptyNoteAreRefused() {
        ExerciseActivity unknown = Robolectric.buildActivity(ExerciseActivity.class, new Intent().putExtra("questionId", "c0")
                .putExtra("name", "逻辑填空")).setup().get();
        unknown.onEnterAnimationComplete();
        toast("您选择的试题分类不存在");
        // A null adapter shows that no question pages were built for the unknown category.
        assertEquals(null, ((ViewPager) unknown.findViewById(R.id.viewPager)).getAdapter());
        ExerciseReportActivity report = ExerciseTest.report();
        ExerciseAnalysisActivity analysis = ExerciseTest.analysis(report, R.id.textView_analysis).get();
        View q1 = ExerciseTest.page(analysis, 0);
        q1.findViewById(R.id.textView_edit).performClick();
        idle();
        ((EditText) popup(R.id.add_note_editView)).setText("");
        popup(R.id.add_note_save_textView).performClick();
        toast("笔记不能为空");
    }

    @Test
    public void endedExamsAreClosedAndCannotBeSignedFor() {
        ExSubjectResult over = new ExSubjectResult();
        // Current time equal to end time must count as ended: the question screen finishes during
        // setup and shows the ended toast.
        over.setCurTime("2024-05-01 12:30:00");
        over.setEndTime("2024-05-01 12:30:00");
        over.setSubjectExerciseName("每日竞赛 第一场");
        assertTrue(Robolectric.buildActivity(CompetitionQuestionActivity.class, new Intent().putExtra("ExSubjectResult", over)
                .putExtra("raceExamRoundId", "rr1")).setup().get().isFinishing());
        toast("本场考试已结束");
        // The toast record is reset so that the next check sees a toast from the job screen and
        // not the earlier one.
        ShadowToast.reset();
        ChooseJobActivity job = Robolectric.buildActivity(ChooseJobActivity.class, new Intent().putExtra("matchExamId", "m2")).setup().get();
        job.findViewById(R.id.textView_next).performClick();
        toast("本场考试已结束");
        // The job screen shows the same toast but stays open, unlike the question screen.
        assertTrue(!job.isFinishing());
    }

    @Test
    public void noteEditorOfAMaterialQuestionOpensWithItsNote() {
        ExerciseActivity exercise = chapter("c411");
        ((ViewPager) exercise.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        exercise.fragmentArrayList.get(2).getView().findViewById(R.id.button_sure).performClick();
        ExerciseReportActivity report = nextAfterServer(exercise, ExerciseReportActivity.class);
        ActivityController<ExerciseAnalysisActivity> first = ExerciseTest.analysis(report, R.id.textView_analysis);
        ExerciseTest.page(first.get(), 0).findViewById(R.id.textView_edit).performClick();
        idle();
        ((EditText) popup(R.id.add_note_editView)).setText("材料笔记");
        popup(R.id.add_note_save_textView).performClick();
        toast("保存成功");
        // The first analysis screen is destroyed and a new one opened, so the note seen afterwards
        // must have been saved and loaded again, not left in a view.
        first.destroy();
        ExerciseTest.page(ExerciseTest.analysis(report, R.id.textView_analysis).get(), 0).findViewById(R.id.textView_edit).performClick();
        idle();
        assertEquals("材料笔记", ((EditText) popup(R.id.add_note_editView)).getText().toString());
    }
}
