package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off toggle. A click hands the wanted state to the ChangeSlideListener, whose screen sets the
 * state once the change is accepted; with only a SlideListener the switch flips itself and reports it.
 */
public class SlideSwitch extends View {

    private boolean state;
    private ChangeSlideListener changeListener;
    private SlideListener slideListener;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (changeListener != null) {
                changeListener.onChange(!state);
            } else {
                moveToDest(!state);
            }
        });
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        setSelected(state);
    }

    public void moveToDest(boolean toRight) {
        setState(toRight);
        if (slideListener != null) {
            if (toRight) {
                slideListener.open();
            } else {
                slideListener.close();
            }
        }
    }

    public void setChangeListener(ChangeSlideListener listener) {
        this.changeListener = listener;
    }

    public void setSlideListener(SlideListener listener) {
        this.slideListener = listener;
    }

    public interface SlideListener {
        void open();

        void close();
    }

    public interface ChangeSlideListener {
        void onChange(boolean isOpen);
    }
}
