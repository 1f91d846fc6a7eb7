/*
 * Follows the start sequence: on a first run the launcher opens the guide, whose last page shows
 * the button leading to the area list, and picking an area opens the main screen. A second
 * launcher run must go straight to the main screen with the picked area stored. The local next
 * helper also asserts that each screen finishes as it hands over.
 */
package com.normezo.education.loading;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.application.MyApplication;
import com.normezo.education.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The program's start: guide on a first run, area choice, main screen; later runs go straight in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Asserts that the leaving screen is finishing, so going back would not return to it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        assertTrue(from.isFinishing());
        return TestSupport.next(from, expected);
    }

    @Test
    public void firstRunGoesThroughTheGuideAndTheAreaChoice() {
        TestSupport.server();
        LoadingActivity launcher = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        PopularActivity guide = next(launcher, PopularActivity.class);

        ViewPager pager = guide.findViewById(R.id.pager);
        View button = guide.findViewById(R.id.button);
        assertEquals(3, pager.getAdapter().getCount());
        // The button stays hidden until the pager reaches its last page, 2 of 3, and is checked
        // both before and after the move.
        assertEquals(View.INVISIBLE, button.getVisibility());
        pager.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        SelectedAreaActivity area = next(guide, SelectedAreaActivity.class);
        RecyclerView list = area.findViewById(R.id.selected_area_recyclerView);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 1);
        // The list is measured and laid out by hand so that its child rows exist; the child at
        // index 1 is taken once the adapter holds more than one item.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(1);
        String province = ((TextView) row.findViewById(R.id.textView_name)).getText().toString();
        row.performClick();
        next(area, MainActivity.class);

        LoadingActivity again = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        next(again, MainActivity.class);
        // The area stored for the app must be the province whose row was clicked.
        assertEquals(province, MyApplication.getFirstSelectedArea(again).getName());
    }
}
