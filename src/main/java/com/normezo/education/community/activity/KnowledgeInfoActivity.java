/*
 * Shows one knowledge item, chosen by the knowledgeId intent extra, and lets the user praise it or
 * collect it through a share dialog. onCreate binds the views. init then creates the share dialog
 * and the service and wires the click handlers, and http fetches the item and fills the text
 * views. Praise (onClick on tvItemCollection) and collect (the dialog's collect callback) each
 * call the service with the same knowledgeId. On error code 0 they call http again, so the counts
 * are reloaded from the server. The service and shareDialog fields are set in init and used by
 * every later request.
 */
package com.normezo.education.community.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.window.ShareDialog;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.result.ExKnowledgeInfoResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 知道详情
 */
public class KnowledgeInfoActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_browse)
    TextView tvBrowse;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_zan)
    TextView tvZan;
    @Bind(R.id.tv_info_content)
    TextView tvInfoContent;
    @Bind(R.id.tv_item_collection)
    TextView tvItemCollection;
    /**
     * Read once in onCreate and null if the extra is absent; it is passed unchanged to every
     * service call and to the share dialog.
     */
    private String knowledgeId;
    ExKnowledgeService service;
    ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_info);
        // Binding must come before init and http, because both use the bound TextViews.
        ButterKnife.bind(this);
        setTitleName("知道");
        knowledgeId = getIntent().getStringExtra("knowledgeId");
        // init must run before http, because http calls through the service field that init
        // assigns.
        init();
        http();
    }

    private void init() {
        shareDialog = new ShareDialog(this);
        service = SfmServiceHandler.serviceOf(ExKnowledgeService.class);
        // The dialog gets the id before any click can happen, so sharing and collecting target the
        // same item that this screen loads.
        shareDialog.setShareInfo(ShareDialog.ShareType.KNOWLEDGE, knowledgeId);
        setRightInit(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.show();
            }
        });
        tvItemCollection.setOnClickListener(this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                // No progress dialog is shown for collect, and onAfter closes the share dialog
                // whether the call succeeded or failed.
                service.collectKnowledge(new SfmResult<ControllerResult<NullResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<NullResult> result) throws Throwable {
                        // Error code 0 means success. The whole item is then reloaded rather than
                        // patching counts locally, so the collect count and the collected flag
                        // come from the server.
                        if (result.getErrorCode() == 0) {
                            http();
                        } else {
                            // Concatenating an empty string turns a null message into the text
                            // "null" instead of handing null to the toast helper.
                            CodeUtil.showToastShort(KnowledgeInfoActivity.this, result.getErrorMessage() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(KnowledgeInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter() {
                        shareDialog.dismiss();
                    }
                }, knowledgeId);
            }
        });


    }

    private void http() {
        Log.e("knowledgeId", knowledgeId);
        service.getKnowledgeInfo(new SfmResult<ControllerResult<ExKnowledgeInfoResult>>() {
            @Override
            public boolean onBefore() {
                // A blocking progress dialog covers the load and is closed in onAfter, which runs
                // after both success and error.
                DialogUtil.show(KnowledgeInfoActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExKnowledgeInfoResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    ExKnowledgeInfoResult info = result.getResult();
                    tvTitle.setText(info.getTitle());
                    // Each count is prefixed with a fixed label; for example, a browse count of 12
                    // is shown as "浏览 12".
                    tvBrowse.setText("浏览 " + info.getBrowseNum());
                    tvCollection.setText("收藏 " + info.getCollectNum());
                    tvZan.setText("赞 " + info.getPraiseNum());
                    tvInfoContent.setText(info.getContent());
                    // tvItemCollection is also the praise button and shows the bare praise count.
                    // Adding "" turns the number into text, because setText given an int would
                    // treat it as a string resource id.
                    tvItemCollection.setText(info.getPraiseNum() + "");
                    // The dialog takes an int rather than a boolean, so isCollect true maps to 1
                    // and false maps to 0.
                    int collected = 1;
                    if (!info.isCollect()) {
                        collected = 0;
                    }
                    shareDialog.setCollected(collected);
                } else {
                    CodeUtil.showToastShort(KnowledgeInfoActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request only shows a generic toast, and the text views keep whatever
                // they last showed.
                Toast.makeText(KnowledgeInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, knowledgeId);
    }

    /**
     * Only tvItemCollection is registered with this listener in init, so every click arriving here
     * is a praise request.
     */
    @Override
    public void onClick(View v) {
        //赞
        service.praiseKnowledge(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // On success the user sees a confirmation toast, and the item is reloaded so the
                // new praise count appears.
                if (result.getErrorCode() == 0) {
                    Toast.makeText(KnowledgeInfoActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                    http();
                } else {
                    CodeUtil.showToastShort(KnowledgeInfoActivity.this, result.getErrorMessage() + "");
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(KnowledgeInfoActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            // onBefore showed no progress dialog, so there is nothing to close here.
            @Override
            public void onAfter() {

            }
        }, knowledgeId);
    }
}
