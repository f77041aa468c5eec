/*
 * Edit text with a clear icon as its right compound drawable. initEditText loads the icon and
 * shows it only when the text is not blank. onTouchEvent clears the text when a touch is released
 * near the right edge while empty_content is true. Callers show or hide the icon with
 * setEditTextDrawable and setEditTextDrawableGone, and switch the clearing on or off with
 * setEmpty_content.
 */
package com.live.play.haoqiu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.live.play.haoqiu.R;

public class MyEditText extends AppCompatEditText {
    private Drawable dRight;
    private Rect rBounds;
    int[] location = new int[2];
    private Context context;
    /**
     * Controls whether a release near the right edge clears the text; defaults to true.
     */
    private boolean empty_content = true;

    public MyEditText(Context context) {
        super(context);
        this.context = context;
        initEditText();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initEditText();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initEditText();
    }

    private void initEditText() {

        dRight = context.getResources().getDrawable(R.drawable.btn_delete_input);
        // The bounds must be set before setCompoundDrawables uses the drawable, and onTouchEvent
        // reads them to size the hit zone.
        dRight.setBounds(0, 0, dRight.getMinimumWidth(), dRight.getMinimumHeight());
        setEditTextDrawable();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        dRight = null;
        rBounds = null;
    }

    public boolean isEmpty_content() {
        return empty_content;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dRight != null && event.getAction() == MotionEvent.ACTION_UP) {
            rBounds = dRight.getBounds();
            int x = (int) event.getX();
            if (location == null) {
                this.getLocationInWindow(location);//获取view在窗口中的位置到location
            }
            // The hit zone is three icon widths from the right edge; for example, a 40 px icon on
            // a 600 px field clears on a release at x > 480.
            if (x > this.getWidth()
                    - rBounds.width() * 3 && empty_content) {
                setText("");
                // Turning the event into a cancel stops the superclass from handling this release
                // as a normal tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top,
                                     Drawable right, Drawable bottom) {
        // Keeps the last non-null right drawable, so hiding the icon by passing null still leaves
        // dRight for setEditTextDrawable to show again.
        if (right != null) {
            dRight = right;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setEditTextDrawable() {
        // Text that is only whitespace counts as empty, so no icon is shown.
        if (this.getText().toString().trim().length() == 0) {
            this.setCompoundDrawables(null, null, null,
                    null);

        } else {
            this.setCompoundDrawables(null, null, dRight,
                    null);
        }
    }

    public void setEditTextDrawableGone() {
        this.setCompoundDrawables(null, null, null,
                null);
    }

    public void setEmpty_content(boolean empty_content) {
        this.empty_content = empty_content;
    }
}
