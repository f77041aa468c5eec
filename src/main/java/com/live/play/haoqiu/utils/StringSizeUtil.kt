/*
 * Prefixes str with the R.string.str_double text and shrinks part of the result to 70% size when
 * it contains an x.
 */
package com.live.play.haoqiu.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication

/**
 * 字符尺寸
 */
fun setTextSize(str:String): SpannableString {
    val string = ErliaoApplication.getInstance().getString(R.string.str_double) + str
    val spannableString = SpannableString(string)
    if (string.contains("x")) {
        // The end index is always 1, since length − (length − 1) = 1, so with the x at index 0
        // only that character shrinks.
        spannableString.setSpan(
            RelativeSizeSpan(0.7f), string.indexOf("x"), string.length - (string.length - 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}
