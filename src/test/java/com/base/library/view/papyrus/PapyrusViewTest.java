/*
 * Robolectric test that drawing a new stroke after an undo clears the redo step.
 */
package com.base.library.view.papyrus;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PapyrusViewTest {

    // 最近一次报告的 能清空、能撤销、能恢复
    private String state;

    @Test
    public void aNewStrokeAfterAnUndoCannotBeRedone() {
        PapyrusView papyrus = new PapyrusView(RuntimeEnvironment.getApplication(), null);
        // canClean resets the state and the other two append to it, so the string holds one round
        // of reports only if they arrive in the order clean, back, next.
        papyrus.setOnListen(new PapyrusView.onListen() {
            @Override
            public void canClean(boolean clean) {
                state = (clean ? "C" : "-");
            }

            @Override
            public void canBack(boolean back) {
                state += (back ? "B" : "-");
            }

            @Override
            public void canNext(boolean next) {
                state += (next ? "N" : "-");
            }
        });
        papyrus.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 10, 0));
        papyrus.back();
        // After the only stroke is undone, nothing can be cleared or undone, but the stroke can be
        // redone.
        assertEquals("--N", state);
        papyrus.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 20, 0));
        assertEquals("CB-", state);
    }
}
