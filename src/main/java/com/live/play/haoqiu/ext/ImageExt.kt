package com.live.play.haoqiu.ext

import android.widget.ImageView
import com.live.play.haoqiu.utils.GlideUtil

/** Loads an image url into the view through the app's Glide helper. */
fun loadUrl(url: String?, iv: ImageView) = GlideUtil.loadImg(url, iv)
