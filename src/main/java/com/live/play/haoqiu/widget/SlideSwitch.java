package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off toggle view. A click reports to the ChangeSlideListener (with the state a click asks for)
 * and to the SlideListener (open or close); the shown state changes only through setState or
 * moveToDest, so callers can wait for the server before flipping it.
 */
public class SlideSwitch extends View {
    private boolean state;
    private SlideListener slideListener;
    private ChangeSlideListener changeListener;

    public interface SlideListener {
        void open();

        void close();
    }

    public interface ChangeSlideListener {
        void onChange(boolean state);
    }

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            boolean wanted = !state;
            if (changeListener != null) changeListener.onChange(wanted);
            if (slideListener != null) {
                if (wanted) slideListener.open();
                else slideListener.close();
            }
        });
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        setSelected(state);
        invalidate();
    }

    public void moveToDest(boolean dest) {
        setState(dest);
    }

    public void setSlideListener(SlideListener listener) {
        slideListener = listener;
    }

    public void setChangeListener(ChangeSlideListener listener) {
        changeListener = listener;
    }
}
