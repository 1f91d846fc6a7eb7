/*
 * Lists the daily competition rounds in a pull-to-refresh list and sends each tap to sign-up,
 * answering or a report, depending on the round's status. init registers this activity with
 * MyReceiver as a push listener and sets the refresh layout to call http. onDestroy removes that
 * registration. http replaces list with a blank leading entry followed by the fetched rounds,
 * rewriting each three-part match time on the way. A push message of type 1 that arrives while
 * this activity is on top reloads the list through handler. itemSelect, sign, doing and
 * finishQuestion all look up the round by list position.
 */
package com.normezo.education.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.ActivityManage;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.DailyCompetitionAdapter;
import com.normezo.education.listen.JPushListen;
import com.normezo.education.receiver.MyReceiver;

import java.util.ArrayList;
import java.util.List;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExRaceExamService;
import mobi.zendetro.exam.api.domain.ExRaceExamInfo;
import mobi.zendetro.exam.api.result.ExRaceExamResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyCompetitionActivity extends BaseActivity implements DailyCompetitionAdapter.OnItemSelectListener, JPushListen {
    @Bind(R.id.tv_noData)
    TextView tvNoData;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    DailyCompetitionAdapter adapter;
    /**
     * After each load, index 0 holds an empty placeholder, so the adapter position of a round can
     * be passed straight to list.get.
     */
    List<ExRaceExamInfo> list = new ArrayList<>();
    ExRaceExamService exRaceExamService;


    public static void start(Context context) {
        Intent starter = new Intent(context, DailyCompetitionActivity.class);
        context.startActivity(starter);
    }

    /**
     * Created when the activity is constructed, so handleMessage runs on the activity's thread.
     * Receiver posts here instead of touching the refresh layout itself.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only message 1, sent by Receiver, is handled; any other what value is ignored.
                case 1:
                    refresh.AutoRefresh();
                    break;
            }
        }
    };

    @Override
    public void Receiver(String content) {
        // Push content is acted on only while this activity is the top one; otherwise the message
        // is dropped and no refresh happens.
        if (ActivityManage.getInstance().getTopActivity(DailyCompetitionActivity.class)) {
            try {
                if (!CodeUtil.isEmpty(content)) {
                    JSONObject result = new JSONObject(content);
                    // optInt returns 0 when "type" is absent or not a number, so such a message
                    // never triggers a refresh. For example, {"type":1} does trigger one.
                    int move = result.optInt("type");
                    String id = result.optString("id");
                    if (move == 1) {
                        handler.sendEmptyMessage(1);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_competition);
        ButterKnife.bind(this);
        setTitleName("每日竞赛");
        init();
    }

    /**
     * @description: 初始化参数
     */
    private void init() {
        // Paired with the removal in onDestroy; without that removal the receiver would keep
        // calling Receiver on a destroyed activity.
        MyReceiver.AddJPushListenArrayList(this);
        adapter = new DailyCompetitionAdapter(this, list);
        adapter.setOnItemSelectListener(this);
        exRaceExamService = SfmServiceHandler.serviceOf(ExRaceExamService.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // There is no paging: every refresh fetches the whole match list again and replaces list.
        refresh.setCanLoadMore(false);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                http();
            }
        });
        // The first load starts automatically only when this activity is on top; otherwise the
        // list stays empty until a refresh.
        if (ActivityManage.getInstance().getTopActivity(DailyCompetitionActivity.class)) {
            refresh.AutoRefresh();
        }
    }

    private void http() {
        // onBefore shows no dialog here, because the refresh layout's own indicator covers the
        // request and is ended in onAfter.
        exRaceExamService.getMatchList(new SfmResult<ControllerResult<ExRaceExamResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExRaceExamResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExRaceExamResult exRaceExamResult = result.getResult();
                    // State 0 shows the no-data text and state 1 hides it; a null state or any
                    // other value leaves its visibility as it was.
                    if (exRaceExamResult.getState() != null) {
                        switch (exRaceExamResult.getState()) {
                            case 0:
                                tvNoData.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                tvNoData.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // The list is rebuilt only when the round array is non-null; otherwise the
                    // previous rows stay on screen.
                    if (exRaceExamResult.getExRaceExamInfo() != null) {
                        adapter.setExRaceExamResult(exRaceExamResult);
                        list.clear();
                        // This blank entry at index 0 is why the first real round sits at position
                        // 1.
                        list.add(new ExRaceExamInfo());
                        if (exRaceExamResult.getExRaceExamInfo() != null) {
                            for (int i = 0; i < exRaceExamResult.getExRaceExamInfo().length; i++) {
                                if (!CodeUtil.isEmpty(exRaceExamResult.getExRaceExamInfo()[i].getMatchTime())) {
                                    // Split on single spaces; only exactly three parts are
                                    // rewritten. For example, "A B C" becomes "A B-C", while any
                                    // other count is kept as it is.
                                    String[] code = exRaceExamResult.getExRaceExamInfo()[i].getMatchTime().split(" ");
                                    if (code.length == 3) {
                                        String time = code[0] + " " + code[1] + "-" + code[2];
                                        ExRaceExamInfo ex = exRaceExamResult.getExRaceExamInfo()[i];
                                        // This changes the matchTime of the object inside the
                                        // returned result itself; no copy is made.
                                        ex.setMatchTime(time);
                                        list.add(ex);
                                    } else {
                                        list.add(exRaceExamResult.getExRaceExamInfo()[i]);
                                    }
                                } else {
                                    list.add(exRaceExamResult.getExRaceExamInfo()[i]);
                                }

                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero error code shows the server message, and list keeps its old
                    // contents.
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                // Ends the refresh started by AutoRefresh. The null check skips this when the view
                // field is no longer set.
                if (refresh != null) {
                    refresh.RefreshComplete();
                }
            }
        });

    }

    /**
     * @param position 位置
     * @param status   比赛状态
     * @description: RecyclerView Item点击事件监听及比赛状态回调
     */
    @Override
    public void itemSelect(int position, int status) {
        // Status -1 signs up, 0 says the match has not started, 1 opens the questions, 2 and 3
        // both say results are being tallied, 4 opens the report and 5 checks before opening the
        // report. Any other status does nothing.
        switch (status) {
            case -1:
                sign(position);
                break;
            case 0:
                //比赛未开始
                MyApplication.getToastUtil().showMiddleToast("比赛未开始");
                break;
            case 1:
                doing(position);
                break;
            case 2://结果统计中
                MyApplication.getToastUtil().showMiddleToast("比赛结果统计中，请稍候");
                break;
            case 3://结果统计中
                MyApplication.getToastUtil().showMiddleToast("比赛结果统计中，请稍候");
                break;
            case 4://竞赛结束
                Intent intent = new Intent();
                intent.setClass(this, CompetitionReportActivity.class);
                // Uses the round at the tapped position; position 0 is the placeholder, which has
                // no round id.
                intent.putExtra("raceExamRoundId", list.get(position).getRaceExamRoundId());
                startActivity(intent);
                break;
            case 5:
                finishQuestion(position);
                break;
        }
    }

    /**
     * @param position 位置
     * @description: 报名
     */
    private void sign(int position) {
        // Unlike doing and finishQuestion, no progress dialog is shown. A success reloads the list
        // so that the new status of the round appears.
        exRaceExamService.sign(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    MyApplication.getToastUtil().showMiddleToast("报名成功");
                    refresh.AutoRefresh();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, list.get(position).getRaceExamRoundId());
    }

    private void doing(int position) {
        // Asks the server for the round's subjects and uses signState to decide: 0 means not
        // signed up; 1 opens the question screen with the whole result and the round id; 2 means
        // tallying; 3 means the user already left. Any other value does nothing.
        exRaceExamService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(DailyCompetitionActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    Intent intent = new Intent();
                    switch (result.getResult().getSignState()) {
                        case 0:
                            MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                            break;
                        case 1:
                            intent.setClass(DailyCompetitionActivity.this, CompetitionQuestionActivity.class);
                            // The full subject result travels in the intent, so the question
                            // screen does not fetch it again.
                            intent.putExtra("ExSubjectResult", result.getResult());
                            intent.putExtra("raceExamRoundId", list.get(position).getRaceExamRoundId());
                            startActivity(intent);
                            break;
                        case 2:
                            MyApplication.getToastUtil().showMiddleToast("比赛结果统计中，请稍后");
                            break;
                        case 3:
                            MyApplication.getToastUtil().showMiddleToast("您已退出比赛，稍后可查看成绩");
                            break;
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, list.get(position).getRaceExamRoundId());
    }

    private void finishQuestion(int position) {
        // Sends the same subject request as doing but reads signState differently: 0 means not
        // signed up, 1 means the user did not take part, and 2 opens the report for the round. Any
        // other value does nothing.
        exRaceExamService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(DailyCompetitionActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    Intent intent = new Intent();
                    switch (result.getResult().getSignState()) {
                        case 0:
                            MyApplication.getToastUtil().showMiddleToast("您未报名本次竞赛");
                            break;
                        case 1:
                            MyApplication.getToastUtil().showMiddleToast("您未参加本次竞赛");
                            break;
                        case 2:
                            intent.setClass(DailyCompetitionActivity.this, CompetitionReportActivity.class);
                            intent.putExtra("raceExamRoundId", list.get(position).getRaceExamRoundId());
                            startActivity(intent);
                            break;
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, list.get(position).getRaceExamRoundId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that init registered, so pushes stop reaching this instance
        // once it is destroyed.
        MyReceiver.RemoveJPushListenArrayList(this);
    }
}
