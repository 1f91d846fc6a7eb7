/*
 * Shows a paged list of forum posts. The list reloads from the first page when the refresh
 * layout's auto refresh fires, which onResume and an EventBus RefreshNotification both trigger,
 * and it appends further pages on load more. Both paths share pageIndex and sfmPageParam: the
 * listeners set pageIndex, and http() copies it into the page parameter and requests the list. The
 * reply either replaces or extends the shared list behind the adapter. The title-bar icon opens
 * post search, and the send-post button opens SendPostActivity.
 */
package com.normezo.education.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.view.refresh.OnAutoRefreshListener;
import com.base.library.view.refresh.OnLoadListener;
import com.base.library.view.refresh.RefreshLayout;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.ForumHomeAdapter;
import com.normezo.education.util.RefreshNotification;

import java.util.ArrayList;
import java.util.Collections;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.domain.ExForumInfo;
import mobi.zendetro.exam.api.result.ExForumResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForumHomeActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    @Bind(R.id.btn_send_post)
    Button btnSendPost;

    /**
     * Backing list shared with ForumHomeAdapter; it is changed in place and the adapter notified,
     * never replaced.
     */
    ArrayList<ExForumInfo> list = new ArrayList<>();
    ForumHomeAdapter adapter;
    SfmPageParam sfmPageParam;
    /**
     * Zero-based page being requested; 0 means a full reload that clears the list first.
     */
    private int pageIndex = 0;
    /**
     * Page size sent to the server; http() judges a reply full against the literal 10, so the two
     * must stay equal.
     */
    private int pageCount = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forumhome);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refreshData receives notifications for
        // the whole life of the activity.
        EventBus.getDefault().register(this);
        setTitleName("诚真家园");
        setRightInit(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForumHomeActivity.this, PostSearchActivity.class);
                startActivity(intent);
            }
        });
        //设置分页信息
        sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageSize(pageCount);

        // init needs the views bound above.
        init();
    }

    private void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ForumHomeAdapter(this, list);
        mRecyclerView.setAdapter(adapter);

        refresh.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad() {
                // The index is raised before the request and is lowered again if the request
                // fails.
                pageIndex++;
                http();
            }
        });

        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // A refresh always restarts at the first page, so the reply clears the list before
                // adding rows.
                pageIndex = 0;
                http();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the refresh layout to auto refresh on every resume, including the first time the
        // screen is shown.
        refresh.AutoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshData(RefreshNotification refreshNotification) {
        refresh.AutoRefresh();
    }

    private void http() {

        // The same parameter object is reused for every request, so its page index is overwritten
        // before each send.
        sfmPageParam.setPageIndex(pageIndex);

        ExForumService service = SfmServiceHandler.serviceOf(ExForumService.class);
        service.getForumList(new SfmResult<ControllerResult<ExForumResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {

                    ExForumResult forumResult = result.getResult();

                    // Page 0 replaces the old rows; any later page is appended after them.
                    if (pageIndex == 0) {
                        list.clear();
                    }
                    Collections.addAll(list, forumResult.getExForumInfo());

                    //设置加载
                    if (forumResult.getExForumInfo().length < 10) {
                        refresh.setCanLoadMore(false);
                    } else {
                        refresh.setCanLoadMore(true);
                    }

                    adapter.notifyDataSetChanged();

                } else {
                    CodeUtil.showToastShort(ForumHomeActivity.this, "" + result.getErrorMessage());
                    // For example, a failed request for page 3 leaves pageIndex at 2, so the next
                    // load more asks for page 3 again; a failed reload keeps 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(ForumHomeActivity.this, "Error", Toast.LENGTH_SHORT).show();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // Ends both the load-more and the refresh indicator after every reply, success or
                // failure, because this callback cannot tell which action started the request; it
                // is skipped when refresh is null.
                if(refresh != null) {
                    refresh.LoadMoreComplete();
                    refresh.RefreshComplete();
                }
            }
        }, sfmPageParam, null);

    }

    @OnClick(R.id.btn_send_post)
    public void onClick() {
        Intent i = new Intent(this, SendPostActivity.class);
        startActivity(i);
    }

}
