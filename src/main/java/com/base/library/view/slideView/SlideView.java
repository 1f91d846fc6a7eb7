/*
 * A horizontally scrolling row whose content fills the view's width, with a delete button beyond
 * the right edge. On release, the scroll snaps either fully open to show the button or closed.
 * Tapping the button closes the row and calls onDelete().
 */
package com.base.library.view.slideView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.base.library.R;

/**
 * 左滑显示删除按钮的条目，内容通过 addContent 放入，点击删除回调 onDeleteClick.onDelete()
 */
public class SlideView extends HorizontalScrollView {

    public interface onDeleteClick {
        void onDelete();
    }

    private onDeleteClick onDeleteClick;
    private ViewGroup content;
    private View delete;

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Inflates the row layout directly into this view. The content container and delete button
        // are looked up from that layout by id.
        inflate(context, R.layout.base_slide_view, this);
        content = (ViewGroup) findViewById(R.id.base_slide_content);
        delete = findViewById(R.id.base_slide_delete);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row closes before the callback runs.
                smoothScrollTo(0, 0);
                if (onDeleteClick != null)
                    onDeleteClick.onDelete();
            }
        });
    }

    public void addContent(View view) {
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnDeleteClick(onDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 内容与本控件同宽，删除按钮在右侧屏幕外
        content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The superclass handles the drag and fling first. The snap below then overrides where the
        // scroll ends.
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 松手后滑过删除按钮一半则展开，否则收起
            smoothScrollTo(getScrollX() > delete.getWidth() / 2 ? delete.getWidth() : 0, 0);
        }
        return handled;
    }
}
