/*
 * A freehand drawing view. Each touch gesture becomes one Path in paths. back() moves the last
 * path to undone, next() moves it back, and clean() empties both lists. A new stroke clears
 * undone, so only strokes undone since the last drawing can be restored. Every change ends in
 * report(), which tells the listener which of the three actions are currently possible.
 */
package com.base.library.view.papyrus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * 草稿纸：手指书写，可撤销(back)、恢复(next)、清空(clean)，每次变化后通过 onListen 告知能否清空、撤销、恢复
 */
public class PapyrusView extends View {

    public interface onListen {
        void canClean(boolean clean);

        void canBack(boolean back);

        void canNext(boolean next);
    }

    /**
     * May be null. report() then does nothing.
     */
    private onListen onListen;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 已画的笔画
    private final ArrayList<Path> paths = new ArrayList<>();
    // 撤销的笔画，可恢复
    private final ArrayList<Path> undone = new ArrayList<>();
    /**
     * The stroke under the finger. It is non-null only between a down event and the end of that
     * gesture.
     */
    private Path current;

    public PapyrusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnListen(onListen onListen) {
        this.onListen = onListen;
        // Reports the current state to the new listener right away.
        report();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                // 一个点也能看见
                current.lineTo(event.getX() + 0.1f, event.getY());
                // The stroke is added to the list at once, so it draws while it grows.
                paths.add(current);
                // Starting a new stroke discards the redo history.
                undone.clear();
                report();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves without a matching down, or after back, next or clean reset the stroke,
                // are ignored.
                if (current != null)
                    current.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        // Redraws after every touch event so the stroke follows the finger.
        invalidate();
        // Returning true claims the gesture, so the move and up events are delivered here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths)
            canvas.drawPath(path, paint);
    }

    /**
     * 撤销最后一笔
     */
    public void back() {
        // With nothing drawn, this only refreshes the state.
        if (!paths.isEmpty())
            undone.add(paths.remove(paths.size() - 1));
        changed();
    }

    /**
     * 恢复最后撤销的一笔
     */
    public void next() {
        // Restores in reverse order of undoing.
        if (!undone.isEmpty())
            paths.add(undone.remove(undone.size() - 1));
        changed();
    }

    /**
     * 清空
     */
    public void clean() {
        paths.clear();
        undone.clear();
        changed();
    }

    private void changed() {
        // Ends any stroke in progress, so the rest of the current gesture does not extend a path
        // that was moved or removed.
        current = null;
        invalidate();
        report();
    }

    private void report() {
        if (onListen == null)
            return;
        // Both clean and back depend only on whether any stroke is drawn.
        onListen.canClean(!paths.isEmpty());
        onListen.canBack(!paths.isEmpty());
        onListen.canNext(!undone.isEmpty());
    }
}
