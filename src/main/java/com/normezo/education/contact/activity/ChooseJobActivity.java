/*
 * Lets the user choose a job category for one match exam and sign up for it. onCreate reads
 * matchExamId from the launch intent and binds the views. init then builds the adapter over list
 * and obtains exMatchExamService, and http fills list with the categories fetched for the exam.
 * The Save action signs up with whatever matchExamCategoryId holds at click time. The next text
 * signs up with an empty category id. Either success shows a toast and closes the screen one
 * second later. init must run before http and before any click, because both of them use the
 * service it assigns.
 */
package com.normezo.education.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.ItemDivider;
import com.normezo.education.R;
import com.normezo.education.bean.ExMatchExamCategoryBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.adapter.ChooseJobAdapter;

import java.util.ArrayList;
import java.util.List;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExMatchExamService;
import mobi.zendetro.exam.api.domain.ExMatchExamCategoryInfo;
import mobi.zendetro.exam.api.result.ExMatchExamCategoryResult;
import mobi.zendetro.exam.api.result.NullResult;

public class ChooseJobActivity extends BaseActivity {

    @Bind(R.id.rv_choose_job)
    RecyclerView rvChooseJob;
    @Bind(R.id.textView_next)
    TextView textViewNext;
    ChooseJobAdapter adapter;
    /**
     * Shared with the adapter, which holds the same instance; http appends to it and then notifies
     * the adapter.
     */
    List<ExMatchExamCategoryBean> list = new ArrayList<>();
    ExMatchExamService exMatchExamService;
    /**
     * Stays null when the launch intent carries no "matchExamId" extra, and that null is then
     * passed to both sign-up calls.
     */
    String matchExamId = null;
    /**
     * Starts empty, so pressing Save before any category is set sends "" exactly as the next
     * button does.
     */
    String matchExamCategoryId = "";

    /**
     * The extra key here must match the one read in onCreate, or matchExamId arrives as null.
     */
    public static void start(Context context, String matchExamId) {
        Intent starter = new Intent(context, ChooseJobActivity.class);
        starter.putExtra("matchExamId", matchExamId);
        context.startActivity(starter);
    }

    /**
     * The Save handler reads this field only when it is clicked, so a value set after onCreate is
     * still the one that gets sent.
     */
    public void setMatchExamCategoryId(String matchExamCategoryId) {
        this.matchExamCategoryId = matchExamCategoryId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_job);
        ButterKnife.bind(this);
        setTitleName("选择职位");
        matchExamId = getIntent().getStringExtra("matchExamId");
        setRightInit("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exMatchExamService is assigned in init during onCreate, before any click can be
                // delivered, so it is set by the time this runs.
                exMatchExamService.signin(new SfmResult<ControllerResult<NullResult>>() {
                    @Override
                    public boolean onBefore() {
                        // The progress dialog shown here is closed in onAfter, which pairs show
                        // and dismiss around the request.
                        DialogUtil.show(ChooseJobActivity.this);
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<NullResult> result) throws Throwable {
                        // Error code 0 means success; any other code shows the server message
                        // instead and keeps the screen open.
                        if (result.getErrorCode() == 0) {
                            Toast.makeText(ChooseJobActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                            Handler h = new Handler();
                            // finish is delayed by 1000 ms so the success toast appears before the
                            // activity closes.
                            h.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else {
                            // The "" + prefix turns a null message into the text "null" instead of
                            // passing null to the toast helper.
                            CodeUtil.showToastShort(ChooseJobActivity.this, "" + result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onAfter() {
                        DialogUtil.dismiss();
                    }
                }, matchExamId, matchExamCategoryId);
            }
        });
        // init must come before http, because http dereferences exMatchExamService and notifies
        // adapter, and both are created in init.
        init();
        http();
        textViewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sign-up request as the Save action, except that the category argument below
                // is always "" whatever has been selected.
                exMatchExamService.signin(new SfmResult<ControllerResult<NullResult>>() {
                    @Override
                    public boolean onBefore() {
                        DialogUtil.show(ChooseJobActivity.this);
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<NullResult> result) throws Throwable {
                        if (result.getErrorCode() == 0) {
                            Toast.makeText(ChooseJobActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        } else {
                            CodeUtil.showToastShort(ChooseJobActivity.this, "" + result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onAfter() {
                        DialogUtil.dismiss();
                    }
                }, matchExamId, "");
            }
        });
    }

    /**
     * Builds the list UI over the shared list and obtains the exam service. Until this has run,
     * adapter and exMatchExamService are null.
     */
    private void init() {
        //配置属性
        adapter = new ChooseJobAdapter(this, list);
        rvChooseJob.setLayoutManager(new LinearLayoutManager(this));
        rvChooseJob.setAdapter(adapter);
        rvChooseJob.addItemDecoration(new ItemDivider(this, 0));
        // Every network call in this class goes through this service instance: the category fetch
        // and both sign-up handlers.
        exMatchExamService = SfmServiceHandler.serviceOf(ExMatchExamService.class);
    }

    /**
     * @description: 网络请求
     */
    private void http() {
        // Fetches the categories of the exam once, from onCreate. Because results are appended and
        // list is never cleared, a second call would add the same categories again.
        exMatchExamService.getMatchExamCategoryList(new SfmResult<ControllerResult<ExMatchExamCategoryResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(ChooseJobActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExMatchExamCategoryResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // Each returned info is copied into a bean holding only its id and name, so
                    // the adapter sees beans rather than the service's domain objects.
                    ExMatchExamCategoryInfo[] data = result.getResult().getExMatchExamCategoryInfo();
                    for (ExMatchExamCategoryInfo info : data) {
                        ExMatchExamCategoryBean bean = new ExMatchExamCategoryBean();
                        bean.setMatchExamCategoryId(info.getMatchExamCategoryId());
                        bean.setMatchExamCategoryName(info.getMatchExamCategoryName());
                        list.add(bean);
                    }
                    // A single notify after the loop redraws the list once for the whole batch
                    // rather than once per item.
                    adapter.notifyDataSetChanged();
                } else {
                    CodeUtil.showToastShort(ChooseJobActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request shows only a generic "Error" toast and leaves list empty.
                Toast.makeText(ChooseJobActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        });
    }
}
