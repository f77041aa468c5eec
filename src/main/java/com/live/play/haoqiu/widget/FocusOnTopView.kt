/*
 * Shows a panel of recommended accounts to follow: getFocusOnData fetches them, and they appear in
 * one of two grids, all ticked at first, so the user can untick some and follow the rest in one
 * request. Network callbacks arrive through HttpMsg, become Messages posted to MyHandler, and come
 * back to handleMessage on the thread that built the view. list is the state shared by the fetch
 * result, the follow request and the listener; a successful follow hides the panel and empties
 * list.
 */
package com.live.play.haoqiu.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.adapter.dynamic.DynamicFocusOnAdapter
import com.live.play.haoqiu.bean.FocusOnBean
import com.live.play.haoqiu.bean.RecommendFollowListBean
import com.live.play.haoqiu.databinding.ViewFocusOnTopBinding
import com.live.play.haoqiu.requestengine.entity.CircleRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import java.io.Serializable
import java.lang.ref.WeakReference

class FocusOnTopView(context: Context) : ConstraintLayout(context, null), HttpMsg {

    val dataBinding by lazy { ViewFocusOnTopBinding.inflate(LayoutInflater.from(context)) }
    var listener: FocusOnTopListener? = null
    /**
     * mAdapter backs the three-column grid used when the user already follows someone; mBigAdapter
     * backs the four-column grid used when they follow nobody.
     */
    private val mAdapter by lazy { DynamicFocusOnAdapter() }
    private val mBigAdapter by lazy { DynamicFocusOnAdapter() }
    /**
     * Filled only by a non-empty GET_FOCUS_ON result, so both follow buttons do nothing until such
     * a result has arrived.
     */
    private var list = mutableListOf<RecommendFollowListBean>()
    private var myHandler: MyHandler? = null

    init {
        // Handler() binds to the looper of the thread running this constructor, which is where
        // handleMessage will later run.
        myHandler = MyHandler(this)
        addView(dataBinding.root)
        mAdapter.type = 1
        mBigAdapter.type = 2
        //初始化rv
        dataBinding.rv.also {
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = mAdapter
            // With no item animator, a tick toggled through notifyItemChanged redraws without a
            // change animation.
            it.itemAnimator = null
        }
        dataBinding.rvAll.also {
            it.layoutManager = GridLayoutManager(context, 4)
            it.adapter = mBigAdapter
            it.itemAnimator = null
        }

        //事件
        initEvent()
    }

    private fun initEvent() {
        mBigAdapter.addChildClickViewIds(R.id.tick_img, R.id.rl_focus_on)
        // A tap on the tick or on the item's frame flips that item's isClick and rebinds only that
        // row.
        mBigAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_focus_on || view.id == R.id.tick_img) {
                mBigAdapter.data[position].isClick = !mBigAdapter.data[position].isClick
                mBigAdapter.notifyItemChanged(position)
            }
        }
        mAdapter.addChildClickViewIds(R.id.tick_img, R.id.rl_focus_on)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rl_focus_on || view.id == R.id.tick_img) {
                mAdapter.data[position].isClick = !mAdapter.data[position].isClick
                mAdapter.notifyItemChanged(position)
            }
        }
        dataBinding.tvOneKeyLogin.clickNoRepeat {
            if (list.isNotEmpty()) {
                commitFocusOn()
            }
        }
        dataBinding.tvAll.clickNoRepeat {
            if (list.isNotEmpty()) {
                commitFocusOn()
            }
        }
    }

    private fun commitFocusOn() {
        // Collects the uid of each ticked entry; with three entries and the second unticked, two
        // ids are sent as tids, and with none ticked a toast is shown and no request is made.
        val list = ArrayList<Long>()
        this.list.forEach {
            if (it.isClick) list.add(it.uid)
        }
        if (list.size == 0) {
            ToastUtils.show("请选择要关注的人")
            return
        }
        CircleRequest(this, IHttpUrl.PUT_FOCUS_ON, RequestTypeCode.PUT_FOCUS_ON).post(mapOf("tids" to list))
    }

    fun getFocusOnData() {
        CircleRequest(this, IHttpUrl.GET_FOCUS_ON_LIST, RequestTypeCode.GET_FOCUS_ON).post()
    }

    override fun handleResult(obj: Any?, obj1: Any?, obj2: Any?, obj3: Any?, i: Int, code: Int, msg: Int, status: Int) {
        // what carries the request type and obj the payload; obj1 goes into the bundle, so it must
        // be Serializable or the cast throws.
        myHandler?.sendMessage(Message().apply {
            what = i
            this.obj = obj
            arg1 = code
            arg2 = msg
            if (obj1 != null) data.putSerializable("data1", obj1 as Serializable)
        })
    }

    override fun logOutError(obj: Any?, obj1: Any?, obj2: Any?) {}

    override fun handleErrorInfo(content: String?, status: Any?, code: Int, msgDesc: Int, msgAction: Int, status2: Int) {
        val message = Message()
        // Errors are keyed by code, so handleMessage reacts only if code equals one of the request
        // types it handles.
        message.what = code
        message.obj = content
        message.arg1 = msgDesc
        message.arg2 = code
        myHandler?.sendMessage(message)
    }

    fun handleMessage(msg: Message) {
        if (context == null) return
        when (msg.what) {
            RequestTypeCode.GET_FOCUS_ON -> {
                visibility = View.VISIBLE
                val bean = msg.obj as FocusOnBean
                // If the user follows nobody, only the four-column grid is shown; if there are
                // also no recommendations, that grid is hidden too and list keeps its earlier
                // entries.
                if (bean.followNum == 0) {
                    dataBinding.consortiaLl.visibleOrGone(false)
                    dataBinding.llAll.visibleOrGone(true)
                    if (bean.recommendFollowList.isNotEmpty()) {
                        list.clear()
                        list.addAll(bean.recommendFollowList)
                    } else {
                        dataBinding.llAll.visibleOrGone(false)
                    }
                    list.forEach { it.isClick = true }
                    mBigAdapter.setList(list)
                    // The listener gets 1 for the four-column case and 2 for the three-column
                    // case.
                    listener?.onData(list, 1)
                } else {
                    dataBinding.llAll.visibleOrGone(false)
                    if (bean.recommendFollowList.isNotEmpty()) {
                        list.clear()
                        list.addAll(bean.recommendFollowList)
                        dataBinding.consortiaLl.visibleOrGone(true)
                    } else {
                        dataBinding.consortiaLl.visibleOrGone(false)
                    }
                    list.forEach { it.isClick = true }
                    mAdapter.setList(list)
                    listener?.onData(list, 2)
                }
            }
            RequestTypeCode.PUT_FOCUS_ON -> {
                // list is cleared before onTop, so the listener receives an empty list and the
                // buttons stay inert until the next fetch.
                visibility = View.GONE
                list.clear()
                listener?.onTop(list)
            }
        }
    }

    class MyHandler(view: FocusOnTopView) : Handler() {

        /**
         * Queued messages do not keep the view alive; a message arriving after the view is
         * collected is dropped.
         */
        private val weakReference = WeakReference(view)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            weakReference.get()?.handleMessage(msg)
        }
    }

    interface FocusOnTopListener {
        fun onData(data: MutableList<RecommendFollowListBean>, type: Int)
        fun onTop(data: MutableList<RecommendFollowListBean>)
    }
}
