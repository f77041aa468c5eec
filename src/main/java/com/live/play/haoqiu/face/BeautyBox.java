package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.live.play.haoqiu.databinding.LayoutBeautyBoxBinding;

/**
 * One beauty parameter button of the beauty panel (icon and name); checked while its parameter is the
 * one the seek bar adjusts.
 */
public class BeautyBox extends FrameLayout {
    private boolean checked;

    public BeautyBox(Context context) {
        this(context, null);
    }

    public BeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutBeautyBoxBinding.inflate(android.view.LayoutInflater.from(context), this, true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }
}
