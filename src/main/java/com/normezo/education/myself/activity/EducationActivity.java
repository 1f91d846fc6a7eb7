/*
 * Shows a screen of app information rows. start opens it from a Context, and onCreate binds the
 * views and sets the title from a string resource. onClick dispatches by view id: version update
 * runs upApp, feedback and about open their screens, and notification opens
 * SoftwareSpecificationsActivity. Evaluate falls to the default branch and does nothing. upApp
 * asks the Xiaomi update agent to check for a newer version with its automatic popup turned off,
 * then reacts to the returned status in a listener.
 */
package com.normezo.education.myself.activity;

import android.content.Context;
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
import com.xiaomi.market.sdk.UpdateResponse;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;
import com.xiaomi.market.sdk.XiaomiUpdateListener;

public class EducationActivity extends BaseActivity {

    @Bind(R.id.tv_version_update)
    TextView tvVersionUpdate;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.tv_about)
    TextView tvAbout;
    @Bind(R.id.tv_notificaion)
    TextView tvNotificaion;

    /**
     * No intent flags are added, so the context should be an Activity; starting an activity from a
     * non-activity context without FLAG_ACTIVITY_NEW_TASK throws on Android.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EducationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.title));


    }


    @OnClick({R.id.tv_about, R.id.tv_notificaion, R.id.tv_version_update, R.id.tv_feedback, R.id.tv_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_version_update:
                upApp();
                break;
            case R.id.tv_feedback:
                FeedBackActivity.start(this);
                break;
            case R.id.tv_about:
                AllTextActivity.start(this, 0);
                break;
            case R.id.tv_notificaion:
                Intent intent = new Intent(this, SoftwareSpecificationsActivity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    private void upApp() {
        // The popup setting and the listener are set on the static agent before update(this)
        // starts the check, so the status comes to this listener. Statuses other than 0 and 1
        // reach the default branch and show nothing.
        XiaomiUpdateAgent.setUpdateAutoPopup(false);
        XiaomiUpdateAgent.setUpdateListener(new XiaomiUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {

                switch (updateStatus) {
                    case 0: {
                        // 有更新时启动更新
                        XiaomiUpdateAgent.arrange();

                        break;
                    }
                    case 1: {

                        // 无更新时提示已是最新版本
                        MyApplication.getToastUtil().showMiddleToast("您当前的是最新的");
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        XiaomiUpdateAgent.update(this);
    }

}
