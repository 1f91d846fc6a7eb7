/*
 * Shows a single line of text with the app's current version name, taken from MyApplication, on
 * the software description screen.
 */
package com.normezo.education.myself.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;

/**
 * 软件说明
 */

public class SoftwareSpecificationsActivity extends BaseActivity {
    @Bind(R.id.textView)
    TextView textView;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_specifications);
        ButterKnife.bind(this);
        setTitleName("软件说明");
        // The label is a fixed Chinese prefix joined to the version in code, which is why the
        // SetTextI18n lint warning is suppressed.
        textView.setText("当前版本：" + MyApplication.getVersionName());

    }
}
