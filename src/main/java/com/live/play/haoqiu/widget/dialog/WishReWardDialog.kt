/*
 * Shows a centered, non-cancelable reward dialog whose image and text come from a WishRewardBean,
 * which the caller must assign before calling show(). show() only displays the dialog when the
 * host context is an Activity that is neither finishing nor destroyed, and then fills the views
 * through refreshView. Pressing the claim button shows a success toast, calls listener.onSuccess,
 * posts an EventBus MessageEvent with code 70, and dismisses the dialog.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.bean.WishRewardBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.DialogWishRewardBinding
import com.live.play.haoqiu.im.listener.CommonCallBack
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import io.rong.imkit.picture.tools.ScreenUtils
import org.greenrobot.eventbus.EventBus

//许愿奖励弹窗
class WishReWardDialog(val contexts: Context) : Dialog(contexts, R.style.MyDialogStyle) {

    /**
     * Inflated in onCreate. refreshView runs only after super.show(), which runs onCreate on first
     * display, so the binding already exists when refreshView uses it.
     */
    private lateinit var dataBinDing: DialogWishRewardBinding
    var giftUrl = ""
    var giftName = ""
    var price = ""
    var bean: WishRewardBean? = null
    var listener: CommonCallBack? = null

    private fun initParams() {
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.windowAnimations = R.style.animation_fade
            // The decor view gets 40dp of padding on the left and right, so the dialog keeps side
            // margins even though its width is MATCH_PARENT.
            window.decorView.setPadding(
                ScreenUtils.dip2px(context, 40f),
                0, ScreenUtils.dip2px(context, 40f),
                0
            )
            window.setGravity(Gravity.CENTER)
            window.attributes = layoutParams
        }
    }

    private fun refreshView() {
        // With no bean, the views keep their layout defaults.
        if (bean == null) return
        bean?.run {
            val icon = bean!!.icon
            GlideUtil.loadImg(
                icon,
                dataBinDing.ivGift
            )
            dataBinDing.tvText.text = this@WishReWardDialog.giftName
            // Male users see title*count plus the diamond price. Other users see the price hidden
            // and, when type is 2, a percent label instead. Example: percentage 80 and awardTitle
            // "X" give "80%X".
            if (UserCompat.get().isMale()) {
                dataBinDing.tvText.text = "${bean?.awardTitle}*${bean?.awardNum}"
                dataBinDing.tvValue.visibleOrGone(true)
            } else {
                if (type == 2) {// 2为折扣
                    dataBinDing.tvText.text = "${bean?.percentage}%${bean?.awardTitle}"
                } else {
                    dataBinDing.tvText.text = "${bean?.awardTitle}*${bean?.awardNum}"
                }
                dataBinDing.tvValue.visibleOrGone(false)
            }

            // The price text is set for every user but is visible only in the male branch.
            dataBinDing.tvValue.text = "${bean?.price}钻石"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps are ignored, so the claim button is the only way to close
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        dataBinDing = DialogWishRewardBinding.inflate(
            layoutInflater
        )
        setContentView(dataBinDing.root)
        initParams()
        // The steps run in a fixed order: toast, callback, event post, and dismiss last.
        dataBinDing.ivGetReward.clickNoRepeat{

            ToastUtils.show("领取成功")
            listener?.onSuccess()
            EventBus.getDefault().post(MessageEvent().apply {
                this.messageEventCode = MessageEventCode.UPDATE_WISH
            })
            dismiss()
        }
    }

    /**
     * When contexts is not an Activity, nothing is shown and refreshView never runs.
     */
    override fun show() {
        val activity = contexts
        //显示前先检查 Activity 的状态
        if (activity is Activity) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                super.show()
                refreshView()
            }
        }
    }
}
