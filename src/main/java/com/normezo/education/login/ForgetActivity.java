/*
 * Lets a user request a password reset for a phone number. The confirm button calls
 * resetRandomPassword on the account service, passing the typed number along with the device's OS
 * release and model. The callback first validates the number, then reports either success or the
 * server's error message. The loading dialog is shown only when validation passes, and onAfter
 * dismisses it.
 */
package com.normezo.education.login;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.ExResetPasswordResult;

/**
 * 找回密码:服务器把新的随机密码发到手机上
 */
public class ForgetActivity extends BaseActivity {

    @Bind(R.id.editText_phone)
    EditText editTextPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_activity);
        ButterKnife.bind(this);
        hintTitle();
    }

    private void resetPassword() {
        ExUserAccountService exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        exUserAccountService.resetRandomPassword(new SfmResult<ControllerResult<ExResetPasswordResult>>() {
            @Override
            public boolean onBefore() {
                // Returning false stops the request. The checks run in order, so an empty field
                // gets its own message before the format check is reached.
                if (TextUtils.isEmpty(editTextPhone.getText().toString())) {
                    CodeUtil.showToastShort(ForgetActivity.this, "手机号不能为空！");
                } else if (!CodeUtil.isMobileNO(editTextPhone.getText().toString())) {
                    CodeUtil.showToastShort(ForgetActivity.this, "手机号格式不正确，请重新输入！");
                } else {
                    // The dialog is shown only on the path that returns true.
                    DialogUtil.show(ForgetActivity.this);
                    return true;
                }
                return false;
            }

            @Override
            public void onResult(ControllerResult<ExResetPasswordResult> result) throws Throwable {
                // An error code of 0 means success. Any other code shows the server's own message
                // and keeps the screen open for another try.
                if (result.getErrorCode() == 0) {
                    CodeUtil.showToastShort(ForgetActivity.this, "新密码已发送，请注意查收");
                    onBackPressed();
                } else {
                    CodeUtil.showToastShort(ForgetActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Any failure passed to onError shows one fixed message rather than the
                // exception's text.
                CodeUtil.showToastShort(ForgetActivity.this, "网络异常请稍候再试");
            }

            @Override
            public void onAfter() {
                // Dismisses the loading dialog that onBefore opened.
                DialogUtil.dismiss();
            }
        }, editTextPhone.getText().toString(), Build.VERSION.RELEASE, Build.MODEL);
    }

    @OnClick({R.id.linear_back, R.id.button_sure})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.linear_back:
                onBackPressed();
                break;
            case R.id.button_sure:
                resetPassword();
                break;
        }
    }
}
