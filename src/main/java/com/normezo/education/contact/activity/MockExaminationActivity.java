/*
 * Shows the current mock-exam competition and drives one action button from its state. onResume
 * and pull-to-refresh both call http(), which loads the competition detail, fills the title, time,
 * sign-up count and notice, and picks the button's label, color and click handler from the state
 * code. Push messages reach Receiver while the activity is registered, from onCreate until
 * onDestroy; a type 3 message reloads through the handler. Depending on the state, the button
 * opens sign-up, checks the score through getResult() or starts the exam through data(). Those
 * paths read the match id kept in exMatchExamResult by the last successful load.
 */
package com.normezo.education.contact.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.ActivityManage;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.listen.JPushListen;
import com.normezo.education.receiver.MyReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.result.ExMatchExamResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能介绍：模拟考试大赛
 */

public class MockExaminationActivity extends BaseActivity implements JPushListen {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_sign_up_num)
    TextView tvSignUpNum;
    @Bind(R.id.tv_exam_notify)
    TextView tvExamNotify;
    @Bind(R.id.btn_deal)
    Button btnDeal;
    @Bind(R.id.hint_textView)
    TextView hintTextView;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.swipeBackLayout)
    SwipeRefreshLayout swipeBackLayout;
    /**
     * Assigned in init(), which runs before the first onResume. getResult() assigns it again, but
     * data() uses a local service instead.
     */
    ExMatchExamService exMatchExamService;
    /**
     * Replaced by every successful load, null included. The click handlers, getResult() and data()
     * all read the match id from whatever value it holds when they run.
     */
    private ExMatchExamResult exMatchExamResult;

    /**
     * Message 1 means "reload". It turns on the refresh spinner and then runs http() through the
     * view's post queue, so the reload starts after the spinner state has been applied.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (swipeBackLayout != null) {
                        swipeBackLayout.setRefreshing(true);
                        swipeBackLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                http();
                            }
                        });
                    }
                    break;
            }
        }
    };

    @Override
    public void Receiver(String result) {
        // Push messages are acted on only when ActivityManage's check for this class returns true.
        // Otherwise they are dropped.
        if (ActivityManage.getInstance().getTopActivity(MockExaminationActivity.class)) {
            try {
                if (!CodeUtil.isEmpty(result)) {
                    JSONObject json = new JSONObject(result);
                    // optInt gives 0 when "type" is missing or not a number, so such messages
                    // match no case. For example, {"type":3} triggers a reload and {"type":2} does
                    // nothing.
                    int type = json.optInt("type");
                    json.optString("id");
                    switch (type) {
                        case 3:
                            // The reload goes through the handler rather than calling http()
                            // directly, so the views are updated from the handler's thread.
                            handler.sendEmptyMessage(1);
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MockExaminationActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_examination);
        ButterKnife.bind(this);
        // Puts this activity in the receiver's listener list. onDestroy removes it, so the list
        // does not keep a finished activity.
        MyReceiver.AddJPushListenArrayList(this);
        setTitleName("模考大赛");
        // The right-hand title action opens the past-competitions screen.
        setRightInit("往期", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MockExaminationActivity.this, PastCompetitionActivity.class);
                startActivity(intent);
            }
        });
        // init() uses swipeBackLayout, so it must come after ButterKnife.bind.
        init();
    }

    private void init() {
        exMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
        swipeBackLayout.setColorSchemeResources(R.color.blue);
        // A pull gesture reloads through post, the same way as the push path.
        swipeBackLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeBackLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        http();
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume. Returning from the sign-up, exam or report
        // screens therefore shows the updated state and button.
        http();
    }

    /**
     * Loads the competition detail. onBefore starts the refresh spinner and onAfter stops it. Both
     * check swipeBackLayout for null because unbind can clear the field.
     */
    private void http() {
        exMatchExamService.getMatchExamDetail(new SfmResult<ControllerResult<ExMatchExamResult>>() {
            @Override
            public boolean onBefore() {
                if (swipeBackLayout != null) {
                    swipeBackLayout.setRefreshing(true);
                }
                return true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(ControllerResult<ExMatchExamResult> result) throws Throwable {
                // Error code 0 means success. Any other code shows the server message; a null
                // message turns into the text "null" through the string concatenation.
                if (result.getErrorCode() == 0) {
                    exMatchExamResult = result.getResult();
                    // A successful response without a result only dismisses the dialog and leaves
                    // the current views unchanged.
                    if (exMatchExamResult == null) {
                        DialogUtil.dismiss();
                    } else {
                        hintTextView.setVisibility(View.GONE);
                        layoutContent.setVisibility(View.VISIBLE);
                        String name = exMatchExamResult.getMatchExamName() == null ? "" : exMatchExamResult.getMatchExamName();
                        tvTitle.setText(name);
                        String time = exMatchExamResult.getMatchTime() == null ? "" : exMatchExamResult.getMatchTime();
                        tvTime.setText(time);
                        // A null count is shown as 0. For example, a count of 35 displays "35人".
                        int num = exMatchExamResult.getNum() == null ? 0 : exMatchExamResult.getNum();
                        tvSignUpNum.setText(num + "人");
                        String notify = exMatchExamResult.getDescription1() == null ? "" : exMatchExamResult.getDescription1();
                        tvExamNotify.setText(notify);
                        // State codes: 2 queries the score, 1 starts the running exam, 0 waits
                        // with a disabled grey button, -1 opens sign-up, and -2 hides the content
                        // in favor of the hint text.
                        switch (exMatchExamResult.getState()) {
                            case 2:
                                btnDeal.setEnabled(true);
                                btnDeal.setText("查询成绩");
                                btnDeal.setBackgroundColor(ContextCompat.getColor(MockExaminationActivity.this, R.color.blue));
                                // setOnClickListener replaces any handler from an earlier load, so
                                // only the action for the latest state is attached.
                                btnDeal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each enabled action checks for an empty match id first
                                        // and shows a "no data" toast instead of calling the
                                        // server.
                                        if (CodeUtil.isEmpty(exMatchExamResult.getMatchExamId())) {
                                            MyApplication.getToastUtil().showMiddleToast("暂无数据");
                                        } else {
                                            getResult();
                                        }
                                    }
                                });
                                break;
                            case 1:
                                btnDeal.setEnabled(true);
                                btnDeal.setText("正在比赛");
                                btnDeal.setBackgroundColor(ContextCompat.getColor(MockExaminationActivity.this, R.color.blue));
                                btnDeal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (CodeUtil.isEmpty(exMatchExamResult.getMatchExamId())) {
                                            MyApplication.getToastUtil().showMiddleToast("暂无数据");
                                        } else {
                                            data();
                                        }
                                    }
                                });
                                break;
                            // The button is disabled, so a handler left over from an earlier state
                            // cannot fire.
                            case 0:
                                btnDeal.setText("等待开始");
                                btnDeal.setBackgroundColor(getResources().getColor(R.color.grey));
                                btnDeal.setEnabled(false);
                                break;
                            case -1:
                                btnDeal.setEnabled(true);
                                btnDeal.setText("报名");
                                btnDeal.setBackgroundColor(getResources().getColor(R.color.blue));
                                btnDeal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (CodeUtil.isEmpty(exMatchExamResult.getMatchExamId())) {
                                            MyApplication.getToastUtil().showMiddleToast("暂无数据");
                                        } else {
                                            ChooseJobActivity.start(MockExaminationActivity.this,exMatchExamResult.getMatchExamId());
                                        }
                                    }
                                });

                                break;
                            case -2:
                                btnDeal.setText("暂无比赛");
                                btnDeal.setBackgroundColor(ContextCompat.getColor(MockExaminationActivity.this, R.color.grey));
                                btnDeal.setEnabled(false);

                                // Only state -2 shows the hint and hides the content; the other
                                // states leave hint and content as the load set them above.
                                hintTextView.setVisibility(View.VISIBLE);
                                layoutContent.setVisibility(View.GONE);
                                break;
                            // For any other code the button keeps its previous label, color,
                            // enabled flag and handler.
                            default:

                                break;
                        }
                    }
                } else {
                    CodeUtil.showToastShort(MockExaminationActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {
                if (swipeBackLayout != null) {
                    swipeBackLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches the user's result for the current match id behind a modal dialog, then reacts to the
     * answer state. State 11 means not signed up, 12 means results are still being counted, 23
     * means the paper was submitted and opens the report, and 21 means the submission deadline was
     * missed. Any other code does nothing.
     */
    private void getResult() {

        exMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
        exMatchExamService.getMatchResult(new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MockExaminationActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExSubjectAnswerResult exSubjectAnswerResult = result.getResult();
                    // A null state shows nothing at all.
                    if (exSubjectAnswerResult.getState() != null) {
                        switch (exSubjectAnswerResult.getState()) {
                            case 11://未报名
                                MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                                break;
                            case 12:
                                MyApplication.getToastUtil().showMiddleToast("比赛结果统计中，请稍后");

                                break;
                            case 23://交卷
                                Intent intent = new Intent(MockExaminationActivity.this, MockExamReportActivity.class);
                                // The report screen receives the whole answer result under the key
                                // "ExSubjectAnswerResult", so the reading side must use the same
                                // key.
                                intent.putExtra("ExSubjectAnswerResult", exSubjectAnswerResult);
                                startActivity(intent);
                                break;
                            case 21://错过交卷时间
                                MyApplication.getToastUtil().showMiddleToast("由于您错过本次交卷时间，不记录此次成绩");

                                break;
                        }

                    }
                } else {
                    // A failure code shows the server message as a toast; a null message shows as
                    // "null".
                    MyApplication.getToastUtil().showMiddleToast("" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {
                // Closes the dialog that onBefore opened.
                DialogUtil.dismiss();
            }
        }, exMatchExamResult.getMatchExamId());
    }

    /**
     * Loads the question set for the running exam and opens the question screen only when the user
     * takes part, the end time is still ahead and questions exist.
     */
    private void data() {
        ExMatchExamService exMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
        exMatchExamService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MockExaminationActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {

                    // Sign state 1 means the user takes part, 0 means they do not, and 2 means
                    // results are being counted. Any other value does nothing.
                    switch (CodeUtil.IntegerEmpty(result.getResult().getSignState())) {
                        case 1://参与本次竞赛
                            // A parse error is thrown out of onResult.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Both server times are parsed with the pattern above and compared in
                            // milliseconds. For example, a current time of 10:00:00 and an end
                            // time of 10:30:00 on the same day give l = 1,800,000, so the exam can
                            // open.
                            Date curTime = sdf.parse(result.getResult().getCurTime());
                            Date endTime = sdf.parse(result.getResult().getEndTime());
                            long l = endTime.getTime() - curTime.getTime();
                            // An end time equal to the current time counts as ended.
                            if (l <= 0) {
                                DialogUtil.dismiss();
                                MyApplication.getToastUtil().showMiddleToast("本场考试已结束");
                            } else {
                                // A missing question set is also reported as an ended exam.
                                if (result.getResult().getExSubjectQuestionInfo() == null) {
                                    DialogUtil.dismiss();
                                    MyApplication.getToastUtil().showMiddleToast("本场考试已结束");

                                } else {
                                    Intent intent = new Intent(MockExaminationActivity.this, MockExamQuestionActivity.class);
                                    intent.putExtra("ExSubjectResult", result.getResult());
                                    // The question screen gets the subject result and the match id
                                    // as extras, under the keys "ExSubjectResult" and
                                    // "MatchExamId".
                                    intent.putExtra("MatchExamId", exMatchExamResult.getMatchExamId());
                                    startActivity(intent);
                                }
                            }
                            break;
                        case 0://您未参与本次比赛
                            DialogUtil.dismiss();
                            MyApplication.getToastUtil().showMiddleToast("您未参与本次竞赛");

                            break;
                        case 2://比赛结果统计中，请稍后
                            DialogUtil.dismiss();

                            MyApplication.getToastUtil().showMiddleToast("比赛结果统计中，请稍后");
                            break;
                    }
                } else {
                    // Unlike the other two calls, the error message is passed as it is, without
                    // string concatenation.
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {
                // onAfter closes the dialog here as well, even though some branches above already
                // dismissed it.
                DialogUtil.dismiss();
            }
        }, exMatchExamResult.getMatchExamId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the push listener that onCreate added.
        MyReceiver.RemoveJPushListenArrayList(this);
    }
}
