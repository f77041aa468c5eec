/*
 * Shows recharge packages in a three-column grid, lets the user pick one, and starts an Alipay,
 * WeChat or WeChat mini-program payment for it. Each network call goes through AccountRequest with
 * this dialog as the HttpMsg callback. handleResult and handleErrorInfo turn each reply into a
 * Message and post it to a Handler, which calls handleMessageInfo, where msg.what picks the
 * branch. The click listeners and those replies share curPosition, currentRecharge and loading,
 * and the list is fetched again each time the dialog starts.
 */
package com.live.play.haoqiu.widget.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.adapter.RechargeMainHQAdapter
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.BaseRechargeInfo
import com.live.play.haoqiu.bean.RechargeInfo
import com.live.play.haoqiu.bean.UserDetailInfo
import com.live.play.haoqiu.databinding.IncludeCallRechargeDialogNewBinding
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.utils.InstallUtil
import com.live.play.haoqiu.utils.PayWebUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * The activity serves the app-install checks, the loading dialog, the isFinishing guard and the
 * current uid.
 */
class CallRechargeDialog(private val context: BaseActivity) : BaseDialog(context, R.style.MyDialogStyle),
    HttpMsg {
    private val TAG = "CallRechargeDialog"
    private val binding by lazy { IncludeCallRechargeDialogNewBinding.inflate(layoutInflater) }
    /**
     * Holds the catalog entries from the last 1021 reply; curPosition and each entry's isClick
     * flag refer to this list.
     */
    private val rechargeInfoList_normal = ArrayList<RechargeInfo>()

    /**
     * Survives reloads, so the same index is selected again when the list is fetched anew.
     */
    private var curPosition = 1
    private val rechargeAdapter = RechargeMainHQAdapter()
    /**
     * While null, both pay buttons return at once and send no request.
     */
    private var currentRecharge: RechargeInfo? = null
    /**
     * Set by the two order requests and cleared only by the 1022, 1023 and 100000 replies, so a
     * second order cannot start before the first one answers.
     */
    private var loading = false
    private var payWebUtils: PayWebUtils? = null

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // Marks only the tapped entry; for example, tapping position 2 of four entries leaves the
        // flags false, false, true, false.
        rechargeAdapter.setOnItemClickListener { adapter, view, position ->
            curPosition = position
            currentRecharge = rechargeInfoList_normal[position]
            val size: Int = rechargeInfoList_normal.size
            if (size > 0) {
                for (i in 0 until size) {
                    rechargeInfoList_normal[i].isClick = i == position
                }
            }
            adapter.notifyDataSetChanged()

        }
        binding.rv.adapter = rechargeAdapter
        val layoutManager= GridLayoutManager(mContext,3)
        binding.rv.layoutManager = layoutManager

        // Needs a selected package and an installed Alipay, then sends the order request and
        // dismisses the dialog without waiting for the reply.
        binding.aliPay.clickNoRepeat {

            if (currentRecharge == null) return@clickNoRepeat
            if (!InstallUtil.checkIsInstallAliPay(context)) {
                ErliaoApplication.getInstance().showToast("请先安装支付宝")
                return@clickNoRepeat
            }
            getAliPayOrder()
            dismiss()
        }
        binding.wechatPay.clickNoRepeat {
            if (currentRecharge == null) return@clickNoRepeat
            if (!InstallUtil.isWeixinAvilible(context)) {
                ErliaoApplication.getInstance().showToast("请先安装微信")
                return@clickNoRepeat
            }
            // The config's WeChat pay method decides between opening the mini program and
            // requesting a WeChat order.
            if (isLLPay) {
                jumpSmallApp()
                val str = TAG

            } else {
                getWxPayOrder()
                val str2 = TAG

            }
            dismiss()
        }

        binding.titleLayout.leftView.clickNoRepeat {
            dismiss()
        }

    }

    /**
     * Runs on every start, so each showing reloads prices and the saved jewel count.
     */
    override fun onStart() {
        super.onStart()
        getRechargeList()
    }

    /**
     * Reply type 1023 with chargeType 2; the reply's obj is the URL opened by showHtmlPayView. It
     * relies on the click handler having checked currentRecharge.
     */
    private fun getAliPayOrder() {
        if (loading) return
        loading = true
        val accountRequest = AccountRequest(this, IHttpUrl.ORDER_URL, 1023)
        val params = HashMap<String, Any>()
        params["code"] = currentRecharge!!.code
        params["osType"] = 0
        params["chargeType"] = 2
        accountRequest.requestActions(params, 0, null)
    }

    /**
     * Has no loading guard; the reply is handled under 1021.
     */
    private fun getRechargeList() {
        val accountRequest = AccountRequest(this, IHttpUrl.RECHARGE_LIST_URL, 1021)
        val params = HashMap<String, Any>()
        params["isQuickPay"] = 1
        accountRequest.requestActions(params, 0, null)
    }


    /**
     * Same order endpoint as Alipay, but with chargeType 1, the device IP string and reply type
     * 1022.
     */
    private fun getWxPayOrder() {
        if (loading) return
        loading = true
        val accountRequest = AccountRequest(this, IHttpUrl.ORDER_URL, 1022)
        val params = HashMap<String, Any>()
        params["code"] = currentRecharge!!.code
        params["osType"] = 0
        params["chargeType"] = 1
        val ip: String = CommTool.getIpAddressString()
        params["ip"] = ip
        accountRequest.requestActions(params, 0, null)
    }

    /**
     * True only when a config exists and its WeChat pay method equals 1.
     */
    private val isLLPay: Boolean
        private get() {
            return if (ConfigUtil.getConfig() != null) {
                val method: Int = ConfigUtil.getConfig().getWxPayMethod()
                method == 1
            } else false
        }

    /**
     * The mini-program path carries the uid, the selected package code and osType 0; no order
     * request is made here.
     */
    private fun jumpSmallApp() {
        val uid = "" + UserInfoSharedPreference.getUserDetailInfo(context).user.uid
        val code = currentRecharge?.code.toString()

        val appid="WX_APP_ID"

        val api: IWXAPI = WXAPIFactory.createWXAPI(context, appid)
        val req = WXLaunchMiniProgram.Req()
        req.userName="MINI_PROGRAM_ID" //小程序原始id
        req.path="/pages/pay/pay?uid=$uid&code=$code&osType=0&channel=HQ_VIVO_SD"
        req.miniprogramType = 0 //小程序类型（0正式版/1测试版/2体验版）
        api.sendReq(req)
    }
    /**
     * Creates PayWebUtils on first use and reuses it for later payments.
     */
    private fun showHtmlPayView(url: String?) {
        if (payWebUtils == null) {
            payWebUtils = PayWebUtils(context)
        }
        payWebUtils!!.showHtmlPayView(url)
    }

    // 微信支付
    private fun showHtmlPayViewWX(url: String?) {
        if (payWebUtils == null) {
            payWebUtils = PayWebUtils(context)
        }
        payWebUtils!!.setPayReferer(payReferer)
        payWebUtils!!.showHtmlPayViewWX(url)
    }

    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {
    }

    /**
     * Turns every failure into what 100000, with the message in obj, the request type in arg1 and
     * the error code in arg2; only obj is read later.
     */
    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        val msg = Message.obtain()
        msg.what = 100000
        msg.obj = error_msg
        msg.arg1 = type
        msg.arg2 = error_code
        handler.sendMessage(msg)
    }

    /**
     * what is the request's type code, such as 1021. result2 goes into the bundle under "data1",
     * arg1 only when nonzero, and result4 as a string.
     */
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
        val msg = Message.obtain()
        msg.what = type
        msg.obj = result1
        msg.arg1 = page
        msg.arg2 = count
        if (result2 != null) msg.data.putSerializable("data1", result2 as Serializable?)
        if (arg1 != 0) msg.data.putSerializable("data_int", arg1 as Serializable)
        if (result4 != null) msg.data.putString("data_string", result4.toString())
        handler.sendMessage(msg)
    }

    private var payReferer: String? = null
    override fun getRootView(): View = binding.root

    /**
     * Drops replies that arrive after the host activity has started finishing.
     */
    fun handleMessageInfo(msg: Message) {
        if (context.isFinishing) return
        when (msg.what) {
            1021 -> {
                // The reply's page value, carried in msg.arg1, is the jewel count saved at the end
                // of this branch.
                val rechargeBean = msg.obj as BaseRechargeInfo
                rechargeInfoList_normal.clear()
                rechargeInfoList_normal.addAll(rechargeBean.catalogs)
                rechargeAdapter.setList(rechargeInfoList_normal)
                if (rechargeInfoList_normal.size > 0) {
                    // curPosition starts at 1; a position beyond a shorter list falls back to the
                    // first entry.
                    if (curPosition >= rechargeInfoList_normal.size) curPosition = 0
                    // For example, with three entries index 1 stays and selects the second entry;
                    // with one entry the index resets to 0.
                    currentRecharge = rechargeInfoList_normal[curPosition]
                    rechargeInfoList_normal[curPosition].isClick = true
                } else currentRecharge = null
                rechargeAdapter.notifyDataSetChanged()

                //保存用户的钻石
                UserInfoSharedPreference.saveUserInfoInt(context, "jewel", msg.arg1)
            }
            //支付宝支付
            1023 -> {
                // Both order branches clear loading and close the activity's loading dialog before
                // opening the payment page.
                loading = false
                context.closeLoadingDialog()
                val optString = msg.obj as String
                showHtmlPayView(optString)

            }
            1022 -> {
                loading = false
                context.closeLoadingDialog()
                // Read from the "data1" bundle entry set in handleResult.
                payReferer = msg.data["data1"] as String?
                val optString = msg.obj as String
                showHtmlPayViewWX(optString)
            }
            // Clears loading so the user can retry, and shows the server message as a toast.
            100000 -> {
                loading = false
                context.closeLoadingDialog()
                ErliaoApplication.getInstance().showToast(msg.obj as String)
            }
            1010 -> {
                //获取用户详情
                val userDetailInfo = msg.obj
                // The jewel count is saved only when the reply is a UserDetailInfo with a non-null
                // user.
                if (userDetailInfo is UserDetailInfo) {
                    val userInfo = userDetailInfo.user
                    if (userInfo != null) UserInfoSharedPreference.saveUserInfoInt(
                        context,
                        "jewel",
                        userInfo.jewel
                    )
                }
            }
        }
    }


    /**
     * Requests the current user's details; the reply under 1010 refreshes the stored jewel count.
     */
    fun refreshJewel() {
        val request = AccountRequest(this, IHttpUrl.USER_SELF_URL, 1010)
        val parameters = HashMap<String, Any>()
        parameters["tid"] = context.myUid
        request.requestActions(parameters, 0, null)
    }

    /**
     * Holds the dialog only weakly, so queued messages do not keep it alive; once it is collected,
     * later messages are dropped.
     */
    class MyHandler(callRechargeDialog: CallRechargeDialog) : Handler() {
        private val callRechargeDialogWeakReference: WeakReference<CallRechargeDialog> =
            WeakReference<CallRechargeDialog>(callRechargeDialog)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val callRechargeDialog: CallRechargeDialog? = callRechargeDialogWeakReference.get()
            callRechargeDialog?.handleMessageInfo(msg)

        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog.
     */
    private val handler: MyHandler = MyHandler(this)

    /**
     * Any exception from PayWebUtils.destroy is swallowed.
     */
    fun destroy() {
        try {
            payWebUtils?.destroy()
        } catch (_: Exception) {
        }
    }

    /**
     * Only shows the dialog; the package list loads in onStart.
     */
    fun showRechargeDialogList() {
        show()
    }

}
