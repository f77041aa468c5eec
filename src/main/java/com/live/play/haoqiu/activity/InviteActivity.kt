/*
 * Shows the invite-and-earn screen: it loads the user's invite code, total reward, per-friend
 * reward amounts and a list of reward records, then lets the user copy the code, share it or open
 * record dialogs. initView inflates the binding and attaches the list, and initData wires the
 * click handlers, calls initHandler and then starts the request. The reply is applied in
 * handleMessageInfo, which fills the views and stores chatReward and serveReward for the rule
 * dialog. The cached dialogs are reused across clicks and cancelled in onDestroy.
 */
package com.live.play.haoqiu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.InviteRewardMemberAdapter
import com.live.play.haoqiu.bean.InviteEarnMoneyInfo
import com.live.play.haoqiu.databinding.ActivityInviteBinding
import com.live.play.haoqiu.requestengine.entity.InviteRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.ClipboardUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.AutoScrollGridLayoutManager
import com.live.play.haoqiu.widget.dialog.InviteIncomeActionDialog
import com.live.play.haoqiu.widget.dialog.InviteRecordActionDialog
import com.live.play.haoqiu.widget.dialog.InviteRuleDialog
import com.live.play.haoqiu.widget.dialog.ShareActionDialog
import com.live.play.haoqiu.widget.dialog.ShareCodeDialog
import com.live.play.haoqiu.widget.titlebar.OnTitleBarListener
import com.live.play.haoqiu.widget.titlebar.TitleBarClickDispatcher

class InviteActivity : BaseActivity() {


    /**
     * Assigned only in initView. Reading it before then throws, so initView must run before
     * initData and before any reply is handled.
     */
    private lateinit var binding: ActivityInviteBinding

