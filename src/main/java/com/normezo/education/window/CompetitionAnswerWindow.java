/*
 * Shows an answer sheet for a competition round as a full-screen popup and submits the answers to
 * the race exam service. ShowDown builds the popup on first use, anchors it and copies each
 * exercise from the ExerciseData singleton into a five-column grid. Taps on a cell and on the
 * confirm button are passed on to callbacks the caller supplies. putAnswer sends every exercise's
 * answer as JSON, together with a finish state from getIsFinish and the round id. A flag blocks
 * repeat submissions unless the request fails.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AnswerSheetItemBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.ExerciseAnswerAdapter;
import com.normezo.education.data.ExerciseData;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExRaceExamService;
import mobi.zendetro.exam.api.params.ExSubjectOptionParam;
import mobi.zendetro.exam.api.params.ExSubjectQuestionParam;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 题目列表
 */
public class CompetitionAnswerWindow {

    /**
     * Receives the adapter position of the tapped answer-sheet cell.
     */
    public interface onClickItem {
        void click(int position);
    }

    /**
     * Called when the confirm button in the popup is tapped.
     */
    public interface onClickUp {
        void click();
    }

    /**
     * Null until the first ShowDown call, then built once and reused for every later showing.
     */
    private PopupWindow mPopupWindow;

    /**
     * The same list object is handed to the adapter, so notifyData clears and refills it in place
     * before notifying the adapter.
     */
    private ArrayList<AnswerSheetItemBean> list = new ArrayList<>();

    private ExerciseAnswerAdapter exerciseAnswerAdapter;

    private View popupWindow;

    // 题目序号
    private String num;
    // 标题
    private String title;

    private Context mContext;

    /**
     * Passed as the round argument of the submission request in putAnswer.
     */
    public String raceExamRoundId;

    /**
     * Read only while the popup is first built, so it takes effect only if set before the first
     * ShowDown call.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    public onClickUp getOnClickUp() {
        return onClickUp;
    }

    public void setOnClickUp(onClickUp onClickUp) {
        this.onClickUp = onClickUp;
    }

    private onClickUp onClickUp;

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    private onClickItem onClickItem;

    /**
     * 点击答题卡监听
     */
    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    /**
     * 点击答题卡监听
     */
    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    private ViewHolder viewHolder;

