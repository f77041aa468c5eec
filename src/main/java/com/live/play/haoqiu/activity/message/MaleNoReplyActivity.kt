/*
 * Shows the no-reply conversation list inside a fragment container. The title bar's back button
 * finishes the activity, and its more button opens an operation dialog whose delete-all action is
 * passed on to the hosted fragment. The companion flag sIsResume tracks whether this screen is in
 * the foreground: onResume sets it and onPause clears it. Each resume also posts a MessageEvent
 * with code 95 on the default EventBus. launchActivity is the entry point and does nothing when
 * the context is null.
 */
package com.live.play.haoqiu.activity.message

import android.content.Context
import android.content.Intent
import android.view.View
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.databinding.ActivityMaleNoReplyBinding
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.dialog.MaleNoReplyOperateDialog
import io.rong.imkit.conversationlist.ConversationListFragment
import org.greenrobot.eventbus.EventBus

class MaleNoReplyActivity : BaseActivity() {

    private lateinit var binding: ActivityMaleNoReplyBinding
    /**
     * Stays null until addConversationFragment runs at the end of initView, which is why the
     * dialog's delete callback uses a safe call.
     */
    var conversationFragment: ConversationListFragment? = null

    private fun addConversationFragment() {
        // replace rather than add leaves this fragment as the only one in layout_container,
        // dropping any fragment already there.
        conversationFragment = ConversationListFragment.newInstance(2)
        supportFragmentManager.beginTransaction().replace(
            R.id.layout_container,
            conversationFragment!!
        ).commit()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView() {
        super.initView()
        binding = ActivityMaleNoReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleLayout.apply {
            titleTv.text = "未回复消息"
            leftImg.setOnClickListener { onBackClick(it) }
            rightImg.visibility = View.VISIBLE
            rightImg.setImageResource(R.drawable.btn_more_black_normal)
            rightImg.clickNoRepeat {
                MaleNoReplyOperateDialog(this@MaleNoReplyActivity).apply {
                    setDeleteListener(object : MaleNoReplyOperateDialog.OperateListener {
                        override fun onDeleteAll() {
                            conversationFragment?.removeNoReplyConversations()
                        }
                    })
                }.show()
            }
        }
        // Must run after setContentView, because the transaction targets a container view inside
        // the inflated layout.
        addConversationFragment()
    }

    override fun onPause() {
        super.onPause()
        sIsResume = false
    }

    override fun onResume() {
        super.onResume()
        sIsResume = true
        val event = MessageEvent()
        event.setMessageEventCode(MessageEventCode.REFRESH_ONLINE_STATUS)
        EventBus.getDefault().post(event)
    }

    companion object {

        /**
         * JvmField exposes this as a plain static field to Java callers; it is true only between
         * onResume and onPause of this screen.
         */
        @JvmField
        var sIsResume = false

        @JvmStatic
        fun launchActivity(context: Context?) {
            context ?: return
            val intent = Intent(context, MaleNoReplyActivity::class.java)
            context.startActivity(intent)
        }
    }

}
