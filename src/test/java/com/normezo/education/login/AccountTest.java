/*
 * Runs the account flows through the app's screens against the test server: registering with the
 * texted code, logging in from the window and from the screen, and resetting a forgotten password.
 * The last test checks the refusals these flows rest on. The test object subscribes to the event
 * bus around each test and records every message, which shows whether a login was announced. The
 * helpers open the login window over a bare activity and fill the register form up to the code.
 */
package com.normezo.education.login;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.application.MyApplication;
import com.normezo.education.event.MessageEvent;
import com.normezo.education.window.LoginWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.normezo.education.TestSupport.click;
import static com.normezo.education.TestSupport.next;
import static com.normezo.education.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs through the app's own screens against the replacement server: register,
 * log in (window and screen), forgotten password; then the checks and refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Filled by onEvent from the event bus; it starts empty for each test, so an empty list means
     * no login was announced.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getMessage());
    }

    @Before
    public void setUp() {
        TestSupport.server();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this test object from collecting events sent during later tests.
        EventBus.getDefault().unregister(this);
    }

    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /** A screen with the login window shown over it, as the tabs open it. */
    private static View loginWindow(Activity host) {
        new LoginWindow(host).Show(host.getWindow().getDecorView());
        // The window is taken as the latest popup the application has shown, so it must be the one
        // just opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** Fills the register screen up to the code: phone, code sent, first area chosen, password. */
    private static View fillRegister(RegisterActivity register, String mobile) {
        View screen = register.getWindow().getDecorView();
        type(screen, R.id.editText_phone, mobile);
        click(screen, R.id.textView_code);
        toast("验证码已发送，请注意查收");
        click(screen, R.id.register_area_layout);
        // The area chooser is a popup too; its list is laid out by hand so that the row at
        // position 0 has a view to click.
        RecyclerView areas = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> areas.getAdapter().getItemCount() > 0);
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 1000);
        areas.findViewHolderForAdapterPosition(0).itemView.performClick();
        type(screen, R.id.editText_password, TestSupport.PASSWORD);
        return screen;
    }

    @Test
    public void registersWithTheTextedCode() {
        Activity host = Robolectric.setupActivity(Activity.class);
        click(loginWindow(host), R.id.textView_register);
        RegisterActivity register = next(host, RegisterActivity.class);
        String mobile = TestSupport.newMobile();
        View screen = fillRegister(register, mobile);
        String area = ((TextView) screen.findViewById(R.id.register_area_text)).getText().toString();
        assertFalse(area.isEmpty());
        // The code is read from the test server for this phone, as texted by the click above.
        type(screen, R.id.editText_code, TestSupport.server().verifyCode(mobile));
        click(screen, R.id.button_sure);
        TestSupport.idleUntil(register::isFinishing);
        toast("注册成功");
        assertEquals(2034, shadowOf(register).getResultCode());
        // Logging in again must return the area picked in the form.
        assertEquals(area, TestSupport.login(mobile, TestSupport.PASSWORD).getArea().getSettingName());
        assertEquals(mobile, MyApplication.getUSER().getMobile());
    }

    @Test
    public void logsInThroughTheWindow() {
        String mobile = TestSupport.register(TestSupport.newMobile(), TestSupport.PASSWORD);
        Activity host = Robolectric.setupActivity(Activity.class);
        View window = loginWindow(host);
        type(window, R.id.editText_phone, mobile);
        type(window, R.id.editText_password, TestSupport.PASSWORD);
        click(window, R.id.button_sure);
        // The window reports success only through the event bus, so the test waits for the first
        // message.
        TestSupport.idleUntil(() -> !events.isEmpty());
        assertEquals("登录", events.get(0));
        assertEquals(mobile, MyApplication.getUSER().getMobile());
        assertTrue(MyApplication.isLogin());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() {
        String mobile = TestSupport.register(TestSupport.newMobile(), TestSupport.PASSWORD);
        Activity host = Robolectric.setupActivity(Activity.class);
        click(loginWindow(host), R.id.textView_password);
        ForgetActivity forget = next(host, ForgetActivity.class);
        type(forget.getWindow().getDecorView(), R.id.editText_phone, mobile);
        click(forget.getWindow().getDecorView(), R.id.button_sure);
        TestSupport.idleUntil(forget::isFinishing);
        // After the reset, the value the server holds as this phone's code is used as the new
        // password in the login below.
        String password = TestSupport.server().verifyCode(mobile);

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        View screen = login.getWindow().getDecorView();
        type(screen, R.id.editText_phone, mobile);
        type(screen, R.id.editText_password, password);
        click(screen, R.id.button_sure);
        TestSupport.idleUntil(login::isFinishing);
        assertEquals(mobile, MyApplication.getUSER().getMobile());
        assertEquals("登录", events.get(0));
    }

    @Test
    public void refusesAShortPasswordAnUnknownPhoneAndAWrongCode() {
        View window = loginWindow(Robolectric.setupActivity(Activity.class));
        type(window, R.id.editText_phone, TestSupport.newMobile());
        type(window, R.id.editText_password, "12345");
        click(window, R.id.button_sure);
        // Five characters are refused, and the toast text is read directly.
        assertEquals("手机密码不能少于6", ShadowToast.getTextOfLatestToast());
        type(window, R.id.editText_password, TestSupport.PASSWORD);
        click(window, R.id.button_sure);
        toast("手机未注册，请注册");
        // A newly registered phone with a wrong password gives a different refusal from an unknown
        // phone.
        type(window, R.id.editText_phone, TestSupport.register(TestSupport.newMobile(), TestSupport.PASSWORD));
        type(window, R.id.editText_password, "wrong-password");
        click(window, R.id.button_sure);
        toast("密码不正确");
        // None of the three refusals may announce a login.
        assertTrue(events.isEmpty());

        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        String mobile = TestSupport.newMobile();
        View screen = fillRegister(register, mobile);
        // Appending a digit to the server's code makes it wrong, while phone, area and password
        // stay valid.
        type(screen, R.id.editText_code, TestSupport.server().verifyCode(mobile) + "0");
        click(screen, R.id.button_sure);
        toast("验证码错误");
        // The register screen stays open after a wrong code, so the user can retry.
        assertFalse(register.isFinishing());
    }
}
