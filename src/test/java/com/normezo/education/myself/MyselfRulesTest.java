/*
 * Covers the error paths of the my-area screens, built on MyselfTest's helpers. The profile
 * editors show the server's refusal as a toast and stay open. A screen opened after logout reports
 * the ended session. The history list fetches its next page after a full first one, and a practice
 * resumed and submitted from its sheet stays unfinished. The server helper runs before each test,
 * and only the tests that need a session log in.
 */
package com.normezo.education.myself;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.activity.ChangeNicknameActivity;
import com.normezo.education.myself.activity.ChangePasswordActivity;
import com.normezo.education.myself.activity.ChangeRelationActivity;
import com.normezo.education.myself.activity.ExerciseHistoryActivity;
import com.normezo.education.myself.activity.ExerciseHistoryQuestionActivity;
import com.normezo.education.myself.activity.MyDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mobi.zendetro.exam.api.ExUserAccountService;

import static com.normezo.education.TestSupport.click;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static com.normezo.education.TestSupport.toast;
import static com.normezo.education.myself.MyselfTest.list;
import static com.normezo.education.myself.MyselfTest.ok;
import static com.normezo.education.myself.MyselfTest.practise;
import static com.normezo.education.myself.MyselfTest.profile;
import static com.normezo.education.myself.MyselfTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules and error paths the my-area jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfRulesTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void profileEditorsShowTheServersRefusalAndStayOpen() {
        MyDataActivity data = profile();
        click(data, R.id.relative_password);
        ChangePasswordActivity password = next(data, ChangePasswordActivity.class);
        // Saving with both fields empty is refused with a toast, read here from ShadowToast
        // directly.
        save(password);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) password.findViewById(R.id.editText_old_password)).setText("wrong-old");
        ((EditText) password.findViewById(R.id.editText_new_password)).setText("newsecret");
        // A wrong old password is refused with a toast, and the screen does not finish.
        save(password);
        toast("旧密码错误");
        assertFalse(password.isFinishing());

        click(data, R.id.relative_nickname);
        ChangeNicknameActivity nickname = next(data, ChangeNicknameActivity.class);
        ((EditText) nickname.findViewById(R.id.editText_nickname)).setText("小李");
        save(nickname);
        toast("该昵称已存在");
        assertFalse(nickname.isFinishing());

        click(data, R.id.relative_relation);
        ChangeRelationActivity relation = next(data, ChangeRelationActivity.class);
        // Logs out through the service while the relation screen is open, so the next pick reaches
        // the server with no session.
        ok(cb -> SfmServiceHandler.serviceOf(ExUserAccountService.class).doLogout(cb));
        row(relation, R.id.recyclerView, 1).findViewById(R.id.relative_main).performClick();
        toast("未登录用户请登录");
        assertFalse(relation.isFinishing());
    }

    @Test
    public void screensReportAnEndedSession() {
        TestSupport.login();
        ok(cb -> SfmServiceHandler.serviceOf(ExUserAccountService.class).doLogout(cb));
        // Opening the profile screen after logout shows a toast that carries the error code and
        // message.
        Robolectric.setupActivity(MyDataActivity.class);
        toast("4001001:未登录用户请登录");
    }

    @Test
    public void historyLoadsTheNextPageAfterAFullOne() {
        TestSupport.login();
        // Stores eleven practice records, one more than the first page holds.
        for (int i = 0; i < 11; i++) {
            practise("c211", 1, -1, "q7-B");
        }
        ExerciseHistoryActivity history = Robolectric.setupActivity(ExerciseHistoryActivity.class);
        RecyclerView exercises = list(history, 0);
        row(exercises, 9);
        View refresh = (View) exercises.getParent();
        // The list's parent is measured and laid out at 1000 by 300 so the list has a real size
        // and can scroll to its end.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1000, 300);
        // The first page stops at 10 rows.
        assertEquals(10, exercises.getAdapter().getItemCount());
        // Scrolling far past the end loads the next page, which brings the eleventh row.
        exercises.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> exercises.getAdapter().getItemCount() == 11);
    }

    @Test
    public void sheetSubmissionWithABlankQuestionKeepsTheExerciseUnfinishedAtItsPage() {
        TestSupport.login();
        practise("c212", 0, 1, "q9-B", "q10-");
        ExerciseHistoryActivity history = Robolectric.setupActivity(ExerciseHistoryActivity.class);
        row(list(history, 0), 0).findViewById(R.id.adapter_exercise_layout).performClick();
        ExerciseHistoryQuestionActivity resume = next(history, ExerciseHistoryQuestionActivity.class);
        // The resumed screen opens at its saved page, 2/2; the counter is read from the decor
        // view.
        TestSupport.idleUntil(() -> "2/2".equals(text(resume.getWindow().getDecorView(), R.id.textView_answer_num)));
        click(resume, R.id.imageView_answer_sheet);
        // On this screen the answer sheet is a PopupWindow, not a pager page.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("2/2", text(sheet.getContentView(), R.id.textView_answer_num));
        // Submitting closes the screen and dismisses the sheet.
        sheet.getContentView().findViewById(R.id.button_sure).performClick();
        TestSupport.idleUntil(resume::isFinishing);
        assertFalse(sheet.isShowing());

        ExerciseHistoryActivity again = Robolectric.setupActivity(ExerciseHistoryActivity.class);
        // Reopened, the history marks the record 未完成, and resuming lands on 2/2 again.
        assertTrue(text(row(list(again, 0), 0), R.id.adapter_exercise_content_textView).endsWith("未完成"));
        row(list(again, 0), 0).findViewById(R.id.adapter_exercise_layout).performClick();
        ExerciseHistoryQuestionActivity resumed = next(again, ExerciseHistoryQuestionActivity.class);
        TestSupport.idleUntil(() -> "2/2".equals(text(resumed.getWindow().getDecorView(), R.id.textView_answer_num)));
    }
}
