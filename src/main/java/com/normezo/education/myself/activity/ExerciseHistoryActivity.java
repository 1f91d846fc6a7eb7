/*
 * Shows practice and test history as two pages of a view pager, each an ExerciseFragment built
 * with index 0 or 1. A two-label switch above the pager is kept in step with it. Tapping a label
 * moves the pager, and the page-change listener then restyles both labels, so the pager position
 * alone decides which label looks selected.
 */
package com.normezo.education.myself.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.myself.fragment.ExerciseFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;

import java.util.ArrayList;

/**
 * 练习、测试历史
 */

public class ExerciseHistoryActivity extends BaseActivity {

    /**
     * Fragments in page order. Index 0 is the practice page and index 1 the test page, matching
     * the positions checked in onPageSelected and onClick.
     */
    private ArrayList<BaseFragment> arrayList = new ArrayList<>();

    @Bind(R.id.data_report_viewPager)
    ViewPager dataReportViewPager;
    @Bind(R.id.activity_exercise_history_exercise_textView)
    TextView activityExerciseHistoryExerciseTextView;
    @Bind(R.id.activity_exercise_history_test_textView)
    TextView activityExerciseHistoryTestTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_exercise_history);
        ButterKnife.bind(this);
        setTitleName("练习历史");
        // Added in order, so the fragment built with 0 sits at page 0 and the one built with 1 at
        // page 1.
        arrayList.add(new ExerciseFragment(0));
        arrayList.add(new ExerciseFragment(1));
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), arrayList);
        dataReportViewPager.setAdapter(pagerAdapter);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(dataReportViewPager);
        dataReportViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. The selected label gets the checked drawable and
                // white text, and the other gets the plain drawable and blue text. ViewPager does
                // not call onPageSelected for the initial page 0, so the labels keep their layout
                // styling until the first change.
                switch (position) {
                    case 0:
                        activityExerciseHistoryExerciseTextView.setBackgroundResource(R.drawable.switch_button_left_checked);
                        activityExerciseHistoryExerciseTextView.setTextColor(ContextCompat.getColor(ExerciseHistoryActivity.this, R.color.white));
                        activityExerciseHistoryTestTextView.setBackgroundResource(R.drawable.switch_button_right);
                        activityExerciseHistoryTestTextView.setTextColor(ContextCompat.getColor(ExerciseHistoryActivity.this, R.color.blue));
                        break;
                    case 1:
                        activityExerciseHistoryExerciseTextView.setBackgroundResource(R.drawable.switch_button_left);
                        activityExerciseHistoryExerciseTextView.setTextColor(ContextCompat.getColor(ExerciseHistoryActivity.this, R.color.blue));
                        activityExerciseHistoryTestTextView.setBackgroundResource(R.drawable.switch_button_right_checked);
                        activityExerciseHistoryTestTextView.setTextColor(ContextCompat.getColor(ExerciseHistoryActivity.this, R.color.white));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.activity_exercise_history_exercise_textView, R.id.activity_exercise_history_test_textView})
    public void onClick(View view) {
        // Only moves the pager, and the styling follows through onPageSelected. Tapping the label
        // of the page already shown fires no page-change callback, so nothing changes.
        switch (view.getId()) {
            case R.id.activity_exercise_history_exercise_textView:
                dataReportViewPager.setCurrentItem(0, true);
                break;
            case R.id.activity_exercise_history_test_textView:
                dataReportViewPager.setCurrentItem(1, true);
                break;
        }
    }


}
