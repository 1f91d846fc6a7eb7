/*
 * Shows one category of the user's saved items in a pull-to-refresh list, picked by the integer
 * "Type" extra (1 to 6), and loads it page by page from remote collect services. A refresh or a
 * pull-up calls date(), which sets the page index on the shared SfmPageParam and hands off to the
 * loader for Type. Each loader appends CollectBean rows to arrayList and turns load-more on only
 * for a full page of 10; its onAfter notifies the adapter and ends both indicators. Tapping a row
 * opens a detail screen for that Type. The delete action calls the matching cancel method, which
 * on success triggers a refresh that starts again from page 0.
 */
package com.normezo.education.myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.CollectBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.activity.PostInfoActivity;
import com.normezo.education.curriculum.activity.DataDetailActivity;
import com.normezo.education.myself.adapter.CollectListAdapter;
import com.normezo.education.question.activity.AnswerEssayQuestionActivity;
import com.normezo.education.question.activity.InterviewQuestionActivity;
import com.normezo.education.question.activity.StudyInfoActivity;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExCollectService;
import mobi.zendetro.exam.api.ExEssayService;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.ExInterviewService;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.ExStudyDataService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.ExWeeklyService;
import mobi.zendetro.exam.api.domain.ExEssayInfo;
import mobi.zendetro.exam.api.domain.ExInterviewInfo;
import mobi.zendetro.exam.api.domain.ExStudyDataInfo;
import mobi.zendetro.exam.api.result.ExEssayCollectResult;
import mobi.zendetro.exam.api.result.ExForumCollectResult;
import mobi.zendetro.exam.api.result.ExInterviewCollectResult;
import mobi.zendetro.exam.api.result.ExScheduleCollectResult;
import mobi.zendetro.exam.api.result.ExStudyDataCollectResult;
import mobi.zendetro.exam.api.result.ExSubjectCollectResult;
import mobi.zendetro.exam.api.result.NullResult;

