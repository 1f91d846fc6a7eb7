/*
 * Shows a paged list of subject exercises and opens either a question screen or a report for the
 * one tapped. onCreateView binds the layout, and lazyLoad runs init, which wires the adapter, the
 * layout manager and the refresh and load-more listeners. onResume calls AutoRefresh on the
 * layout, and the listener set for it resets to page zero and calls getData. getData fetches ten
 * items at a time for the current Type and replaces or extends the shared list. A tap on a
 * finished exercise runs getReport, which builds one answer per question and hands them to
 * pubAnswerHistory, whose result opens the report screen.
 */
package com.normezo.education.myself.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.google.gson.Gson;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.activity.ExerciseReportActivity;
import com.normezo.education.myself.activity.ExerciseHistoryQuestionActivity;
import com.normezo.education.myself.adapter.ExerciseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectExerciseService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectExerciseInfo;
import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.exam.api.params.ExSubjectOptionParam;
import mobi.zendetro.exam.api.params.ExSubjectQuestionParam;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectExerciseResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;

/**
 * Instances are built through the one-argument constructor, which stores the list type passed to
 * the exercise-list request, also in the arguments; the system recreates one through the
 * no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class ExerciseFragment extends BaseFragment {
    /**
     * Filled by ExerciseFragment$$ViewBinder when onCreateView binds, and cleared again in
     * onDestroyView.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView      mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout     refresh;
    /**
     * Set by lazyLoad so that onCreateView does not call init a second time.
     */
    private boolean isBuild = false;
    /**
     * The adapter is given this same list, so getData's clear and addAll show up after
     * notifyDataSetChanged.
     */
    private ArrayList<ExSubjectExerciseInfo> list = new ArrayList<>();
    private ExerciseAdapter exerciseAdapter;
    /**
     * Page size is fixed at 10 in init, and the page index is rewritten before each request.
     */
    private SfmPageParam     mSfmPageParam;
    /**
     * Zero-based page index: refresh resets it to 0, load-more adds one, and a failed request
     * takes one back without going below 0.
     */
    private int page = 0;
    private ExSubjectExerciseService exSubjectExerciseService;
    /**
     * Sent as the list type with each exercise-list request, and also picks the branch in the item
     * click handler.
     */
    private int Type                 = 0;

    /**
     * Type is kept in the arguments as well as the field, so a recreated instance can read it back
     * in onCreateView.
     */
    public ExerciseFragment(int type) {
        Type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        setArguments(bundle);
    }

    public ExerciseFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reading Type from the arguments covers instances the system rebuilds through the
        // no-argument constructor.
        Type = getArguments().getInt("Type");
        setContentView(inflater, R.layout.fragment_exercise);
        // Binding must happen before init, because init uses mRecyclerView and refresh.
        ButterKnife.bind(this, main);

        // init runs only while isViewShown is false and isBuild has not yet been set.
        if (!isViewShown) {
            if (!isBuild) {
                lazyLoad();
            }
        }
        return main;
    }

    @Override
    protected void init() {
        mSfmPageParam = new SfmPageParam();
        // This size matches the length check in getData that decides whether a further page may
        // exist.
        mSfmPageParam.setPageSize(10);
        exerciseAdapter = new ExerciseAdapter(getActivity(), list);
        exerciseAdapter.setOnClickItem(new ExerciseAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // Cases 0 and 1 do the same thing; for any other Type a tap does nothing.
                switch (Type) {
                    case 0:
                        // An isFinish of 0 opens the question screen with the exercise name and
                        // id. Any other value goes to getReport instead.
                        if (list.get(position).getIsFinish() == 0) {
                            intent.setClass(getActivity(), ExerciseHistoryQuestionActivity.class);
                            intent.putExtra("name", list.get(position).getSubjectExerciseName());
                            intent.putExtra("questionId", list.get(position).getSubjectExerciseId());
                            startActivity(intent);
                        } else {
                            getReport(list.get(position).getSubjectExerciseId());
                        }
                        break;
                    case 1:
                        if (list.get(position).getIsFinish() == 0) {
                            intent.setClass(getActivity(), ExerciseHistoryQuestionActivity.class);
                            intent.putExtra("name", list.get(position).getSubjectExerciseName());
                            intent.putExtra("questionId", list.get(position).getSubjectExerciseId());
                            startActivity(intent);
                        } else {
                            getReport(list.get(position).getSubjectExerciseId());
                        }
                        break;
                }

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(exerciseAdapter);
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // Going back to page 0 makes the next successful result clear the list instead of
                // appending to it.
                page = 0;
                getData();
            }
        });
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more moves to the next page index before the request; a failed request
                // steps it back.
                page++;
                getData();
            }
        });
        // Load-more starts switched off; getData turns it on only after a full page arrives.
        refresh.setCanLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the list reloads from page 0 each time the fragment
        // comes back into view.
        refresh.AutoRefresh();
    }
    private void getData() {
        mSfmPageParam.setPageIndex(page);
        exSubjectExerciseService = SfmServiceHandler.serviceOf(ExSubjectExerciseService.class);
        exSubjectExerciseService.getSubjectExerciseList(new SfmResult<ControllerResult<ExSubjectExerciseResult>>() {
            public boolean onBefore() {
                return true;
            }
            public void onResult(ControllerResult<ExSubjectExerciseResult> result) throws Throwable {
               // refresh is null once onDestroyView has unbound the views, so a result that
               // arrives late is dropped.
               if (refresh != null) {
                   if (result.getErrorCode() == 0) {
                       // Page 0 replaces the list, while later pages add to its end.
                       if (page == 0) list.clear();
                       if (result.getResult().getExSubjectExerciseInfo() != null) {
                           list.addAll(Arrays.asList(result.getResult().getExSubjectExerciseInfo()));
                           // Exactly 10 items is a full page, so more may follow. For example, 10
                           // items turn load-more on and 7 turn it off. A null array leaves the
                           // setting unchanged.
                           if (result.getResult().getExSubjectExerciseInfo().length == 10)
                               refresh.setCanLoadMore(true);
                           else refresh.setCanLoadMore(false);
                       }
                   } else {
                       MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + "-" + result.getErrorMessage());
                       // Stepping back means the next load-more asks for the same page again.
                       if (page > 0) {
                           page--;
                       }
                   }
               }
            }

            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(t.getMessage() + "-");
                // The page is stepped back here as well, but this path has no check on refresh.
                if (page > 0) {
                    page--;
                }
            }

            // Runs under the same null check so that both indicators stop and the adapter redraws
            // whatever list the result left.
            public void onAfter() {
                if (refresh != null) {
                    exerciseAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam,Type);
    }

    /**
     * 获取考试题目来做报告
     *
     * @param questionId
     */
    private void getReport(String questionId) {
        // Fetches the questions of the given exercise, turns them into answer parameters, and
        // passes them to pubAnswerHistory with the same id.
        ExSubjectExerciseService exSubjectExerciseService = SfmServiceHandler.serviceOf(ExSubjectExerciseService.class);
        exSubjectExerciseService.getSubjectList(new SfmResult<ControllerResult<ExSubjectResult>>() {

            @Override
            public boolean onBefore() {
                // The dialog is closed in onResult or onError, because onAfter here is empty.
                DialogUtil.show(getActivity());
                return true;

            }

            @Override
            public void onResult(ControllerResult<ExSubjectResult> result) throws Throwable {
                DialogUtil.dismiss();
                // the screen may have been left before the questions came back
                if (getActivity() == null) {
                    return;
                }
                if (result.getErrorCode() == 0) {
                    ExSubjectResult exSubjectResult = result.getResult();
                    ArrayList<ExSubjectQuestionInfo> exSubjectQuestionInfoArrayList = new
                            ArrayList<>();
                    // The returned array is copied into a list so the loop below can index it.
                    exSubjectQuestionInfoArrayList.addAll(Arrays.asList(exSubjectResult.getExSubjectQuestionInfo()));

                    ArrayList<ExSubjectQuestionParam> list = new ArrayList<>();
                    for (int i = 0; i < exSubjectQuestionInfoArrayList.size(); i++) {
                        ExSubjectQuestionParam exSubjectQuestionParam = new ExSubjectQuestionParam();
                        // 答题用总时间除以题目的个数 为答案时间
                        exSubjectQuestionParam.setAnswerTime(CodeUtil.IntegerEmpty(exSubjectResult.getAllTime()) / exSubjectQuestionInfoArrayList.size());
                        exSubjectQuestionParam.setSubjectQuestionId(exSubjectQuestionInfoArrayList.get(i)

                                .getSubjectQuestionId());

                        ExSubjectOptionParam mExSubjectOptionParam = new ExSubjectOptionParam();
                        mExSubjectOptionParam.setSubjectOptionId(exSubjectQuestionInfoArrayList.get(i)

                                .getSubjectOptionId());
                        // Each question gets a one-element answer made from the option id that
                        // came with that question.
                        ExSubjectOptionParam[] answer = new ExSubjectOptionParam[]{mExSubjectOptionParam};
                        exSubjectQuestionParam.setExSubjectQuestionParam(answer);
                        list.add(exSubjectQuestionParam);

                    }

                    // The exercise id is passed on together with the exercise type from the same
                    // result.
                    pubAnswerHistory(list, questionId, CodeUtil.IntegerEmpty(exSubjectResult.getSubjectExerciseType()));

                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                CodeUtil.showToastShort(MyApplication.getInstance(), "获取数据失败");
                DialogUtil.dismiss();
            }

            @Override
            public void onAfter() {
            }
        }, questionId);
    }

    /**
     * 一次性提交历史记录
     *
     * @param list
     */
    public void pubAnswerHistory(ArrayList<ExSubjectQuestionParam> list, String questionId, int type) {
        // The answers are sent as a single JSON string built by Gson from the parameter list.
        Gson gson = new Gson();
        String str = gson.toJson(list);
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.answerResult(new SfmResult<ControllerResult<ExSubjectAnswerResult>>() {
                                          @Override
                                          public boolean onBefore() {
                                              DialogUtil.show(getActivity());
                                              return true;
                                          }

                                          @Override
                                          public void onResult(ControllerResult<ExSubjectAnswerResult> result) throws Throwable {
                                              // On success the answer result is put into a Bundle
                                              // as a Serializable and opens the report screen. On
                                              // error the server message is shown as a toast.
                                              if (result.getErrorCode() == 0) {
                                                  Intent intent = new Intent();
                                                  intent.setClass(getActivity(), ExerciseReportActivity.class);
                                                  Bundle bundle = new Bundle();
                                                  bundle.putSerializable("exSubjectAnswerResult", result.getResult());
                                                  intent.putExtras(bundle);
                                                  startActivity(intent);
                                              } else {
                                                  MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                                              }
                                              // Dismiss is also called in onError and onAfter, so
                                              // the dialog closes whichever way the call ends.
                                              DialogUtil.dismiss();
                                          }

                                          @Override
                                          public void onError(Throwable t) {
                                              DialogUtil.dismiss();
                                          }

                                          @Override
                                          public void onAfter() {
                                              DialogUtil.dismiss();
                                          }
                                      }
                , questionId//试题id
                , type
                , 1
                , str//答题信息
                , -1//答题总时间
                , questionId
                , "");//综合考试主id 单科不用传
    }

    @Override
    protected void lazyLoad() {
        // The flag is set before init, so a later onCreateView on this instance skips setup.
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, and the null checks on refresh in getData's callbacks
        // depend on this.
        ButterKnife.unbind(this);
    }

}
