/*
 * Draws visibleItems rows of adapter text centred on currentItem and turns touch into row changes:
 * a drag adds up vertical distance and steps whole rows, and a fling runs a Scroller whose offset
 * is turned into rows on each animation frame. Every change goes through setCurrentItem, which
 * wraps indices on a cyclic wheel, ignores out-of-range ones otherwise, and notifies the listeners
 * only when the row really changes. Row height is the view height shared evenly among the visible
 * rows, so it depends on layout.
 */
package com.live.play.haoqiu.widget.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.live.play.haoqiu.widget.pickerview.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker: shows the rows around the current one and reports each change of row. A drag moves it by
 * whole rows and a fling carries it on.
 */
public class WheelView extends View {

    /**
     * Size in pixels, applied to the paint on every draw, so a new value shows from the next
     * redraw.
     */
    public int TEXT_SIZE = 40;
    public boolean bold;
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private int visibleItems = 5;
    private int mode;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestures;
    /**
     * Finger travel not yet turned into whole rows, carried from one onScroll call to the next.
     */
    private float dragged;
    /**
     * Row that was current when the fling began; every fling offset is measured from it.
     */
    private int flingFrom;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling; computeScrollOffset then returns false and
                // flingStep stops reposting.
                scroller.forceFinished(true);
                dragged = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is positive when the finger moves up, which moves to later rows. Example:
                // with a row height of 40, a drag of 95 steps 2 rows and keeps 15 for the next
                // call; the int cast truncates toward zero, so both directions behave alike.
                dragged += dy;
                int rows = (int) (dragged / rowHeight());
                dragged -= rows * rowHeight();
                moveTo(currentItem + rows);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                flingFrom = currentItem;
                // Velocity is negated to match the drag direction; the scroll starts at 0, and the
                // wide limits keep the Scroller from clamping it.
                scroller.fling(0, 0, 0, (int) -vy, 0, 0, -1000000, 1000000);
                postOnAnimation(flingStep);
                return true;
            }
        });
    }

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                // Converts the total offset into rows and adds it to flingFrom instead of
                // stepping, so frames that skip rows still land on the right one.
                moveTo(flingFrom + scroller.getCurrY() / rowHeight());
                postOnAnimation(this);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking the gesture once it starts on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestures.onTouchEvent(event);
    }

    private int rowHeight() {
        // Both floors keep the result at 1 or more, so the gesture code never divides by zero,
        // even before layout when the height is 0.
        return Math.max(1, getHeight() / Math.max(1, visibleItems));
    }

    /** Goes to a row; past either end a cyclic wheel wraps round and another stops at the end. */
    private void moveTo(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // A non-cyclic wheel is clamped to its ends; a cyclic one passes the raw index for
        // setCurrentItem to wrap.
        setCurrentItem(cyclic ? index : Math.max(0, Math.min(count - 1, index)));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Floor modulo, so negative indices wrap as well: with count 12, -1 becomes 11 and 13
            // becomes 1.
            index = ((index % count) + count) % count;
        }
        // A call for the row already shown does nothing, so listeners see only real changes.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public String getTextItem(int index) {
        return adapter == null ? null : adapter.getItem(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        paint.setTextSize(TEXT_SIZE);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER);
        int rowHeight = rowHeight();
        // With an even count, such as 4, half is 2 and five rows are drawn, the last one below the
        // view's height.
        int half = visibleItems / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            int count = adapter.getItemsCount();
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            // On a non-cyclic wheel, slots before the first row or after the last are out of
            // range; ListWheelAdapter returns null for them, so they stay blank.
            String text = adapter.getItem(index);
            if (text != null) {
                // The baseline sits 70% of the way down each row, which roughly centres the text
                // vertically.
                canvas.drawText(text, getWidth() / 2f, (i + half) * rowHeight + rowHeight * 0.7f, paint);
            }
        }
    }

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
