/*
 * Displays one question and its answer, which start passes in as string extras. onCreate binds the
 * two text views, sets a fixed title, reads both extras and shows them unchanged.
 */
package com.normezo.education.myself.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;

public class AskContentActivity extends BaseActivity {
    /**
     * These constants are the extra keys, not type codes, and both start and onCreate read and
     * write through them.
     */
    public static final String TYPE_QUESTION = "INTENT_QUESTION";
    public static final String TYPE_ANSWER = "INTENT_ANSWER";

    @Bind(R.id.tv_ask_content)
    TextView tvAskContent;
    @Bind(R.id.tv_response_content)
    TextView tvResponseContent;
    String question = null;
    String answer = null;

    public static void start(Context context, String question, String answer) {
        Intent starter = new Intent(context, AskContentActivity.class);
        starter.putExtra(TYPE_QUESTION, question);
        starter.putExtra(TYPE_ANSWER, answer);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_content);
        ButterKnife.bind(this);
        setTitleName("提问内容");
        // A missing extra yields null, which TextView.setText shows as empty text.
        question = getIntent().getStringExtra(TYPE_QUESTION);
        answer = getIntent().getStringExtra(TYPE_ANSWER);
        tvAskContent.setText(question);
        tvResponseContent.setText(answer);
    }
}
