/*
 * Lets the user type a question and send it to the knowledge service. onCreate reuses the comment
 * layout and binds the views. It wires the title-bar send button to http() and registers the
 * activity as its own text listener, so the counter follows the input. On a successful reply the
 * activity shows a toast, then one second later broadcasts a CommentNotification over EventBus and
 * closes; any failure leaves the screen open with the typed text.
 */
package com.normezo.education.community.activity;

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
import com.normezo.education.util.CommentNotification;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 提问页面 同评论页面比较像
 */
public class AskActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_textNum)
    TextView tvTextNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        // Must run after setContentView, because it looks up etComment and tvTextNum in that
        // layout, and both are used right below.
        ButterKnife.bind(this);

        setTitleName("提问");
        setLeftLogo(R.drawable.deleted);
        setRightInit("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http();
            }
        });

        // Registering here means every edit calls onTextChanged on this activity.
        etComment.addTextChangedListener(this);
    }

    /**
     * Sends the current input text as the question; the progress dialog opened in onBefore is
     * closed again in onAfter.
     */
    private void http() {
        ExKnowledgeService exWeeklyService = SfmServiceHandler.serviceOf(ExKnowledgeService.class);

        exWeeklyService.addQuestion(new SfmResult<ControllerResult<NullResult>>() {

            @Override
            public boolean onBefore() {
                DialogUtil.show(AskActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {

                // Error code 0 is the only success case; any other code shows the server's message
                // instead.
                if (result.getErrorCode() == 0) {
                    Toast.makeText(AskActivity.this, "提问成功", Toast.LENGTH_SHORT).show();

                    // The event post and finish() do not happen at once; they run 1000 ms later
                    // through this Handler.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new CommentNotification());
                            finish();
                        }
                    };
                    handler.postDelayed(runnable, 1000);
                } else {
                    // Prefixing the empty string turns a null message into the text "null" instead
                    // of failing.
                    CodeUtil.showToastShort(AskActivity.this, "" + result.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(AskActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, etComment.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the characters of the whole current text, so 25 typed characters show "25/140";
        // this method does not check the limit itself.
        int num = s.toString().length();
        tvTextNum.setText(num + "/140");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
