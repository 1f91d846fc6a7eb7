/*
 * Shows how many items the user has collected in six categories and opens a list screen for the
 * category that is tapped. onResume fetches the counts from ExCollectService each time the screen
 * is shown again, and a successful reply writes them into the six TextViews that ButterKnife
 * bound. A tap on a category layout starts MyCollectListActivity with a title, a Type from 1 to 6
 * and showCollect set to 1.
 */
package com.normezo.education.myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExCollectService;
import mobi.zendetro.exam.api.result.ExCollectResult;

public class MyCollectActivity extends BaseActivity {
    /**
     * These fields are package-private because the view binder assigns them directly; making them
     * private would break that binding.
     */
    @Bind(R.id.my_collect_test_textView)
    TextView myCollectTestTextView;
    @Bind(R.id.my_collect_essay_textView)
    TextView myCollectEssayTextView;
    @Bind(R.id.my_collect_interview_textView)
    TextView myCollectInterviewTextView;
    @Bind(R.id.my_collect_course_textView)
    TextView myCollectCourseTextView;
    @Bind(R.id.my_collect_data_textView)
    TextView myCollectDataTextView;
    @Bind(R.id.my_collect_invitation_textView)
    TextView myCollectInvitationTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // Binding must come after setContentView, because the binder looks up the views in the
        // inflated layout.
        ButterKnife.bind(this);
        setTitleName("我的收藏");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs in onResume rather than in onCreate, so the counts are fetched again
        // after the user returns from a list screen.
        getData();
    }

    /**
     * The request is asynchronous. A nonzero error code shows the server message as a toast.
     * onError is empty, so on failure the TextViews keep whatever they showed before.
     */
    private void getData() {
        ExCollectService mExCollectService = SfmServiceHandler.serviceOf(ExCollectService.class);
        mExCollectService.getCollectNum(new SfmResult<ControllerResult<ExCollectResult>>() {
            @Override
            public boolean onBefore() {

                return true;
            }

            @Override
            public void onResult(ControllerResult<ExCollectResult> result) throws Throwable {
                // Each reply field maps to one category: subject to test, essay to essay,
                // interview to interview, schedule to course, study data to data, and forum to
                // invitation.
                if (result.getErrorCode() == 0) {
                    ExCollectResult mExCollectResult = result.getResult();
                    myCollectTestTextView.setText(String.valueOf(mExCollectResult.getSubjectNum()));
                    myCollectEssayTextView.setText(String.valueOf(mExCollectResult.getEssayNum()));
                    myCollectInterviewTextView.setText(String.valueOf(mExCollectResult.getInterViewNum()));
                    myCollectCourseTextView.setText(String.valueOf(mExCollectResult.getScheduleNum()));
                    myCollectDataTextView.setText(String.valueOf(mExCollectResult.getStudyDataNum()));
                    myCollectInvitationTextView.setText(String.valueOf(mExCollectResult.getForumNum()));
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
        });
    }

    @OnClick({R.id.my_collect_test_layout, R.id.my_collect_essay_layout, R.id.my_collect_interview_layout, R.id.my_collect_course_layout,
            R.id.my_collect_data_layout, R.id.my_collect_invitation_layout})
    public void onClick(View view) {
        // Every category opens the same list activity, and only the extras differ between them.
        Intent intent = new Intent();
        intent.setClass(MyCollectActivity.this, MyCollectListActivity.class);
        // Type numbers follow the order of the layouts; for example, the essay layout sends the
        // title 申论 with Type 2. An id outside these six would start the list activity with no
        // extras, but only these six ids are wired to this handler.
        switch (view.getId()) {
            case R.id.my_collect_test_layout:
                intent.putExtra("title", "行测");
                intent.putExtra("Type", 1);
                intent.putExtra("showCollect", 1);
                break;
            case R.id.my_collect_essay_layout:
                intent.putExtra("title", "申论");
                intent.putExtra("Type", 2);
                intent.putExtra("showCollect", 1);
                break;
            case R.id.my_collect_interview_layout:
                intent.putExtra("title", "面试");
                intent.putExtra("Type", 3);
                intent.putExtra("showCollect", 1);
                break;
            case R.id.my_collect_course_layout:
                intent.putExtra("title", "课程");
                intent.putExtra("Type", 4);
                intent.putExtra("showCollect", 1);
                break;
            case R.id.my_collect_data_layout:
                intent.putExtra("title", "资料");
                intent.putExtra("Type", 5);
                intent.putExtra("showCollect", 1);
                break;
            case R.id.my_collect_invitation_layout:
                intent.putExtra("title", "帖子");
                intent.putExtra("Type", 6);
                intent.putExtra("showCollect", 1);
                break;
        }
        // The list screen is started without waiting for a result, because onResume refreshes the
        // counts anyway.
        startActivity(intent);
    }
}
