package com.live.play.haoqiu.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Shows text with the characters start..end drawn in the colour resource; a range outside the text is left plain. */
fun TextView.setSpanText(text: String, start: Int, end: Int, @ColorRes color: Int) {
    val span = SpannableString(text)
    if (start in 0..end && end <= text.length) {
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = span
}
