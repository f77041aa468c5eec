package com.live.play.haoqiu.ext

import android.widget.ImageView
import com.live.play.haoqiu.utils.GlideUtil

/** Loads a picture from its url into the view, with the app's usual avatar placeholder. */
fun loadUrl(url: String?, iv: ImageView) = GlideUtil.loadImg(url, iv)
