/*
 * Adds no behaviour to AppCompatCheckBox. Its only constructor takes attributes, so it is built by
 * layout inflation.
 */
package com.live.play.haoqiu.face;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A tab of the beauty panel. */
public class CheckBoxCompat extends AppCompatCheckBox {
    public CheckBoxCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
