package com.live.play.haoqiu.vap

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimView
import java.io.File

fun AnimView.load(url: String?) = load(url, null)

/**
 * Glide downloads or caches the file; playback starts only on success, and a failed download
 * runs onFailed, if given.
 */
fun AnimView.load(url: String?, onFailed: Runnable?) {
    Glide.with(this)
        .asFile()
        .load(url)
        .into(object : VapTarget() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                this@load.startPlay(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                onFailed?.run()
            }
        })
}

// Waits for the running animation to finish before loading the next one
fun AnimView.playAfterFree(url: String) {
    // Replaces any existing listener; it is cleared after the current clip, so later completions
    // notify nothing.
    if (isRunning()) {
        setAnimListener(object : VapAnimListener() {
            override fun onVideoComplete() {
                super.onVideoComplete()
                this@playAfterFree.setAnimListener(null)
                // Multiple calls while running keep only the last url, since each replaces the
                // listener.
                this@playAfterFree.load(url)
            }
        })
        return
    }
    load(url)
}
