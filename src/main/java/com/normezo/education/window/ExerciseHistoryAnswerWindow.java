/*
 * Shows an answer-sheet popup that lists exercise questions in a five-column grid, marking which
 * are answered, and submits all answers to the exam service. Callers fill questionList, title, num
 * and the listeners, then call ShowDown. The first ShowDown builds the popup, and later calls
 * dismiss and re-show it. Each show rebuilds the grid rows from questionList. pubAnswerHistory
 * works out whether every question was answered, sends the answers as Gson JSON and, on success,
 * leaves the current activity and opens the report screen with the result.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.google.gson.Gson;
import com.normezo.education.R;
import com.normezo.education.bean.AnswerSheetItemBean;
import com.normezo.education.bean.ExerciseBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.contact.adapter.ExerciseAnswerAdapter;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.params.ExSubjectOptionParam;
import mobi.zendetro.exam.api.params.ExSubjectQuestionParam;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;

public class ExerciseHistoryAnswerWindow {

	private PopupWindow mPopupWindow;

	private Context mContext;

	private ExerciseAnswerAdapter exerciseAnswerAdapter;

	/**
	 * This is the same list instance handed to the adapter, so notifyData clears and refills it in
	 * place. Assigning a new list here would detach it from the grid.
	 */
	private ArrayList<AnswerSheetItemBean> list = new ArrayList<AnswerSheetItemBean>();

	public String questionId;
	/**
	 * Passed through unchanged as the submission's type argument.
	 */
	public int type = 0;

	/**
	 * Sent with the submission only while isFinish is 0. A finished sheet sends -1 instead.
	 */
	public int sort;

	/**
	 * Set to 1 when every question is answered and 0 otherwise, recomputed by isFinish() just
	 * before each submission.
	 */
	public int isFinish = 0;

	private ViewHolder viewHolder;

	private onClickItem onClickItem;

	private onClickUp onClickUp;

	private String title, num;

	/**
	 * Applied only when the popup is first built, so it must be set before the first ShowDown to
	 * have any effect.
	 */
	private OnDismissListener onDismissListener;

	private ArrayList<ExerciseBean> questionList = new ArrayList<ExerciseBean>();

	public onClickUp getOnClickUp() {
		return onClickUp;
	}

	public ArrayList<ExerciseBean> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(ArrayList<ExerciseBean> questionList) {
		// Stores the caller's list reference, so the grid reflects its contents at the time
		// ShowDown runs.
		this.questionList = questionList;
	}

	public void setOnClickUp(onClickUp onClickUp) {
		this.onClickUp = onClickUp;
	}

	public void setOnDismissListener(OnDismissListener onDismissListener) {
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

	public onClickItem getOnClickItem() {
		return onClickItem;
	}

	public void setOnClickItem(onClickItem onClickItem) {
		this.onClickItem = onClickItem;
	}

	private ExSubjectAnswerResult exSubjectAnswerResult;

	public ExerciseHistoryAnswerWindow(Context context) {
		mContext = context;
	}

	@SuppressLint("InflateParams")
	private void initPopupWindow() {

		View popupWindow = LayoutInflater.from(mContext).inflate(R.layout.exercise_answer_window, null);

		viewHolder = new ViewHolder(popupWindow);

		mPopupWindow = new PopupWindow(popupWindow, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// Not focusable, so key events such as back still reach the underlying activity while the
		// sheet is open.
		mPopupWindow.setFocusable(false);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setAnimationStyle(R.style.AnimBottom);
		if (onDismissListener != null) {
			mPopupWindow.setOnDismissListener(onDismissListener);
		}

		exerciseAnswerAdapter = new ExerciseAnswerAdapter(mContext, list);

		// Five cells per row, e.g. 12 questions lay out as rows of 5, 5 and 2.
		viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

		viewHolder.recyclerView.setAdapter(exerciseAnswerAdapter);

		viewHolder.recyclerView.setNestedScrollingEnabled(false);

		viewHolder.recyclerView.setHasFixedSize(true);

		viewHolder.linearBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				backPlay();

			}
		});

		// Forwards the adapter position of a tapped cell to the caller's listener. A tap does
		// nothing when no listener is set.
		exerciseAnswerAdapter.setOnClickItem(new ExerciseAnswerAdapter.onClickItem() {

			@Override
			public void onClick(int position) {
				if (getOnClickItem() != null) {
					getOnClickItem().click(position);
				}
			}
		});

		// The confirm button only notifies the caller. Submission happens only if that listener
		// calls pubAnswerHistory.
		viewHolder.buttonSure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getOnClickUp() != null) {
					getOnClickUp().click();
				}

			}
		});

	}

	/**
	 * Needs the adapter and holder from initPopupWindow, so it runs only after the popup exists.
	 * Each cell's label is the question position plus one, e.g. position 0 shows "1".
	 */
	private void notifyData() {
		list.clear();
		for (int i = 0; i < questionList.size(); i++) {
			AnswerSheetItemBean itemBean = new AnswerSheetItemBean();
			itemBean.setPosition(questionList.get(i).getPosition());
			itemBean.setAnswer(questionList.get(i).isAnswer());
			itemBean.setTitle((questionList.get(i).getPosition() + 1) + "");
			list.add(itemBean);
		}
		exerciseAnswerAdapter.notifyDataSetChanged();

		viewHolder.textViewTitle.setText(getTitle());
		viewHolder.textViewAnswerNum.setText(getNum());

	}

	/**
	 * Either creates the popup on first use or dismisses the existing one so the following show
	 * starts from a hidden state. It returns nothing despite its name.
	 */
	private void getPopupWindowInstance() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();

		} else {
			initPopupWindow();
		}
	}

	/**
	 * The popup must already exist, i.e. ShowDown has run at least once.
	 */
	public void backPlay() {
		mPopupWindow.dismiss();
	}

	/**
	 * The data is filled after the popup is shown. The adapter refresh updates the grid that is
	 * already visible.
	 */
	public void ShowDown(View view) {
		getPopupWindowInstance();
		mPopupWindow.showAsDropDown(view);
		notifyData();
	}

	/**
	 * Starts at 1 and drops to 0 on any unanswered question, e.g. three questions with the second
	 * unanswered give 0. An empty list gives 1.
	 */
	public void isFinish() {
		isFinish = 1;
		for (int i = 0; i < questionList.size(); i++) {
			if (!questionList.get(i).isAnswer()) {
				isFinish = 0;
			}
		}
	}

	public interface onClickItem {

		public void click(int position);
	}

	public interface onClickUp {
		public void click();
	}

	/**
	 * Builds one question param per entry, each carrying exactly one option. An unanswered
	 * question sends an empty option id and an answered one sends its selected answer id.
	 */
	public void pubAnswerHistory(String subjectExerciseId) {
		isFinish();
		ArrayList<ExSubjectQuestionParam> list = new ArrayList<ExSubjectQuestionParam>();
		for (int i = 0; i < questionList.size(); i++) {
			ExSubjectQuestionParam mExSubjectQuestionParam = new ExSubjectQuestionParam();
			// The stored time is narrowed to int before sending.
			mExSubjectQuestionParam.setAnswerTime((int) questionList.get(i).getTime());
			mExSubjectQuestionParam.setSubjectQuestionId(questionList.get(i).getQuestionId());

			ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();
			if (!questionList.get(i).isAnswer()) {
				mExSubjectOptionParam.setSubjectOptionId("");
			} else {
				mExSubjectOptionParam.setSubjectOptionId(questionList.get(i).getSelectedAnswerId());
			}

			ExSubjectOptionParam[] mExSubjectOptionParams = { mExSubjectOptionParam };

			mExSubjectQuestionParam.setExSubjectQuestionParam(mExSubjectOptionParams);

			list.add(mExSubjectQuestionParam);
		}
		Gson gson = new Gson();
		String answerJson = gson.toJson(list);

		ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);

		// Call arguments: an empty questionId becomes "", sort is sent only when isFinish is 0
		// (otherwise -1), and the final argument is always "". onBefore returns true
		// unconditionally, so the request always proceeds behind a loading dialog.
		exSubjectService.answerResult(new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {

			@Override
			public boolean onBefore() {
				DialogUtil.show(mContext);
				return true;
			}

			@Override
			public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {

				// Error code 0 means success. mContext must be an Activity here because it is cast
				// to call onBackPressed before the report activity starts with the result as a
				// serializable extra.
				if (result.getErrorCode() == 0) {
					exSubjectAnswerResult = result.getResult();
					((Activity) mContext).onBackPressed();
					Intent intent1 = new Intent();
					intent1.setClass(mContext, ExerciseReportActivity.class);

					Bundle bundle1 = new Bundle();
					bundle1.putSerializable("exSubjectAnswerResult", exSubjectAnswerResult);
					intent1.putExtras(bundle1);
					mContext.startActivity(intent1);
					backPlay();
				} else {
					// Concatenating with "" turns a null server message into text instead of
					// passing null.
					CodeUtil.showToastShort(mContext, "" + result.getErrorMessage());
				}
				DialogUtil.dismiss();
			}

			@Override
			public void onError(Throwable t) {
				// Every exit path dismisses the loading dialog, so it never stays up after a
				// failed request.
				DialogUtil.dismiss();
			}

			@Override
			public void onAfter() {
				DialogUtil.dismiss();
			}

		}, CodeUtil.isEmpty(questionId) ? "" : questionId, type, isFinish, answerJson, isFinish == 0 ? sort : -1, subjectExerciseId,"");
	}

	/**
	 * Holds the views of exercise_answer_window. The generated binder fills these fields.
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

}
