package com.live.play.haoqiu.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Moment text that shows a few lines and opens to the whole text on a tap. */
class MoreTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private val foldedLines = 4

    init {
        maxLines = foldedLines
        setOnClickListener { maxLines = if (maxLines == foldedLines) Int.MAX_VALUE else foldedLines }
    }
}
