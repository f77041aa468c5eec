/*
 * Keeps swipes inside its children from being taken by an ancestor such as ViewPager2: on
 * touch-down it asks ancestors not to intercept, and it lifts that request once the finger moves
 * past the touch slop.
 */
package com.live.play.haoqiu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

// 用于解决VP2内部通过RV默认无法水平滚动的问题
class HorizontalVP2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var initialX = 0f
    private var initialY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        handleInterceptTouchEvent(ev!!)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val scaledDx = abs(dx) * 0.5f
            // Sideways travel counts at half weight: with a slop of 8 px, a 12 px sideways move
            // scores 6 and the block holds, while a 10 px vertical move lifts it.
            if (scaledDx > touchSlop || abs(dy) > touchSlop) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
}
