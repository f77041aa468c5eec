/*
 * Shows an incoming chat message as a banner at the top of the screen. When overlay permission is
 * granted it uses an EasyFloat window, and otherwise a CommonTopMessageView added to the top
 * activity. start asks canShow whether the message type, sender, user settings and current screen
 * allow a banner. It then builds the window, whose layout updateUserInfo fills, and starts a
 * shared countdown whose finish clears isShowing and dismisses the window tagged MESSAGE_TAG.
 * isShowing and isMove are object-wide state shared by the timer, the touch callback and the
 * banner's click handler, and while isShowing is true start shows nothing new.
 */
package com.live.play.haoqiu.utils

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.FakeConversationHQActivity
import com.live.play.haoqiu.activity.OfficialConversationHQActivity
import com.live.play.haoqiu.activity.call.CallMainActivity
import com.live.play.haoqiu.activity.me.work.BeautySettingActivity
import com.live.play.haoqiu.activity.voice.VoiceMainActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.im.IMUtil
import com.live.play.haoqiu.im.custom.GifCustomMessage
import com.live.play.haoqiu.im.custom.TextCustomMessage
import com.live.play.haoqiu.widget.CommonTopMessageView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils

import io.rong.imkit.picture.tools.ScreenUtils
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.RichContentMessage
import io.rong.message.TextMessage

object CommonTopMsgUtil {
    /**
     * Shared by the float builder and every dismiss call, so they all address the same floating
     * window.
     */
    val MESSAGE_TAG = "FLOAT"
    /**
     * Checked by both start and canShow. It is set in the timer's onTick and cleared by the
     * timer's onFinish and by a tap on the banner.
     */
    private var isShowing: Boolean = false
    /**
     * Constructed with 3000 ms and 1000 ms and started at the end of start. Its onFinish is what
     * removes the floating banner when nobody interacts with it.
     */
    private val countDownTimerUtil = object : CountDownTimerUtil(3 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            isShowing = true
        }

