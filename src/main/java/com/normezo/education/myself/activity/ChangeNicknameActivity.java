/*
 * Lets the user edit their nickname and save it to the server. onCreate fills the text box from
 * the "nickname" intent extra and wires the title-bar save button, which refuses an empty entry
 * and otherwise calls save. When the server answers with error code 0, the new nickname is written
 * into the stored user bean and returned to the caller under result code 1131, and the screen
 * closes. Any other code shows the server's error message and the screen stays open.
 */
package com.normezo.education.myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.WDYLog;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.enums.ExUserSettingColumn;
import mobi.zendetro.exam.api.result.ExLoginResult;

public class ChangeNicknameActivity extends BaseActivity {

    @Bind(R.id.editText_nickname)
    EditText editTextNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_nickname_activity);
        ButterKnife.bind(this);
        String nickname = getIntent().getStringExtra("nickname");
        editTextNickname.setText(nickname);
        // The caller must supply the "nickname" extra, because length() is called on it to put the
        // cursor after the last character.
        editTextNickname.setSelection(nickname.length());
        setTitleName("修改昵称");
        setRightInit("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length entry is refused here; text made only of spaces passes
                // TextUtils.isEmpty and is sent to the server.
                if (TextUtils.isEmpty(editTextNickname.getText().toString())) {
                    CodeUtil.showToastShort(ChangeNicknameActivity.this,"昵称不能为空");
                    return;
                } else {
                    save();
                }

            }
        });

    }


    private void save() {
        ExUserSettingInfo exUserSettingInfo = new ExUserSettingInfo();
        // The box is read again inside onResult, so the cached user and the returned extra hold
        // whatever the box contains when the reply arrives.
        exUserSettingInfo.setSettingName(editTextNickname.getText().toString());

        ExUserAccountService apiService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        apiService.setUserSettings(new SfmResult<ControllerResult<?>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<?> result) throws Throwable {
                // The user bean is updated and persisted through MyApplication before setResult
                // and onBackPressed. This way the calling screen gets the "nickname" extra and the
                // stored user already holds the same value.
                if (result.getErrorCode() == 0) {
                    WDYLog.i("back","返回值"+result.getErrorCode());
                    ExLoginResult userBean = MyApplication.getUserBean();
                    userBean.setNickname(editTextNickname.getText().toString());
                    MyApplication.saveUSER(userBean,ChangeNicknameActivity.this);
                    Intent intent = new Intent();
                    intent.putExtra("nickname", editTextNickname.getText().toString());
                    setResult(1131,intent);
                    onBackPressed();
                    MyApplication.getToastUtil().showMiddleToast("修改成功");
                }else {
                    CodeUtil.showToastShort(ChangeNicknameActivity.this,result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onAfter() {

            }
        }, ExUserSettingColumn.nickName, exUserSettingInfo);
    }




}
