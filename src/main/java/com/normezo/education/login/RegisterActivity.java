/*
 * Registration screen where the user requests an SMS verification code, enters it with a password,
 * picks an area from a popup and submits everything to the account service. getMessage requests
 * the code and stores the returned verify session, which register later sends back with the typed
 * code. A 60-second CountDownTimer and the isTask flag share state with getMessage to block
 * further SMS requests while the countdown runs. On success, setResult(2034) tells the login
 * screen to close as well.
 */
package com.normezo.education.login;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.MD5Util;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AreaBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.window.SelectAreaWindow;

import mobi.zendetro.business.common.api.enums.SfmVerifyCodeUsage;
import mobi.zendetro.business.common.api.result.SfmSendVerifyCodeResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.params.ExRegisterLoginParam;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.sfm.api.SfmVerifyCodeService;

public class RegisterActivity extends BaseActivity {


    @Bind(R.id.editText_phone)
    EditText editTextPhone;
    @Bind(R.id.textView_hint_phone)
    TextView textViewHintPhone;
    @Bind(R.id.editText_code)
    EditText editTextCode;
    @Bind(R.id.textView_time)
    TextView textViewTime;
    @Bind(R.id.textView_hint)
    TextView textViewHint;
    @Bind(R.id.textView_code)
    TextView textViewCode;
    @Bind(R.id.editText_password)
    EditText editTextPassword;
    @Bind(R.id.textView2)
    TextView textView2;
    /**
     * True while the resend countdown runs. It is set when the timer starts, cleared in onFinish,
     * and checked first in getMessage's onBefore.
     */
    private boolean isTask = false;
    @Bind(R.id.register_area_text)
    TextView registerAreaText;
    @Bind(R.id.main)
    RelativeLayout main;
    private SelectAreaWindow selectAreaWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        hintTitle();
        // The timer must exist before any SMS request succeeds, because the success callback
        // starts it.
        initTimer();
        selectAreaWindow = new SelectAreaWindow(this);
        // The chosen area is kept in areaBean and its name is shown in registerAreaText. register
        // later requires that text to be non-empty and reads areaBean's id and name.
        selectAreaWindow.setOnSelected(new SelectAreaWindow.onSelected() {
            @Override
            public void onSelected(com.normezo.education.bean.AreaBean areaBean) {
                RegisterActivity.this.areaBean = areaBean;
                registerAreaText.setText(areaBean.getName());
            }
        });

    }

    /**
     * Session token from a successful SMS request; register refuses to submit while it is empty.
     */
    private String verifySession;

    private void getMessage() {
        SfmVerifyCodeService VerifyCodeService = SfmServiceHandler.serviceOf(SfmVerifyCodeService.class);

        VerifyCodeService.sendVerifySms(new SfmResult<ControllerResult<SfmSendVerifyCodeResult>>() {
            @Override
            public boolean onBefore() {

                // Returns true only when no countdown is running and the phone is non-empty and
                // valid. Otherwise it shows the first failing check's toast and returns false.
                if (isTask) {
                    CodeUtil.showToastShort(RegisterActivity.this, "验证码已发送，请稍后再试！");
                } else if (TextUtils.isEmpty(editTextPhone.getText().toString())) {
                    CodeUtil.showToastShort(RegisterActivity.this, "手机号不能为空！");
                } else if (!CodeUtil.isMobileNO(editTextPhone.getText().toString())) {
                    CodeUtil.showToastShort(RegisterActivity.this, "手机号格式不正确，请重新输入！");
                } else {
                    return true;
                }
                return false;
            }

            @Override
            public void onResult(ControllerResult<SfmSendVerifyCodeResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    CodeUtil.showToastShort(RegisterActivity.this, "验证码已发送，请注意查收");
                    // Stored so that register can send it back together with the typed code.
                    verifySession = result.getResult().getVerifySession();
                    if (textViewTime != null) {
                        textViewTime.setText(60 + "秒");
                        textViewTime.setVisibility(View.VISIBLE);
                    }
                    if (textViewCode != null) {
                        textViewCode.setText("重新获取");
                    }
                    // After 1000 ms the flag is raised and the countdown starts, both on the UI
                    // thread through the phone field's handler. Until then the label shows the
                    // fixed 60 set above.
                    editTextPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isTask = true;
                            timer.start();
                        }
                    }, 1000);
                } else {
                    CodeUtil.showToastShort(RegisterActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.e("请求错误", "onError: "+t );
            }

            @Override
            public void onAfter() {

            }
        }, editTextPhone.getText().toString(), SfmVerifyCodeUsage.REGISTRATION, "loginPasswordType");
    }

    private CountDownTimer timer;

    private void initTimer() {
        // Runs for 60 s with 1 s ticks. onTick shows the whole seconds left by integer division,
        // so 59,400 ms remaining shows 59.
        timer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // The null checks cover ticks that arrive after the bound fields have been
                // cleared.
                if (textViewTime != null) {
                    textViewTime.setText(millisUntilFinished / 1000 + "秒");
                    textViewTime.setVisibility(View.VISIBLE);
                }
                if (textViewCode != null)
                    textViewCode.setText("重新获取");
            }

            @Override
            public void onFinish() {
                // Restores the code link's label, hides the time label and clears isTask, so a new
                // SMS request passes onBefore.
                if (textViewCode != null)
                    textViewCode.setText("获取验证码");
                if (textViewTime != null) {
                    textViewTime.setText("秒");
                    textViewTime.setVisibility(View.INVISIBLE);
                }
                isTask = false;
            }
        };
    }


    private void register() {
        // Checks run in this order: phone empty, phone format, code empty, no verify session (no
        // successful SMS request yet), password empty, password under 6 characters, then area not
        // chosen. Only the first failure is reported, and nothing is sent.
        if (TextUtils.isEmpty(editTextPhone.getText().toString())) {
            CodeUtil.showToastShort(RegisterActivity.this, "手机号不能为空！");
        } else if (!CodeUtil.isMobileNO(editTextPhone.getText().toString())) {
            CodeUtil.showToastShort(RegisterActivity.this, "手机号格式不正确，请重新输入！");
        } else if (TextUtils.isEmpty(editTextCode.getText().toString())) {
            MyApplication.getToastUtil().showMiddleToast("验证码不能为空");
        } else if (TextUtils.isEmpty(verifySession)) {
            MyApplication.getToastUtil().showMiddleToast("验证码已失效，请重新获取");
        } else if (TextUtils.isEmpty(editTextPassword.getText().toString())) {
            MyApplication.getToastUtil().showMiddleToast("密码不能为空");
        } else if (editTextPassword.getText().toString().length() < 6) {
            MyApplication.getToastUtil().showMiddleToast("密码不能少于6位");
        } else if (TextUtils.isEmpty(registerAreaText.getText().toString())) {
            MyApplication.getToastUtil().showMiddleToast("请选择您所在的地区");
        } else {
            // A progress dialog is shown here and again in onBefore. onResult, onError and onAfter
            // each dismiss it.
            DialogUtil.show(this);
            // The selected area becomes the user's setting; areaBean is set by the area popup
            // callback.
            ExUserSettingInfo info = new ExUserSettingInfo();
            info.setSettingId(areaBean.getId());
            info.setSettingName(areaBean.getName());
            exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
            ExRegisterLoginParam exRegisterLoginParam = new ExRegisterLoginParam();
            exRegisterLoginParam.setAppVersion(MyApplication.getVersionName());
            exRegisterLoginParam.setTerminalModel(Build.MODEL);
            exRegisterLoginParam.setTerminalOsVersion(Build.VERSION.RELEASE);
            exUserAccountService.registerAccount(new SfmResult<ControllerResult<ExLoginResult>>() {
                @Override
                public boolean onBefore() {
                    DialogUtil.show(RegisterActivity.this);
                    return true;
                }

                @Override
                public void onResult(ControllerResult<ExLoginResult> result) throws Throwable {
                    // Code 0 is success. Codes from 1005001 to 1005004 inclusive show a fixed
                    // verification-code error toast, and any other code shows the server's
                    // message. For example, 1005002 gives the fixed toast, while 1005005 shows its
                    // own message.
                    if (result.getErrorCode() == 0) {
                        MyApplication.getToastUtil().showMiddleToast("注册成功");
                        // Result code 2034 is what LoginActivity's onActivityResult checks to
                        // close itself once this screen finishes.
                        setResult(2034);
                        onBackPressed();
                    } else if (result.getErrorCode() > 1005004 || result.getErrorCode() < 1005001) {
                        CodeUtil.showToastShort(RegisterActivity.this, result.getErrorMessage());
                    } else {
                        CodeUtil.showToastShort(RegisterActivity.this, "验证码错误");
                    }
                    DialogUtil.dismiss();
                }

                @Override
                public void onError(Throwable t) {
                    DialogUtil.dismiss();
                }

                @Override
                public void onAfter() {
                    DialogUtil.dismiss();
                }
            }, MD5Util.string2MD5(editTextPassword.getText().toString()), verifySession, editTextCode.getText().toString(), exRegisterLoginParam, info);
        }

    }

    /**
     * Dispatches by view id: textView_code triggers the SMS request and button_sure triggers the
     * registration.
     */
    @OnClick({R.id.linear_back, R.id.button_sure, R.id.textView_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                onBackPressed();
                break;
            case R.id.button_sure:
                register();
                break;
            case R.id.textView_code:
                getMessage();
                break;
        }
    }

    private ExUserAccountService exUserAccountService;
    private AreaBean areaBean;

    @OnClick(R.id.register_area_layout)
    public void onViewClicked() {
        // Shows the area popup over the root layout; the selection callback set in onCreate then
        // fills areaBean.
        selectAreaWindow.Show(main);
        closeSoftKeyboard();
    }
}
