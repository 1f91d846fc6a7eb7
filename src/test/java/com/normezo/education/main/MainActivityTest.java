/*
 * Drives the main screen, built on tab 3 by TestSupport.mainTab. It checks that each of the five
 * fragments gets a view as the pager walks from the last page to the first. It checks that the
 * blue label follows the current page. It also checks that the back key finishes the activity only
 * when a second press comes soon after the first.
 */
package com.normezo.education.main;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.base.library.util.ActivityManage;
import com.normezo.education.R;
import com.normezo.education.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: five tabs switched by the bottom bar and by swiping; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchByBarAndSwipeAndBackTwiceLeaves() {
        MainActivity main = TestSupport.mainTab(3);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, main.fragmentArrayList.size());
        assertEquals(3, pager.getCurrentItem());
        assertNotNull(main.fragmentArrayList.get(3).getView());
        int blue = ContextCompat.getColor(main, R.color.text_blue);
        assertEquals(blue, ((TextView) main.findViewById(R.id.textView_community)).getCurrentTextColor());

        // Walking down from 4 to 0 leaves the pager on item 0, whose label the assertions below
        // expect to be textView_practice, while the community label of item 3 loses its blue.
        for (int i = 4; i >= 0; i--) {
            pager.setCurrentItem(i);
            // The page switch and the fragment view creation are queued on the main looper, so it
            // is idled before each view is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNotNull(main.fragmentArrayList.get(i).getView());
        }
        assertEquals(blue, ((TextView) main.findViewById(R.id.textView_practice)).getCurrentTextColor());
        assertFalse(blue == ((TextView) main.findViewById(R.id.textView_community)).getCurrentTextColor());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        // After two seconds the second press counts as a new first press and does not finish; the
        // third press, with no time passed, falls inside the window and does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // Once the activity is finishing, ActivityManage is expected to answer false for
        // MainActivity.
        assertFalse(ActivityManage.getInstance().getTopActivity(MainActivity.class));
    }
}
