/*
 * Shows one of two paged user lists, picked by type, in a pull-to-refresh list, and lets the user
 * follow or unfollow a row or open that user's detail page. Refresh, load-more, the empty view's
 * retry and every resume all go through requestList, and the result comes back to
 * handleMessageInfo by request code. There, rows are appended and the page counter is advanced, or
 * the list is reset and the counter set to page 1. A follow tap first stores the row's uid, follow
 * state and index in fields. The request and its result handler then read those fields, so only
 * one follow operation is tracked at a time.
 */
package com.live.play.haoqiu.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.MainHQActivity
import com.live.play.haoqiu.activity.me.UserDetailActivity
import com.live.play.haoqiu.adapter.FansAndAttentionAdapter
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.FanFollowInfo
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.databinding.FragmentAttentionAndFansBinding
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.BaseNotDoubleItemClickListener
import com.live.play.haoqiu.utils.StartDetailUtil
import com.live.play.haoqiu.widget.EmptyFansAttentionView
import com.live.play.haoqiu.widget.dialog.AttentionFansCancelDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class AttentionAndFansFragment : BaseFragment() {

    private lateinit var adapter: FansAndAttentionAdapter

    private var cancelDialog: AttentionFansCancelDialog? = null

    /**
     * Follow state of the last tapped row as it was at tap time; it picks the request code, the
     * flag and which dialog button sends the request.
     */
    private var follow = false

    private var targetUid = 0

    /**
     * Index of the row whose follow operation is pending; the follow result handlers update and
     * redraw the row at this index.
     */
    private var position = 0

    /**
     * Number of the last page whose rows arrived; it is only changed in handleMessageInfo when a
     * list result comes in.
     */
    private var page = 0

    private lateinit var binding:FragmentAttentionAndFansBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_attention_and_fans
    }

    var isRefresh = true

    var mList: MutableList<FanFollowInfo> = mutableListOf()

    //0 关注我的 1 我关注的
    var type: Int = 0

    override fun initView() {
        binding = FragmentAttentionAndFansBinding.bind(mRootView)
        initHandler()
        val currentContext = context
        cancelDialog = if (currentContext == null) {
            null
        } else AttentionFansCancelDialog(currentContext).setText(
            getString(R.string.no_longer_focus_on),
            getString(R.string.no_longer_focus),
            getString(R.string.continue_focus)
        )
        // Both dialog callbacks pass two ints that the handlers ignore; they act on the fields set
        // when the row was tapped.
        cancelDialog!!.setOkListener { first: Int, second: Int -> onFollowDialogOk(first, second) }
        cancelDialog!!.setOnClickListener { v, position ->
            onFollowDialogClick(
                v, position
            )
        }
        // A text click in the empty view goes to the main screen and closes the host activity; its
        // retry reloads from page 1.
        binding.emptyView.setOnTextViewClickListener(object:EmptyFansAttentionView.OnTextViewClickListener{
            override fun onClick(types: Int) {
                MainHQActivity.toMain(context)
                activity?.finish()
            }

            override fun onRefresh() {
                isRefresh = true
                requestList()
            }

        })

        adapter = FansAndAttentionAdapter()
        binding.rv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AttentionAndFansFragment.adapter
        }
        adapter.addChildClickViewIds(R.id.tv_attention,R.id.rl_visit)
        // Child clicks on the two ids registered just above are routed to onItemChildClick with
        // the row's adapter position.
        adapter.setOnItemChildClickListener(BaseNotDoubleItemClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        })
        binding.emptyView.setEmpty(EmptyFansAttentionView.STATE.NORMAL, type)
        binding.smart.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                requestList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                requestList()
            }
        })
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        // A null msg throws here, so the caller must always pass a message.
        when (msg!!.what) {
            // Both list codes share one path. For example, with page 2 loaded, a load-more result
            // sets page to 3, while a refresh result clears the rows and sets page to 1.
            1014, 1013 -> {
               if (isRefresh) {
                    binding.smart.finishRefresh()
                    mList.clear()
                    page = 1
                } else {
                    binding.smart.finishLoadMore()
                    page++
                }
                // The cast relies on list results always carrying a List of FanFollowInfo in obj.
                val list = msg.obj as List<FanFollowInfo>
                mList.addAll(list)
                adapter.setList(mList)
                if (mList.size > 0) {
                    binding.rv.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                } else {
                    binding.rv.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
                return
            }
            RequestTypeCode.FOLLOW_ADD_CODE -> {
                // Uses the index stored at tap time, so a list refresh that reorders rows before
                // the reply arrives would update whatever row now sits there.
                adapter.data[position]?.isFollow = true
                adapter.notifyItemChanged(position)
                ErliaoApplication.getInstance().showToast(getString(R.string.focus_success))
                dismissDialog()
                return
            }
            RequestTypeCode.FOLLOW_REMOVE_CODE -> {
                adapter.data[position]?.isFollow = false
                adapter.notifyItemChanged(position)
                dismissDialog()
                return
            }
            RequestTypeCode.ERROR -> {
                ErliaoApplication.getInstance().showToast(msg.obj as String)
                if (isRefresh) binding.smart.finishRefresh() else binding.smart.finishLoadMore()
                // The fail state is shown only when nothing is loaded, so a failed load-more keeps
                // the rows already shown.
                if (mList.size == 0) {
                    binding.emptyView.setEmpty(EmptyFansAttentionView.STATE.FAIL, type)
                }
            }
            else -> {}
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val info = this.adapter.data[position]
        if (view.id == R.id.tv_attention) {
            if (cancelDialog != null) {
                targetUid = info.uid
                follow = info.isFollow
                this.position=position
                // Only a row that is already followed opens the confirm dialog; an unfollowed row
                // sends the follow request at once.
                if (follow) {
                    // Gives the dialog the row index and uid; it hands these back to the listeners
                    // set in initView.
                    cancelDialog?.setId(position, targetUid)
                    cancelDialog?.show()
                } else {
                    requestFollowOperation()
                }
            }
        } else if (view.id == R.id.rl_visit) {
            //进入用户详情页
            if(!ErliaoApplication.getInstance().isShowOfficial()){
                // Runs only while the application flag is unset, and setting it in the next line
                // stops later taps from posting the event again.
                if(this.adapter.data[position].uid.toLong() == 888888L ){//官方账号
                    ErliaoApplication.getInstance().setShowOfficial(true);
                    val event = MessageEvent()
                    event.messageEventCode = MessageEventCode.REFRESH_OFFICIAL_ONLINE
                    EventBus.getDefault().post(event)
                    // The refresh index adds the header count to the tapped position.
                    this.adapter.notifyItemChanged(position+this.adapter.headerLayoutCount)
                }
            }
            // The detail page opens for every visit tap, whether or not the event branch above
            // ran.
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(info))
            intent.putExtra("uid", info.uid.toLong())
            context!!.startActivity(intent)
        }

    }


    /**
     * The tapped row's state picks the action. For example, a row with isFollow false sends code
     * 1015 and flag 1, and a followed row sends 1016 and flag 0.
     */
    private fun requestFollowOperation() {
        val request: BaseRequest = AccountRequest(
            this,
            IHttpUrl.RELATION_FOLLOW_OPERATION_URL,
            if (follow) 1016 else 1015
        )
        val args: MutableMap<String, Any> = HashMap()
        args["tid"] = targetUid
        val flag = if (follow) 0 else 1
        args["flag"] = flag
        request.requestActions(args, 0, null)
    }

    private fun requestList() {
        // A refresh restarts at page 1. Load-more asks for the page after the last loaded one,
        // which is counted only when its rows arrive, so a failed load-more asks for it again.
        val nextPage = if (isRefresh) 1 else page + 1
        // type 1 requests the concern list with code 1014; any other type requests the fans list
        // with code 1013, and handleMessageInfo treats both codes the same way.
        val url: String = if (isConcern()) IHttpUrl.CONCERN_LIST_URL else IHttpUrl.FANS_LIST_URL
        val code = if (isConcern()) 1014 else 1013
        val request: BaseRequest = AccountRequest(this, url, code)
        val args: MutableMap<String, Any> = HashMap()
        args["tid"] = getMyUid()
        args["page"] = nextPage
        request.requestActions(args, nextPage, null)
    }

    /**
     * Also called after a follow-add result, when the dialog was never opened, so it checks
     * isShowing first.
     */
    private fun dismissDialog() {
        if (cancelDialog != null) {
            if (cancelDialog!!.isShowing) {
                cancelDialog!!.dismiss()
            }
        }
    }

    private fun onFollowDialogOk(
        view: Int,
        position: Int
    ) {
        // The dialog is only shown for followed rows, so on that path this button just closes it.
        if (!follow) {
            requestFollowOperation()
        } else {
            cancelDialog!!.dismiss()
        }
    }

    private fun onFollowDialogClick(view: Int, position: Int) {
        // For a followed row this button sends the unfollow request, with flag 0; the dialog stays
        // open until the result handler dismisses it.
        if (follow) {
            requestFollowOperation()
        } else {
            cancelDialog!!.dismiss()
        }
    }

    private fun isConcern(): Boolean {
        return type == 1
    }

    companion object {
        /**
         * Stores type under the key that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(type: Int): AttentionAndFansFragment {
            val bundle = Bundle().apply {
                putInt("fragment_type", type)
            }
            return AttentionAndFansFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives 1; with no arguments at all, type keeps its initial 0.
            type = it.getInt("fragment_type", 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, which also clears rows loaded by earlier load-more
        // calls.
        isRefresh=true
        requestList()
    }

}
