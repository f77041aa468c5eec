/*
 * Shows a paged list of moment notifications with pull-to-refresh and load-more. A refresh sets
 * isRefreshing and resets page to 1. A load-more clears the flag and increments page. Both then
 * call requestNotifications, which posts the current page. The reply reaches handleMessageInfo,
 * which stops the matching spinner, parses the JSON, appends it to notifications and shows either
 * the list or the empty view; handleErrorInfo stops the spinner and, for a load-more, undoes the
 * page step.
 */
package com.live.play.haoqiu.activity

import android.content.Intent
import android.os.Message
import androidx.databinding.DataBindingUtil
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.activity.dynamic.DynamicPublish
import com.live.play.haoqiu.activity.dynamic.MyDynamicDetailActivity
import com.live.play.haoqiu.adapter.MomentNotificationAdapter
import com.live.play.haoqiu.bean.DynamicNotificationBean
import com.live.play.haoqiu.databinding.ActivityMomentNotificationBinding
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.entity.CircleRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MomentNotificationActivity : BaseActivity() {
    private lateinit var binding: ActivityMomentNotificationBinding

    private val adapter by lazy { MomentNotificationAdapter() }
    private val notifications = mutableListOf<DynamicNotificationBean>()
    /**
     * Starts true so the first request, sent from initData, is handled as a refresh.
     */
    private var isRefreshing = true
    private var page = 1

    private fun requestNotifications() {
        val request: BaseRequest = CircleRequest(this, IHttpUrl.DYNAMIC_NOTIFY, RequestTypeCode.DYNAMIC_NOTIFY)
        val map = HashMap<String, Any>()
        // page is read when the request is built, so callers must update it before calling.
        map["page"] = page
        request.post(map)
    }

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        // A failed load-more steps page back, e.g. a failing 2→3 leaves page at 2, so the next
        // load-more asks for page 3 again.
        if (isRefreshing) binding.srl.finishRefresh()
        else { binding.srl.finishLoadMore(); page-- }
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        // Only replies of this request type are handled here; any other message goes only to the
        // base class.
        if (message?.what == RequestTypeCode.DYNAMIC_NOTIFY) {
            if (isRefreshing) {
                // A refresh replaces the list; a load-more keeps earlier pages and appends to
                // them.
                notifications.clear()
                binding.srl.finishRefresh()
            } else binding.srl.finishLoadMore()

            val list = GsonTools.toList(
                message.obj.toString(),
                DynamicNotificationBean::class.java
            )
            notifications.addAll(list)
            // The whole accumulated list is passed each time, not just the newly parsed page.
            adapter.setList(notifications)

            // The empty view and the list are toggled on opposite conditions, so exactly one of
            // them is visible.
            binding.emptyView.consortiaLl.visibleOrGone(notifications.isEmpty())
            binding.emptyView.tvMore.text = "发布动态"
            binding.emptyView.emptyTv.text =
                "您还没收到过点赞～\n发布动态对异性吸引力提高300%"
            binding.rv.visibleOrGone(notifications.isNotEmpty())

            // An empty page means no more data, so stay on the last loaded page
            if (notifications.isNotEmpty() && list.isEmpty()) page--
        }
    }

    override fun initData() {
        super.initData()
        requestNotifications()
    }

    override fun initView() {
        super.initView()

        // binding is lateinit and assigned only here, yet both reply handlers read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_moment_notification)
        binding.titleBar.titleTv.text = "动态通知"
        binding.titleBar.leftImg.clickNoRepeat { finish() }
        binding.rv.adapter = adapter
        // Tapping the empty view opens the publish flow.
        binding.emptyView.consortiaLl.clickNoRepeat {
            DynamicPublish.considerLaunchActivity(this)
        }
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefreshing = false
                // Incremented before the request so the posted map carries the next page.
                page++
                requestNotifications()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefreshing = true
                page = 1
                requestNotifications()
            }
        })
        binding.tvMyMoment.clickNoRepeat {
            startActivity(
                Intent(this, MyDynamicDetailActivity::class.java).putExtra(
                    "is_self",
                    true
                )
            )
        }

        initHandler()
    }
}
