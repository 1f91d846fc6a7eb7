/*
 * Collects free-text feedback and submits it through the app service when the title bar's
 * right-hand send action is tapped. A progress dialog covers the request. A success closes the
 * screen, while a server error or a failure shows a toast and keeps the typed text.
 */
package com.normezo.education.myself.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.sfm.api.SfmAppService;

public class FeedBackActivity extends BaseActivity {


    @Bind(R.id.et_comment)
    EditText etComment;

    SfmAppService sfmAppService;

    /**
     * Launches the screen with no extras, since the activity reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FeedBackActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setTitleName("意见反馈");
        // Fetched once in onCreate and reused for every tap on send.
        sfmAppService = SfmServiceHandler.serviceOf(SfmAppService.class);
        setRightInit("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new request. The text is read at tap time and sent as typed,
                // with no length check, and the two arguments before it are passed as null.
                sfmAppService.submitSuggestion(new SfmResult<ControllerResult<?>>() {
                    @Override
                    public boolean onBefore() {
                        // Shown before the request goes out and dismissed in onAfter.
                        DialogUtil.show(FeedBackActivity.this);
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<?> result) throws Throwable {
                        if (result.getErrorCode() == 0) {
                            Toast.makeText(FeedBackActivity.this, "反馈成功！", Toast.LENGTH_SHORT).show();
                            // Closes the screen only on error code 0. Other codes keep it open
                            // with the text still in place, so it can be sent again.
                            finish();
                        } else {
                            Toast.makeText(FeedBackActivity.this, result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport or callback failure shows only a generic message, and the
                        // screen stays open.
                        Toast.makeText(FeedBackActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                        DialogUtil.dismiss();
                    }
                }, null, null, etComment.getText().toString());
            }
        });
    }


}
