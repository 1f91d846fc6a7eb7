/*
 * Lets the user write a reply to one comment on a forum post and send it. onCreate reads the post
 * id, comment id and replied-to name from the intent, binds the views and hooks the send button to
 * http, while the activity, as its own TextWatcher, keeps a live character count. On success http
 * posts a refresh event on EventBus and closes; a failure only shows a toast and leaves the typed
 * text in place.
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
import com.normezo.education.util.RefreshNotification;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 回复帖子的一条评论
 */
public class ReplyCommentsActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;
    /**
     * Both ids come from the intent and go to the server unchanged; a missing extra arrives here
     * as null.
     */
    private String forumId;
    private String replyCommentaryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Must come after setContentView, because the binder looks up et_comment and tv_textNum in
        // the inflated layout.
        ButterKnife.bind(this);
        forumId = getIntent().getStringExtra("forumId");
        replyCommentaryId = getIntent().getStringExtra("replyCommentaryId");
        setTitleName("回复 " + getIntent().getStringExtra("replyName"));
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
     * 参数按位置对应服务端的 forumId、content、replyCommentaryId
     */
    private void http() {
        // onBefore shows the progress dialog and onAfter dismisses it; the text is read once when
        // http runs, so an empty box is sent as an empty string.
        SfmServiceHandler.serviceOf(ExForumService.class).addForumCommentary(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ReplyCommentsActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // An error code of 0 means success; any other code shows the server message, where
                // + "" turns a null message into the text null instead of failing.
                if (result.getErrorCode() == 0) {
                    Toast.makeText(ReplyCommentsActivity.this, "回复成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshNotification());
                    finish();
                } else {
                    CodeUtil.showToastShort(ReplyCommentsActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(ReplyCommentsActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, forumId, etComment.getText().toString(), replyCommentaryId);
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
