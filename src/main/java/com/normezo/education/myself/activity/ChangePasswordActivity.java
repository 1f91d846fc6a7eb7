/*
 * Changes the account password from the save action in the title bar. The request callback checks
 * both fields before sending and shows a loading dialog only when the request will go out. On
 * success it sets the activity result so the calling screen can react, leaves the screen and shows
 * a centred toast. On failure it stays on the screen and shows a message.
 */
package com.normezo.education.myself.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.MD5Util;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 修改密码：原密码与新密码按登录时的方式MD5后提交，成功后以1130返回
 */
public class ChangePasswordActivity extends BaseActivity {

    @Bind(R.id.editText_old_password)
    EditText editTextOldPassword;
    @Bind(R.id.editText_new_password)
    EditText editTextNewPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        ButterKnife.bind(this);
        setTitleName("修改密码");
        setRightInit("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        ExUserAccountService apiService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        // Both arguments are hashed with MD5Util.string2MD5 when this call is made, from the field
        // contents at that moment.
        apiService.updatePassword(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                // Either field being empty stops the request. The 6-character minimum applies only
                // to the new password, so "abc12" is rejected as a new password while the old one
                // may be any length.
                if (TextUtils.isEmpty(editTextOldPassword.getText().toString()) || TextUtils.isEmpty(editTextNewPassword.getText().toString())) {
                    CodeUtil.showToastShort(ChangePasswordActivity.this, "密码不能为空");
                } else if (editTextNewPassword.getText().toString().length() < 6) {
                    CodeUtil.showToastShort(ChangePasswordActivity.this, "密码不能少于6位");
                } else {
                    DialogUtil.show(ChangePasswordActivity.this);
                    return true;
                }
                return false;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // The result code is set before onBackPressed so that the calling screen
                    // receives it when this one finishes.
                    setResult(MyApplication.PASSWORD_TYPE);
                    onBackPressed();
                    // Shown through the application's toast helper rather than through this
                    // activity, which is closing.
                    MyApplication.getToastUtil().showMiddleToast("修改成功");
                } else {
                    CodeUtil.showToastShort(ChangePasswordActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable error) {
                // Any failure reported to onError shows a fixed message rather than the
                // exception's text.
                CodeUtil.showToastShort(ChangePasswordActivity.this, "网络异常请稍候再试");
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, MD5Util.string2MD5(editTextOldPassword.getText().toString()), MD5Util.string2MD5(editTextNewPassword.getText().toString()));
    }
}
