/*
 * Replaces a TextView's text with one colored range, taking its color from a color resource.
 */
package com.live.play.haoqiu.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.setSpanText(text: String, startPosition: Int, endPosition: Int, @ColorRes colorRes: Int) {
    val spannableString = SpannableString(text)
    // The range is end-exclusive, so start 2 and end 5 colors characters 2 to 4.
    spannableString.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorRes)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannableString
}
