/*
 * Hosts two fragments in a view pager under two text-view tabs, with a search button that opens
 * SearchQuestionActivity with type 0. A tab click moves the pager to its page, and the page-change
 * listener restyles both tabs. The tabs therefore follow the pager whether it moved by a click or
 * by a swipe. Page 0 is RecommendFragment, tied to the exercise tab, and page 1 is
 * HistoryPastFragment, tied to the test tab.
 */
package com.normezo.education.question.activity;

import android.content.Intent;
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
import com.normezo.education.question.fragment.HistoryPastFragment;
import com.normezo.education.question.fragment.RecommendFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;

import java.util.ArrayList;

public class HistoryPastActivity extends BaseActivity {


    @Bind(R.id.activity_exercise_history_exercise_textView)
    TextView activityExerciseHistoryExerciseTextView;
    @Bind(R.id.activity_exercise_history_test_textView)
    TextView activityExerciseHistoryTestTextView;
    @Bind(R.id.data_report_viewPager)
    ViewPager dataReportViewPager;

    /**
     * Order matters: each fragment's index is the page number that onPageSelected and onClick use.
     */
    private ArrayList<BaseFragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_past);
        ButterKnife.bind(this);

        setTitleName("历年真题");

        setRightInit(R.drawable.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HistoryPastActivity.this, SearchQuestionActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });

        list.add(new RecommendFragment());
        list.add(new HistoryPastFragment());


        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), list);

        dataReportViewPager.setAdapter(pagerAdapter);

        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(dataReportViewPager);

        dataReportViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Exactly one tab is drawn as checked, with white text on its checked background,
                // and the other has blue text on its plain background. A position other than 0 or
                // 1 would leave both styles unchanged.
                switch (position) {

                    case 0:
                        activityExerciseHistoryExerciseTextView.setTextColor(ContextCompat.getColor(HistoryPastActivity.this, R.color.white));
                        activityExerciseHistoryExerciseTextView.setBackgroundResource(R.drawable.switch_button_left_checked);

                        activityExerciseHistoryTestTextView.setTextColor(ContextCompat.getColor(HistoryPastActivity.this, R.color.blue));
                        activityExerciseHistoryTestTextView.setBackgroundResource(R.drawable.switch_button_right);

                        break;

                    case 1:
                        activityExerciseHistoryExerciseTextView.setTextColor(ContextCompat.getColor(HistoryPastActivity.this, R.color.blue));
                        activityExerciseHistoryExerciseTextView.setBackgroundResource(R.drawable.switch_button_left);

                        activityExerciseHistoryTestTextView.setTextColor(ContextCompat.getColor(HistoryPastActivity.this, R.color.white));
                        activityExerciseHistoryTestTextView.setBackgroundResource(R.drawable.switch_button_right_checked);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Clicks do not restyle the tabs themselves; the page change caused by setCurrentItem reaches
     * onPageSelected, which does. Tapping the tab of the page already shown changes nothing.
     */
    @OnClick({R.id.activity_exercise_history_exercise_textView, R.id.activity_exercise_history_test_textView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_exercise_history_exercise_textView:
                // Passing true animates the scroll to the page instead of jumping to it.
                dataReportViewPager.setCurrentItem(0, true);
                break;
            case R.id.activity_exercise_history_test_textView:

                dataReportViewPager.setCurrentItem(1, true);
                break;
        }

    }
}
