/*
 * Shows a reward dialog whose flow is driven by a chain of animations. onCreate builds the views
 * and the animations, and show() resets the result views and starts a looping pulse on ivGet
 * unless a reveal is already under way. Tapping ivGet calls start(), which flips ivGet around the
 * Y axis. When the flip ends, ivTop slides up, the listener's onFinish fires, and at the end of
 * the slide the amount from bean.free and the result views fade in. Call setBean before show() so
 * the name and amount are present, and dismiss() clears the bean and stops the animations so the
 * next setBean and show cycle starts fresh.
 */
package com.live.play.haoqiu.widget.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.MaleReWardBean
import com.live.play.haoqiu.databinding.DialogMaleRewardBinding
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone

import io.rong.imkit.picture.tools.ScreenUtils

class MaleReWardDialog(context: Context) :
    Dialog(context, R.style.MyDialogStyle) {
    /**
     * The pulse on ivGet repeats without end until the slide-up starts or the dialog is dismissed.
     */
    var scaleAnimation: ScaleAnimation? = null
    private lateinit var binding: DialogMaleRewardBinding
    /**
     * Set by start(). While it is true, show() does not restart the pulse. setBean and dismiss
     * reset it.
     */
    private var isOpen = false
    /**
     * Set by setBean and never cleared here, so after the first setBean every show() hides the
     * result views again.
     */
    private var isRefresh = false
    private var bean: MaleReWardBean? = null
    private var objectAnimator: ObjectAnimator? = null
    private var listener: MaleGetCoinListener? = null
    var up: TranslateAnimation? = null

    private fun initParams() {

        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.windowAnimations = R.style.animation_fade
            // The 38dp horizontal padding on the decor view insets the full-width content from
            // both screen edges.
            window.decorView.setPadding(
                ScreenUtils.dip2px(context, 38f),
                0,
                ScreenUtils.dip2px(context, 38f),
                0
            )
            // Writing the attributes back is what applies the fade window animation.
            window.attributes = attributes
        }
    }
    private fun initUp() {
        // The keyframes 0, -180, 0, -180, 0 over 1000ms give two half-turns out and back, about
        // 250ms each, ending face-on.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivGet, "rotationY", 0f, -180f, 0f, -180f, 0f)
        objectAnimator?.duration = 1000
        objectAnimator?.repeatCount = 0
        objectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                if (!isShowing) return
                objectAnimator?.cancel()
                // up is built later in this method, but the flip can only run after initUp has
                // finished, so up is set by then.
                binding.ivTop.startAnimation(up)
                listener?.onFinish()
            }
        })
        // The offsets are relative to the parent: Y moves from 0 to -1, so ivTop rises by the
        // parent's full height.
        up = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            -1f
        )
        up?.duration = 500
        up?.repeatCount = 0
        up?.repeatMode = Animation.RESTART
        up?.setAnimationListener(object : AnimatorListenerAdapter(), Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                scaleAnimation?.cancel()
                binding.ivGet.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // INVISIBLE rather than GONE keeps ivTop's space, so the layout does not shift
                // while the result views appear.
                binding.ivTop.visibility = View.INVISIBLE
                binding.tvBottomText.visibleOrGone(true)
                binding.llCoinText.visibleOrGone(true)
                // Each view gets its own Animation instance, because getAnimation loads a new one
                // on every call.
                binding.tvBottomText.startAnimation(getAnimation())
                binding.llCoinText.startAnimation(getAnimation())
                binding.tvText.visibleOrGone(true)
                // With free = 20 the text reads "+20".
                binding.tvGetCoin.text = "+"+bean?.free.toString()
                binding.ivRewardIcon.visibleOrGone(true)
                binding.ivRewardIcon.startAnimation(getAnimation())
                binding.tvGetText.text = "已领取奖励"
                binding.tvGetText.visibleOrGone(true)
                binding.tvGetText.startAnimation(getAnimation())
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Resets the state so that a reused dialog shows the pulse again on its next show().
     */
    override fun dismiss() {
        super.dismiss()
        binding.ivGet.clearAnimation()
        isOpen = false
        bean = null
        up?.cancel()
        objectAnimator?.cancel()
        scaleAnimation?.cancel()
    }

    fun getAnimation():Animation{
        return AnimationUtils.loadAnimation(this.context, R.anim.anim_male_reward_coin)
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists only after onCreate. On the first call, super.show() runs onCreate
        // before show() touches the binding.
        binding = DialogMaleRewardBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initUp()
        // Scales from 1 to 1.15 around the view's centre, one cycle every 1000ms.
        scaleAnimation = ScaleAnimation(
            1f, 1.15f, 1f, 1.15f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatCount = -1
        }
        scaleAnimation?.duration = 1000
        binding.ivGet.clickNoRepeat {
            start()
        }
        binding.ivClose.clickNoRepeat {
            // cancel() rather than dismiss(), so the cancel listener below reports onCancel.
            cancel()
        }
        // Runs for the close button and for any other cancel, such as a back press.
        setOnCancelListener {
            listener?.onCancel()
        }
        initParams()
    }

    /**
     * Call before show(). The refresh flag makes show() hide the previous result views.
     */
    fun setBean(bean: MaleReWardBean){
        isOpen = false
        isRefresh = true
        this.bean = bean
    }

    fun setListener(listener: MaleGetCoinListener){
        this.listener = listener
    }

    override fun show() {
        super.show()
        if(isOpen.not()){
            binding.ivGet.visibility = View.VISIBLE
            binding.ivGet.startAnimation(scaleAnimation)
        }
        binding.ivTop.visibleOrGone(true)
        binding.tvText.text = bean?.name
        if(isRefresh){
            binding.ivRewardIcon.visibleOrGone(false)
            binding.tvGetText.visibleOrGone(false)
            binding.llCoinText.visibleOrGone(false)
            binding.tvBottomText.visibleOrGone(false)
        }
    }

    /**
     * Starting the flip drives the whole reveal chain through its end listener.
     */
    fun start() {
        isOpen = true
        objectAnimator?.start()
    }

    /**
     * onFinish fires when the flip ends and onCancel when the dialog is cancelled.
     */
    interface MaleGetCoinListener{
        fun onClick(bean: MaleReWardBean)
        fun onFinish()
        fun onCancel()
    }
}
