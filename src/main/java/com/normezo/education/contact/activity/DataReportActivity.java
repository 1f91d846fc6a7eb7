/*
 * Shows a data report as three swipeable pages (data, comparison, ranking) under a three-part tab
 * strip, with a share button in the title bar. The pager, share button and page listener are built
 * lazily in init. init runs either from a 500 ms delayed post on API 19 and below or from the
 * first onEnterAnimationComplete callback. Tab taps move the pager through onClick, and every page
 * change, whether from a tap or a swipe, restyles the three tabs in onPageSelected, so the pager
 * position alone decides which tab looks selected.
 */
package com.normezo.education.contact.activity;

import android.os.Build;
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
import com.normezo.education.application.MyApplication;
import com.normezo.education.contact.fragment.ComparisonFragment;
import com.normezo.education.contact.fragment.DataFragment;
import com.normezo.education.contact.fragment.RankFragment;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;

public class DataReportActivity extends BaseActivity {
    @Bind(R.id.data_report_data_textView)
    TextView dataReportDataTextView;
    @Bind(R.id.data_report_comparison_textView)
    TextView dataReportComparisonTextView;
    @Bind(R.id.data_report_ranking_textView)
    TextView dataReportRankingTextView;
    @Bind(R.id.data_report_viewPager)
    ViewPager dataReportViewPager;

    /**
     * Pages in adapter order; indexes 0, 1 and 2 must stay aligned with the tab ids in onClick and
     * the cases in onPageSelected.
     */
    private ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();


    /**
     * Set on the first onEnterAnimationComplete so init runs only once from that callback; a
     * second init would append three more fragments to the list and register another page
     * listener.
     */
    private boolean isBuild = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_report);
        ButterKnife.bind(this);
        setTitleName("数据报告");
        // onEnterAnimationComplete is not delivered on these versions, so build the pages after a delay
        if (Build.VERSION.SDK_INT <= 19) {
            dataReportViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();

                }
            }, 500);
        }
    }

    private void init() {
        // The share button is installed only here, so it appears once the pages are built.
        setRightInit(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog(DataReportActivity.this, true);
                // Shares the data-comparison content keyed by the logged-in user's id, which is
                // read at tap time rather than when init ran.
                shareDialog.setShareInfo(ShareDialog.ShareType.DATA_COMPARE, MyApplication.getUSER().getUserId());
                shareDialog.show();
            }
        });

        fragmentArrayList.add(new DataFragment());
        fragmentArrayList.add(new ComparisonFragment());
        fragmentArrayList.add(new RankFragment());
        // The adapter is built from the list just filled, giving three pages.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        dataReportViewPager.setAdapter(pagerAdapter);
        dataReportViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets all three tabs, so the previous selection never needs tracking.
                // For example, moving to page 2 gives the ranking tab its checked right-hand
                // drawable and white text, while the other two revert to blue text on their
                // unchecked backgrounds. The middle tab has no drawable, so it switches between a
                // solid blue and a transparent colour instead.
                switch (position) {
                    case 0:
                        dataReportDataTextView.setBackgroundResource(R.drawable.switch_button_left_checked);
                        dataReportDataTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.white));
                        dataReportComparisonTextView.setBackgroundColor(ContextCompat.getColor(DataReportActivity.this, R.color.transparent));
                        dataReportComparisonTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        dataReportRankingTextView.setBackgroundResource(R.drawable.switch_button_right);
                        dataReportRankingTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        break;
                    case 1:
                        dataReportDataTextView.setBackgroundResource(R.drawable.switch_button_left);
                        dataReportDataTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        dataReportComparisonTextView.setBackgroundColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        dataReportComparisonTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.white));
                        dataReportRankingTextView.setBackgroundResource(R.drawable.switch_button_right);
                        dataReportRankingTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        break;
                    case 2:
                        dataReportDataTextView.setBackgroundResource(R.drawable.switch_button_left);
                        dataReportDataTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        dataReportComparisonTextView.setBackgroundColor(ContextCompat.getColor(DataReportActivity.this, R.color.transparent));
                        dataReportComparisonTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.blue));
                        dataReportRankingTextView.setBackgroundResource(R.drawable.switch_button_right_checked);
                        dataReportRankingTextView.setTextColor(ContextCompat.getColor(DataReportActivity.this, R.color.white));
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        if (!isBuild) {
            isBuild = true;
            init();
        }
    }

    @OnClick({R.id.data_report_data_textView, R.id.data_report_comparison_textView, R.id.data_report_ranking_textView})
    public void onClick(View view) {
        // A tap animates the pager to its page, and the tab styling then follows from
        // onPageSelected when the page changes rather than being set here. For example, tapping
        // the ranking label calls setCurrentItem(2, true), which leads to onPageSelected(2).
        switch (view.getId()) {
            case R.id.data_report_data_textView:
                dataReportViewPager.setCurrentItem(0, true);
                break;
            case R.id.data_report_comparison_textView:
                dataReportViewPager.setCurrentItem(1, true);
                break;
            case R.id.data_report_ranking_textView:
                dataReportViewPager.setCurrentItem(2, true);
                break;
            default:
                break;
        }
    }
}
