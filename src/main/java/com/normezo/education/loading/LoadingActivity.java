/*
 * Chooses the first real screen at startup and then closes itself, so pressing back later does not
 * return here.
 */
package com.normezo.education.loading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.main.MainActivity;

/**
 * 启动页：首次进入或升级后进入引导页，还没选择地区时进入选择地区，否则进入首页
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        // Order matters here. The first-login check wins even when an area is saved, and the area
        // check runs only for returning users. An area whose name is empty counts as not chosen.
        if (MyApplication.isFirstLogin(this)) {
            intent = new Intent(this, PopularActivity.class);
        } else if (TextUtils.isEmpty(MyApplication.getFirstSelectedArea(this).getName())) {
            intent = new Intent(this, SelectedAreaActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
        // Called right after finish so that the slide animation replaces the default transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
