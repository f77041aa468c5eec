/*
 * Glide CustomTarget for File resources whose callbacks only log; subclasses such as the one in
 * AnimView.load override the ready and failure callbacks, calling super on failure to keep the
 * log.
 */
package com.live.play.haoqiu.vap

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.live.play.haoqiu.utils.LogDataUtils
import java.io.File

open class VapTarget : CustomTarget<File>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        LogDataUtils.ybLog("onLoadCleared: ")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        LogDataUtils.ybLog("onLoadFailed")
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        LogDataUtils.ybLog("onResourceReady: $resource, $transition")
    }
}
