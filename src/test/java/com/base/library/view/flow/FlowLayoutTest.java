/*
 * Robolectric test that FlowLayout places children left to right and starts a new row when the
 * next child would pass the width.
 */
package com.base.library.view.flow;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void childrenThatDoNotFitWrapToTheNextLine() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        View[] tags = new View[3];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new View(flow.getContext());
            // 与调用者一样使用 LinearLayout.LayoutParams
            flow.addView(tags[i], new LinearLayout.LayoutParams(40, 10));
        }
        // The width is fixed at 100 and the height left unspecified, so the layout reports its own
        // height. Two children of 40 fit (40 + 40 = 80), but a third would reach 120, so it wraps
        // to x 0, y 10. That gives two rows of 10 pixels, 20 in all.
        flow.measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());

        assertEquals(20, flow.getMeasuredHeight());
        assertEquals(40, tags[1].getLeft());
        assertEquals(0, tags[2].getLeft());
        assertEquals(10, tags[2].getTop());
    }
}
