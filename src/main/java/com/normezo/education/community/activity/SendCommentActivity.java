/*
 * Lets the user write a comment on one weekly article and send it. onCreate reads the article id
 * from the intent, binds the views and hooks the send button to http, while the activity, as its
 * own TextWatcher, keeps a live character count. On success http posts a CommentNotification on
 * EventBus and closes; a failure only shows a toast and leaves the typed text in place.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.util.CommentNotification;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExWeeklyService;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 给周刊文章写评论
 */
public class SendCommentActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;
    /**
     * Taken from the intent and sent unchanged; a missing extra arrives here as null.
     */
    private String weeklyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Must come after setContentView, because the binder looks up et_comment and tv_textNum in
        // the inflated layout.
        ButterKnife.bind(this);
        weeklyId = getIntent().getStringExtra("weeklyId");
        setTitleName("写评论");
        setLeftLogo(R.drawable.deleted);
        setRightInit("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http();
            }
        });
        etComment.addTextChangedListener(this);
        CodeUtil.showSoftInput(etComment);
    }

    /**
     * 参数按位置对应服务端的 weeklyId、content
     */
    private void http() {
        // onBefore shows the progress dialog and onAfter dismisses it; the text is read once when
        // http runs, so an empty box is sent as an empty string.
        SfmServiceHandler.serviceOf(ExWeeklyService.class).addExWeeklyCommentary(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(SendCommentActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // An error code of 0 means success; any other code shows the server message, where
                // + "" turns a null message into the text null instead of failing.
                if (result.getErrorCode() == 0) {
                    Toast.makeText(SendCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new CommentNotification());
                    finish();
                } else {
                    CodeUtil.showToastShort(SendCommentActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(SendCommentActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, weeklyId, etComment.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length over a fixed 140, e.g. 12 typed characters give 12/140.
        tvTextNum.setText(s.toString().length() + "/140");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before the default back handling finishes the activity.
        closeSoftKeyboard();
        super.onBackPressed();
    }
}
