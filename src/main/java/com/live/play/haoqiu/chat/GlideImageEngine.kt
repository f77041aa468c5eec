/*
 * Gives the chat UI kit avatar loading based on Glide. Conversation-list avatars load with a round
 * placeholder and error image. Avatars inside a conversation are decoded as bitmaps,
 * center-cropped and wrapped in a circular drawable. Other avatar loads in the kit use the
 * circle-crop transformation returned here.
 */
package com.live.play.haoqiu.chat

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.live.play.haoqiu.R
import io.rong.imkit.GlideKitImageEngine
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class GlideImageEngine : GlideKitImageEngine() {
    /**
     * 头像加载的样式：圆形裁剪
     */
    override fun getPortraitTransformation(): Transformation<Bitmap> {
        return CircleCrop()
    }

    override fun loadConversationListPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        conversation: Conversation?
    ) {
        // No transformation is applied here, so a list avatar shows the image as loaded. Only the
        // placeholder and the error drawable are round.
        Glide.with(imageView).load(url).placeholder(R.drawable.comm_head_round)
            .error(R.drawable.comm_head_round).into(imageView)
    }

    /**
     * 会话页头像，加载为圆形图片
     */
    override fun loadConversationPortrait(
        context: Context,
        url: String,
        imageView: ImageView,
        message: Message?
    ) {
        Glide.with(imageView).asBitmap().load(url).centerCrop()
            .placeholder(R.drawable.comm_head_round).error(R.drawable.comm_head_round)
            .into(object : BitmapImageViewTarget(imageView) {
                override fun setResource(resource: Bitmap?) {
                    // The superclass sets the raw bitmap first. The circular drawable built below
                    // then replaces it on the same view, so the user ends up seeing the round
                    // version.
                    super.setResource(resource)
                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    circularBitmapDrawable.isCircular = true
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
    }
}
