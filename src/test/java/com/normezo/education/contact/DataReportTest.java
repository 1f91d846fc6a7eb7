/*
 * Opens the data report screen for a user who has filed one exercise report and checks its three
 * pager pages in turn. The page helper clicks a tab, lets the main looper run, asserts that the
 * pager moved to the expected index and returns that page's fragment view. The test waits for each
 * page's fields to fill before it reads them.
 */
package com.normezo.education.contact;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.contact.activity.DataReportActivity;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.main.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.normezo.education.TestSupport.idle;
import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * The data report: my data with its weekly line, the comparison and the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class DataReportTest {

    /**
     * The index assertion ties each tab to its page, so a tab that opens the wrong page fails here
     * rather than at a later field read.
     */
    static View page(DataReportActivity report, int tab, int position) {
        report.findViewById(tab).performClick();
        idle();
        ViewPager pager = (ViewPager) report.findViewById(R.id.data_report_viewPager);
        assertEquals(position, pager.getCurrentItem());
        return ((PagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void myDataComparisonAndRankingShowTheUsersExercise() {
        TestSupport.server();
        ExerciseData.getInstance().clean();
        TestSupport.login();
        ExerciseTest.report();
        DataReportActivity report = Robolectric.buildActivity(DataReportActivity.class).setup().get();
        // The test calls the enter-animation callback itself, because the waits below depend on
        // what the screen does from it.
        report.onEnterAnimationComplete();
        View data = page(report, R.id.data_report_data_textView, 0);
        // Waits for both the count and a further summary field, because the two can be filled by
        // separate replies.
        TestSupport.idleUntil(() -> "2".equals(text(data, R.id.fragment_data_num)) && !text(data, R.id.fragment_data_textView_1_3).isEmpty());
        assertEquals("50", text(data, R.id.fragment_data_right));
        // The line view keeps its points in a private list, read by reflection; seven points are
        // expected for the week.
        List<Integer> week = ReflectionHelpers.getField(data.findViewById(R.id.brokenLineView), "brokenLineBeanArrayList");
        assertEquals(7, week.size());
        assertEquals("言语理解与表达", text(row(data.findViewById(R.id.fragment_data_recyclerView), 0), R.id.adapter_data_title_textView));
        View comparison = page(report, R.id.data_report_comparison_textView, 1);
        TestSupport.idleUntil(() -> !text(comparison, R.id.fragment_comparison_textView_1_1).isEmpty());
        // The comparison row is only fetched, which checks that the list has a first row.
        row(comparison.findViewById(R.id.fragment_comparison_recyclerView), 0);
        View rank = page(report, R.id.data_report_ranking_textView, 2);
        // The ranking's first row must carry rank 1.
        View first = row(rank.findViewById(R.id.fragment_rank_state_recyclerView), 0);
        assertEquals("1", text(first, R.id.adapter_rank_num_textView));
    }
}
