package com.normezo.education.myself;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.application.MyApplication;
import com.normezo.education.contact.activity.DataReportActivity;
import com.normezo.education.myself.activity.ChangeAreaActivity;
import com.normezo.education.myself.activity.ChangeNicknameActivity;
import com.normezo.education.myself.activity.ChangePasswordActivity;
import com.normezo.education.myself.activity.ChangeRelationActivity;
import com.normezo.education.myself.activity.EducationActivity;
import com.normezo.education.myself.activity.ErrorActivity;
import com.normezo.education.myself.activity.ExerciseHistoryActivity;
import com.normezo.education.myself.activity.MyCollectActivity;
import com.normezo.education.myself.activity.MyDataActivity;
import com.normezo.education.myself.activity.MyMessageActivity;
import com.normezo.education.myself.activity.MyNoteListActivity;
import com.normezo.education.myself.activity.MyReleaseActivity;
import com.normezo.education.myself.fragment.MyselfFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mobi.zendetro.exam.api.result.ExLoginResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-area jobs, each through the app's own screens against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyselfTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps the title bar's right button (保存, 发送). */
    static void save(Activity activity) {
        click(activity, com.base.library.R.id.base_title_right_text);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void toast(String text) {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen that {@code from} started last, created and resumed. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Row {@code position} of a list, once the server's answer has filled it. */
    static View row(Activity activity, int id, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hands the result of {@code child} back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static MyDataActivity profile() {
        TestSupport.login();
        MyDataActivity data = Robolectric.setupActivity(MyDataActivity.class);
        TestSupport.idleUntil(() -> !text(data.getWindow().getDecorView(), R.id.textView_relation).isEmpty());
        return data;
    }

    @Test
    public void tabAsksALoggedOutUserToLogInThenOpensEachScreen() {
        MyApplication.saveUSER(new ExLoginResult(), RuntimeEnvironment.getApplication());
        String mobile = TestSupport.register(TestSupport.newMobile(), TestSupport.PASSWORD);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyselfFragment()).commitNow();
        click(host, R.id.relative_data);
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View login = window.getContentView();
        ((EditText) login.findViewById(R.id.editText_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.editText_password)).setText(TestSupport.PASSWORD);
        login.findViewById(R.id.button_sure).performClick();
        TestSupport.idleUntil(MyApplication::isLogin);
        assertFalse(window.isShowing());

        int[] rows = {R.id.relative_data, R.id.relative_message, R.id.relative_hint, R.id.relative_history, R.id.relative_error,
                R.id.relative_collect, R.id.relative_note, R.id.relative_issue, R.id.relative_report};
        Class<?>[] screens = {MyDataActivity.class, MyMessageActivity.class, EducationActivity.class, ExerciseHistoryActivity.class,
                ErrorActivity.class, MyCollectActivity.class, MyNoteListActivity.class, MyReleaseActivity.class, DataReportActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(host, rows[i]);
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
        assertEquals("北京", text(screen, R.id.textView_area));
        assertEquals("5", text(screen, R.id.textView_relation));
    }

    @Test
    public void avatarTakenWithTheCameraIsSetAfterTheUploadEnds() {
        MyDataActivity data = profile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(data, R.id.relative_logo);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker.getListView()).performItemClick(0);
        idle();
        Intent camera = shadowOf(data).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, photo);
        String userId = MyApplication.getUserBean().getUserId();
        TestSupport.idleUntil(() -> String.valueOf(MyApplication.getUSER().getAvatarUrl()).contains("/" + userId + "_"));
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
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.editText_new_password)).setText("newsecret");
        save(change);
        TestSupport.idleUntil(change::isFinishing);
        assertEquals(1130, shadowOf(change).getResultCode());
        assertEquals(mobile, TestSupport.login(mobile, "newsecret").getMobile());
    }

    @Test
    public void nicknameIsSavedAndShownButNotWhenEmpty() {
        MyDataActivity data = profile();
        click(data, R.id.relative_nickname);
        ChangeNicknameActivity change = next(data, ChangeNicknameActivity.class);
        EditText name = (EditText) change.findViewById(R.id.editText_nickname);
        assertEquals(MyApplication.getUserBean().getNickname(), name.getText().toString());
        name.setText("");
        save(change);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        String nickname = "考生" + System.nanoTime() % 100000;
        name.setText(nickname);
        save(change);
        TestSupport.idleUntil(change::isFinishing);
        back(data, change);
        assertEquals(nickname, text(data.getWindow().getDecorView(), R.id.textView_nickname));
        assertEquals(nickname, MyApplication.getUSER().getNickname());
        assertEquals(nickname, TestSupport.login(MyApplication.getUserBean().getMobile(), TestSupport.PASSWORD).getNickname());
    }

    @Test
    public void exerciseCountIsChosenFromTheSettings() {
        MyDataActivity data = profile();
        click(data, R.id.relative_relation);
        ChangeRelationActivity change = next(data, ChangeRelationActivity.class);
        RecyclerView list = (RecyclerView) change.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        View second = row(change, R.id.recyclerView, 1);
        assertEquals("10", text(second, R.id.textView_name));
        second.findViewById(R.id.relative_main).performClick();
        TestSupport.idleUntil(change::isFinishing);
        back(data, change);
        assertEquals("10", text(data.getWindow().getDecorView(), R.id.textView_relation));
        MyDataActivity again = Robolectric.setupActivity(MyDataActivity.class);
        TestSupport.idleUntil(() -> "10".equals(text(again.getWindow().getDecorView(), R.id.textView_relation)));
    }

    @Test
    public void areaIsChosenFromTheProvinces() {
        MyDataActivity data = profile();
        click(data, R.id.relative_area);
        ChangeAreaActivity change = next(data, ChangeAreaActivity.class);
        View other = row(change, R.id.recyclerView, 2);
        String province = text(other, R.id.textView_name);
        other.findViewById(R.id.relative_main).performClick();
        idle();
        save(change);
        TestSupport.idleUntil(change::isFinishing);
        back(data, change);
        assertEquals(province, text(data.getWindow().getDecorView(), R.id.textView_area));
        assertEquals(province, TestSupport.login(MyApplication.getUserBean().getMobile(), TestSupport.PASSWORD).getArea().getSettingName());
    }

    @Test
    public void logoutForgetsTheUser() {
        MyDataActivity data = profile();
        click(data, R.id.button);
        TestSupport.idleUntil(data::isFinishing);
        assertEquals(1134, shadowOf(data).getResultCode());
        assertFalse(MyApplication.isLogin());
    }
}
