/*
 * Shows a bottom sheet offering a video call, a voice call or cancel, and reports the choice
 * through CommonCallListener. Callers chain the setters to store the mode, price type, card count
 * and price strings, then call show. onCreate inflates the binding and wires the clicks. show
 * displays the dialog only when its context is a live Activity, then fills the rows and labels
 * through refreshView, so values set after show appear only on the next show.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.databinding.DialogCommonCallBinding
import com.live.play.haoqiu.utils.CheckUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone

class CommonCallDialog(
    var contexts: Context = ActivityStackManager.topActWeakRef?.get()!!
) : Dialog(contexts, R.style.MyDialogStyle) {
    private var listener: CommonCallListener? = null
    /**
     * Row mode read by refreshView: 0 shows both rows, 1 voice only, 2 video only; any other value
     * leaves visibility as inflated.
     */
    private var type = 0

    private var isGuard = false
    /**
     * Defaults to -1, which matches neither 4 nor 1, so the video label falls through to the card
     * count or the plain price.
     */
    private var priceType = -1
    private var videoCardNum = 0
    private var videoPrice = ""
    private var voicePrice = ""

    private lateinit var binDing: DialogCommonCallBinding


    /**
     * 初始化事件
     *
     */
    private fun initEvent() {
        binDing.rlVideo.clickNoRepeat {
            // While the application's isEnterCall flag is set, the click is ignored and the dialog
            // stays open.
            if (ErliaoApplication.getInstance().isEnterCall) return@clickNoRepeat

            // onVideo fires only when both bundles are found; otherwise the dialog still closes,
            // but without a callback.
            if (CheckUtil.hasResource("ai_face_processor.bundle") && CheckUtil.hasResource("face_beautification.bundle")) {
                listener?.onVideo()
            }
            dismiss()
        }

        binDing.rlVoice.clickNoRepeat {
            if (ErliaoApplication.getInstance().isEnterCall) return@clickNoRepeat
            listener?.onVoice()
            dismiss()
        }

        binDing.tvCancel.clickNoRepeat { dismiss() }
    }


    /**
     * 设置视频通话ui
     *
     */
    private fun refreshView() {
        when (type) {
            0 -> {
                visibleOrGone(binDing.rlVideo, true)
                visibleOrGone(binDing.rlVoice, true)
            }

            1 -> {
                visibleOrGone(binDing.rlVideo, false)
                visibleOrGone(binDing.rlVoice, true)
            }

            2 -> {
                visibleOrGone(binDing.rlVoice, false)
                visibleOrGone(binDing.rlVideo, true)
            }

            else -> {}
        }

        binDing.tvVoiceMoney.text = "(${voicePrice}钻石/分钟)"

        // Branches are tested in order, so price type 4 or 1 beats a card count: priceType 1 with
        // videoCardNum 3 shows the free label, while priceType -1 with 3 cards shows "(视频卡*3)".
        when {
            priceType == 4 -> {
                binDing.tvVideoMoney.text = "守护期半价(${videoPrice}钻石/分钟)"
            }

            priceType == 1 -> {
                binDing.tvVideoMoney.text = "(守护期免费)"
            }

            videoCardNum != 0 -> {
                binDing.tvVideoMoney.text = "(视频卡*${videoCardNum})"
            }

            else -> {
                binDing.tvVideoMoney.text = "(${videoPrice}钻石/分钟)"
            }


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // show calls super.show before refreshView, and the first super.show runs onCreate, so the
        // binding exists before refreshView reads it.
        binDing = DialogCommonCallBinding.inflate(layoutInflater)

        setContentView(binDing.root)
        val window = window
        val params = window?.attributes

        params?.run {
            width = MATCH_PARENT
            height = WRAP_CONTENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.BottomDialogAnimation
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
        initEvent()
    }


    fun setCallListener(listener: CommonCallListener): CommonCallDialog {
        this.listener = listener
        return this
    }

    fun setGuard(isGuard: Boolean): CommonCallDialog {
        this.isGuard = isGuard
        return this
    }

    fun setType(type: Int): CommonCallDialog {
        this.type = type
        return this
    }

    fun setVideoCardNum(num: Int): CommonCallDialog {
        videoCardNum = num
        return this
    }

    /**
     * Stores priceType, which picks the label branch; the price text itself comes from
     * setVideoPriceText.
     */
    fun setVideoPrice(priceType: Int): CommonCallDialog {
        this.priceType = priceType
        return this
    }

    fun setVideoPriceText(priceText: String): CommonCallDialog {
        this.videoPrice = priceText
        return this
    }

    fun setVoicePriceText(priceText: String): CommonCallDialog {
        this.voicePrice = priceText
        return this
    }

    override fun show() {
        val contexts = this.contexts
        // A context that is not an Activity, or one that is destroyed or finishing, makes show do
        // nothing.
        if (contexts is Activity && !contexts.isDestroyed && !contexts.isFinishing) {
            super.show()
            refreshView()
        }
    }


    interface CommonCallListener {
        fun onVideo()
        fun onVoice()
    }


}
