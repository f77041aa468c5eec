/*
 * A seek bar for layouts whose range is always 0 to 100: setMax runs after the superclass applies
 * the XML attributes, so any max set in XML is replaced.
 */
package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The 0–100 slider of the beauty panel. */
public class DiscreteSeekBar extends AppCompatSeekBar {
    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }
}
