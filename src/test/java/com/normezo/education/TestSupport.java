package com.normezo.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.base.library.util.MD5Util;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import mobi.zendetro.business.common.api.enums.SfmVerifyCodeUsage;
import mobi.zendetro.business.common.api.result.SfmSendVerifyCodeResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.domain.ExProvinceInfo;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.params.ExRegisterLoginParam;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExProvinceResult;
import mobi.zendetro.sfm.api.SfmVerifyCodeService;
import replacement.server.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tests: the replacement server in-process, Robolectric's paused main looper
 * idled until the server's answer arrives, a fresh logged-in user, and the screen helpers the tests share.
 */
public final class TestSupport {
    /**
     * Every user made through login() has this password.
     */
    public static final String PASSWORD = "secret123";
    /**
     * Added to the time part of newMobile so two calls within the same microsecond still differ.
     */
    private static int users;

    private TestSupport() {
    }

    public static ReplacementServer server() {
        // Helpers call this again and again (register calls it twice), so every call has to give a
        // usable server.
        return ReplacementServer.start();
    }

    /**
     * The main screen as the launcher opens it, the phone-state permission granted, its tabs built
     * at the enter animation's end (the host's part), then tab {@code index} tapped in the bottom bar.
     */
    public static MainActivity mainTab(int index) {
        server();
        // The permission is granted before the screen is built, so it is already held when the
        // main screen runs.
        shadowOf(MyApplication.getInstance()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric does not report the enter animation's end, and the tabs exist only after
        // this call.
        main.onEnterAnimationComplete();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // index must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
        int[] tabs = {R.id.linear_practice, R.id.linear_questions, R.id.linear_curriculum, R.id.linear_community, R.id.linear_myself};
        main.findViewById(tabs[index]).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** Idles the main looper until the condition holds (the app's callbacks are posted there). */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is 20 s of real time. fail() throws, which ends the loop.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the main looper");
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                // idle() runs only what is already posted. The sleep gives the server's threads
                // time to post their answer.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test rather than going on with the condition
                // unmet.
                throw new AssertionError(e);
            }
        }
        // One more pass runs whatever the callback that met the condition posted next.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that {@code from} started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** As {@link #next}, with the controller that drives the screen's life cycle. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if a different screen was started. If nothing was started, the intent is null and
        // this throws NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Row {@code position} of a list, once the server's answer has filled it. */
    public static View row(View list, int position) {
        final RecyclerView recyclerView = (RecyclerView) list;
        // Waits until the adapter is set and holds more than position rows, or times out after 20
        // s.
        idleUntil(() -> recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > position);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so scroll
        // and idle first.
        recyclerView.scrollToPosition(position);
        idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Row {@code position} of the screen's list {@code id}. */
    public static View row(Activity activity, int id, int position) {
        return row(activity.findViewById(id), position);
    }

    /** Row {@code position} of the screen's list mRecyclerView. */
    public static View row(Activity activity, int position) {
        return row(activity, R.id.mRecyclerView, position);
    }

    /** The text of TextView {@code id} under {@code parent}. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView {@code id}. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the latest toast reads {@code text}. */
    public static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the screen's view {@code id}, then idles. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps view {@code id} under {@code parent}, then idles. */
    public static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle();
    }

    /** Makes one call through the app's client and waits for its answer. */
    public static <T> ControllerResult<T> call(Consumer<SfmResult<ControllerResult<T>>> request) {
        // Holds either the result or the Throwable. Null means no answer yet, so a null result
        // would wait until the timeout.
        final AtomicReference<Object> box = new AtomicReference<>();
        request.accept(new SfmResult<ControllerResult<T>>() {
            public boolean onBefore() {
                return true;
            }

            public void onError(Throwable e) {
                box.set(e);
            }

            public void onResult(ControllerResult<T> result) {
                box.set(result);
            }

            public void onAfter() {
            }
        });
        idleUntil(() -> box.get() != null);
        // A transport error fails the test with the error as its cause.
        if (box.get() instanceof Throwable) {
            throw new AssertionError((Throwable) box.get());
        }
        @SuppressWarnings("unchecked")
        ControllerResult<T> result = (ControllerResult<T>) box.get();
        return result;
    }

    /** A new phone number for each user of this test run. */
    public static String newMobile() {
        // "139" followed by 8 zero-padded digits, for example 1234 gives "13900001234". Taking the
        // value modulo 100000000 keeps it at 8 digits.
        return String.format("139%08d", (System.nanoTime() / 1000 + ++users) % 100000000L);
    }

    /** Registers a new user in the first province, through the app's client as RegisterActivity does; returns the mobile. */
    public static String register(String mobile, String password) {
        server();
        // Error code 0 means success; any other code fails with the server's message.
        ControllerResult<SfmSendVerifyCodeResult> sent = call(cb -> SfmServiceHandler.serviceOf(SfmVerifyCodeService.class)
                .sendVerifySms(cb, mobile, SfmVerifyCodeUsage.REGISTRATION, "loginPasswordType"));
        assertEquals(sent.getErrorMessage(), 0, sent.getErrorCode());
        // Takes the first province the server lists. An empty list throws
        // ArrayIndexOutOfBoundsException.
        ExProvinceInfo province = TestSupport.<ExProvinceResult>call(cb -> SfmServiceHandler.serviceOf(ExUserAccountService.class)
                .getProvinceList(cb)).getResult().getExProvinceInfo()[0];
        ExUserSettingInfo area = new ExUserSettingInfo();
        area.setSettingId(province.getProvinceId());
        area.setSettingName(province.getProvinceName());
        ControllerResult<ExLoginResult> registered = call(cb -> SfmServiceHandler.serviceOf(ExUserAccountService.class)
                .registerAccount(cb, MD5Util.string2MD5(password), sent.getResult().getVerifySession(),
                        server().verifyCode(mobile), new ExRegisterLoginParam(), area));
        assertEquals(registered.getErrorMessage(), 0, registered.getErrorCode());
        return mobile;
    }

    /** Logs in as LoginWindow does and saves the user; returns the saved user. */
    public static ExLoginResult login(String mobile, String password) {
        ControllerResult<ExLoginResult> result = call(cb -> SfmServiceHandler.serviceOf(ExUserAccountService.class)
                .doLogin(cb, mobile, MD5Util.string2MD5(password), Build.VERSION.RELEASE, Build.MODEL));
        assertEquals(result.getErrorMessage(), 0, result.getErrorCode());
        // Saved as the current user, so screens built after this see a logged-in user.
        MyApplication.saveUSER(result.getResult(), MyApplication.getInstance());
        return result.getResult();
    }

    /** A fresh user, registered and logged in. */
    public static ExLoginResult login() {
        // A new mobile on every call, so tests never share a user.
        return login(register(newMobile(), PASSWORD), PASSWORD);
    }
}
