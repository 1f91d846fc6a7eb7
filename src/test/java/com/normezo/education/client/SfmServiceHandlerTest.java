package com.normezo.education.client;

import android.os.Build;

import com.base.library.util.MD5Util;
import com.normezo.education.TestSupport;
import com.normezo.education.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.zendetro.business.common.api.enums.SfmVerifyCodeUsage;
import mobi.zendetro.business.common.api.result.SfmSendVerifyCodeResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.params.ExRegisterLoginParam;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExProvinceResult;
import mobi.zendetro.sfm.api.SfmVerifyCodeService;

import static com.normezo.education.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's client reaches the replacement server: provinces, verify code, register, log in,
 * and the saved user read back.
 */
@RunWith(RobolectricTestRunner.class)
public class SfmServiceHandlerTest {
    private final ExUserAccountService users = SfmServiceHandler.serviceOf(ExUserAccountService.class);

    @Test
    public void registersLogsInAndKeepsTheUser() {
        TestSupport.server();
        ControllerResult<ExProvinceResult> provinces = call(cb -> users.getProvinceList(cb));
        assertTrue(provinces.getResult().getExProvinceInfo().length > 1);

        String mobile = TestSupport.register(TestSupport.newMobile(), "secret123");
        ExLoginResult user = TestSupport.login(mobile, "secret123");
        assertFalse(user.getSession().isEmpty());

        ExLoginResult saved = MyApplication.getUSER();
        assertEquals(user.getUserId(), saved.getUserId());
        assertEquals(mobile, saved.getMobile());
        assertEquals(provinces.getResult().getExProvinceInfo()[0].getProvinceName(), saved.getArea().getSettingName());
        assertTrue(MyApplication.isLogin());
    }

    @Test
    public void refusesAWrongPasswordAndAWrongCode() {
        String mobile = TestSupport.register(TestSupport.newMobile(), "secret123");
        ControllerResult<ExLoginResult> login = call(cb -> users.doLogin(cb, mobile,
                MD5Util.string2MD5("wrong-password"), Build.VERSION.RELEASE, Build.MODEL));
        assertEquals(3001002, login.getErrorCode());

        String other = TestSupport.newMobile();
        ControllerResult<SfmSendVerifyCodeResult> sent = call(cb -> SfmServiceHandler.serviceOf(SfmVerifyCodeService.class)
                .sendVerifySms(cb, other, SfmVerifyCodeUsage.REGISTRATION, "loginPasswordType"));
        String wrong = TestSupport.server().verifyCode(other) + "0";
        ControllerResult<ExLoginResult> registered = call(cb -> users.registerAccount(cb, MD5Util.string2MD5("secret123"),
                sent.getResult().getVerifySession(), wrong, new ExRegisterLoginParam(), new ExUserSettingInfo()));
        assertEquals(1005004, registered.getErrorCode());
    }
}
