/*
 * Lets the user write and send a comment on one class schedule. The send button in the title bar
 * calls reply with the schedule id and the current text, with a loading dialog up until the call
 * ends. On error code 0 the screen toasts success and posts a ClassCommentNotification on the
 * default EventBus. It then closes one second later, while any other code toasts the server's
 * message. While the user types, a counter shows the text length against 140.
 */
package com.normezo.education.curriculum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.normezo.education.util.ClassCommentNotification;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;

/**
 *         课时评论
 */
public class SendClassCommentActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;
    private String scheduleId;
    ExScheduleService exScheduleService;

    /**
     * Helper that puts the schedule id under the "scheduleId" key, the key onCreate reads back.
     */
    public static void start(Context context, String scheduleId) {
        Intent starter = new Intent(context, SendClassCommentActivity.class);
        starter.putExtra("scheduleId", scheduleId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setTitleName("写评论");
        setLeftLogo(R.drawable.deleted);
        scheduleId = getIntent().getStringExtra("scheduleId");
        setRightInit("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http();
            }
        });
        // Must follow ButterKnife.bind, because init() attaches the watcher to etComment. It also
        // creates the service before any tap on the send button can reach http().
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);
        etComment.addTextChangedListener(this);
    }

    /**
     * 网络请求方法
     */
    private void http() {
        exScheduleService.reply(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(SendClassCommentActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // Only an error code of 0 counts as success; any other value goes to the else
                // branch.
                if (result.getErrorCode() == 0) {
                    Toast.makeText(SendClassCommentActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new ClassCommentNotification());
                    // finish() runs 1000 ms later on the looper of the thread that delivers the
                    // result, so the success toast shows before the screen closes.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null to the toast helper.
                    CodeUtil.showToastShort(SendClassCommentActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(SendClassCommentActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Closes the loading dialog opened in onBefore.
                DialogUtil.dismiss();
            }
        }, scheduleId, etComment.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing "hello" gives a length of 5 and shows "5/140". This only updates the label; the
        // method does not trim the text.
        int num = s.toString().length();
        tvTextNum.setText(num + "/140");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
