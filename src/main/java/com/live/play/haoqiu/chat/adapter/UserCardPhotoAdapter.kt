/*
 * Binds each PhotoInfo in a user card's photo row to its ImageView by loading the item's pic
 * through GlideUtil.
 */
package com.live.play.haoqiu.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter
import com.live.play.haoqiu.bean.PhotoInfo
import com.live.play.haoqiu.utils.GlideUtil

class UserCardPhotoAdapter :
    BaseRecyclerViewAdapter<PhotoInfo>(R.layout.item_conversation_user_card_photo) {
    override fun convert(holder: BaseViewHolder, item: PhotoInfo?) {
        super.convert(holder, item)
        // When item is null, null is passed on as the image source.
        GlideUtil.loadImg(item?.pic, holder.getView<ImageView>(R.id.photo))
    }
}
