/*
 * Shows a pull-to-refresh list of BeautyInfo items loaded from one list endpoint. Refresh and
 * load-more both call the same request, which sends page 1 on a refresh and the page after the
 * last one received on a load-more. Each sets isRefresh first, so the reply handler knows whether
 * to clear the accumulated list and which spinner to stop. Replies arrive through the base
 * activity's handler as messages with what 1615, and the combined list is handed to the adapter
 * each time.
 */
package com.live.play.haoqiu.activity

import android.content.Context
import android.content.Intent
import android.os.Message
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.BeautyAdapter
import com.live.play.haoqiu.bean.BeautyInfo
import com.live.play.haoqiu.databinding.ActivityBeautyBinding
import com.live.play.haoqiu.requestengine.entity.FindRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.clickNoRepeat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BeautyActivity : BaseActivity() {

    private lateinit var binding: ActivityBeautyBinding
    private val adapter by lazy { BeautyAdapter() }
    /**
     * Accumulates every reply received since the last refresh; the adapter is given this whole
     * list, not just the latest reply.
     */
    private var beautyList = mutableListOf<BeautyInfo>()

    /**
     * Read in handleMessageInfo: true clears beautyList and ends the refresh spinner, while false
     * appends and ends the load-more spinner.
     */
    private var isRefresh = true

    /** The last page received; a load-more asks for the one after it. */
    private var page = 1

    private fun requestBeautyList() {
        val request = FindRequest(this, IHttpUrl.BEAUTY_LIST_URL, RequestTypeCode.BEAUTY_LIST_CODE)
        val params = HashMap<String, Any>()
        params["page"] = if (isRefresh) 1 else page + 1
        request.requestActions(params, 0, null)
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.BEAUTY_LIST_CODE -> {
                if (isRefresh) {
                    page = 1
                    beautyList.clear()
                    binding.srl.finishRefresh()
                } else {
                    page++
                    binding.srl.finishLoadMore()
                }
                // This is an unchecked cast, so obj must hold a List of BeautyInfo; a different
                // type throws ClassCastException when it is used.
                val list = message.obj as List<BeautyInfo>
                beautyList.addAll(list)
                adapter.setList(beautyList)
            }
            // Stops both spinners with the failure flag, whichever gesture was in progress, and
            // leaves the current list unchanged.
            RequestTypeCode.ERROR -> {
                binding.srl.finishLoadMore(false)
                binding.srl.finishRefresh(false)
            }
        }
    }

    override fun initData() {
        super.initData()
        initHandler()
        requestBeautyList()
    }

    override fun initView() {
        super.initView()
        binding = ActivityBeautyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        binding.rv.adapter = adapter
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                requestBeautyList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                requestBeautyList()
            }

        })
        binding.titleBar.leftView.clickNoRepeat {
            finish()
        }

    }


    companion object {
        @JvmStatic
        fun launchActivity(context: Context?) {
            val intent = Intent(context, BeautyActivity::class.java)
            // startActivity is skipped when context is null.
            context?.startActivity(intent)
        }
    }

}
