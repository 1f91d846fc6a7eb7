/*
 * Shows an answer-sheet popup over an exercise screen and sends the learner's answers to the exam
 * service. ShowDown builds the popup on its first call: it inflates the layout, binds the views,
 * and sets up a five-column grid with click hooks. It then shows the popup below an anchor view
 * and rebuilds the grid from the shared ExerciseData list. The three submit methods each turn
 * every ExerciseData entry into a question parameter, serialize the list with Gson and call
 * ExSubjectService.answerResult. They set the public isFinish and read questionId, type and sort
 * while doing so. The two putAnswer overloads open ExerciseReportActivity on success, while
 * pubAnswerHistory only closes the popup and shows a toast on error.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.google.gson.Gson;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AnswerSheetItemBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.contact.adapter.ExerciseAnswerAdapter;
import com.normezo.education.data.ExerciseData;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.params.ExSubjectOptionParam;
import mobi.zendetro.exam.api.params.ExSubjectQuestionParam;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

public class ExerciseAnswerWindow {
    /**
     * The same list instance is given to the adapter, so notifyData clears and refills it in place
     * rather than replacing it.
     */
    private ArrayList<AnswerSheetItemBean> list = new ArrayList<>();
    /**
     * Stays null until the first ShowDown call; backPlay and getPopupWindowInstance use that null
     * to tell whether the popup exists yet.
     */
    private WDYPopupWindow mPopupWindow;
    private Context mContext;
    private ExerciseAnswerAdapter exerciseAnswerAdapter;

    private ViewHolder viewHolder;

    /**
     * Holds the last successful service result from either putAnswer overload; it is passed to the
     * report screen as a Serializable extra.
     */
    private ExSubjectAnswerResult exSubjectAnswerResult;

    private View popupWindow;


    /**
     * Sent as the first service argument; an empty string goes instead when CodeUtil.isEmpty
     * reports it empty.
     */
    public String questionId;
    /**
     * Passed to answerResult unchanged by all three submit methods.
     */
    public int type = 0;
    /**
     * Each submit method resets this to 1, then drops it to 0 at the first unanswered entry, so
     * after a call it reflects the latest scan.
     */
    public int isFinish = 0;//是否全部完成 0/1
    /**
     * Only sent when isFinish ends at 0; a fully answered sheet sends -1 in its place.
     */
    public int sort;//要跳转的那道题
    /**
     * Called with no null check when the sure button is tapped, so it should be set before the
     * popup is shown.
     */
    private onClickUp onClickUp;

    private String title;
    private String num;

    public onClickUp getOnClickUp() {
        return onClickUp;
    }

    public void setOnClickUp(ExerciseAnswerWindow.onClickUp onClickUp) {
        this.onClickUp = onClickUp;
    }

    /**
     * Read only while the popup is first built, so it has an effect only if set before the first
     * ShowDown call.
     */
    private PopupWindow.OnDismissListener onDismissListener;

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

    /**
     * putAnswer casts this context to Activity on success, so callers using those methods need to
     * pass an Activity.
     */
    public ExerciseAnswerWindow(Context mContext) {
        this.mContext = mContext;
    }

    private onClickItem onClickItem;

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(ExerciseAnswerWindow.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Runs once, on the first ShowDown. It inflates the layout with no parent, binds the views and
     * makes a full-screen popup. It then links the adapter to the shared list and wires the back,
     * item and sure clicks.
     */
    @SuppressLint("InflateParams")
    private void initPopupWindow() {
        popupWindow = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_window, null);
        viewHolder = new ViewHolder(popupWindow);
        mPopupWindow = new WDYPopupWindow(popupWindow,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);// 取得焦点
        mPopupWindow.setTouchable(true);// 是否能触摸弹窗
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        // A listener set after this point is never applied, because the popup is built only once.
        if (onDismissListener != null) {
            mPopupWindow.setOnDismissListener(onDismissListener);
        }
        exerciseAnswerAdapter = new ExerciseAnswerAdapter(mContext,list);
        // Five cells per row; for example, 12 questions lay out as rows of 5, 5 and 2.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
        viewHolder.recyclerView.setAdapter(exerciseAnswerAdapter);
        // With nested scrolling off and a fixed size, the grid scrolls by itself and avoids
        // relayout when items change.
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        viewHolder.recyclerView.setHasFixedSize(true);
        viewHolder.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backPlay();
            }
        });

        // Passes the tapped grid position on to this window's onClickItem callback; nothing
        // happens when no callback has been set.
        exerciseAnswerAdapter.setOnClickItem(new ExerciseAnswerAdapter.onClickItem() {

            @Override
            public void onClick(int position) {
                if(getOnClickItem() != null){
                    getOnClickItem().click(position);
                }
            }
        });

        //提交答案
        viewHolder.buttonSure.setOnClickListener(new View.OnClickListener() {
            // This window does not submit anything here; the caller's onClickUp decides what
            // submission to run.
            @Override
            public void onClick(View v) {
                getOnClickUp().click();
            }
        });


    }

    /**
     * Rebuilds the grid from ExerciseData and then fills the header from the title and num set
     * earlier. For each entry it copies the position and the answered flag, and labels the cell
     * with position plus one. For example, position 4 gives 4+1=5 and the label "5", because the
     * number is added before the string is joined.
     */
    private void notifyData() {
        list.clear();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            AnswerSheetItemBean answerSheetItemBean = new AnswerSheetItemBean();
            answerSheetItemBean.setPosition(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition());
            answerSheetItemBean.setAnswer(ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer());
            answerSheetItemBean.setTitle(ExerciseData.getInstance().getExerciseArrayList().get(i).getPosition()+1+"");
            list.add(answerSheetItemBean);
        }
        // Called after the refill so the adapter redraws the whole list it shares with this
        // window.
        exerciseAnswerAdapter.notifyDataSetChanged();

        viewHolder.textViewTitle.setText(getTitle());
        viewHolder.textViewAnswerNum.setText(getNum());

    }

    // 获取PopupWindow实例
    private void getPopupWindowInstance() {
        // If the popup already exists it is dismissed here, so that ShowDown can show it again at
        // the new anchor. Otherwise it is built for the first time.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        } else {
            initPopupWindow();
        }
    }

    /**
     * 返回练习界面
     */
    public void backPlay() {
        // Safe to call before the popup exists; it does nothing until ShowDown has built it.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * in下方
     */
    public void ShowDown(View view) {
        // The popup has to exist before it can be shown, and notifyData comes last because it
        // writes into the views bound while building it.
        getPopupWindowInstance();
        mPopupWindow.showAsDropDown(view);
        notifyData();
    }

    /**
     * Holds the popup's views; binding happens in the constructor, so the fields can be used as
     * soon as it is built.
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
        @Bind(R.id.button_sure)
        Button buttonSure;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the grid position of a tapped answer-sheet cell.
     */
    public interface onClickItem {
        void click(int position);
    }

    /**
     * Receives the sure-button tap; what it submits is up to the implementer.
     */
    public interface onClickUp {
        void click();
    }

    /**
     * Sends the current answers without opening a report. Before the request, onBefore closes the
     * popup. A non-zero error code shows the server message as a toast, and the loading dialog is
     * dismissed on both result and error.
     */
    public void pubAnswerHistory() {
        isFinish = 1;
        // This local list shadows the answer-sheet field and holds only the request parameters.
        ArrayList<ExSubjectQuestionParam> list = new ArrayList<>();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            ExSubjectQuestionParam mExSubjectQuestionParam = new ExSubjectQuestionParam();
            // The time is narrowed to int by the cast before it is sent.
            mExSubjectQuestionParam.setAnswerTime((int) ExerciseData.getInstance().getExerciseArrayList().get(i).getTime());
            mExSubjectQuestionParam.setSubjectQuestionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getQuestionId());//题目ID
            ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();
            // An unanswered entry is sent with an empty option id and clears isFinish. For
            // example, entries answered, unanswered and answered end with isFinish 0, so sort is
            // sent as well.
            if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                mExSubjectOptionParam.setSubjectOptionId("");
                isFinish = 0;
            } else {
                mExSubjectOptionParam.setSubjectOptionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getSelectedAnswerId());//答案ID
            }
            // Each question carries a one-element option array, holding either the selected answer
            // id or an empty id.
            ExSubjectOptionParam[] answer = new ExSubjectOptionParam[1];
            answer[0] = mExSubjectOptionParam;
            mExSubjectQuestionParam.setExSubjectQuestionParam(answer);
            list.add(mExSubjectQuestionParam);
        }
        Gson gson = new Gson();
        // The whole parameter list goes to the service as a single JSON string.
        String str = gson.toJson(list);
        ExSubjectService exSubjectService = SfmServiceHandler
                .serviceOf(ExSubjectService.class);
        exSubjectService.answerResult(
                new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {
                    @Override
                    public boolean onBefore() {
                        backPlay();
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                        // An error code of 0 means success here; only other codes show a message.
                        if (result.getErrorCode() != 0) {
                            MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        }
                        DialogUtil.dismiss();

                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismiss();
                    }

                    @Override
                    public void onAfter() {
                    }
                }, CodeUtil.isEmpty(questionId) ? "" : questionId, type, isFinish, str, isFinish == 0 ? sort : -1, "", "");
    }

    /**
     * 判断有无答案
     */
    public void putAnswer() {
        // Builds the same request as pubAnswerHistory, but shows a loading dialog first. On
        // success it shows the report screen.
        isFinish = 1;
        ArrayList<ExSubjectQuestionParam> list = new ArrayList<>();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            ExSubjectQuestionParam mExSubjectQuestionParam = new ExSubjectQuestionParam();
            mExSubjectQuestionParam.setAnswerTime((int) ExerciseData.getInstance().getExerciseArrayList().get(i).getTime());
            mExSubjectQuestionParam.setSubjectQuestionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getQuestionId());//题目ID
            ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();
            if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                mExSubjectOptionParam.setSubjectOptionId("");
                // Any single unanswered entry marks the sheet as unfinished for this request.
                isFinish = 0;
            } else {
                mExSubjectOptionParam.setSubjectOptionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getSelectedAnswerId());//答案ID
            }
            ExSubjectOptionParam[] answer = new ExSubjectOptionParam[1];
            answer[0] = mExSubjectOptionParam;
            mExSubjectQuestionParam.setExSubjectQuestionParam(answer);
            list.add(mExSubjectQuestionParam);
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        ExSubjectService exSubjectService = SfmServiceHandler
                .serviceOf(ExSubjectService.class);
        exSubjectService.answerResult(
                new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {
                    @Override
                    public boolean onBefore() {
                        DialogUtil.show(mContext);
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                        // On success the result is stored and the current Activity is backed out
                        // of. Then the report screen starts with the result under the key
                        // "exSubjectAnswerResult", and the popup is closed.
                        if (result.getErrorCode() == 0) {
                            exSubjectAnswerResult = result.getResult();
                            Log.e("TAG","onResult: "+exSubjectAnswerResult.getSubjectExerciseId());
                            ((Activity) mContext).onBackPressed();
                            Intent intent = new Intent();
                            intent.setClass(mContext, ExerciseReportActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("exSubjectAnswerResult", exSubjectAnswerResult);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            backPlay();
                        } else {
                            // On failure the server's message is shown in a short toast, and the
                            // popup stays open.
                            CodeUtil.showToastShort(mContext, "" + result.getErrorMessage());
                        }
                        DialogUtil.dismiss();

                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismiss();
                    }

                    @Override
                    public void onAfter() {
                        // The dialog is dismissed here as well as in onResult and onError; a
                        // second dismiss is left to DialogUtil.
                        DialogUtil.dismiss();
                    }
                }, CodeUtil.isEmpty(questionId) ? "" : questionId, type, isFinish, str, isFinish == 0 ? sort : -1, "", "");
    }

    /**
     * Same flow as putAnswer(), except that subjectBeforeName is sent as the last service argument
     * in place of an empty string, and the result id is not logged.
     */
    public void putAnswer(String subjectBeforeName) {
        isFinish = 1;
        ArrayList<ExSubjectQuestionParam> list = new ArrayList<>();
        for (int i = 0; i < ExerciseData.getInstance().getExerciseArrayList().size(); i++) {
            ExSubjectQuestionParam mExSubjectQuestionParam = new ExSubjectQuestionParam();
            mExSubjectQuestionParam.setAnswerTime((int) ExerciseData.getInstance().getExerciseArrayList().get(i).getTime());
            mExSubjectQuestionParam.setSubjectQuestionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getQuestionId());//题目ID
            ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();
            if (!ExerciseData.getInstance().getExerciseArrayList().get(i).isAnswer()) {
                mExSubjectOptionParam.setSubjectOptionId("");
                // As in the other submit methods, this clears isFinish, so sort rather than -1 is
                // sent.
                isFinish = 0;
            } else {
                mExSubjectOptionParam.setSubjectOptionId(ExerciseData.getInstance().getExerciseArrayList().get(i).getSelectedAnswerId());//答案ID
            }
            ExSubjectOptionParam[] answer = new ExSubjectOptionParam[1];
            answer[0] = mExSubjectOptionParam;
            mExSubjectQuestionParam.setExSubjectQuestionParam(answer);
            list.add(mExSubjectQuestionParam);
        }
        Gson gson = new Gson();
        String str = gson.toJson(list);
        ExSubjectService exSubjectService = SfmServiceHandler
                .serviceOf(ExSubjectService.class);
        exSubjectService.answerResult(
                new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {
                    @Override
                    public boolean onBefore() {
                        DialogUtil.show(mContext);
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                        // A zero error code leads to the report screen; any other code keeps the
                        // user here with a toast.
                        if (result.getErrorCode() == 0) {
                            exSubjectAnswerResult = result.getResult();
                            ((Activity) mContext).onBackPressed();
                            Intent intent = new Intent();
                            intent.setClass(mContext, ExerciseReportActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("exSubjectAnswerResult", exSubjectAnswerResult);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            backPlay();
                        } else {
                            CodeUtil.showToastShort(mContext, "" + result.getErrorMessage());
                        }
                        DialogUtil.dismiss();

                    }

                    @Override
                    public void onError(Throwable t) {
                        DialogUtil.dismiss();
                    }

                    @Override
                    public void onAfter() {
                        // Dismisses the loading dialog opened in onBefore once the call completes.
                        DialogUtil.dismiss();
                    }
                }, CodeUtil.isEmpty(questionId) ? "" : questionId, type, isFinish, str, isFinish == 0 ? sort : -1, "", subjectBeforeName);
    }

}
