/*
 * Clickable span whose look is fixed by its constructor. With a color, it paints the text in that
 * color, underlined unless the flag turns that off. With no color, updateDrawState leaves the
 * paint unchanged. Subclasses supply onClick.
 */
package com.live.play.haoqiu.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public abstract class OriginalDrawStatusClickSpan extends ClickableSpan {

    private final Integer mColor;

    private boolean isDrawUnderLine = true;

    public OriginalDrawStatusClickSpan() {
        this(null);
    }

    public OriginalDrawStatusClickSpan(@ColorInt Integer color) {
        mColor = color;
    }

    public OriginalDrawStatusClickSpan(@ColorInt Integer color, boolean isDrawUnderLine) {
        this(color);
        this.isDrawUnderLine = isDrawUnderLine;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // A null color skips both setters, so the underline flag has no effect in that case.
        if (mColor != null) {
            ds.setColor(mColor);
            ds.setUnderlineText(isDrawUnderLine);
        }
    }
}
