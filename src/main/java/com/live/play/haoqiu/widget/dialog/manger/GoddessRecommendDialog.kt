/*
 * Shows a list of recommended online users. dispose sends the request with the app channel as its
 * only parameter. When the reply arrives with ONLINE_GODDESS_CODE, its obj is cast to a list of
 * UserBaseInfo and passed to RegisterRecommendDialog. The dialog reports success or failure, and
 * both outcomes call doNext, so the chain continues whichever way the user responds.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.bean.UserBaseInfo
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.widget.dialog.RegisterRecommendDialog

/**
 *推荐在线女神的弹窗
 */
class GoddessRecommendDialog(val context:Context): BaseDialogAction() {

    init {initHandler() }

    override fun dispose() {
        // The request code passed here is the value handleMessageInfo matches in its when branch.
        val request: BaseRequest = AccountRequest(this,IHttpUrl.ONLINE_GODDESS_URL,RequestTypeCode.ONLINE_GODDESS_CODE)
        val parmas =HashMap<String,Any>()
        parmas["channel"] =  CommTool.getChannel(context)
        // Sends the request with the channel map; the 0 and null arguments are passed through
        // unchanged.
        request.requestActions(parmas, 0, null)
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        msg?:return
        when(msg.what){
            RequestTypeCode.ONLINE_GODDESS_CODE->{
              val dialog =RegisterRecommendDialog(context,true)
                // The reply obj must already be a list of UserBaseInfo, because the cast is only
                // checked as a MutableList at runtime.
                dialog.showDialogComm(msg.obj as MutableList<UserBaseInfo>)
                dialog.setRegisterReCommonListener(object : RegisterRecommendDialog.RegisterReCommonListener{
                    override fun onSuccess() {
                        doNext()
                    }

                    override fun onFail() {
                        doNext()
                    }
                })
            }
        }
    }
}
