/*
 * Binds WatchBean rows with a status icon, avatar, name, about text and intimacy value. A tap on a
 * row starts a private chat with that user through IMUtil.
 */
package com.live.play.haoqiu.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter
import com.live.play.haoqiu.bean.WatchBean
import com.live.play.haoqiu.ext.loadUrl
import com.live.play.haoqiu.im.IMUtil
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.utils.clickNoRepeat
import io.rong.imlib.model.Conversation

class GuardListAdapter(resId: Int) : BaseRecyclerViewAdapter<WatchBean>(resId) {
    override fun convert(holder: BaseViewHolder, item: WatchBean?) {
        // A null item is skipped, so the recycled row keeps whatever it showed last.
        item ?: return
        CommTool.setStatusImg(item.status, holder.getView<ImageView>(R.id.iv_inline))
        loadUrl(item.head, holder.getView<ImageView>(R.id.iv_head))
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_about, item.about)
        holder.setText(R.id.tv_intimacy_value, "${item.intimacy}℃")
        // The tap opens a PRIVATE conversation with the uid as a string for the target id, the
        // name as the title, and null as the last argument.
        holder.itemView.clickNoRepeat { _: View ->
            IMUtil.startConversation(
                context,
                Conversation.ConversationType.PRIVATE,
                item.uid.toString(),
                item.name,
                null,
            )
        }
    }
}
