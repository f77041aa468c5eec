/*
 * Lists WatchBean entries fetched page by page from GUARD_LIST_URL. The refresh layout's callbacks
 * adjust page and isRefresh before calling requestWatch. The reply, delivered as a message with
 * what 2084, either replaces watchList or is appended to it. After every reply, the code
 * recomputes whether the list or the empty view is shown. The empty text is picked once in
 * initView from the stored gender.
 */
package com.live.play.haoqiu.activity

import android.os.Message
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.GuardListAdapter
import com.live.play.haoqiu.bean.WatchBean
import com.live.play.haoqiu.databinding.ActivityGuardBinding
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.entity.FindRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GuardActivity : BaseActivity() {

    private val adapter by lazy {
        GuardListAdapter(R.layout.item_guard_list)
    }

    private lateinit var binding: ActivityGuardBinding

    private val watchList = mutableListOf<WatchBean>()

    /**
     * One-based page number sent with every request. Refresh resets it to 1 and each load-more
     * adds 1, so two load-mores after a refresh request page 3.
     */
    private var page = 1

    /**
     * Decides in handleMessageInfo whether watchList is cleared before the new entries are added.
     */
    private var isRefresh = true

    private fun isMale(): Boolean {
        // Gender 1 counts as male, and a missing stored value defaults to 1, so users with no
        // saved gender get the male empty text.
        return UserInfoSharedPreference.getUserInfoInt(this, "gender", 1) == 1
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.MY_GUARD_LIST -> {
                // Both spinners are stopped regardless of which gesture started the request.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                // This is an unchecked cast; obj must be a list of WatchBean.
                val list = message.obj as MutableList<WatchBean>
                if (isRefresh) {
                    watchList.clear()
                }
                watchList.addAll(list)
                // Example: a refresh that returns an empty list clears watchList, so the empty
                // view shows and the RecyclerView is hidden.
                binding.empView.visibleOrGone(watchList.isEmpty())
                binding.rv.visibleOrGone(watchList.isNotEmpty())
                adapter.setList(watchList)
            }
            100000 -> {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                binding.smart.finishLoadMore()
                binding.smart.finishRefresh()
                if (!isRefresh) page--
            }
        }
    }

    override fun initData() {
        super.initData()
        requestWatch()
    }

    override fun initView() {
        super.initView()

        // layoutId comes from getLayoutId below, so the generated ActivityGuardBinding must match
        // activity_guard.
        binding = DataBindingUtil.setContentView(this, layoutId)

        binding.titleBar.titleTv.text = "守护"

        binding.titleBar.leftImg.clickNoRepeat {
            finish()
        }

        if (isMale()) {
            binding.empView.setEmptyText("还没有守护的人哦～")
        } else {
            binding.empView.setEmptyText("还未有人守护你，\n成为守护即可获得收益哦~")
        }

        binding.rv.apply {
            // Qualified with this@GuardActivity because inside apply a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@GuardActivity.adapter
            layoutManager = LinearLayoutManager(this@GuardActivity)
        }

        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                page++
                requestWatch()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                page = 1
                requestWatch()
            }

        })

        initHandler()

    }

    fun requestWatch() {
        val request: BaseRequest = FindRequest(this, IHttpUrl.GUARD_LIST_URL, RequestTypeCode.MY_GUARD_LIST)
        val params = HashMap<String, Any>().apply {
            put("page", page)
        }
        request.requestActions(params, 0, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guard
    }
}
