/*
 * Runs each "my" screen under Robolectric, seeding data first through the service clients
 * (practise, ok, collectTwoOfEachKind, answerWrong) and then driving the screens by taps. Helpers
 * such as list, page, answer, voice and collected reach into pagers and lists, and back hands a
 * finished child's result to its parent so the parent's result handling runs. Tests share
 * process-wide state: the stored user in MyApplication, the latest toast and the latest dialog.
 * For that reason they read a toast or dialog right after the tap that produced it, and most tests
 * log in before opening any screen.
 */
package com.normezo.education.myself;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.base.library.bean.Mp3Info;
import com.google.gson.Gson;
import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.activity.PostInfoActivity;
import com.normezo.education.contact.activity.DataReportActivity;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.curriculum.activity.DataDetailActivity;
import com.normezo.education.main.MainActivity;
import com.normezo.education.myself.activity.AllTextActivity;
import com.normezo.education.myself.activity.AskContentActivity;
import com.normezo.education.myself.activity.ChangeAreaActivity;
import com.normezo.education.myself.activity.ChangeNicknameActivity;
import com.normezo.education.myself.activity.ChangePasswordActivity;
import com.normezo.education.myself.activity.ChangeRelationActivity;
import com.normezo.education.myself.activity.CollectAnalysisActivity;
import com.normezo.education.myself.activity.EducationActivity;
import com.normezo.education.myself.activity.ErrorActivity;
import com.normezo.education.myself.activity.ErrorQuestionActivity;
import com.normezo.education.myself.activity.ExerciseHistoryActivity;
import com.normezo.education.myself.activity.ExerciseHistoryQuestionActivity;
import com.normezo.education.myself.activity.FeedBackActivity;
import com.normezo.education.myself.activity.MyCollectActivity;
import com.normezo.education.myself.activity.MyCollectListActivity;
import com.normezo.education.myself.activity.MyDataActivity;
import com.normezo.education.myself.activity.MyMessageActivity;
import com.normezo.education.myself.activity.MyMessageInfoActivity;
import com.normezo.education.myself.activity.MyNoteListActivity;
import com.normezo.education.myself.activity.MyReleaseActivity;
import com.normezo.education.myself.activity.NoteQuestionActivity;
import com.normezo.education.myself.activity.SoftwareSpecificationsActivity;
import com.normezo.education.question.activity.AnswerEssayQuestionActivity;
import com.normezo.education.question.activity.InterviewQuestionActivity;
import com.normezo.education.question.activity.StudyInfoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.ExStudyDataService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.NullResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.normezo.education.TestSupport.click;
import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-area jobs, each through the app's own screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfTest {

    /**
     * Runs before every test, so each test begins by calling TestSupport.server() before any login
     * or request.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Taps the title bar's right button (保存, 发送). */
    static void save(Activity activity) {
        // The title bar's right text is the submit action on several screens, such as the
        // password, nickname, area and feedback screens, so one helper covers all of them.
        click(activity, com.base.library.R.id.base_title_right_text);
    }

    /** Hands the result of {@code child} back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        // Passing the child's own starting intent lets the parent match the result to the request
        // that launched it. Callers first wait for the child to finish so that the result code and
        // result intent are already set.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Lets the parent's result handling, which may redraw views or reload data, run before the
        // caller asserts on the parent.
        idle();
    }

    /**
     * Saves the caller's answers to a category as the practice screens do (type 0); each answer is
     * an option id such as "q7-B", or "q7-" for a question left blank.
     */
    static ExSubjectAnswerResult practise(String category, int isFinish, int sort, String... answers) {
        // Each answer string must contain a '-'. Without one, indexOf returns -1 and the substring
        // call throws.
        List<Map<String, Object>> sheet = new ArrayList<>();
        for (String answer : answers) {
            Map<String, Object> question = new HashMap<>();
            // Everything before the first '-' is the question id, so "q7-B" gives "q7" and "q10-"
            // gives "q10".
            question.put("subjectQuestionId", answer.substring(0, answer.indexOf('-')));
            // Every answer records five seconds. The error book page later shows this value as its
            // time.
            question.put("answerTime", 5);
            question.put("exSubjectQuestionParam", Collections.singletonList(
                    Collections.singletonMap("subjectOptionId", answer.endsWith("-") ? "" : answer)));
            sheet.add(question);
        }
        // Sends the sheet as JSON with type 0, the isFinish flag and the sort position, and passes
        // empty strings for the last two arguments.
        ControllerResult<ExSubjectAnswerResult> result = TestSupport.call(cb -> SfmServiceHandler.serviceOf(ExSubjectService.class)
                .answerResult(cb, category, 0, isFinish, new Gson().toJson(sheet), sort, "", ""));
        // A non-zero error code stops the test here, before any screen is opened on data that was
        // never saved.
        assertEquals(0, result.getErrorCode());
        return result.getResult();
    }

    /** The list of page {@code page} of a pager of list fragments. */
    static RecyclerView list(FragmentActivity activity, int page) {
        // Indexes the fragment manager's list by page. This relies on the fragments being listed
        // in page order and already having views.
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.mRecyclerView);
    }

    static MyDataActivity profile() {
        // profile logs in first because the profile screen reads the logged-in user.
        TestSupport.login();
        MyDataActivity data = Robolectric.setupActivity(MyDataActivity.class);
        // The exercise-count field is filled only once the profile has loaded, so a non-empty
        // value marks the load as finished.
        TestSupport.idleUntil(() -> !text(data.getWindow().getDecorView(), R.id.textView_relation).isEmpty());
        return data;
    }

    @Test
    public void tabAsksALoggedOutUserToLogInThenOpensEachScreen() {
        // Stores an empty user so the tab treats the caller as logged out. The first tap then
        // raises the login popup instead of opening a screen.
        MyApplication.saveUSER(new ExLoginResult(), RuntimeEnvironment.getApplication());
        String mobile = TestSupport.register(TestSupport.newMobile(), TestSupport.PASSWORD);
        MainActivity host = TestSupport.mainTab(4);
        View tab = host.fragmentArrayList.get(4).getView();
        tab.findViewById(R.id.relative_data).performClick();
        // No started activity proves the tap was held back while logged out.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        // The login form lives in the latest popup window the application has shown, not in a new
        // activity.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View login = window.getContentView();
        ((EditText) login.findViewById(R.id.editText_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.editText_password)).setText(TestSupport.PASSWORD);
        login.findViewById(R.id.button_sure).performClick();
        // Login completes asynchronously, so the test waits for the login flag before checking
        // that the popup has closed.
        TestSupport.idleUntil(MyApplication::isLogin);
        assertFalse(window.isShowing());

        // rows and screens are parallel arrays: tapping rows[i] must open screens[i].
        int[] rows = {R.id.relative_data, R.id.relative_message, R.id.relative_hint, R.id.relative_history, R.id.relative_error,
                R.id.relative_collect, R.id.relative_note, R.id.relative_issue, R.id.relative_report};
        Class<?>[] screens = {MyDataActivity.class, MyMessageActivity.class, EducationActivity.class, ExerciseHistoryActivity.class,
                ErrorActivity.class, MyCollectActivity.class, MyNoteListActivity.class, MyReleaseActivity.class, DataReportActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each tap starts at most one screen. getNextStartedActivity removes that intent from
            // the queue, so each loop step sees only its own tap.
            tab.findViewById(rows[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileShowsTheUserAndTheChosenExerciseCount() {
        MyDataActivity data = profile();
        ExLoginResult user = MyApplication.getUserBean();
        View screen = data.getWindow().getDecorView();
        assertEquals(user.getMobile(), text(screen, R.id.textView_password));
        assertEquals(user.getNickname(), text(screen, R.id.textView_nickname));
        // A new account shows this area and an exercise count of 5 before the user changes either.
        assertEquals("北京", text(screen, R.id.textView_area));
        assertEquals("5", text(screen, R.id.textView_relation));
    }

    @Test
    public void avatarTakenWithTheCameraIsNotSetWhenTheUploadFails() {
        MyDataActivity data = profile();
        // With the camera permission already granted, choosing the picker's first item goes
        // straight to the capture intent instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(data, R.id.relative_logo);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the picker is the camera entry; the capture action asserted just below
        // confirms this.
        shadowOf(picker.getListView()).performItemClick(0);
        idle();
        Intent camera = shadowOf(data).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture must leave no dialog showing, such as a progress dialog.
        shadowOf(data).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        // The photo is returned as a 4x4 bitmap in the "data" extra, the way a capture result
        // carries its thumbnail.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, photo);
        // Reads the avatar URL after the capture result so it can be compared once the failure
        // toast has appeared.
        String avatar = MyApplication.getUSER().getAvatarUrl();
        // Qiniu's cloud can't be reached here, so the picture is not stored and the avatar stays
        TestSupport.toast("头像上传失败");
        assertEquals(avatar, MyApplication.getUSER().getAvatarUrl());
        // Leaving the profile sets result code 1100 for the screen that opened it.
        data.onBackPressed();
        assertEquals(1100, shadowOf(data).getResultCode());
    }

    @Test
    public void passwordChangeNeedsSixCharactersAndThenLogsInWithTheNewOne() {
        MyDataActivity data = profile();
        String mobile = MyApplication.getUserBean().getMobile();
        click(data, R.id.relative_password);
        ChangePasswordActivity change = next(data, ChangePasswordActivity.class);
        ((EditText) change.findViewById(R.id.editText_old_password)).setText(TestSupport.PASSWORD);
        ((EditText) change.findViewById(R.id.editText_new_password)).setText("abc");
        save(change);
        // "abc" has 3 characters, fewer than 6, so the screen refuses it with a toast and sends
        // nothing.
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.editText_new_password)).setText("newsecret");
        save(change);
        TestSupport.idleUntil(change::isFinishing);
        // The result code tells the profile which field was changed.
        assertEquals(MyApplication.PASSWORD_TYPE, shadowOf(change).getResultCode());
        // Logging in again with the new password and getting the same mobile back proves the
        // server stored the change.
        assertEquals(mobile, TestSupport.login(mobile, "newsecret").getMobile());
    }

    @Test
    public void nicknameIsSavedAndShownButNotWhenEmpty() {
        MyDataActivity data = profile();
        click(data, R.id.relative_nickname);
        ChangeNicknameActivity change = next(data, ChangeNicknameActivity.class);
        EditText name = (EditText) change.findViewById(R.id.editText_nickname);
        // The field starts out holding the current nickname.
        assertEquals(MyApplication.getUserBean().getNickname(), name.getText().toString());
        name.setText("");
        save(change);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // A suffix of up to five digits taken from nanoTime makes each run's nickname differ from
        // the one stored earlier, so the later asserts cannot pass on a stale value.
        String nickname = "考生" + System.nanoTime() % 100000;
        name.setText(nickname);
        save(change);
        TestSupport.idleUntil(change::isFinishing);
        // Without relaying the result, the profile would not refresh its nickname field.
        back(data, change);
        assertEquals(nickname, text(data.getWindow().getDecorView(), R.id.textView_nickname));
        assertEquals(nickname, MyApplication.getUSER().getNickname());
        // Checks the server copy by logging in again, in addition to the on-screen text and the
        // locally stored user.
        assertEquals(nickname, TestSupport.login(MyApplication.getUserBean().getMobile(), TestSupport.PASSWORD).getNickname());
    }

    @Test
    public void exerciseCountIsChosenFromTheSettings() {
        MyDataActivity data = profile();
        click(data, R.id.relative_relation);
        ChangeRelationActivity change = next(data, ChangeRelationActivity.class);
        RecyclerView list = (RecyclerView) change.findViewById(R.id.recyclerView);
        // The settings offer four counts; the row at index 1 reads "10".
        assertEquals(4, list.getAdapter().getItemCount());
        View second = row(change, R.id.recyclerView, 1);
        assertEquals("10", text(second, R.id.textView_name));
        // Tapping a row is enough to finish the screen; no save button is needed.
        second.findViewById(R.id.relative_main).performClick();
        TestSupport.idleUntil(change::isFinishing);
        back(data, change);
        assertEquals("10", text(data.getWindow().getDecorView(), R.id.textView_relation));
        // A freshly created profile also loads "10", which shows the choice was saved rather than
        // only passed back in the result.
        MyDataActivity again = Robolectric.setupActivity(MyDataActivity.class);
        TestSupport.idleUntil(() -> "10".equals(text(again.getWindow().getDecorView(), R.id.textView_relation)));
    }

    @Test
    public void areaIsChosenFromTheProvinces() {
        MyDataActivity data = profile();
        click(data, R.id.relative_area);
        ChangeAreaActivity change = next(data, ChangeAreaActivity.class);
        // The province name is read from row 2 rather than written out, so the assertions do not
        // depend on the list's order.
        View other = row(change, R.id.recyclerView, 2);
        String province = text(other, R.id.textView_name);
        other.findViewById(R.id.relative_main).performClick();
        idle();
        // Unlike the count screen, a tapped province is only selected and must then be saved with
        // the title button.
        save(change);
        TestSupport.idleUntil(change::isFinishing);
        back(data, change);
        assertEquals(province, text(data.getWindow().getDecorView(), R.id.textView_area));
        // The login result carries the area as a setting object whose name must match the chosen
        // province.
        assertEquals(province, TestSupport.login(MyApplication.getUserBean().getMobile(), TestSupport.PASSWORD).getArea().getSettingName());
    }

    @Test
    public void logoutForgetsTheUserAndThePracticeTabShowsItsLogin() {
        TestSupport.login();
        MainActivity host = TestSupport.mainTab(0);
        View practice = host.fragmentArrayList.get(0).getView();
        // While a user is logged in, the practice tab hides its login row.
        assertEquals(View.GONE, practice.findViewById(R.id.relative_login_item).getVisibility());
        practice.findViewById(R.id.relative_user).performClick();
        MyDataActivity data = next(host, MyDataActivity.class);
        TestSupport.idleUntil(() -> !text(data.getWindow().getDecorView(), R.id.textView_relation).isEmpty());
        // R.id.button on the profile logs the user out and finishes the screen.
        click(data, R.id.button);
        TestSupport.idleUntil(data::isFinishing);
        assertFalse(MyApplication.isLogin());
        // The practice tab shows its login row again only after the result reaches the main
        // activity.
        back(host, data);
        assertEquals(View.VISIBLE, practice.findViewById(R.id.relative_login_item).getVisibility());
    }

    @Test
    public void settingsCheckForAnUpdateAndOpenAboutAndTheSoftwareDescription() {
        TestSupport.login();
        EducationActivity settings = Robolectric.setupActivity(EducationActivity.class);
        // The settings screen sets its title in the base title bar.
        assertEquals("设置", text(settings.getWindow().getDecorView(), com.base.library.R.id.base_title_name));
        click(settings, R.id.tv_version_update);
        // The update check answers with a toast reporting that the current version is the latest.
        toast("您当前的是最新的");
        click(settings, R.id.tv_about);
        AllTextActivity about = next(settings, AllTextActivity.class);
        assertEquals("关于明远", text(about.getWindow().getDecorView(), com.base.library.R.id.base_title_name));
        assertFalse(text(about.getWindow().getDecorView(), R.id.tv_text_content).isEmpty());
        // The id is spelled tv_notificaion in the layout; tapping it opens the software
        // description screen.
        click(settings, R.id.tv_notificaion);
        SoftwareSpecificationsActivity software = next(settings, SoftwareSpecificationsActivity.class);
        assertEquals("当前版本：1.0.6", text(software.getWindow().getDecorView(), R.id.textView));
    }

    @Test
    public void feedbackIsSentFromTheSettings() {
        TestSupport.login();
        EducationActivity settings = Robolectric.setupActivity(EducationActivity.class);
        click(settings, R.id.tv_feedback);
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_comment)).setText("希望增加夜间模式");
        save(feedback);
        TestSupport.idleUntil(feedback::isFinishing);
        // The success toast is read only after the screen finishes, because the request completes
        // first.
        assertEquals("反馈成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesListNewestFirstAndOpenTheirDetail() {
        TestSupport.login();
        MyMessageActivity messages = Robolectric.setupActivity(MyMessageActivity.class);
        // Row 0 carries the later of the two times, which shows the list is ordered newest first.
        View first = row(messages, R.id.mRecyclerView, 0);
        assertEquals("模考大赛开始报名", text(first, R.id.collect_item_title_textView));
        assertEquals("2024年03月01 09:00", text(first, R.id.collect_item_content_textView));
        assertEquals("题库更新", text(row(messages, R.id.mRecyclerView, 1), R.id.collect_item_title_textView));
        // Opening row 1 checks that the detail screen shows that row's own message rather than the
        // first one.
        row(messages, R.id.mRecyclerView, 1).findViewById(R.id.adapter_message_item_layout).performClick();
        MyMessageInfoActivity detail = next(messages, MyMessageInfoActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("题库更新", text(screen, R.id.message_title_textView));
        assertEquals("2024年02月20 10:30", text(screen, R.id.time_textView));
        assertEquals("新增往年真题两套。", text(screen, R.id.content_textView));
    }

    @Test
    public void historyListsExercisesNewestFirstAndPapersOnTheTestTab() {
        TestSupport.login();
        // Category c211 is saved as finished (isFinish 1, sort -1) with two answers.
        practise("c211", 1, -1, "q7-B", "q8-A");
        // Category c212 is saved unfinished with sort 1 and q10 left blank. The resume test
        // reopens it at pager index 1.
        practise("c212", 0, 1, "q9-B", "q10-");
        ExerciseHistoryActivity history = Robolectric.setupActivity(ExerciseHistoryActivity.class);
        View first = row(list(history, 0), 0);
        // c212 was saved later and shows first as 行程问题, unfinished with 2 questions. c211 shows
        // second as 计算问题, finished.
        assertEquals("行程问题", text(first, R.id.adapter_exercise_title_textView));
        assertTrue(text(first, R.id.adapter_exercise_content_textView).endsWith(", 共2题， 未完成"));
        View second = row(list(history, 0), 1);
        assertEquals("计算问题", text(second, R.id.adapter_exercise_title_textView));
        assertTrue(text(second, R.id.adapter_exercise_content_textView).endsWith("已完成"));
        // The paper tab lives on pager page 1. Only exercises were saved, so its list is empty.
        click(history, R.id.activity_exercise_history_test_textView);
        assertEquals(1, ((ViewPager) history.findViewById(R.id.data_report_viewPager)).getCurrentItem());
        assertEquals(0, list(history, 1).getAdapter().getItemCount());
        // recreated by the system, each tab lists its own kind
        ExerciseHistoryActivity again = Robolectric.buildActivity(ExerciseHistoryActivity.class).setup().recreate().get();
        // After recreation, the exercise tab reloads its two rows and the paper tab stays empty,
        // so neither tab picks up the other's list.
        TestSupport.idleUntil(() -> list(again, 0).getAdapter().getItemCount() == 2);
        assertEquals(0, list(again, 1).getAdapter().getItemCount());
    }

    @Test
    public void unfinishedExerciseResumesWhereItWasLeftAndIsSubmittedFromTheSheet() {
        TestSupport.login();
        practise("c212", 0, 1, "q9-B", "q10-");
        ExerciseHistoryActivity history = Robolectric.setupActivity(ExerciseHistoryActivity.class);
        row(list(history, 0), 0).findViewById(R.id.adapter_exercise_layout).performClick();
        ExerciseHistoryQuestionActivity resume = next(history, ExerciseHistoryQuestionActivity.class);
        TestSupport.idleUntil(() -> "行程问题".equals(text(resume.getWindow().getDecorView(), R.id.textView_title)));
        ViewPager pager = (ViewPager) resume.findViewById(R.id.viewPager);
        // The saved sort 1 reopens the pager at index 1, the second of two questions, which the
        // counter shows as 2/2.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(resume.getWindow().getDecorView(), R.id.textView_answer_num));
        View options = page(resume, 1).findViewById(R.id.recyclerView_answer);
        // Answering the last question moves the pager on to index 2, the page holding the submit
        // button.
        row(options, 1).findViewById(R.id.relative_main).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        page(resume, 2).findViewById(R.id.button_sure).performClick();
        TestSupport.idleUntil(resume::isFinishing);
        Intent report = shadowOf(resume).getNextStartedActivity();
        assertEquals(ExerciseReportActivity.class.getName(), report.getComponent().getClassName());
        // The report receives the scored result as a serializable extra. Here both questions are
        // right: the earlier q9-B and the option at row 1 for q10.
        ExSubjectAnswerResult result = (ExSubjectAnswerResult) report.getSerializableExtra("exSubjectAnswerResult");
        assertEquals(2, result.getRightNum().intValue());
        assertEquals(2, result.getSubjectNum().intValue());
    }

    @Test
    public void finishedExerciseOpensItsReport() {
        TestSupport.login();
        // In c211, q8's right option is B (answerWrong counts only q7 as wrong when it answers
        // q8-B). So q7-B plus q8-A scores 1 right, which is the rightNum checked below.
        practise("c211", 1, -1, "q7-B", "q8-A");
        ExerciseHistoryActivity history = Robolectric.setupActivity(ExerciseHistoryActivity.class);
        row(list(history, 0), 0).findViewById(R.id.adapter_exercise_layout).performClick();
        // A finished exercise opens its report directly, but only after an asynchronous load, so
        // the test waits for the start.
        TestSupport.idleUntil(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent report = shadowOf(history).getNextStartedActivity();
        assertEquals(ExerciseReportActivity.class.getName(), report.getComponent().getClassName());
        ExSubjectAnswerResult result = (ExSubjectAnswerResult) report.getSerializableExtra("exSubjectAnswerResult");
        assertEquals("计算问题", result.getSubjectExerciseName());
        assertEquals(1, result.getRightNum().intValue());
        // left before the questions come back, the screen opens nothing and nothing fails
        ActivityController<ExerciseHistoryActivity> left = Robolectric.buildActivity(ExerciseHistoryActivity.class).setup();
        row(list(left.get(), 0), 0).findViewById(R.id.adapter_exercise_layout).performClick();
        // The loading dialog shown by the tap is captured before the activity is torn down.
        Dialog loading = ShadowDialog.getLatestDialog();
        left.pause().stop().destroy();
        // Waits until the pending request has settled and the dialog has closed. The destroyed
        // activity must not start the report.
        TestSupport.idleUntil(() -> !loading.isShowing());
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    /** Answers q1 and q2 (实词辨析) and q7 (计算问题) wrong, so the error book holds those three. */
    static void answerWrong() {
        TestSupport.login();
        // Both answers in c111 are wrong and both pick B. This yields two errors under 实词辨析 and
        // lets the error page expect "B" whichever of the two comes first.
        practise("c111", 1, -1, "q2-B", "q1-B");
        // In c211 only q7-A is wrong; q8-B is right and adds nothing to the error book.
        practise("c211", 1, -1, "q7-A", "q8-B");
    }

    /** Page {@code index} of a screen's question pager. */
    static View page(Activity activity, int index) {
        // page is only used with screens that hold their questions in R.id.viewPager.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // Measuring and laying out at a fixed 1000x2000 gives the pager a size, so it creates its
        // pages before the fragment's view is read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps a page's voice analysis; returns the first track the music window plays. */
    static String voice(View page) {
        // Taps the voice entry in the first row of the page's analysis list.
        row(page.findViewById(R.id.recyclerView_analysis), 0).findViewById(R.id.analysis_voice_adapter_linear).performClick();
        idle();
        // The voice tap starts a service whose "music_list" extra holds the tracks.
        // getNextStartedService also removes that start from the queue.
        ArrayList<Mp3Info> tracks = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getParcelableArrayListExtra("music_list");
        return tracks.get(0).getUrl();
    }

    /** Reveals the analysis of a question page by answering it. */
    static View answer(View page) {
        // Choosing the first option of any question reveals the analysis, whether or not the
        // choice is right.
        row(page.findViewById(R.id.recyclerView_answer), 0).findViewById(R.id.relative_main).performClick();
        idle();
        return page;
    }

    @Test
    public void errorBookTreeOpensACategorysQuestionsWithTheirAnalysis() {
        answerWrong();
        ErrorActivity errors = Robolectric.setupActivity(ErrorActivity.class);
        // Before anything is expanded, row 1 is the root 数量关系 with one error (q7).
        View root = row(errors, R.id.mRecyclerView, 1);
        assertEquals("数量关系", text(root, R.id.textView_title));
        assertEquals("1", text(root, R.id.textView_num));
        // Expanding row 0 inserts its child at row 1, and expanding that child puts the leaf 实词辨析
        // at row 2. This pushes 数量关系 down to row 3.
        row(errors, R.id.mRecyclerView, 0).findViewById(R.id.linear_type).performClick();
        row(errors, R.id.mRecyclerView, 1).findViewById(R.id.linear_type).performClick();
        View leaf = row(errors, R.id.mRecyclerView, 2);
        assertEquals("实词辨析", text(leaf, R.id.textView_title));
        // The leaf counts 2 because c111's q1 and q2 were both answered wrong.
        assertEquals("2", text(leaf, R.id.textView_num));
        assertEquals("数量关系", text(row(errors, R.id.mRecyclerView, 3), R.id.textView_title));
        leaf.findViewById(R.id.adapter_error_layout).performClick();
        ErrorQuestionActivity questions = next(errors, ErrorQuestionActivity.class);
        View screen = questions.getWindow().getDecorView();
        TestSupport.idleUntil(() -> "1/2".equals(text(screen, R.id.textView_answer_num)));
        assertEquals("实词辨析", text(screen, R.id.textView_title));
        View page = answer(page(questions, 0));
        assertEquals(View.VISIBLE, page.findViewById(R.id.analysis_layout).getVisibility());
        // "5秒" is the answerTime of 5 that practise sends with every answer.
        assertEquals("5秒", text(page, R.id.textView_time));
        assertEquals("B", text(page, R.id.textView_error));
        assertEquals("实词辨析", text(page, R.id.textView_centre));
        // recreated by the system, the page keeps its question
        ErrorQuestionActivity again = Robolectric.buildActivity(ErrorQuestionActivity.class, questions.getIntent()).setup().recreate().get();
        assertEquals("B", text(answer(again.getSupportFragmentManager().getFragments().get(0).getView()), R.id.textView_error));
        ((ViewPager) questions.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        assertEquals(View.GONE, questions.findViewById(R.id.imageView_answer_sheet).getVisibility());
    }

    @Test
    public void deletedErrorLeavesTheBookAndTheNextOnesVoiceStillPlays() {
        answerWrong();
        ErrorActivity errors = Robolectric.setupActivity(ErrorActivity.class);
        // Tapping row 0's leaf layout without expanding opens that entry's two questions, shown as
        // 1/2.
        row(errors, R.id.mRecyclerView, 0).findViewById(R.id.adapter_error_layout).performClick();
        ErrorQuestionActivity questions = next(errors, ErrorQuestionActivity.class);
        View screen = questions.getWindow().getDecorView();
        TestSupport.idleUntil(() -> "1/2".equals(text(screen, R.id.textView_answer_num)));
        // imageView_answer_sheet removes the current question, so the counter drops from 1/2 to
        // 1/1.
        click(questions, R.id.imageView_answer_sheet);
        TestSupport.idleUntil(() -> "1/1".equals(text(screen, R.id.textView_answer_num)));
        // The remaining question plays q2's voice, so the one removed was not q2.
        assertTrue(voice(answer(page(questions, 0))).endsWith("/q2-voice.mp3"));
        questions.onBackPressed();
        back(errors, questions);
        // After the result is relayed, the list reloads and row 0's count drops from 2 to 1.
        TestSupport.idleUntil(() -> "1".equals(text(row(errors, R.id.mRecyclerView, 0), R.id.textView_num)));
        // deleting a category's last error leaves its end page without the question's buttons
        row(errors, R.id.mRecyclerView, 1).findViewById(R.id.adapter_error_layout).performClick();
        ErrorQuestionActivity last = next(errors, ErrorQuestionActivity.class);
        TestSupport.idleUntil(() -> "1/1".equals(text(last.getWindow().getDecorView(), R.id.textView_answer_num)));
        click(last, R.id.imageView_answer_sheet);
        // Removing the only error in row 1 leaves the screen on its end page, where the share
        // button is gone.
        TestSupport.idleUntil(() -> last.findViewById(R.id.imageView_share).getVisibility() == View.GONE);
    }

    @Test
    public void errorIsCollectedFromItsShareSheet() {
        answerWrong();
        ErrorActivity errors = Robolectric.setupActivity(ErrorActivity.class);
        // Row 1 holds only q7, so its question screen shows 1/1.
        row(errors, R.id.mRecyclerView, 1).findViewById(R.id.adapter_error_layout).performClick();
        ErrorQuestionActivity questions = next(errors, ErrorQuestionActivity.class);
        TestSupport.idleUntil(() -> "1/1".equals(text(questions.getWindow().getDecorView(), R.id.textView_answer_num)));
        click(questions, R.id.imageView_share);
        // The collect entry lives in the dialog that the share button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.collect_layout).performClick();
        toast("收藏成功");
        MyCollectActivity collect = Robolectric.setupActivity(MyCollectActivity.class);
        // The collected error counts as one collected question on the collections screen.
        TestSupport.idleUntil(() -> "1".equals(text(collect.getWindow().getDecorView(), R.id.my_collect_test_textView)));
    }

    @Test
    public void notesTreeOpensANotedQuestionAndADeletedNoteLeavesTheList() {
        TestSupport.login();
        for (String question : new String[] {"q2", "q1", "q7"}) {
            // Notes on q2, q1 and q7 build the same tree as the error book: two under the first
            // root, one under 数量关系.
            ok(cb -> SfmServiceHandler.serviceOf(ExSubjectService.class).saveNotes(cb, question, "笔记" + question));
        }
        MyNoteListActivity notes = Robolectric.setupActivity(MyNoteListActivity.class);
        assertEquals("数量关系", text(row(notes, R.id.mRecyclerView, 1), R.id.textView_title));
        assertEquals("2", text(row(notes, R.id.mRecyclerView, 0), R.id.textView_num));
        row(notes, R.id.mRecyclerView, 0).findViewById(R.id.adapter_error_layout).performClick();
        NoteQuestionActivity note = next(notes, NoteQuestionActivity.class);
        View screen = note.getWindow().getDecorView();
        TestSupport.idleUntil(() -> "1/2".equals(text(screen, R.id.textView_answer_num)));
        // The first page holds q1's note, so the note screen puts q1 before q2.
        assertEquals("笔记q1", text(answer(page(note, 0)), R.id.textView_note));
        click(note, R.id.imageView_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_weixin).performClick();
        // The share_weixin entry only shows a toast here, because the target client is not
        // installed.
        toast("请安装微信客户端");
        click(note, R.id.imageView_answer_sheet);
        TestSupport.idleUntil(() -> "1/1".equals(text(screen, R.id.textView_answer_num)));
        // After the first note is removed, the remaining page plays q2's voice.
        assertTrue(voice(answer(page(note, 0))).endsWith("/q2-voice.mp3"));
        note.onBackPressed();
        back(notes, note);
        TestSupport.idleUntil(() -> "1".equals(text(row(notes, R.id.mRecyclerView, 0), R.id.textView_num)));
    }

    static void ok(Consumer<SfmResult<ControllerResult<NullResult>>> request) {
        // ok fails the test on any non-zero error code from a request that returns no data.
        assertEquals(0, TestSupport.call(request).getErrorCode());
    }

    /** Two items of each kind collected through the client, as the detail screens do. */
    static void collectTwoOfEachKind() {
        TestSupport.login();
        // Each id array lists, in order, a question, an essay, an interview, a schedule, a study
        // datum and a forum post. This matches the order of KINDS.
        for (String[] ids : new String[][] {{"q2", "e1", "i1", "v1", "s1", "f1"}, {"q13", "e2", "i2", "v2", "s2", "f2"}}) {
            ok(cb -> SfmServiceHandler.serviceOf(ExSubjectService.class).addSubjectCollect(cb, ids[0], ""));
            ok(cb -> SfmServiceHandler.serviceOf(ExEssayService.class).addEssayCollect(cb, ids[1]));
            ok(cb -> SfmServiceHandler.serviceOf(ExInterviewService.class).addInterViewCollect(cb, ids[2]));
            ok(cb -> SfmServiceHandler.serviceOf(ExScheduleService.class).collect(cb, ids[3]));
            ok(cb -> SfmServiceHandler.serviceOf(ExStudyDataService.class).collectExStudyData(cb, ids[4]));
            ok(cb -> SfmServiceHandler.serviceOf(ExForumService.class).collectForum(cb, ids[5]));
        }
    }

    /**
     * The order of KINDS matches the numbers and opens arrays in the collection tests, so one
     * index selects the same kind in all three.
     */
    static final int[] KINDS = {R.id.my_collect_test_layout, R.id.my_collect_essay_layout, R.id.my_collect_interview_layout,
            R.id.my_collect_course_layout, R.id.my_collect_data_layout, R.id.my_collect_invitation_layout};

    /** The list of collected items of kind {@code kind} (0..5), opened from the counts screen. */
    static MyCollectListActivity collected(int kind) {
        // Creates a new counts screen on each call, so a later call does not reuse an earlier
        // screen's state.
        MyCollectActivity counts = Robolectric.setupActivity(MyCollectActivity.class);
        click(counts, KINDS[kind]);
        return next(counts, MyCollectListActivity.class);
    }

    @Test
    public void collectionsCountEachKindAndListAndOpenTheirItems() {
        collectTwoOfEachKind();
        MyCollectActivity counts = Robolectric.setupActivity(MyCollectActivity.class);
        int[] numbers = {R.id.my_collect_test_textView, R.id.my_collect_essay_textView, R.id.my_collect_interview_textView,
                R.id.my_collect_course_textView, R.id.my_collect_data_textView, R.id.my_collect_invitation_textView};
        // Waits only on the last kind's count to show "2"; every kind's count is then asserted
        // without further waiting.
        TestSupport.idleUntil(() -> "2".equals(text(counts.getWindow().getDecorView(), numbers[5])));
        Class<?>[] opens = {CollectAnalysisActivity.class, AnswerEssayQuestionActivity.class, InterviewQuestionActivity.class,
                DataDetailActivity.class, StudyInfoActivity.class, PostInfoActivity.class};
        for (int kind = 0; kind < KINDS.length; kind++) {
            assertEquals("2", text(counts.getWindow().getDecorView(), numbers[kind]));
            MyCollectListActivity list = collected(kind);
            row(list, R.id.mRecyclerView, 1);
            assertEquals(2, ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
            row(list, R.id.mRecyclerView, 0).findViewById(R.id.collect_item_layout).performClick();
            // Each kind opens its own detail screen, given by the same index in opens.
            assertEquals(opens[kind].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachKindIsUncollectedFromItsList() {
        collectTwoOfEachKind();
        for (int kind = 0; kind < KINDS.length; kind++) {
            MyCollectListActivity list = collected(kind);
            String kept = text(row(list, R.id.mRecyclerView, 1), R.id.collect_item_title_textView);
            // The slide-delete view of row 0 uncollects that item.
            row(list, R.id.mRecyclerView, 0).findViewById(com.base.library.R.id.base_slide_delete).performClick();
            toast("取消收藏");
            // Clearing the toasts keeps the next kind's check from seeing this kind's toast.
            ShadowToast.reset();
            TestSupport.idleUntil(() -> ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() == 1);
            // The item that was in row 1 moves up to row 0 once the first one is removed.
            assertEquals(kept, text(row(list, R.id.mRecyclerView, 0), R.id.collect_item_title_textView));
        }
    }

    @Test
    public void collectedQuestionsOpenTheirAnalysisWithItsVoice() {
        collectTwoOfEachKind();
        MyCollectListActivity list = collected(0);
        row(list, R.id.mRecyclerView, 0).findViewById(R.id.collect_item_layout).performClick();
        // Row 0 and row 1 each open their own analysis screen; the title prefix tells which
        // question loaded.
        CollectAnalysisActivity datum = next(list, CollectAnalysisActivity.class);
        TestSupport.idleUntil(() -> text(datum.getWindow().getDecorView(), R.id.textView_title).startsWith("2023年该市工业产值同比增长率"));
        row(list, R.id.mRecyclerView, 1).findViewById(R.id.collect_item_layout).performClick();
        CollectAnalysisActivity analysis = next(list, CollectAnalysisActivity.class);
        TestSupport.idleUntil(() -> text(analysis.getWindow().getDecorView(), R.id.textView_title).startsWith("填入横线处最恰当的一项是"));
        // Row 1's analysis plays q2's voice. Since q2 was collected before q13, the later
        // collection is listed on top.
        assertTrue(voice(page(analysis, 0)).endsWith("/q2-voice.mp3"));
    }

    @Test
    public void myPostsAndQuestionsAreListedOpenedAndDeleted() {
        TestSupport.login();
        for (String name : new String[] {"甲", "乙"}) {
            ok(cb -> SfmServiceHandler.serviceOf(ExForumService.class).addForum(cb, "帖子" + name, "内容" + name, ""));
            ok(cb -> SfmServiceHandler.serviceOf(ExKnowledgeService.class).addQuestion(cb, "提问" + name));
        }
        MyReleaseActivity release = Robolectric.setupActivity(MyReleaseActivity.class);
        RecyclerView posts = list(release, 0);
        String kept = text(row(posts, 1), R.id.tv_title);
        // Sorting the two titles before joining checks that both posts are listed without
        // depending on their order.
        assertEquals("帖子乙帖子甲", Stream.of(text(row(posts, 0), R.id.tv_title), kept).sorted().collect(Collectors.joining()));
        row(posts, 0).findViewById(R.id.ll_item_forumhome).performClick();
        assertEquals(PostInfoActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        row(posts, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting a post asks for confirmation; the dialog's right button confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.base_dialog_right).performClick();
        TestSupport.idleUntil(() -> posts.getAdapter().getItemCount() == 1);
        // Advances the main looper 200 ms so delayed work queued by the removal runs before row 0
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(kept, text(row(posts, 0), R.id.tv_title));

        // The rb_class_2 button switches to the questions page, whose list is page 1.
        click(release, R.id.rb_class_2);
        RecyclerView questions = list(release, 1);
        String question = text(row(questions, 1), R.id.tv_ask_inner);
        row(questions, 1).findViewById(R.id.ll_ask_inner).performClick();
        AskContentActivity content = next(release, AskContentActivity.class);
        assertEquals(question, text(content.getWindow().getDecorView(), R.id.tv_ask_content));
        // Unlike posts, a question is deleted by sliding the row, with no confirmation dialog.
        row(questions, 0).findViewById(com.base.library.R.id.base_slide_delete).performClick();
        TestSupport.idleUntil(() -> questions.getAdapter().getItemCount() == 1);
        assertEquals(question, text(row(questions, 0), R.id.tv_ask_inner));
    }
}
