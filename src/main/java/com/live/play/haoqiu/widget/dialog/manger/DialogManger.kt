/*
 * Builds the dialog check chains against the main activity and starts them. Each entry point
 * returns quietly when there is no main activity. start links version, perfect info, rigorous
 * matter, young protection, first recharge and must-read in that order. Starting the head runs
 * each step in turn as it calls doNext. messageStart chains the IP tip and the notice, and
 * dynamicStart runs only the daily sign step. The remaining helpers show single dialogs directly.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.annotation.SuppressLint
import android.app.Activity
import com.live.play.haoqiu.activity.MainHQActivity
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.bean.MaleReWardBean
import com.live.play.haoqiu.widget.dialog.MaleReWardDialog
import com.live.play.haoqiu.widget.dialog.YoungProtectLogicDialog
import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
object DialogManger {

    /**
     * 登陆流程
     */
    @JvmStatic
    fun start() {
        val activity = ActivityStackManager.getMainActivity() ?: return

        val version = VersionCheckDialog(activity).apply {
            setShowOnce(true)
        }
        val perfectCheck = PerfectInfoCheckDialog(activity)
        val rigoroCheck = RigorousMatterCheckDialog(activity)
        val session = MustReadCheckDialog()
        val youngCheck = YoungProtectLogicDialog(activity)
        val multiCheck = MultiCheckDialog(activity)
        val firstCheckDialog: BaseDialogAction = FirstRechargeCheckDialog(activity)

        version.setNext(perfectCheck)
        perfectCheck.setNext(rigoroCheck)
        rigoroCheck.setNext(youngCheck)
        youngCheck.setNext(firstCheckDialog)
        firstCheckDialog.setNext(session)
        session.setNext(multiCheck)

        // Only the head is started, and each later step begins when the one before it calls
        // doNext.
        version.start()
    }

    //  顶层消息布局拦截器
    @JvmStatic
    fun messageStart() {
        val activity = ActivityStackManager.getMainActivity() ?: return

        val ipCheck = IpTipCheckDialog(activity)
        val noticeCheck = NoticeCheckDialog(activity)
        ipCheck.setNext(noticeCheck)
        ipCheck.start()
    }

    //  动态页面弹窗拦截器
    @JvmStatic
    fun dynamicStart() {
        val activity = ActivityStackManager.getMainActivity() ?: return
        val signCheck = DayTaskCheckDialog(activity)
        signCheck.start()
    }

    @JvmStatic
    fun onMainCancel() {
    }

    @JvmStatic
    fun onMsgCancel() {
    }

    @JvmStatic
    fun onDynamicCancel() {
    }


    @JvmStatic
    fun updateDialog(action: Class<*>) {
        when (action) {
            VersionCheckDialog::class.java -> {
                val activity = ActivityStackManager.getMainActivity() ?: return
                // Makes a fresh VersionCheckDialog and runs its check alone, without setting a
                // next step.
                VersionCheckDialog(activity).dispose()

            }
            UserCheckDialog::class.java -> {

            }
        }
    }


    @JvmStatic
    fun showMaleBindingRewardDialog(bean: MaleReWardBean) {
        // Uses the top activity rather than the main one, so the reward dialog appears over
        // whatever screen is in front.
        val activity =  ActivityStackManager.getTopActWeakRef()?.get()?: return
        MaleReWardDialog(activity).apply {
            setBean(bean)
            show()
        }
    }

    /*
        显示女神推荐弹窗
     */

    @JvmStatic
    fun showGoddessRecommendDialog() {
        val activity = ActivityStackManager.getMainActivity() ?: return
        val dialog = GoddessRecommendDialog(activity)
        // Calls dispose directly instead of start, running this check without any chain handling.
        dialog.dispose()
    }
}
