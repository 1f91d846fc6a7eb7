/*
 * Draws a line chart of integer scores. Each value becomes a point spaced evenly across the width
 * and scaled against the largest value. The value is printed above each point and its 1-based
 * index below the axis. setBrokenLineBeanArrayList only stores the list, and drawData() requests
 * the redraw.
 */
package com.base.library.view.brokenLineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 折线图：按顺序画出每个分数点，下方标出序号(第几周)，点上方标出分数
 */
public class BrokenLineView extends View {

    /**
     * The list is kept by reference, so the caller's later edits show on the next redraw.
     */
    private ArrayList<Integer> brokenLineBeanArrayList = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BrokenLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBrokenLineBeanArrayList(ArrayList<Integer> brokenLineBeanArrayList) {
        // Stores the list without redrawing; call drawData() afterwards.
        this.brokenLineBeanArrayList = brokenLineBeanArrayList;
    }

    /**
     * 按最后设置的数据重画
     */
    public void drawData() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = brokenLineBeanArrayList.size();
        // An empty list draws nothing, not even the axis.
        if (size == 0)
            return;
        float pad = 20 * density;
        float bottom = getHeight() - pad;
        float top = pad;
        // Spreads the points across the padded width. With width 400 px, pad 40 and 5 values, the
        // step is 320 / 4 = 80. A single value gets step 0 and sits at the left padding.
        float step = size > 1 ? (getWidth() - 2 * pad) / (size - 1) : 0;
        // Starting at 1 avoids dividing by zero when every value is 0.
        int max = 1;
        for (Integer value : brokenLineBeanArrayList)
            max = Math.max(max, value);
        // 横轴
        linePaint.setColor(Color.LTGRAY);
        canvas.drawLine(pad, bottom, getWidth() - pad, bottom, linePaint);
        // Restores the line colour after the gray axis.
        linePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        Path path = new Path();
        for (int i = 0; i < size; i++) {
            float x = pad + step * i;
            // Scales the value between bottom and top. With bottom 260, top 40, value 50 and max
            // 100, y = 260 - 220 * 50 / 100 = 150.
            float y = bottom - (bottom - top) * brokenLineBeanArrayList.get(i) / max;
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
            // The dots use the paint's fill style, so they are solid.
            canvas.drawCircle(x, y, 3 * density, linePaint);
            canvas.drawText(String.valueOf(brokenLineBeanArrayList.get(i)), x, y - 6 * density, textPaint);
            canvas.drawText(String.valueOf(i + 1), x, bottom + 14 * density, textPaint);
        }
        // The path is stroked here, then the style returns to fill so the next frame's dots are
        // solid again.
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, linePaint);
        linePaint.setStyle(Paint.Style.FILL);
    }
}
