// Stand-in for the EasyFloat library (not served by any registry): only the members this app calls.
// Kotlin, not Java: EasyFloat.Builder.registerCallback takes a lambda with this class as receiver.
package com.lzf.easyfloat.interfaces

import android.view.MotionEvent
import android.view.View

class FloatCallbacks {

    internal var touchAction: ((View, MotionEvent) -> Unit)? = null

    /** Called with the float's view for every touch event that reaches it. */
    fun touchEvent(action: (View, MotionEvent) -> Unit) {
        touchAction = action
    }
}
