/*
 * Shows one study material item. It reads the item passed in the intent, fetches its details from
 * the study data service, and fills in a title, a line with browse and collect counts, and an HTML
 * body in a WebView. The share dialog opens from the title bar's right button and offers a collect
 * action. That action calls collect(), which flips the local collected flag on success and then
 * refetches the details through getDate(). isCollected is the state shared by the fetch, the
 * dialog and the toggle. The intent must carry an "ExStudyDataInfo" extra, because its id is used
 * in onCreate and in every request.
 */
package com.normezo.education.question.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.window.ShareDialog;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExStudyDataService;
import mobi.zendetro.exam.api.domain.ExStudyDataInfo;
import mobi.zendetro.exam.api.result.ExStudyDataInfoResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 资料详情
 */

public class StudyInfoActivity extends BaseActivity {

    @Bind(R.id.study_info_title)
    TextView studyInfoTitle;
    @Bind(R.id.study_info_content)
    TextView studyInfoContent;
    @Bind(R.id.study_info_webView)
    WebView studyInfoWebView;

    private ShareDialog shareDialog;
    /**
     * Holds 1 when the item is collected and 0 when it is not. Each successful details response
     * sets it, each successful collect call flips it, and it is handed to the dialog every time
     * the dialog opens.
     */
    private int isCollected = 0;
    private ExStudyDataInfo mExStudyDataInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_info);
        ButterKnife.bind(this);
        setTitleName("资料详情");
        mExStudyDataInfo = (ExStudyDataInfo) getIntent().getSerializableExtra("ExStudyDataInfo");
        shareDialog = new ShareDialog(this);
        shareDialog.setShareInfo(ShareDialog.ShareType.STUDY_DATA, mExStudyDataInfo.getStudyDataId());
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                collect();
            }
        });
        // The share button is added only when "showCollect" is missing or 0. Any other value
        // leaves the title bar without it, so neither the dialog nor collect() can be reached.
        if (getIntent().getIntExtra("showCollect", 0) == 0) {
            setRightInit(R.drawable.share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is pushed into the dialog just before it is shown, so the dialog
                    // reflects the latest response or toggle rather than the value at creation
                    // time.
                    shareDialog.setCollected(isCollected);
                    shareDialog.show();
                }
            });
        }
        getDate();

    }

    /**
     * 资料详情接口
     */
    private void getDate() {
        ExStudyDataService mExStudyDataService = SfmServiceHandler.serviceOf(ExStudyDataService.class);
        mExStudyDataService.getExStudyDataInfo(new SfmResult<ControllerResult<ExStudyDataInfoResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(ControllerResult<ExStudyDataInfoResult> result) throws Throwable {
                // Only error code 0 updates the screen. Other codes, and onError, leave the views
                // as they were.
                if (result.getErrorCode() == 0) {
                    isCollected = result.getResult().isCollect() ? 1 : 0;
                    // Concatenating with "" turns a null title into the text "null" instead of
                    // passing null to setText.
                    studyInfoTitle.setText(result.getResult().getTitle() + "");
                    studyInfoContent.setText("浏览数" + result.getResult().getBrowseNum() + "  收藏数" + result.getResult().getCollectNum());
                    // The body is rendered as UTF-8 HTML, with no base URL and no history URL.
                    studyInfoWebView.loadDataWithBaseURL(null, result.getResult().getContent(), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, mExStudyDataInfo.getStudyDataId());
    }

    /**
     * 收藏或者取消收藏资料
     */
    private void collect() {
        ExStudyDataService mExStudyDataService = SfmServiceHandler.serviceOf(ExStudyDataService.class);
        mExStudyDataService.collectExStudyData(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // The same service call both collects and un-collects, so the server response does
                // not say which one happened. The local flag decides the toast instead.
                if (result.getErrorCode() == 0) {
                    // The branch depends on the flag's value before the call: 0 becomes 1 and
                    // shows "收藏成功", while 1 becomes 0 and shows "取消收藏".
                    if (isCollected == 0) {
                        MyApplication.getToastUtil().showMiddleToast("收藏成功");
                        isCollected = 1;
                    } else {
                        isCollected = 0;
                        MyApplication.getToastUtil().showMiddleToast("取消收藏");
                    }
                    // Refetching makes the counts and the collected flag come from the server
                    // rather than only from the local flip.
                    getDate();
                } else
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
            }

            @Override
            public void onError(Throwable t) {

            }

            // Closes the share dialog after the collect request finishes.
            @Override
            public void onAfter() {
                shareDialog.dismiss();
            }
        }, mExStudyDataInfo.getStudyDataId());
    }
}
