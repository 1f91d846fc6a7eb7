package com.normezo.education.service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A resumed exercise sets the elapsed seconds before starting the timer; the timer goes on from
 * there instead of from zero.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeServiceTest {

    @Test
    public void goesOnFromTheResumedTime() {
        // Set before the service is created, as a resumed exercise does. The delta of 1 allows for
        // one tick during the start.
        TimeService.time = 300;
        Robolectric.buildService(TimeService.class).create().startCommand(0, 1).destroy();
        assertEquals(300, TimeService.time, 1);
    }
}
