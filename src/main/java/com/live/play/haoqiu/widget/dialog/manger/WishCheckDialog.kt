/*
 * Offers the wish centre to users who are not male and do not have the "sp_key_first_wish" flag
 * set. dispose runs once because of isInterceptor. It either calls doNext directly or posts the
 * WISH_TIP request under code 900018. In the reply, a JSON "data" value of 1 shows
 * WishCenterDialog; any other value, or a JSONException, calls doNext. Both dialog buttons dismiss
 * the dialog and then call doNext.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.content.Intent
import android.os.Message
import com.live.play.haoqiu.activity.me.MyWishActivity
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.requestengine.entity.WishRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.SP
import com.live.play.haoqiu.wishdialog.WishCenterDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * 是否许愿
 */
class WishCheckDialog(val context: Context) : BaseDialogAction() {
    init {
        initHandler()
        isInterceptor = false
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            900018 -> {
                try {
                    // Reads the integer "data" field of the JSONObject in obj. A missing or
                    // non-integer field throws JSONException, which is handled below.
                    val json = (message.obj as JSONObject).getInt("data")
                    if (json == 1)
                        showWishDialog()
                    else
                        doNext()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    doNext()
                }
            }
        }
    }

    private fun showWishDialog() {
        WishCenterDialog(context).apply {
            setListener(object : WishCenterDialog.CommonListener {
                override fun onCancel() {
                    dismiss()
                    doNext()
                }

                override fun onCommit() {
                    // Inside the apply block the receiver is the dialog, so the outer class's
                    // context is named explicitly to start MyWishActivity.
                    this@WishCheckDialog.context.startActivity(Intent(this@WishCheckDialog.context, MyWishActivity::class.java))
                    dismiss()
                    doNext()
                }

            })
            show()
        }
    }

    override fun dispose() {
        if (isInterceptor) {
            return
        }
        isInterceptor = true
        if (UserCompat.get().isMale) {
            doNext()
        } else {
            // Users with the flag set skip the request and move straight on.
            if (SP.getInstance().getBoolean("sp_key_first_wish")) {
                doNext()
            } else {
                WishRequest(this, IHttpUrl.WISH_TIP, 900018).post()
            }
        }
    }
}
