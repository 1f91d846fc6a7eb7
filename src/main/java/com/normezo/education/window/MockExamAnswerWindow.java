/*
 * Shows a full-screen answer sheet for a practice exam as a drop-down popup and submits the
 * answers to the exam service. The first ShowDown builds the popup and its five-column grid. Each
 * later ShowDown dismisses and re-shows the popup, then rebuilds the grid items from the shared
 * ExerciseData exercise list and fills in the title and count set through setTitle and setNum.
 * Grid taps and the confirm button are forwarded to onClickItem and onClickUp, the back area calls
 * backPlay, and putAnswer turns the same exercise list into a JSON array of question and option
 * parameters for answerResult.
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
import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.params.ExSubjectOptionParam;
import mobi.zendetro.exam.api.params.ExSubjectQuestionParam;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 封装的练习答题卡 PopupWindow
 */

public class MockExamAnswerWindow {

    private Context mContext;
    /**
     * Applied only when the popup is first built, so it must be set before the first ShowDown to
     * take effect.
     */
    private PopupWindow.OnDismissListener onDismissListener;

    private onClickItem onClickItem;

    public onClickUp getOnClickUp() {
        return onClickUp;
    }

    public void setOnClickUp(onClickUp onClickUp) {
        this.onClickUp = onClickUp;
    }

    private onClickUp onClickUp;

    private PopupWindow mPopupWindow;

    /**
     * Shared by reference with the grid adapter. notifyData clears and refills this same list
     * rather than replacing it, which is what lets notifyDataSetChanged show the new items.
     */
    private ArrayList<AnswerSheetItemBean> list = new ArrayList<>();

    private View popupWindow;
    private ViewHolder viewHolder;

    private String title;

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MockExamAnswerWindow(Context context) {
        this.mContext = context;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    private String num;

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        popupWindow = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_window, null);
        viewHolder = new ViewHolder(popupWindow);
        mPopupWindow = new PopupWindow(popupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);  //强制触摸外部不消失
        mPopupWindow.setTouchable(true);//可触摸
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);

        if (onDismissListener != null) {
            mPopupWindow.setOnDismissListener(onDismissListener);
        }


        exerciseAnswerAdapter = new ExerciseAnswerAdapter(mContext, list);
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setAdapter(exerciseAnswerAdapter);

        viewHolder.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backPlay();
            }
        });
        // The listener is read at tap time and the position is passed on only if an onClickItem is
        // set, so it may be set or changed after the popup is built.
        exerciseAnswerAdapter.setOnClickItem(new ExerciseAnswerAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                if (getOnClickItem() != null) {
                    getOnClickItem().click(position);
                }
            }
        });
        // The confirm button only calls onClickUp, read at tap time, when one is set.
        viewHolder.buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClickUp() != null) {
                    getOnClickUp().click();
                }
            }
        });
    }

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

    private ExerciseAnswerAdapter exerciseAnswerAdapter;

    /**
     * 刷新 list 数据
     * 刷新适配器
     */
    private void notifyData() {
        // Rebuilds one item per exercise, in list order. Each item keeps the exercise's position
        // and answered flag, and its label is the position plus one, so position 0 shows as "1"
        // and position 9 as "10". This needs viewHolder and the adapter, which exist only after
        // initPopupWindow.
        list.clear();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            AnswerSheetItemBean answerSheetItemBean = new AnswerSheetItemBean();
            answerSheetItemBean.setPosition(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
            answerSheetItemBean.setAnswer(ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer());
            answerSheetItemBean.setTitle((ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition() + 1) + "");
            list.add(answerSheetItemBean);
        }
        exerciseAnswerAdapter.notifyDataSetChanged();
        // Title and count are read from their setters on every show, so values set between shows
        // appear the next time; a null value shows as empty text.
        viewHolder.textViewTitle.setText(getTitle());
        viewHolder.textViewAnswerNum.setText(getNum());
    }

    private void getPopupWindowInstance() {
        // A popup that is already showing is dismissed first, so the following showAsDropDown,
        // which does nothing while the window is showing, anchors it afresh. Otherwise the popup
        // is built once here.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    public void backPlay() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

    }

    /**
     * Data is refreshed after the popup is shown, so the grid reflects ExerciseData as it is at
     * each show, not as it was at construction.
     */
    public void ShowDown(View view) {
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(view);
        notifyData();
    }

    public int sort;

    public int isFinish = 0;

    /**
     * Returns 1 only if every exercise is answered and 0 if any is not, and also stores the result
     * in isFinish. With three exercises and the second unanswered, the loop gives 0; an empty list
     * gives 1.
     */
    public int getIsFinish() {
        isFinish = 1;
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                isFinish = 0;
            }
        }

        return isFinish;
    }

    public String raceExamRoundId;

    public interface onClickItem {
        void click(int position);
    }

    public interface onClickUp {
        void click();
    }

    /**
     * Set before the request is sent, so a second submit is refused unless the first one fails with a network error.
     */
    private boolean putAnswer = false;

    public void putAnswer() {
        if (putAnswer) {
            MyApplication.getToastUtil().showMiddleToast("您已经提交过了");
        } else {
            putAnswer = true;

            // Builds one parameter per exercise, carrying its time cast to int, its question id
            // and a single option. That option holds the selected answer id when the exercise is
            // answered and an empty option id when it is not.
            ArrayList<ExSubjectQuestionParam> questionParams = new ArrayList<>();
            for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {

                ExSubjectQuestionParam exSubjectQuestionParam = new ExSubjectQuestionParam();
                exSubjectQuestionParam.setAnswerTime((int) ExerciseData.getInstance().getExerciseArrayList().get(i).getTime());
                exSubjectQuestionParam.setSubjectQuestionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getQuestionId());
                ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();

                if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                    ///没有选择
                    mExSubjectOptionParam.setSubjectOptionId("");
                } else {
                    mExSubjectOptionParam.setSubjectOptionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getSelectedAnswerId());
                }

                exSubjectQuestionParam.setExSubjectQuestionParam(new ExSubjectOptionParam[]{mExSubjectOptionParam});
                questionParams.add(exSubjectQuestionParam);
            }
            Gson gson = new Gson();
            String json = gson.toJson(questionParams);

            ExMatchExamService mExMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
            mExMatchExamService.answerResult(new SfmResult<ControllerResult<NullResult>>() {

                // The answer sheet is closed when the request's onBefore hook runs, so it is
                // already off screen by the time a result or error arrives.
                @Override
                public boolean onBefore() {
                    backPlay();
                    return true;
                }

                @Override
                public void onResult(ControllerResult<NullResult> nullResultControllerResult) throws Throwable {
                    // Only a nonzero error code is reported here; network errors reach onError.
                    if (nullResultControllerResult.getErrorCode() != 0) {
                        MyApplication.getToastUtil().showMiddleToast("" + nullResultControllerResult.getErrorMessage());
                    }

                }

                // Clearing the flag here is what allows another putAnswer after a failed request.
                // The message is prefixed with an empty string, so a null message prints as
                // "null".
                @Override
                public void onError(Throwable throwable) {
                    putAnswer = false;
                    MyApplication.getToastUtil().showMiddleToast("" + throwable.getMessage());
                }

                @Override
                public void onAfter() {

                }
            }, raceExamRoundId, getIsFinish(), json, getIsFinish() == 0 ? sort : -1);
        }


    }
}
