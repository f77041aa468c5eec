/*
 * GridLayoutManager whose canScroll overrides report no scrolling on either axis, and whose
 * smoothScrollToPosition builds a scroller with an adjustable speed.
 */
package com.live.play.haoqiu.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutoScrollGridLayoutManager(
    val context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    /**
     * Speed per pixel is this divided by densityDpi: 25 at 480 dpi gives about 0.052 ms per pixel,
     * so lower values scroll faster.
     */
    private var millisecondsPerInch = 25f

    /**
     * Read only when a scroller computes its speed, so it affects later smoothScrollToPosition
     * calls.
     */
    fun setMillisecondsPerInch(millisecondsPerInch: Float) {
        this.millisecondsPerInch = millisecondsPerInch
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {

        val smoothScroller: RecyclerView.SmoothScroller?
        smoothScroller = object : LinearSmoothScroller(recyclerView!!.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return millisecondsPerInch / displayMetrics!!.densityDpi
            }

            // Delegates to the grid manager, so the direction follows its orientation and layout.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@AutoScrollGridLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        smoothScroller!!.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

}