    public CompetitionAnswerWindow(Context context) {
        mContext = context;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        popupWindow = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_window, null);
        viewHolder = new ViewHolder(popupWindow);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-focusable popup leaves key focus with the window underneath, but it still takes
        // touches.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        if (onDismissListener != null) {
            mPopupWindow.setOnDismissListener(onDismissListener);
        }
        exerciseAnswerAdapter = new ExerciseAnswerAdapter(mContext, list);
        // Five cells per row, so twelve exercises fill rows of 5, 5 and 2.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        viewHolder.recyclerView.setHasFixedSize(true);
        // Disabled so the grid scrolls together with the surrounding NestedScrollView instead of
        // on its own.
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setAdapter(exerciseAnswerAdapter);
        viewHolder.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPlay();
            }
        });
        // The listener is looked up at click time, so it may be set or replaced after the popup
        // has been built. A null listener makes the tap do nothing.
        exerciseAnswerAdapter.setOnClickItem(new ExerciseAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                if (getOnClickItem() != null) {
                    getOnClickItem().click(position);
                }
            }
        });

        // Same pattern as the grid cells: the current onClickUp is read on each tap.
        viewHolder.buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnClickUp() != null) {
                    getOnClickUp().click();
                }
            }
        });
    }

    /**
     * popupwindow里面的数据
     */
    private void notifyData() {
        // Cleared first so that repeated ShowDown calls rebuild the sheet rather than appending to
        // it.
        list.clear();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            AnswerSheetItemBean answerSheetItemBean = new AnswerSheetItemBean();
            answerSheetItemBean.setPosition(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
            answerSheetItemBean.setAnswer(ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer());
            // Labels are one-based: an exercise at position 0 shows "1", and one at position 4
            // shows "5".
            answerSheetItemBean.setTitle("" + (ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition() + 1));
            list.add(answerSheetItemBean);
        }

        // Must run after the list is refilled, since the adapter reads the shared list.
        exerciseAnswerAdapter.notifyDataSetChanged();

        viewHolder.textViewTitle.setText(getTitle());
        viewHolder.textViewAnswerNum.setText(getNum());
    }

    /**
     * pop初始化
     */
    private void getPopupWindowInstance() {
        // An existing popup is dismissed rather than rebuilt, so the following showAsDropDown
        // re-anchors the same instance.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * 消失
     */
    public void backPlay() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 在目标视图下方显示
     */
    public void ShowDown(View view) {
        // Guarantees mPopupWindow and viewHolder exist before they are used below.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(view);
        // Runs after showing, so the data is refreshed from ExerciseData every time the sheet
        // opens.
        notifyData();
    }

    /**
     * Sent with the submission only when the finish state is 0. Otherwise -1 is sent in its place.
     */
    public int sort;

    /**
     * When true, getIsFinish returns 2 regardless of which questions have been answered.
     */
    private boolean isExit = false;

    public void setExit(boolean exit) {
        isExit = exit;
    }

    // 是否交卷
    public int isFinish = 0;


    /**
     * Returns 2 when exit is set, 1 when every exercise is answered, and 0 when any exercise is
     * unanswered, and also stores the result in isFinish. With three exercises where the second is
     * unanswered, the result is 0. An empty exercise list gives 1.
     */
    public int getIsFinish() {
        isFinish = 1;
        if (isExit) {
            isFinish = 2;
        } else {
            for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
                if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                    isFinish = 0;
                }
            }
        }

        return isFinish;
    }

    private boolean putAnswer = false;

    /**
     * The first call sets the putAnswer flag before any request is made, so a later call only
     * shows a toast; the flag is reset only when the request ends in onError.
     */
    public void putAnswer() {
        if (putAnswer) {
            MyApplication.getToastUtil().showMiddleToast("您已经提交过了");
        } else {
            // Set before the request is built, so a second tap while the request is in flight only
            // shows the toast.
            putAnswer = true;
            // 提交解析
            ArrayList<ExSubjectQuestionParam> list = new ArrayList<>();
            // One question parameter per exercise, in the order ExerciseData holds them.
            for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
                ExSubjectQuestionParam mExSubjectQuestionParam = new ExSubjectQuestionParam();
                // The stored time is narrowed to int, so any fractional part is dropped.
                mExSubjectQuestionParam.setAnswerTime((int) ExerciseData.getInstance().getExerciseArrayList().get(i).getTime());
                mExSubjectQuestionParam.setSubjectQuestionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getQuestionId());
                ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();
                // Unanswered exercises still get an entry, with an empty option id.
                if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                    mExSubjectOptionParam.setSubjectOptionId("");
                } else {
                    mExSubjectOptionParam.setSubjectOptionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getSelectedAnswerId());
                }
                // Each question carries exactly one option, in a one-element array.
                ExSubjectOptionParam[] mExSubjectOptionParamList = {mExSubjectOptionParam};
                mExSubjectQuestionParam.setExSubjectQuestionParam(mExSubjectOptionParamList);
                list.add(mExSubjectQuestionParam);
            }
            Gson gson = new Gson();
            // The whole list is serialized to a single JSON string, which is sent as one argument.
            String mString = gson.toJson(list);

            ExRaceExamService service = SfmServiceHandler.serviceOf(ExRaceExamService.class);
            // The arguments after the callback are the round id, the finish state, the JSON
            // answers, and either sort or -1. getIsFinish is evaluated twice here, and both calls
            // read the same ExerciseData state.
            service.answerResult(new SfmResult<ControllerResult<NullResult>>() {
                @Override
                public boolean onBefore() {
                    // Closes the answer sheet before the request proceeds. Returning true lets it
                    // continue.
                    backPlay();
                    return true;
                }

                @Override
                public void onResult(ControllerResult<NullResult> mPhotoSettingLikeResultControllerResult) throws Throwable {
                    // Only a nonzero error code is reported here. Success gives the user no
                    // message.
                    if (mPhotoSettingLikeResultControllerResult.getErrorCode() != 0) {
                        MyApplication.getToastUtil().showMiddleToast("" + mPhotoSettingLikeResultControllerResult.getErrorMessage());
                    }
                }


                @Override
                public void onError(Throwable error) {
                    putAnswer = false;
                    MyApplication.getToastUtil().showMiddleToast("提交失败，请重试");
                }

                @Override
                public void onAfter() {

                }
            },raceExamRoundId,getIsFinish(),mString,getIsFinish() == 0 ? sort : -1);

        }
    }

    /**
     * Fields are filled by the generated binder when the constructor calls ButterKnife.bind, so
     * they are non-null once construction has finished.
     */
    static class ViewHolder {
        @Bind(R.id.imageView_back)
        ImageView imageViewBack;
        @Bind(R.id.linear_back)
        LinearLayout linearBack;
        @Bind(R.id.textView_time)
        TextView textViewTime;
        @Bind(R.id.relative_title)
        RelativeLayout relativeTitle;
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.textView_answer_num)
        TextView textViewAnswerNum;
        @Bind(R.id.relative_text)
        RelativeLayout relativeText;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.scrollView)
        NestedScrollView scrollView;
        @Bind(R.id.button_sure)
        Button buttonSure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
