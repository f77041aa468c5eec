// Stand-in for the EasyFloat library (not served by any registry): only the members this app calls.
// Kotlin, not Java: Builder.registerCallback takes a lambda with receiver, which Java cannot declare.
package com.lzf.easyfloat

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * A float is the inflated layout added to the window manager as an overlay window, kept by tag until
 * dismissed. Show pattern, side pattern, dragging and the animator are accepted and not used.
 */
class EasyFloat private constructor() {

    class Builder internal constructor(private val context: Context) {
        private var tag: String? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private val callbacks = FloatCallbacks()

        fun setShowPattern(showPattern: ShowPattern) = this

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun setSidePattern(sidePattern: SidePattern) = this

        fun setDragEnable(dragEnable: Boolean) = this

        fun setGravity(gravity: Int, offsetX: Int, offsetY: Int) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setAnimator(animator: DefaultAnimator?) = this

        fun registerCallback(builder: FloatCallbacks.() -> Unit) = apply { callbacks.builder() }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView?) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /** Does nothing while a float with the same tag is showing. */
        fun show() {
            if (floats.containsKey(tag)) return
            val touchAction = callbacks.touchAction
            val container = object : FrameLayout(context) {
                override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                    touchAction?.invoke(this, event)
                    return super.dispatchTouchEvent(event)
                }
            }
            val view = LayoutInflater.from(context).inflate(layoutId, container, true)
            invokeView?.invoke(view)
            val params = WindowManager.LayoutParams().apply {
                type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                format = PixelFormat.RGBA_8888
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
            }
            windowManager(context).addView(container, params)
            floats[tag] = container
        }
    }

    companion object {
        private val floats = HashMap<String?, View>()

        private fun windowManager(context: Context) =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** Removes the float with this tag, if showing; there is no exit animation to skip, so force changes nothing. */
        @JvmStatic
        fun dismiss(tag: String?, force: Boolean) {
            val view = floats.remove(tag) ?: return
            windowManager(view.context).removeView(view)
        }
    }
}
