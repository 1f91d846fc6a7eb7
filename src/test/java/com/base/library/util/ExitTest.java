package com.base.library.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void onlyASecondPressWithinOneSecondLeaves() {
        Exit exit = new Exit();
        assertFalse(exit.isExit());
        exit.doExitInOneSecond();
        SystemClock.sleep(500);
        assertTrue(exit.isExit());
        SystemClock.sleep(600);
        assertFalse(exit.isExit());
    }
}
