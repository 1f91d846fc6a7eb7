/*
 * Lets the user write a comment on one forum post and send it. start passes the post id as the
 * "forumId" extra, onCreate reads it back and wires the send button, and http sends that id with
 * the typed text to the forum service. While the user types, onTextChanged keeps a character
 * counter current. On success the screen posts a RefreshNotification on the EventBus so
 * subscribers can reload, then closes itself.
 */
package com.normezo.education.community.activity;

import android.content.Context;
import android.content.Intent;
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
 * <p>
 * 发布帖子的评论
 */
public class SendPostCommentActivity extends BaseActivity implements TextWatcher {


    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;
    ExForumService exForumService;
    private String forumId;

    /**
     * Callers must use this entry point, or set the "forumId" extra themselves, because onCreate
     * reads the post id only from that key.
     */
    public static void start(Context context, String forumId) {
        Intent starter = new Intent(context, SendPostCommentActivity.class);
        starter.putExtra("forumId", forumId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setTitleName("写评论");
        setLeftLogo(R.drawable.deleted);
        forumId = getIntent().getStringExtra("forumId");
        exForumService = SfmServiceHandler.serviceOf(ExForumService.class);
        setRightInit("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                http();

            }
        });

        // Registers the activity itself as the watcher, so every edit runs onTextChanged and
        // updates the counter.
        etComment.addTextChangedListener(this);
        CodeUtil.showSoftInput(etComment);
    }

    /**
     * Sends the text as it stands when send is pressed; the loading dialog shown in onBefore is
     * dismissed again in onAfter.
     */
    private void http() {
        exForumService.addForumCommentary(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(SendPostCommentActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    Toast.makeText(SendPostCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    // Posting before finish lets subscribers start reloading while this screen
                    // closes.
                    EventBus.getDefault().post(new RefreshNotification());
                    finish();
                } else {
                    CodeUtil.showToastShort(SendPostCommentActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(SendPostCommentActivity.this, "Error", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, forumId, etComment.getText().toString(), null);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int num = s.toString().length();
        // Shows the current length against a fixed 140, e.g. 25 characters display as "25/140";
        // String.length counts UTF-16 units, not visible characters.
        tvTextNum.setText(num + "/140");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard that onCreate opened before the default back handling closes the
        // screen.
        closeSoftKeyboard();
        super.onBackPressed();
    }
}