public class MyCollectListActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;

    /**
     * The adapter is built over arrayList itself, so every add or clear on that list needs a
     * notifyDataSetChanged on this adapter before the rows on screen match it.
     */
    private CollectListAdapter collectListAdapter;
    /**
     * Holds rows across pages: a refresh clears it and each successful page appends to it. The
     * click and delete handlers read rows from it by adapter position, so the adapter must keep
     * showing this same list in this order.
     */
    private ArrayList<CollectBean> arrayList = new ArrayList<>();
    /**
     * Zero-based page index sent to the server. A refresh resets it to 0, each load-more
     * increments it before the request, and a failed request steps it back so the same index is
     * requested next time.
     */
    private int page = 0;
    /**
     * Collect service used by the loaders for Types 1, 2, 3, 5 and 6; the Type 4 loader fetches
     * its own instance instead.
     */
    private ExCollectService mExCollectService;

    /**
     * Selects the loader, the detail screen and the cancel call, from 1 to 6. Any other value,
     * including the default 0 when the extra is missing, makes date() and both item handlers do
     * nothing, so the list stays empty.
     */
    private int Type;
    /**
     * 分页参数
     */
    private SfmPageParam mSfmPageParam;
    /**
     * Forwarded unchanged to the detail screens of every Type except 2, which gets a "noCollect"
     * extra instead. It is 0 when the extra is absent.
     */
    private int showCollect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect_list);

        // Binding must come after setContentView so that the ids exist in the inflated layout; the
        // bound views are used right after this.
        ButterKnife.bind(this);
        // If the "title" extra is absent, getStringExtra returns null and string concatenation
        // appends the text "null" after the prefix.
        setTitleName("我的收藏 - "+getIntent().getStringExtra("title"));

        Type = getIntent().getIntExtra("Type",0);
        showCollect = getIntent().getIntExtra("showCollect",0);

        // The adapter has to exist before the refresh listener can fire, because that listener
        // calls notifyDataSetChanged on it.
        collectListAdapter = new CollectListAdapter(this,arrayList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(collectListAdapter);

        refresh.setColorSchemeResources(R.color.blue);
        // One page-parameter object is reused for every list request, and only its page index
        // changes, in date(). The size of 10 set here is the same number each loader compares
        // against to decide whether another page may exist.
        mSfmPageParam = new SfmPageParam();
        mSfmPageParam.setPageSize(10);

        // A pull-to-refresh restarts from the first page. The index goes to 0 and the list is
        // emptied and redrawn before the request, so old rows never mix with the new result.
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                page = 0;
                arrayList.clear();
                collectListAdapter.notifyDataSetChanged();
                date();
            }
        });

        // Asks for the next index. The loaders undo this increment if the request fails.
        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                page++;
                date();
            }
        });

        // Load-more stays off until a loader receives a full page of 10 rows.
        refresh.setCanLoadMore(false);

        refresh.AutoRefresh();

        mExCollectService = SfmServiceHandler.serviceOf(ExCollectService.class);

        // Both handlers get an adapter position and read the row from arrayList at that index.
        collectListAdapter.setOnClickItem(new CollectListAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // Each Type sends the detail screen the id its loader stored in getId. For Type 1
                // that is the collect record id, not the question id kept in id2. Types 2, 3 and 5
                // wrap the id and name in the service's info object rather than plain extras.
                switch (Type){
                    case 1:
                        intent.setClass(MyCollectListActivity.this, CollectAnalysisActivity.class);//收藏解析
                        intent.putExtra("collectSubjectId",arrayList.get(position).getId());
                        intent.putExtra("showCollect",showCollect);
                        startActivity(intent);
                        break;
                    case 2:
                        ExEssayInfo exEssayInfo = new ExEssayInfo();
                        exEssayInfo.setEssayId(arrayList.get(position).getId());
                        exEssayInfo.setEssayName(arrayList.get(position).getName());
                        intent.setClass(MyCollectListActivity.this, AnswerEssayQuestionActivity.class);
                        intent.putExtra("ExEssayInfo",exEssayInfo);
                        // Type 2 is the only case that marks the launch with "noCollect" = "no"
                        // and sends no showCollect.
                        intent.putExtra("noCollect","no");//从收藏列表来的
                        startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(MyCollectListActivity.this, InterviewQuestionActivity.class);
                        ExInterviewInfo exInterviewInfo = new ExInterviewInfo();
                        exInterviewInfo.setInterviewId(arrayList.get(position).getId());
                        exInterviewInfo.setInterviewName(arrayList.get(position).getName());
                        intent.putExtra("ExInterviewInfo",exInterviewInfo);
                        intent.putExtra("showCollect",showCollect);
                        startActivity(intent);
                        break;
                    case 4:
                        intent.setClass(MyCollectListActivity.this,DataDetailActivity.class);
                        intent.putExtra("scheduleId",arrayList.get(position).getId());
                        intent.putExtra("scheduleName",arrayList.get(position).getName());
                        intent.putExtra("showCollect",showCollect);
                        startActivity(intent);
                        break;
                    case 5:
                        intent.setClass(MyCollectListActivity.this,StudyInfoActivity.class);
                        ExStudyDataInfo exStudyDataInfo = new ExStudyDataInfo();
                        exStudyDataInfo.setTitle(arrayList.get(position).getName());
                        exStudyDataInfo.setStudyDataId(arrayList.get(position).getId());
                        intent.putExtra("ExStudyDataInfo",exStudyDataInfo);
                        intent.putExtra("showCollect",showCollect);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(MyCollectListActivity.this,PostInfoActivity.class);
                        intent.putExtra("forumId",arrayList.get(position).getId());
                        intent.putExtra("showCollect",showCollect);
                        startActivity(intent);
                        break;
                }

            }

            @Override
            public void deleted(int position) {
                // Cancels pass getId2, not getId. For Type 1 the loader stores the subject
                // question id there, while for the other Types both fields hold the same value.
                // Type 4 cancels through courseCancelCollect.
                switch (Type){
                    case 1:
                        cancelSubjectCollect(arrayList.get(position).getId2());
                        break;
                    case 2:
                        cancelEssayCollect(arrayList.get(position).getId2());
                        break;
                    case 3:
                        cancelInterviewCollect(arrayList.get(position).getId2());
                        break;
                    case 4:
                        courseCancelCollect(arrayList.get(position).getId2());
                        break;
                    case 5:
                        studyCancelCollect(arrayList.get(position).getId2());
                        break;
                    case 6:
                        postCancelCollect(arrayList.get(position).getId2());
                        break;
                }

            }
        });
    }

    /**
     * The index has to be set before the loader runs, because every loader sends this same
     * mSfmPageParam.
     */
    private void date() {
        mSfmPageParam.setPageIndex(page);

        switch (Type){
            case 1:
                getSubjectCollectList();
                break;
            case 2:
                getEssayCollectList();
                break;
            case 3:
                getInterViewCollectList();
                break;
            case 4:
                getCurriculumCollectionList();
                break;
            case 5:
                getStudyCollectList();
                break;
            case 6:
                getForumCollectList();
                break;
        }
    }

    /**
     * Removes a subject-question bookmark by question id, and unlike the other cancel methods it
     * shows no progress dialog. On error code 0 it shows a toast and triggers a refresh, which
     * clears the list and reloads from page 0 so the removed row drops out. A nonzero code shows
     * the server message and leaves the list as it is.
     */
    private void cancelSubjectCollect(String getQuestionId) {
        ExSubjectService exSubjectService = SfmServiceHandler
                .serviceOf(ExSubjectService.class);
        exSubjectService.cancelSubjectCollect(
                new SfmResult<ControllerResult<NullResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<NullResult> result) throws Throwable {
                        if (result.getErrorCode() == 0) {
                            MyApplication.getToastUtil().showMiddleToast("取消收藏");
                            refresh.AutoRefresh();
                        } else {
                            MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        }
                    }

                    // A thrown failure shows nothing and leaves the list unchanged.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onAfter() {

                    }
                }, getQuestionId);
    }

    /**
     * Type 4 loader, using its own ExCollectService instance. Each schedule id goes into both id
     * and id2, so click and delete send the same value. Its paging, rollback and completion steps
     * are the pattern the other loaders repeat.
     */
    private void getCurriculumCollectionList() {
        ExCollectService exSubjectService = SfmServiceHandler
                .serviceOf(ExCollectService.class);
        exSubjectService.getScheduleCollectList(
                new SfmResult<ControllerResult<ExScheduleCollectResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<ExScheduleCollectResult> result) throws Throwable {
                        // refresh is null once the binder has unbound the activity, so a reply
                        // that arrives after that is dropped without touching the list.
                        if (refresh != null) {
                            if (result.getErrorCode() == 0) {
                                // A null info array adds no rows and leaves the load-more flag as
                                // it was.
                                if (result.getResult().getExScheduleCollectInfo() != null) {
                                    for (int i = 0; i < result.getResult().getExScheduleCollectInfo().length; i++) {
                                        CollectBean cb = new CollectBean();
                                        cb.setId(result.getResult().getExScheduleCollectInfo()[i].getScheduleId());
                                        cb.setId2(result.getResult().getExScheduleCollectInfo()[i].getScheduleId());
                                        cb.setName(result.getResult().getExScheduleCollectInfo()[i].getScheduleName());
                                        arrayList.add(cb);
                                    }
                                    // Exactly 10 rows means a full page and turns load-more on;
                                    // fewer turns it off. Example: page 0 returns 10, so pulling
                                    // up is allowed; page 1 returns 4, the list now holds 14 rows
                                    // and load-more goes off. If the total is a multiple of 10,
                                    // one more request returns a short or empty page, and only
                                    // that turns load-more off.
                                    if (result.getResult().getExScheduleCollectInfo().length == 10) {
                                        refresh.setCanLoadMore(true);
                                    } else {
                                        refresh.setCanLoadMore(false);
                                    }
                                }
                            } else {
                                MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                                // Undoes the increment made in onLoad so the next pull-up asks for
                                // the same index again; on page 0 there is nothing to undo.
                                // Example: a request for page 2 fails, the index goes back to 1,
                                // and the next pull-up asks for 2 again.
                                if (page > 0) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // String.valueOf turns a missing message into the text "null" instead of
                        // handing null to the toast.
                        MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                        if (page > 0) {
                            page--;
                        }
                    }

                    // Notifies the adapter once for every row appended in onResult. It ends both
                    // the refresh and the load-more indicators, because this callback does not
                    // know which of them started the request.
                    @Override
                    public void onAfter() {
                        if (refresh != null) {
                            collectListAdapter.notifyDataSetChanged();
                            refresh.RefreshComplete();
                            refresh.LoadMoreComplete();
                        }
                    }
                }, mSfmPageParam);
    }

    /**
     * Type 1 loader. id gets the collect record id used to open CollectAnalysisActivity, id2 gets
     * the subject question id passed to cancelSubjectCollect, and the row text is the question
     * name. Paging and completion work as in getCurriculumCollectionList.
     */
    private void getSubjectCollectList() {
        mExCollectService.getSubjectCollectList(new SfmResult<ControllerResult<ExSubjectCollectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectCollectResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExSubjectCollectInfo() != null) {
                            for (int i = 0; i < result.getResult().getExSubjectCollectInfo().length; i++) {
                                CollectBean cb = new CollectBean();
                                cb.setId(result.getResult().getExSubjectCollectInfo()[i].getCollectSubjectId());
                                cb.setId2(result.getResult().getExSubjectCollectInfo()[i].getSubjectQuestionId());
                                cb.setName(result.getResult().getExSubjectCollectInfo()[i].getSubjectQuestionName());
                                arrayList.add(cb);
                            }
                            if (result.getResult().getExSubjectCollectInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    collectListAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam);
    }

    /**
     * Type 2 loader: the essay id goes into both id fields and the essay name becomes the row
     * text. Everything else matches the schedule loader.
     */
    private void getEssayCollectList() {
        mExCollectService.getEssayCollectList(new SfmResult<ControllerResult<ExEssayCollectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExEssayCollectResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExEssayCollectInfo() != null) {
                            for (int i = 0; i < result.getResult().getExEssayCollectInfo().length; i++) {
                                CollectBean cb = new CollectBean();
                                cb.setId(result.getResult().getExEssayCollectInfo()[i].getEssayId());
                                cb.setId2(result.getResult().getExEssayCollectInfo()[i].getEssayId());
                                cb.setName(result.getResult().getExEssayCollectInfo()[i].getEssayName());
                                arrayList.add(cb);
                            }
                            if (result.getResult().getExEssayCollectInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    collectListAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam);
    }

    /**
     * Type 3 loader: the interview id goes into both id fields and the interview name becomes the
     * row text.
     */
    private void getInterViewCollectList(){
        mExCollectService.getInterViewCollectList(new SfmResult<ControllerResult<ExInterviewCollectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExInterviewCollectResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExInterviewCollectInfo() != null) {
                            for (int i = 0; i < result.getResult().getExInterviewCollectInfo().length; i++) {
                                CollectBean cb = new CollectBean();
                                cb.setId(result.getResult().getExInterviewCollectInfo()[i].getInterviewId());
                                cb.setId2(result.getResult().getExInterviewCollectInfo()[i].getInterviewId());
                                cb.setName(result.getResult().getExInterviewCollectInfo()[i].getInterviewName());
                                arrayList.add(cb);
                            }
                            if (result.getResult().getExInterviewCollectInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    collectListAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam);
    }
    /**
     * Type 5 loader: the study data id goes into both id fields and its title becomes the row
     * text.
     */
    private void getStudyCollectList(){
        mExCollectService.getStudyCollectList(new SfmResult<ControllerResult<ExStudyDataCollectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExStudyDataCollectResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExStudyDataCollectInfo() != null) {
                            for (int i = 0; i < result.getResult().getExStudyDataCollectInfo().length; i++) {
                                CollectBean cb = new CollectBean();
                                cb.setId(result.getResult().getExStudyDataCollectInfo()[i].getStudyDataId());
                                cb.setId2(result.getResult().getExStudyDataCollectInfo()[i].getStudyDataId());
                                cb.setName(result.getResult().getExStudyDataCollectInfo()[i].getTitle());
                                arrayList.add(cb);
                            }
                            if (result.getResult().getExStudyDataCollectInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    collectListAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam);
    }

    /**
     * Type 6 loader: the forum id goes into both id fields and the forum name becomes the row
     * text.
     */
    private void getForumCollectList(){
        mExCollectService.getForumCollectList(new SfmResult<ControllerResult<ExForumCollectResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumCollectResult> result) throws Throwable {
                if (refresh != null) {
                    if (result.getErrorCode() == 0) {
                        if (result.getResult().getExForumCollectInfo() != null) {
                            for (int i = 0; i < result.getResult().getExForumCollectInfo().length; i++) {
                                CollectBean cb = new CollectBean();
                                cb.setId(result.getResult().getExForumCollectInfo()[i].getForumId());
                                cb.setId2(result.getResult().getExForumCollectInfo()[i].getForumId());
                                cb.setName(result.getResult().getExForumCollectInfo()[i].getForumName());
                                arrayList.add(cb);
                            }
                            if (result.getResult().getExForumCollectInfo().length == 10) {
                                refresh.setCanLoadMore(true);
                            } else {
                                refresh.setCanLoadMore(false);
                            }
                        }
                    } else {
                        MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                        if (page > 0) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                MyApplication.getToastUtil().showMiddleToast(String.valueOf(t.getMessage()));
                if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onAfter() {
                if (refresh != null) {
                    collectListAdapter.notifyDataSetChanged();
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, mSfmPageParam);
    }
    /**
     * Removes an interview bookmark. It shows a progress dialog before the request and dismisses
     * it in onAfter. On code 0 it shows a toast and refreshes from page 0; a nonzero code shows
     * the server message.
     */
    private void cancelInterviewCollect(String InterviewId) {

        ExInterviewService exInterviewService = SfmServiceHandler.serviceOf(ExInterviewService.class);

        exInterviewService.cancelInterViewCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyCollectListActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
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
                DialogUtil.dismiss();
            }
        }, InterviewId);
    }

    /**
     * Same flow as cancelInterviewCollect, but sends the essay id through ExEssayService.
     */
    private void cancelEssayCollect(String EssayId) {

        ExEssayService exSubjectService = SfmServiceHandler.serviceOf(ExEssayService.class);

        exSubjectService.cancelEssayCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyCollectListActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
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
                DialogUtil.dismiss();
            }
        }, EssayId);
    }

    /**
     * Type 4 delete. It sends the schedule id to ExScheduleService.collect and treats error code 0
     * as a removed bookmark: it shows a toast and refreshes the list. Unlike the other cancel
     * methods it is public.
     */
    public void  courseCancelCollect(String  scheduleId ){

        ExScheduleService exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);
        exScheduleService.collect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyCollectListActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode()==0){
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
                    refresh.AutoRefresh();
                }else{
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
        }, scheduleId);
    }

    /**
     * Type 5 delete. It sends the study data id through collectExStudyData and, on code 0, shows a
     * toast and refreshes like the other cancels.
     */
    private void studyCancelCollect(String getStudyDataId){
        ExStudyDataService mExStudyDataService =SfmServiceHandler.serviceOf(ExStudyDataService.class);
        mExStudyDataService.collectExStudyData(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyCollectListActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode()==0){
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
                    refresh.AutoRefresh();
                }else{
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
        },getStudyDataId);
    }

    /**
     * Type 6 delete, through ExForumService.collectForum. A nonzero code goes to CodeUtil, and
     * appending "" turns a null message into the text "null". A thrown failure shows a short
     * "Error" toast, and the dialog is dismissed in onAfter either way.
     */
    private void postCancelCollect(String forumId){
        ExForumService exUserAccountService = SfmServiceHandler.serviceOf(ExForumService.class);
        exUserAccountService.collectForum(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyCollectListActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
                    refresh.AutoRefresh();
                } else {
                    CodeUtil.showToastShort(MyCollectListActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(MyCollectListActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        },forumId);
    }

    /**
     * Sends a weekly id through collectExWeekly behind a progress dialog. On code 0 it only shows
     * a toast and does not refresh, so any shown row stays until the next refresh.
     */
    private void weeklyCancelCollect(String weeklyId) {
        ExWeeklyService exWeeklyService = SfmServiceHandler.serviceOf(ExWeeklyService.class);
        exWeeklyService.collectExWeekly(
                new SfmResult<ControllerResult<NullResult>>() {
                    @Override
                    public boolean onBefore() {
                        DialogUtil.show(MyCollectListActivity.this);
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<NullResult> result) throws Throwable {
                        if (result.getErrorCode() == 0) {
                            MyApplication.getToastUtil().showMiddleToast("取消收藏");
                        } else {
                            CodeUtil.showToastShort(MyCollectListActivity.this, result.getErrorMessage() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onAfter() {
                        DialogUtil.dismiss();
                    }
                }, weeklyId);
    }
}
