/*
 * For each non-system message, deletes the target's no-reply record through NoReplyManger inside a
 * coroutine.
 */
package com.live.play.haoqiu.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.live.play.haoqiu.db.room.NoReplyManger
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.launch

object CommonNoReplyMsgUtil : ViewModel() {

    private fun needUpdateLocal(msg: Message): Boolean {
        return msg.conversationType.value != Conversation.ConversationType.SYSTEM.value
    }

    fun updateLocalMsg(msg: Message, lifecycleOwner: LifecycleOwner) {
        if (needUpdateLocal(msg)) {
            viewModelScope.launch {
                // Only targetIds shorter than 10 characters are converted with toLong and deleted,
                // and longer ones are skipped.
                if (msg.targetId.length < 10) {
                    NoReplyManger.deleteNoReply(msg.targetId.toLong())
                }
            }
        }
    }
}
