/*
 * Lists stored no-reply records page by page, with pull-to-refresh and load-more, and opens a
 * private chat when a row is tapped. Loading happens in two steps: loadConversations asks
 * NoReplyManger.queryNoReply for the current page, and the results arrive later through the
 * userNoReplyLiveData observer, which hands them to onConversationsLoaded. The page field is
 * shared by three places: the refresh listener resets it to 1, the load-more listener increments
 * it, and onConversationsLoaded reads it to decide between replacing and appending. The observer
 * is tied to this activity's lifecycle, so it stops receiving results once the activity is
 * destroyed.
 */
package com.live.play.haoqiu.activity.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.NoReplyAdapter
import com.live.play.haoqiu.databinding.ActivityNoReplyBinding
import com.live.play.haoqiu.db.room.NoReplyManger
import com.live.play.haoqiu.db.room.bean.NoReplyRoomBean
import com.live.play.haoqiu.im.IMUtil
import com.live.play.haoqiu.utils.StatusBarCompat
import com.live.play.haoqiu.utils.visibleOrGone
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imlib.model.Conversation

class NoReplyActivity :BaseActivity() {
    private lateinit var binding:ActivityNoReplyBinding
    private val adapter by lazy { NoReplyAdapter() }
    /**
     * Starts at 1; a result delivered while page is 1 clears the list first, and any higher page
     * is appended.
     */
    var page = 1
    /**
     * Makes the toast appear at most once per activity instance, on the first delivery that leaves
     * the list non-empty.
     */
    var isFirst = true

    private fun onBackClick(v: View){
        finish()
    }

    private fun onConversationClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        // pos indexes the adapter's own data, so tid and name come from the tapped row; tid is
        // passed as a string target id.
        IMUtil.startConversation(this, Conversation.ConversationType.PRIVATE, this.adapter.data[pos].tid.toString(), this.adapter.data[pos].name, null)
    }

    override fun handleErrorInfo(
        error_msg: String,
        arg1: Any,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
    }

    @SuppressLint("CheckResult")
    private fun loadConversations(){
        NoReplyManger.queryNoReply(page)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onConversationsLoaded(list : List<NoReplyRoomBean>){
        // Example: after two load-mores page is 3, so the new items are appended and only the
        // load-more indicator is stopped; a pull-to-refresh resets page to 1, so the next delivery
        // replaces the whole list.
        if (page == 1){
            adapter.data.clear()
            binding.refresh.finishRefresh()
        } else{
            binding.refresh.finishLoadMore()
        }
        adapter.data.addAll(list)
        if (isFirst && adapter.data.isNotEmpty()){
            isFirst = false
            ToastUtils.show("你的搭讪消息均已发送成功，请静候佳音~")
        }
        adapter.notifyDataSetChanged()
        binding.apply {
            // Exactly one of the empty view and the list is shown at any time.
            llEmpty.visibleOrGone(adapter.data.isEmpty())
            recycler.visibleOrGone(adapter.data.isNotEmpty())
        }
    }

    override fun handleMessageInfo(message: Message) {
        super.handleMessageInfo(message)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarCompat.setStatusBarFontDark(true, this)
        binding.titleLayout.apply {
            titleTv.text = "未回复人聊天列表"
            leftImg.setOnClickListener { onBackClick(it) }
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the query runs, even if that page later comes back empty.
                page += 1
                loadConversations()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadConversations()
            }

        })
        adapter.apply {
            // Only registers the child view id; the sole listener attached here is the item click
            // listener.
            addChildClickViewIds(R.id.iv_greet)
        }.setOnItemClickListener(this::onConversationClick)
        binding.recycler.apply {
            adapter = this@NoReplyActivity.adapter
            layoutManager = LinearLayoutManager(this@NoReplyActivity)
        }
        // LiveData keeps its latest value, so a result set before the observer below is attached
        // is still delivered once the activity is started.
        // A value left over from an earlier visit is skipped.
        val earlierResult = NoReplyManger.userNoReplyLiveData.value
        loadConversations()
        NoReplyManger.userNoReplyLiveData.observe(this){
            if (it === earlierResult) return@observe
            onConversationsLoaded(it)
        }
    }
}
