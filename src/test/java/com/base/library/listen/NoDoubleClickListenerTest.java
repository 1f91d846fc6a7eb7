/*
 * Robolectric test that NoDoubleClickListener lets the first click through and drops a second
 * click that comes at once.
 */
package com.base.library.listen;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickListenerTest {

    private int clicks;

    @Test
    public void firstTapPassesARepeatWithinASecondIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                clicks++;
            }
        });
        view.performClick();
        view.performClick();
        assertEquals(1, clicks);
        // Advances the clock by one second, after which a click counts again.
        SystemClock.sleep(1000);
        view.performClick();
        assertEquals(2, clicks);
    }
}
