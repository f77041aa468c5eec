/*
 * Shows the history of one private chat in a vertical list. initView() attaches the UI kit's
 * message adapter, and loadData() asks the IM client for older messages of targetId, starting from
 * oldMessageId and fetching the configured page size. The view is inflated through view binding in
 * onCreateView(). initView() reads binding, so it must run after onCreateView().
 */
package com.live.play.haoqiu.chat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.play.haoqiu.databinding.FragmentMessageBinding
import com.live.play.haoqiu.fragment.BaseFragment
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class MessageFragment : BaseFragment() {
    /**
     * Empty until the caller sets it. loadData() sends it as the id of the private conversation.
     */
    var targetId: String = ""
    var adapter: MessageListAdapter? = null
    val itemCount: Int
    /**
     * Passed to getHistoryMessages as the message id that the history request starts from.
     */
    var oldMessageId: Int = 0

    override fun initView() {
        adapter = MessageListAdapter(null)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    fun loadData() {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE,
            targetId,
            oldMessageId,
            itemCount,
            object : RongIMClient.ResultCallback<List<Message?>?>() {
                override fun onSuccess(messages: List<Message?>?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    // Failures are only logged, and the list is left as it was.
                    Log.w("MessageFragment", "getHistoryMessages failed: $errorCode")
                }
            })
    }

    private lateinit var binding: FragmentMessageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageBinding.inflate(inflater)
        val view: View = binding.root
        return view
    }

    override fun getLayoutResId(): Int {
        return 0
    }

    init {
        // The page size is read from the kit's conversation config once, when the fragment is
        // constructed. Later config changes do not reach this instance.
        itemCount = RongConfigCenter.conversationConfig().getConversationHistoryMessageCount()
    }
}
