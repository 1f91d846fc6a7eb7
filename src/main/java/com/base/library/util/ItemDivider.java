/*
 * Supplies RecyclerView divider lines in two steps. getItemOffsets reserves dividerHeight pixels
 * after every child, below it or to its right depending on the orientation. onDraw then fills
 * exactly that reserved gap with the paint colour. Both steps test orientation the same way, so
 * the gap and the drawn line always line up.
 */
package com.base.library.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.library.R;

/**
 * RecyclerView 分割线；orientation 为 HORIZONTAL(0) 时在每行下方画横线，否则在每列右侧画竖线
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint();

    public ItemDivider(Context context, int orientation) {
        // By default the divider is 1 pixel thick and uses the library's gray background colour.
        this(context, orientation, 1, ContextCompat.getColor(context, R.color.background_gray));
    }

    public ItemDivider(Context context, int orientation, int dividerHeight, int color) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For a HORIZONTAL orientation the space goes under the item. Any other value puts it on
        // the item's right.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This covers only the children currently attached, so each visible item draws its own
        // divider.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just past the child's bottom margin, at the top of the gap
                // reserved by getItemOffsets. It is inset by the parent's left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // The vertical line runs from the parent's top padding to its bottom padding. It
                // sits just after the child's right margin.
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
