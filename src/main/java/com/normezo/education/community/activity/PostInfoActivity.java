/*
 * Shows one forum post followed by its comments in a single RecyclerView, with pull-to-refresh,
 * load-more paging, liking, collecting through a share dialog and deleting comments. A refresh,
 * requested through AutoRefresh (including from onResume), resets the page to 0 and calls
 * getPostContent. getPostContent clears the shared list, adds the post as a type-0 entry and then
 * calls getCommentData, which appends the current page of comments as type-1 entries. Load-more
 * only advances pageIndex and calls getCommentData, so comment pages accumulate after the post
 * entry. Liking, collecting and deleting each finish by reloading the post, so the list is rebuilt
 * from the server after every change.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.normezo.education.bean.PostBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.PostInfoAdapter;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.domain.ExForumCommentaryInfo;
import mobi.zendetro.exam.api.result.ExForumCommentaryResult;
import mobi.zendetro.exam.api.result.ExForumInfoResult;
import mobi.zendetro.exam.api.result.NullResult;

public class PostInfoActivity extends BaseActivity {

    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.load)
    LinearLayout load;
    @Bind(R.id.refresh)
    RefreshLayout refresh;
    /**
     * Read from the "forumId" intent extra in onCreate before init runs, so the share dialog
     * receives it too; every service call in this class sends it.
     */
    private String forumId; // '帖子ID'
    PostInfoAdapter adapter;
    /**
     * Backing list shared with the adapter. Once loaded, entry 0 is the post itself (type 0) and
     * each later entry is one comment (type 1). The list is changed in place and followed by
     * notifyDataSetChanged, so the adapter sees changes without being rebuilt.
     */
    ArrayList<PostBean> list;
    ExForumService exUserAccountService;
    /**
     * Created once in init with the page size; getCommentData writes the current pageIndex into it
     * before each comment request.
     */
    private SfmPageParam sfmPageParam;
    ShareDialog shareDialog;
    /**
     * 1 if the server reports the post as collected, else 0. It is updated by getPostContent and
     * after a collect call, and is handed to the share dialog each time the dialog opens.
     */
    int collect;
    /**
     * Zero-based comment page. It is reset to 0 by refresh and by liking, advanced by load-more,
     * and stepped back by one after a failed comment request, but never below 0.
     */
    int pageIndex = 0;//初始页为0
    int pageCount = 10;//每页显示条数
    /**
     * 帖子
     */
    private ExForumInfoResult exForumInfoResult;

    {
        list = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_info);
        // Binding has to follow setContentView so the three views can be found, and init uses them
        // straight after.
        ButterKnife.bind(this);
        setTitleName("帖子");
        forumId = getIntent().getStringExtra("forumId");
        init();
    }

    private void init() {
        exUserAccountService = SfmServiceHandler.serviceOf(ExForumService.class);
        shareDialog = new ShareDialog(this);
        // The share button is added only when the "showCollect" extra is 0 or missing, because
        // getIntExtra defaults to 0. Otherwise the title bar gets no right button, and nothing in
        // this class opens the share dialog.
        if (getIntent().getIntExtra("showCollect", 0) == 0) {
            setRightInit(R.drawable.share, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing the current collect state on every open keeps the dialog's collect
                    // option in line with the latest load.
                    shareDialog.setCollected(collect);
                    shareDialog.show();
                }
            });
        }
        shareDialog.setShareInfo(ShareDialog.ShareType.FORUM, forumId);
        // Collecting takes two steps. collectForum goes first; its reply is a NullResult, so on
        // success getForumInfo reads back the post's collect state, which drives the toast, the
        // dialog state and a full refresh.
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                shareDialog.dismiss();
                exUserAccountService.collectForum(new SfmResult<ControllerResult<NullResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<NullResult> result) throws Throwable {
                        if (result.getErrorCode() == 0) {
                            exUserAccountService.getForumInfo(new SfmResult<ControllerResult<ExForumInfoResult>>() {
                                @Override
                                public boolean onBefore() {
                                    return true;
                                }

                                @Override
                                public void onResult(ControllerResult<ExForumInfoResult> result) throws Throwable {
                                    if (result.getErrorCode() == 0) {
                                        ExForumInfoResult exForumInfoResult = result.getResult();
                                        // The toast follows the state read back, not the action
                                        // taken. For example, isCollect() true gives collect = 1
                                        // and "收藏成功"; false gives 0 and "取消收藏".
                                        collect = exForumInfoResult.isCollect() ? 1 : 0;
                                        if (collect == 1) {
                                            MyApplication.getToastUtil().showMiddleToast("收藏成功");
                                        } else {
                                            MyApplication.getToastUtil().showMiddleToast("取消收藏");
                                        }
                                        shareDialog.setCollected(collect);
                                        // AutoRefresh is how this class reloads; the listener set
                                        // in init answers it by resetting pageIndex to 0 and
                                        // calling getPostContent.
                                        refresh.AutoRefresh();
                                    } else {
                                        CodeUtil.showToastShort(PostInfoActivity.this, "" + result.getErrorMessage());
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    Toast.makeText(PostInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAfter() {
                                    shareDialog.dismiss();
                                }
                            }, forumId);
                        } else {
                            CodeUtil.showToastShort(PostInfoActivity.this, "" + result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(PostInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {

                    }
                }, forumId);
            }
        });

        adapter = new PostInfoAdapter(this, list);
        // The adapter reports two actions back: a like on the post, and a delete request for the
        // comment at a position. deleteTheComment uses that position directly as an index into
        // list, where the post sits at 0.
        adapter.setOnClickPraise(new PostInfoAdapter.onClickPraise() {
            @Override
            public void onClick() {
                Praise();
            }

            @Override
            public void reply(int position) {
                //删除评论
                deleteTheComment(position);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        sfmPageParam = new SfmPageParam();
        sfmPageParam.setPageSize(pageCount);
        refresh.setAutoRefreshListener(new OnAutoRefreshListener() {
            @Override
            public void refresh() {
                // A refresh starts over from page 0 because getPostContent clears the list before
                // the first comment page is appended.
                pageIndex = 0;
                getPostContent();
            }
        });
        refresh.setOnLoadListener(
                new OnLoadListener() {
                    @Override
                    public void onLoad() {
                        // The index is advanced before the request is made. A failed request rolls
                        // it back, so the next load-more asks for that page again.
                        pageIndex++;
                        getCommentData();
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also covers the first load, since neither onCreate nor init sends a request itself.
        refresh.AutoRefresh();
    }

    /**
     * 获取评论列表
     */
    private void getCommentData() {
        // The request asks for whatever page the caller left in pageIndex: 0 after a refresh, or
        // the advanced value after load-more.
        sfmPageParam.setPageIndex(pageIndex);
        exUserAccountService.getForumCommentaryList(new SfmResult<ControllerResult<ExForumCommentaryResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumCommentaryResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExForumCommentaryInfo[] infoArray = result.getResult().getExForumCommentaryInfo();//评论内容
                    // A missing or empty array adds nothing and turns load-more off.
                    if (infoArray != null && infoArray.length != 0) {
                        for (ExForumCommentaryInfo anInfoArray : infoArray) {
                            PostBean postBean = new PostBean();
                            postBean.setType(1);
                            postBean.setExForumCommentaryInfo(anInfoArray);
                            list.add(postBean);
                        }
                        adapter.notifyDataSetChanged();
                        // Only a full page keeps load-more on. For example, 10 comments leave it
                        // enabled, while 7 or 0 turn it off. The check uses the literal 10, so
                        // changing pageCount alone leaves this threshold at 10.
                        if (infoArray.length == 10) {
                            refresh.setCanLoadMore(true);
                        } else {
                            refresh.setCanLoadMore(false);
                        }
                    } else {
                        refresh.setCanLoadMore(false);
                    }
                } else {
                    CodeUtil.showToastShort(PostInfoActivity.this, "" + result.getErrorMessage());
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(PostInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onAfter() {
                // Both the refresh and load-more indicators are ended, whichever one started the
                // request. The null check covers refresh having been set to null, as the view
                // binder's unbind does.
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }
        }, forumId, sfmPageParam);
    }

    /**
     * 获取帖子信息
     */
    private void getPostContent() {
        exUserAccountService.getForumInfo(new SfmResult<ControllerResult<ExForumInfoResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumInfoResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    exForumInfoResult = result.getResult();//帖子
                    //帖子信息部分
                    if (exForumInfoResult == null) {
                        if (refresh != null) {
                            refresh.RefreshComplete();
                            refresh.LoadMoreComplete();
                        }
                    } else {
                        if (exForumInfoResult.isCollect()) {
                            collect = 1;
                        } else {
                            collect = 0;
                        }
                        //列表
                        list.clear();
                        PostBean postBean = new PostBean();
                        postBean.setType(0);
                        postBean.setExForumInfoResult(exForumInfoResult);
                        list.add(postBean);
                        adapter.notifyDataSetChanged();
                        // Comments are requested only after the post entry is in place, so the
                        // post stays at position 0 ahead of every comment entry.
                        getCommentData();
                    }
                } else {
                    // On a server error only the refresh indicator is stopped, and no comment
                    // request is made.
                    refresh.RefreshComplete();
                    CodeUtil.showToastShort(PostInfoActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(PostInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
                if (refresh != null) {
                    refresh.RefreshComplete();
                    refresh.LoadMoreComplete();
                }
            }

            @Override
            public void onAfter() {

            }
        }, forumId);
    }

    /**
     * Exposes the post id to other code that holds this activity.
     */
    public String getForumId() {
        return forumId;
    }

    /**
     * Exposes the service instance to other code that holds this activity.
     */
    public ExForumService getExUserAccountService() {
        return exUserAccountService;
    }

    /**
     * 点赞
     */
    private void Praise() {
        exUserAccountService.praiseFroum(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                // The progress dialog opens here and is closed in onAfter.
                DialogUtil.show(PostInfoActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // After a like the whole page reloads from page 0 so the post entry shows the
                    // new state. Any comment pages loaded beyond the first are dropped.
                    pageIndex = 0;
                    getPostContent();
                } else {
                    CodeUtil.showToastShort(PostInfoActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, forumId);
    }

    /**
     * 删除评论
     */
    private void deleteTheComment(int position) {
        // Only comments the server marks as deletable get the confirm dialog; for any other
        // comment the tap does nothing. The position must point at a comment entry, not the post
        // entry at 0.
        if (list.get(position).getExForumCommentaryInfo().isCanDelete()) {
            DialogUtil.showDeleteDialog(this, "删除该评论内容", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The delete request is sent only on confirmation. On success the page
                    // reloads, so the list is never edited locally.
                    exUserAccountService.delForumCommentary(new SfmResult<ControllerResult<NullResult>>() {
                        @Override
                        public boolean onBefore() {
                            return true;
                        }

                        @Override
                        public void onResult(ControllerResult<NullResult> result) throws Throwable {
                            if (result.getErrorCode() == 0) {
                                MyApplication.getToastUtil().showMiddleToast("删除评论成功");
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
                    }, list.get(position).getExForumCommentaryInfo().getForumCommentaryId());
                    // This runs as soon as the request is sent, not when its reply arrives.
                    DialogUtil.dismiss();
                }
            });
        }
    }
}
