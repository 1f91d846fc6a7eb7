/*
 * Login screen that collects a phone number and password, checks them, sends them to the account
 * service and closes itself on success. onCreate inflates the layout and binds the views, and
 * onClick dispatches the four clickable views by id. login builds the service request, whose
 * callback checks the input first and then handles the response. Registration is started for a
 * result, and onActivityResult closes this screen too when the register screen reports success
 * with code 2034.
 */
package com.normezo.education.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.MD5Util;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.event.MessageEvent;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.ExLoginResult;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    @Bind(R.id.imageView_back)
    ImageView imageViewBack;
    @Bind(R.id.linear_back)
    LinearLayout linearBack;
    @Bind(R.id.editText_phone)
    EditText editTextPhone;
    @Bind(R.id.editText_password)
    EditText editTextPassword;
    @Bind(R.id.button_sure)
    Button buttonSure;
    @Bind(R.id.textView_password)
    TextView textViewPassword;
    @Bind(R.id.textView_register)
    TextView textViewRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_layout);
        ButterKnife.bind(this);
        hintTitle();

    }

    /**
     * The phone text and the MD5 of the password text are evaluated as arguments before doLogin is
     * entered, so they are read even when the checks in onBefore later fail. The OS release and
     * the device model are sent along with them.
     */
    private void login() {
        ExUserAccountService exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        exUserAccountService.doLogin(new SfmResult<ControllerResult<ExLoginResult>>() {

            @Override
            public boolean onBefore() {

                if (TextUtils.isEmpty(editTextPhone.getText().toString())) {
                    CodeUtil.showToastShort(LoginActivity.this, "手机号不能为空");
                } else if (!CodeUtil.isMobileNO(editTextPhone.getText().toString())) {
                    CodeUtil.showToastShort(LoginActivity.this, "手机号格式不正确");
                } else if (TextUtils.isEmpty(editTextPassword.getText().toString())) {
                    CodeUtil.showToastShort(LoginActivity.this, "密码不能为空");
                } else if (editTextPassword.getText().toString().length() < 6) {
                    CodeUtil.showToastShort(LoginActivity.this, "手机密码不能少于6");
                } else {
                    return true;
                }
                return false;
            }

            @Override
            public void onResult(ControllerResult<ExLoginResult> result) throws Throwable {
                // Error code 0 means success. The user is stored, the alias is set, a MessageEvent
                // is posted on the default EventBus for any subscribers, and the screen closes.
                // Any other code shows the server's error message.
                if (result.getErrorCode() == 0) {
                    MyApplication.saveUSER(result.getResult(), LoginActivity.this);
                    MyApplication.setAlias();
                    EventBus.getDefault().post(new MessageEvent("登录"));
                    onBackPressed();
                } else {
                    CodeUtil.showToastShort(LoginActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, editTextPhone.getText().toString(), MD5Util.string2MD5(editTextPassword.getText().toString()), Build.VERSION.RELEASE, Build.MODEL);
    }


    @OnClick({R.id.linear_back, R.id.button_sure, R.id.textView_password, R.id.textView_register})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.linear_back:
                onBackPressed();
                break;
            case R.id.button_sure:
                login();
                break;
            case R.id.textView_password:
                intent.setClass(this, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.textView_register:
                intent.setClass(this, RegisterActivity.class);
                // Request code 2034 is passed here, but onActivityResult matches on the result
                // code, which RegisterActivity sets to 2034 after a successful registration.
                startActivityForResult(intent, 2034);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 2034:
                onBackPressed();
                break;
        }
    }
}