        override fun onFinish() {
            isShowing = false
            EasyFloat.dismiss(MESSAGE_TAG, false)
        }
    }
    /**
     * Set on touch down and move, and cleared on up, cancel or a swipe dismiss. The banner's click
     * handler ignores taps while it is true.
     */
    var isMove = false//是否在滑动
    /**
     * Y of the last ACTION_DOWN, compared with later move events to detect a downward swipe.
     */
    private var downY = 0f
    /**
     * Computed once, from the screen width of whichever activity is on top when this object is
     * first initialized. It is used only for the fallback CommonTopMessageView.
     */
    private val params = ViewGroup.LayoutParams(
        ScreenUtils.getScreenWidth(ActivityStackManager.topActWeakRef?.get()),
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    private fun canShow(
        activity: Activity,
        offline: Boolean,
        msg: Message
    ): Boolean {
        // Cached info for the sender's targetId. A null result vetoes every content branch except
        // RichContentMessage, which resolves its sender on its own.
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(msg.targetId)
        // Global vetoes come before any type check: young mode, infoTopMsg set to 0, offline
        // delivery, and the conversation, call, voice and beauty-setting screens listed below.
        if (CheckYoungMode.checkMode()) {
            return false
        }
        if (UserCompat.get().infoTopMsg == 0) {
            return false
        }
        if (offline) {
            return false
        }
        if (activity is FakeConversationHQActivity) {
            return false
        }
        if (activity is OfficialConversationHQActivity) {
            return false
        }
        if (activity is CallMainActivity) {
            return false
        }
        if (activity is VoiceMainActivity) {
            return false
        }
        if (activity is BeautySettingActivity) {
            return false
        }
        // While a banner is showing every branch is skipped and the final false is returned. Types
        // not listed below also end there.
        if (!isShowing) {
            val content = msg.content
            if (content is HQVoiceMessage) {
                if (userInfo == null) {
                    return false
                }
                // Voice messages qualify only when their extra is exactly "1". Any other extra
                // falls through to false.
                if (!TextUtils.isEmpty((msg.content as HQVoiceMessage).getExtra())
                    && (msg.content as HQVoiceMessage).getExtra() == "1"
                ) {
                    return true
                }
            } else if (content is ImageMessage ||
                content is TextCustomMessage ||
                content is GifCustomMessage
            ) {
                if (userInfo == null) {
                    return false
                }
                return true
            } else if (content is InformationNotificationMessage) {
                if (userInfo == null) {
                    return false
                }
                // Unlike the other branches, this reads the extra of the Message itself, not of
                // its content, and only "5" qualifies.
                if (msg.getExtra() == "5") return true
            } else if (content is TextMessage) {
                if (userInfo == null) {
                    return false
                }

                // Plain text is shown only to a user who is not male, and only when the content
                // extra is "1" or "2".
                if (!UserCompat.get()
                        .isMale && !TextUtils.isEmpty((msg.content as TextMessage).getExtra())
                    && ((msg.content as TextMessage).getExtra() == "1" || (msg.content as TextMessage).getExtra() == "2")
                ) {
                    return true
                }
                return false
            } else if (content is RichContentMessage) {
                // The sender id comes from the user info embedded in the content, else from the
                // cached info for targetId, and with neither there is no banner. The message is
                // shown only when that id differs from the stored own uid, read with -1 as
                // default.
                var infoUid = 0L
                if (msg.content.userInfo != null) {
                    infoUid = msg.content.userInfo.userId.toLong()
                } else if (RongUserInfoManager.getInstance()
                        .getUserInfo(msg.targetId) != null
                ) {
                    infoUid = RongUserInfoManager.getInstance().getUserInfo(msg.targetId).userId
                        .toLong()
                } else {
                    return false
                }
                val myUid = UserInfoSharedPreference.getUserInfoLong(
                    ErliaoApplication.getInstance(),
                    "uid",
                    -1L
                )
                if (infoUid != myUid) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns silently when there is no top activity, when canShow refuses, or when a banner is
     * already showing. The countdown is started on both display paths.
     */
    @JvmStatic
    fun start(message: Message, left: Int, hasPackage: Boolean, offline: Boolean) {
        val activity = ActivityStackManager.topActWeakRef?.get() ?: return
        if (!canShow(activity, offline, message)) {
            return
        }
        if (isShowing) {
            return
        }
        // With overlay permission the banner is an app-wide floating window pinned to the top. It
        // is not draggable, sits at the end edge with y offset 80, and its layout is filled by
        // updateUserInfo.
        if (PermissionUtils.checkPermission(activity)) {
            EasyFloat.with(ErliaoApplication.getInstance())
                .setShowPattern(ShowPattern.ALL_TIME)
                .setTag(MESSAGE_TAG)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(false)
                .setGravity(Gravity.END, 0, 80)
                .setAnimator(DefaultAnimator())
                .registerCallback {
                    touchEvent { view, motionEvent ->
                        LogDataUtils.ybLog("偏移" + motionEvent.x)
                        when (motionEvent.action) {
                            MotionEvent.ACTION_DOWN -> {
                                isMove = true
                                downY = motionEvent.y
                            }
                            MotionEvent.ACTION_MOVE -> {
                                isMove = true
                                // A downward drag of more than 50 px from the down point dismisses
                                // the banner. With downY 100, y 151 gives 51 - 50 > 0 and
                                // dismisses, while y 150 gives 0 and keeps it. Upward drags never
                                // dismiss.
                                if ((motionEvent.y - downY).toInt() - 50 > 0) {
                                    isMove = false
                                    EasyFloat.dismiss(MESSAGE_TAG, false)
                                }
                            }
                            MotionEvent.ACTION_UP -> {
                                isMove = false
                            }
                            MotionEvent.ACTION_CANCEL -> {
                                isMove = false
                            }
                        }
                    }
                }
                .setLayout(R.layout.common_top_message_view) { view ->
                    updateUserInfo(activity, message, view);
                }
                .show()
        } else {
            // Without the permission, the fallback view is attached as a top-level view of the
            // current activity and driven by its own start.
            val customView = CommonTopMessageView(activity)
            activity.addTopLevelView(customView, params)
            customView.start(activity, message)
        }
        countDownTimerUtil.start()
    }

    /**
     * 更新聊天内容
     * */
    fun updateUserInfo(activity: Activity, msg: Message, view: View) {
        // content holds the one-line preview for each message type, and types not listed leave it
        // empty. isVoice is set for voice and for GifCustomMessage, and it colors the preview with
        // R.color.color_FF3B3F.
        var content = ""
        var userInfo: UserInfo? = null
        var isVoice = false
        when (msg.content) {
            is TextCustomMessage -> {
                content = (msg.content as TextCustomMessage).content
            }

            is TextMessage -> {
                content = (msg.content as TextMessage).content
            }
            is HQVoiceMessage -> {
                isVoice = true;
                content = "[语音消息]"
            }

            is GifCustomMessage -> {
                isVoice = true;
                content = "送出[${(msg.content as GifCustomMessage).name}]"
            }
            is InformationNotificationMessage -> {
                val informationNotificationMessage = msg.content as InformationNotificationMessage
                content = when {
                    // Here the extra comes from the content. "5" and "1" each get a fixed preview
                    // text, and anything else gets an empty preview.
                    informationNotificationMessage.extra.equals("5") -> {
                        "对方向你发送了守护请求"
                    }
                    informationNotificationMessage.extra.equals("1") -> {
                        "对方向你发送了好友请求"
                    }
                    else -> {
                        ""
                    }
                }
            }

            is ImageMessage -> {
                content = "[图片]"
            }

            is RichContentMessage -> {
                val contents = msg.content as RichContentMessage
                // A RichContentMessage carries its sender inside the content, and a copy built
                // from its id, name and portrait is used. If that info is absent, userInfo stays
                // null, the preview stays empty and the targetId lookup below applies.
                userInfo = contents.userInfo
                if (userInfo != null) {
                    userInfo = UserInfo(userInfo.userId, userInfo.name, userInfo.portraitUri);
                    content = "送出${contents.content}"
                }
            }


        }
        // Falls back to the cached info for targetId. If there is none, the view is left unfilled.
        if (userInfo == null) {
            userInfo = RongUserInfoManager.getInstance().getUserInfo(msg.targetId)
        }
        if (userInfo == null) {
            return
        }
        // A message whose resolved sender is the logged-in user (stored uid, -1 by default) leaves
        // the view unfilled. A null userId never matches.
        var isMainUser = false;
        if (userInfo.userId?.toLong() == UserInfoSharedPreference.getUserInfoLong(
                ErliaoApplication.getInstance(),
                "uid",
                -1L
            )
        ) {
            isMainUser = true;
        }
        if (isMainUser) {
            return
        }
        GlideUtil.loadImg(
            userInfo?.portraitUri.toString(),
            view.findViewById(R.id.iv_head) as ImageView
        )
        if (isVoice) {
            (view.findViewById(R.id.tv_msg) as AppCompatTextView).setTextColor(
                ContextCompat.getColor(
                    ErliaoApplication.getInstance(),
                    R.color.color_FF3B3F
                )
            )
        }
        (view.findViewById(R.id.tv_name) as AppCompatTextView).text = userInfo.name
        (view.findViewById(R.id.tv_msg) as AppCompatTextView).text = content
        val finalUserInfo = userInfo
        // A tap opens a private conversation with the resolved sender and dismisses the float with
        // animation. A tap that ends a move gesture is ignored through isMove.
        view.findViewById<AppCompatTextView>(R.id.common_top_msg).clickNoRepeat {
            if (isMove) return@clickNoRepeat
            isShowing = false;
            IMUtil.startConversation(
                activity, Conversation.ConversationType.PRIVATE,
                finalUserInfo.userId, finalUserInfo.name, null
            ) 
            EasyFloat.dismiss(MESSAGE_TAG, true)
        }
    }

}