    companion object {
        @JvmStatic
        fun launchActivity(context: Context?) {
            val intent = Intent(context, InviteActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Stays 0 until a reply arrives. The rule dialog is skipped while both this and serveReward
     * are 0.
     */
    private var chatReward = 0

    private var serveReward = 0

    //分享
    private var shareDialog: ShareActionDialog? = null

    //奖励记录
    private var incomeDialog: InviteIncomeActionDialog? = null

    //邀请记录
    private var recordDialog: InviteRecordActionDialog? = null

    /**
     * Created with the activity so the same instance can be attached in initView and filled in
     * handleMessageInfo.
     */
    private val rewardAdapter = InviteRewardMemberAdapter()


    private fun requestInviteInfo() {
        // The request code passed here is the value handleMessageInfo matches on msg.what.
        val request = InviteRequest(this, IHttpUrl.INVITE_EARN_MONEY_INFO, RequestTypeCode.GET_EARN_MONEY_INFO)
        val requestParam = HashMap<String, String>()
        request.post(requestParam)
        // Closed again only in the GET_EARN_MONEY_INFO branch of handleMessageInfo, even when the
        // reply's obj is not an InviteEarnMoneyInfo.
        showLoadingDialog()
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        when (msg?.what) {
            RequestTypeCode.GET_EARN_MONEY_INFO -> {
                closeLoadingDialog()
                if (msg?.obj is InviteEarnMoneyInfo) {
                    rewardAdapter.setList((msg.obj as InviteEarnMoneyInfo).records)
                    // Scrolls only when the adapter reports exactly Int.MAX_VALUE items, then
                    // targets the last index, Int.MAX_VALUE - 1.
                    if (rewardAdapter.itemCount == Int.MAX_VALUE) {
                        binding.rvRewardLs.smoothScrollToPosition(Int.MAX_VALUE - 1)
                    }
                    binding.tvInviteCode.text = (msg.obj as InviteEarnMoneyInfo).inviteCode.toString()
                    binding.tvReward.text = (msg.obj as InviteEarnMoneyInfo).totalAmount.toString()

                    // Kept in fields so the title bar's right click can pass them to
                    // InviteRuleDialog later.
                    chatReward = (msg.obj as InviteEarnMoneyInfo).chatrEwaed
                    serveReward = (msg.obj as InviteEarnMoneyInfo).serveEwaed

                    binding.tvFriendChargeReward.text = (msg.obj as InviteEarnMoneyInfo).chatrEwaed.toString()
                    binding.tvFriendIncomeReward.text = (msg.obj as InviteEarnMoneyInfo).serveEwaed.toString()
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(view: View?) {
                // With chatReward 0 and serveReward 5 the dialog shows. With both 0, for example
                // before the reply, the click does nothing.
                if (chatReward != 0 || serveReward != 0) {
                    val dialog = InviteRuleDialog(this@InviteActivity, chatReward.toString(), serveReward.toString())
                    dialog.show()
                }
            }

            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View) {
                TitleBarClickDispatcher.dispatchTitleClick(this, view)
            }

        })

        binding.ivActivityRule.clickNoRepeat {
            val intent = Intent(mContext, GeneralWebViewActivity::class.java)
            intent.putExtra("url", "https://invite-cdn.example/invite/invite_rule.png")
            intent.putExtra("name", "活动规则")
            mContext.startActivity(intent)
        }

        //奖励记录
        binding.ivRewardRecord.clickNoRepeat {
            // Built on first click and reused afterwards, so dispose() is called on the same
            // instance each time.
            if (incomeDialog == null) {
                incomeDialog = InviteIncomeActionDialog(this)
            }
            incomeDialog!!.dispose()
        }

        //邀请记录
        binding.tvInviteRecord.clickNoRepeat {
            if (recordDialog == null) {
                recordDialog = InviteRecordActionDialog(this)
            }
            recordDialog!!.dispose()
        }

        //复制邀请码
        binding.clInviteCode.clickNoRepeat {
            // Reads the displayed text, which stays at its layout value until a reply sets it. An
            // empty code copies nothing and shows no toast.
            val code = binding.tvInviteCode.text.toString()
            if (!TextUtils.isEmpty(code)) {
                ClipboardUtils.copy("code", code)
                showToast("已将邀请码复制到剪贴板")
            }
        }

        //立即邀请
        binding.ivInvite.clickNoRepeat {
            // This button and ivInviLink share one ShareActionDialog, so whichever is clicked
            // first creates it.
            if (shareDialog == null) {
                shareDialog = ShareActionDialog(this)
            }
            shareDialog!!.dispose()
        }

        //邀请链接
        binding.ivInviLink.clickNoRepeat {
            if (shareDialog == null) {
                shareDialog = ShareActionDialog(this)
            }
            shareDialog!!.dispose()
        }

        //二维码分享
        binding.ivInviQr.clickNoRepeat {
            // Unlike the share and record dialogs, a new instance is created on every click and
            // never cached.
            val shareCodeDialog = ShareCodeDialog(this)
            shareCodeDialog.show()
        }

        // Runs before requestInviteInfo so the handler is set up before the request is posted.
        initHandler()
        requestInviteInfo()
    }

    override fun initView() {
        super.initView()
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.initTitleBar()

        // Two columns. 15000 ms per inch makes the automatic scroll slow.
        val layoutManager = AutoScrollGridLayoutManager(this, 2)
        layoutManager.setMillisecondsPerInch(15000f)

        binding.rvRewardLs.layoutManager = layoutManager

        binding.rvRewardLs.adapter = rewardAdapter

        // One typeface is loaded from assets and shared by both reward amount views.
        val typeface = Typeface.createFromAsset(assets, "fonts/DIN_Alternate_Bold.ttf")
        binding.tvFriendIncomeReward.typeface = typeface
        binding.tvFriendChargeReward.typeface = typeface
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the three cached dialogs are cancelled here. The rule and share-code dialogs are
        // not held in fields.
        shareDialog?.onCancel()
        recordDialog?.onCancel()
        incomeDialog?.onCancel()
    }

}
