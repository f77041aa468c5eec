/*
 * Shows a bottom-sheet list of incoming friend requests and lets the user accept or reject each
 * one. Network replies arrive through the HttpMsg callbacks, are packed into a Message and handed
 * to a Handler, and handleMessageInfo then updates the list by request type: 2062 fills the list,
 * 2060 reloads after an answer, and 2081 shows server-supplied tips. page is shared between show,
 * the refresh listeners and the list reply, so a fetch always asks for the page that the last
 * reply advanced to. The stored unanswered-request count is updated locally and announced on
 * EventBus so other screens can refresh.
 */
package com.live.play.haoqiu.im.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.FriendAskAdapter
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.Friend
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.databinding.DialogFriendRequestListBinding
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.ext.clearFriendApplyNum
import com.live.play.haoqiu.ext.getFriendApplyNum
import com.live.play.haoqiu.ext.saveFriendApplyNum
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.FriendRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.ListUtils
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil
import com.live.play.haoqiu.widget.dialog.CommDialog
import java.io.Serializable
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class FriendRequestDialog(val activity: BaseActivity): AppCompatDialog(activity, R.style.bottom_sheet_dialog), HttpMsg {
    var tips: String? = null
    /**
     * Created lazily and reused for every accept/reject confirmation.
     */
    private var commDialog2: CommDialog? = null
    private lateinit var binding: DialogFriendRequestListBinding
    var mAdapter: FriendAskAdapter = FriendAskAdapter(activity)
    /**
     * One-based page for the next list fetch: a non-empty reply increments it, and a refresh or
     * show resets it to 1.
     */
    var page = 1
    /**
     * Built in the field initializer, so it is bound to the looper of the thread that creates the
     * dialog.
     */
    private var handler: Handler = FriendRequestDialog.MyHandler(this)
    /**
     * Remembers the request being confirmed, so the 2081 reply knows whom to answer once the tips
     * arrive.
     */
    var friendData: Friend? = null

    private fun getAddFriendTips(data: Friend) {
        // Uses the 2081 type, which matches the tips branch of handleMessageInfo.
        val request = AccountRequest(this, IHttpUrl.ADD_FRIEND_TIPS_URL,
            2081)
        val map: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        map["tid"] = data.uid
        request.requestActions(map, 0, null)
    }

    override fun handleErrorInfo(
        error_msg: String,
        arg1: Any,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        // The callback may arrive off the main thread, so the toast or dialog is posted to the UI
        // thread.
        activity.runOnUiThread(Runnable {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (error_code == 605) {
                NoEnoughMoneyUtil.showNoEnoughDialog(error_msg)
            } else {
                ErliaoApplication.getInstance().showToast(error_msg)
            }
        })
    }

    class MyHandler(dialog: FriendRequestDialog) : Handler(){
        /**
         * Holds the dialog weakly so queued messages do not keep a closed dialog alive; messages
         * that arrive after collection are dropped.
         */
        private val weakReference = WeakReference(dialog)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            weakReference.get()?.handleMessageInfo(msg)
        }
    }

    fun handleMessageInfo(message: Message) {
        // Both indicators are stopped first, whatever the reply type, so a refresh or load-more
        // spinner never hangs.
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        when (message.what) {
            RequestTypeCode.UPDATE_FRIEND_ASK -> {
                // An answer changes the list, so it is reloaded from the first page.
                page = 1
                requestGetFriendAskList()
                setAddFriendCount()
            }
            RequestTypeCode.ASK_FRIEND_LIST -> {
                var friendArray = message.obj as MutableList<Friend>
                if (ListUtils.isEmpty(friendArray)) {
                    // Only an empty first page shows the empty state; an empty later page leaves
                    // the rows already loaded in place.
                    if (page == 1) {
                        clearFriendApplyNum()
                        val messageEvent = MessageEvent()
                        messageEvent.messageEventCode =
                            MessageEventCode.MESSAGE_EVENT_NOTIFICATION_MSG
                        EventBus.getDefault().post(messageEvent)
                        binding.recyclerView.visibility = View.GONE
                        binding.groupEmpty.visibility = View.VISIBLE
                    }
                    return
                } else {
                    if (page == 1) {
                        mAdapter.clear()
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.groupEmpty.visibility = View.GONE

                    mAdapter.submitList(friendArray)
                    mAdapter.notifyDataSetChanged()

                    // Counts rows whose flag is 0 and stores that count as the pending-request
                    // number. For example, flags 0, 1, 0 give 2.
                    var unAsk = 0
                    mAdapter.currentList.forEach { i ->
                        if (i.flag == 0)
                            unAsk++
                    }
                    saveFriendApplyNum(unAsk)
                    val messageEvent = MessageEvent()
                    messageEvent.messageEventCode = MessageEventCode.IM_NOTIFY_UNREAD
                    EventBus.getDefault().post(messageEvent)
                    // For example, after page 1 loads, the next load-more asks for page 2.
                    page++
                }
            }
            RequestTypeCode.ADD_FRIEND_TIPS -> {
                // The tips arrive only after showDialog has stored friendData, so the confirmation
                // answers that request.
                tips = message.obj as String
                if(commDialog2==null){
                    commDialog2 = CommDialog(activity)
                }
                if (tips == null) {
                    return
                }
                commDialog2!!.showDialogComm({ commDialog2!!.dismiss()
                    requestAnswer(friendData, 1)},
                    tips,{commDialog2!!.dismiss()
                        requestAnswer(friendData, 2)},"拒绝","同意",null,false)
                return
            }
        }
    }

    private fun setAddFriendCount() {
        // Reads the stored count, lowers it by one and writes it back, then broadcasts the change
        // with event code 49.
        saveFriendApplyNum(getFriendApplyNum() - 1)
        val messageEvent = MessageEvent()
        messageEvent.messageEventCode = MessageEventCode.IM_NOTIFY_UNREAD
        EventBus.getDefault().post(messageEvent)
    }

    override fun handleResult(
        result1: Any?,
        result2: Any?,
        result3: Any?,
        result4: Any?,
        type: Int,
        page: Int,
        count: Int,
        arg1: Int
    ) {
        // Extra results must be Serializable to go into the bundle; any other object fails the
        // cast with a ClassCastException.
        val message: Message = Message()
        message.what = type
        message.obj = result1
        message.arg1 = page
        message.arg2 = count
        message.data.putInt(BaseActivity.CALLBACK_DATA_INT, arg1)
        if (result2 != null) {
            message.data.putSerializable(BaseActivity.CALLBACK_DATA1, result2 as Serializable?)
        }
        if (result3 != null) {
            message.data.putSerializable(BaseActivity.CALLBACK_DATA2, result3 as Serializable?)
        }
        if (result4 != null) {
            message.data.putSerializable(BaseActivity.CALLBACK_DATA3, result4 as Serializable?)
        }
        // Hands the reply to the handler's thread, where the views are touched.
        handler.sendMessage(message)
    }

    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {
    }

    private fun requestAnswer(friend: Friend?, type: Int) {
        // A null friend (no confirmation pending) sends nothing.
        friend?: return
        friend.type = type
        val request = FriendRequest(this, IHttpUrl.UPDATE_FRIEND_ASK, RequestTypeCode.UPDATE_FRIEND_ASK)
        request.addParams("tid", friend.uid)
        request.addParams("type", type)
        // A stored gender of 1 is sent as 1 and any other value as 2; when nothing is stored, the
        // default of 1 applies.
        request.addParams("gender", if (UserInfoSharedPreference.getUserInfoInt(activity, "gender", 1) == 1) 1 else 2)
        request.with(friend);
        request.post()
    }

    private fun requestGetFriendAskList() {
        val request = FriendRequest(this, IHttpUrl.ASK_FRIEND_LIST, RequestTypeCode.ASK_FRIEND_LIST)
        request.addParams("page", page)
        request.addParams("gender", if (UserInfoSharedPreference.getUserInfoInt(activity, "gender", 1) == 1) 1 else 2)
        request.post()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listeners below and before handleMessageInfo runs,
        // because both use it.
        binding = DialogFriendRequestListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter.notifyDataInserted()
        binding.refresh.setOnRefreshListener {
            page = 1
            requestGetFriendAskList()
        }
        binding.refresh.setOnLoadMoreListener {
            // Keeps the current page, which the last non-empty reply already advanced.
            requestGetFriendAskList()
        }

        mAdapter.setOnItemClickListener(object : FriendAskAdapter.onItemClickListener {
            override fun onAgree(friend: Friend) {
                showDialog(friend)
            }

            override fun onReject(friend: Friend) {
                // Rejecting needs no confirmation and goes straight to the server with type 2.
                requestAnswer(friend, 2)
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // Drops queued replies so handleMessageInfo does not update the views after the dialog
        // closes.
        handler.removeCallbacksAndMessages(null)
    }

    private fun showDialog(friend: Friend) {
        friendData = friend
        if (commDialog2 == null) {
            commDialog2 = CommDialog(activity)
        }
        // For gender 1 the tip is built locally from the configured addFriendPrice; otherwise the
        // tip text is fetched from the server and shown when the 2081 reply arrives.
        if (UserInfoSharedPreference.getUserInfoInt(activity, "gender", 1) == 1) {
            val tips = "添加对方为好友需要花费${(ConfigUtil.getConfig().addFriendPrice)}钻石，好友间发文字消息免费"
            commDialog2!!.showDialogComm({ commDialog2!!.dismiss()
                requestAnswer(friend, 1)},
                tips,{commDialog2!!.dismiss()
                    requestAnswer(friend, 2)},"拒绝","同意",null,false)
        } else {
            getAddFriendTips(friend)
        }
    }

    override fun show() {
        super.show()
        // Window settings are applied after super.show so they take effect on the window now
        // showing.
        val window = window
        if (window != null) {
            window.setDimAmount(0.5f)
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is the screen height minus 310dp. For example, a 2340px screen at density 3
            // gives 2340 − 930 = 1410px.
            attributes.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(310F)
            window.attributes = attributes
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialogAnimation)
        }
        // Each show starts again from the first page, so reopening the dialog reloads the list.
        page = 1
        requestGetFriendAskList()
    }
}
