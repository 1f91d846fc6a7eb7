package com.base.library.view.papyrus;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PapyrusViewTest {

    private PapyrusView papyrus;
    // 最近一次报告的 能清空、能撤销、能恢复
    private String state;

    @Before
    public void setUp() {
        papyrus = new PapyrusView(RuntimeEnvironment.getApplication());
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
    }

    @Test
    public void undoRedoAndClearReportWhatCanBeDone() {
        assertEquals("---", state);
        stroke(10);
        stroke(20);
        assertEquals("CB-", state);
        papyrus.back();
        assertEquals("CBN", state);
        papyrus.back();
        assertEquals("--N", state);
        papyrus.next();
        assertEquals("CBN", state);
        // 新的一笔后不能再恢复撤销的笔画
        stroke(30);
        assertEquals("CB-", state);
        papyrus.back();
        papyrus.clean();
        assertEquals("---", state);
        papyrus.back();
        papyrus.next();
        assertEquals("---", state);
    }

    private void stroke(float y) {
        papyrus.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        papyrus.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, y, 0));
        papyrus.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, y, 0));
    }
}
