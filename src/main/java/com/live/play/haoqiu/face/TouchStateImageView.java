package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The compare button of the beauty panel. */
public class TouchStateImageView extends AppCompatImageView {
    public TouchStateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
