/*
 * Fetches a recommended-follow list for the app's channel and, if it has users, shows
 * RegisterRecommendDialog before moving on with doNext. dispose sends the request, guarded by
 * isInterceptor so it runs once. handleMessageInfo receives the reply and saves the guide list
 * from the reply. Each reply this handler covers ends in doNext, either after a dialog callback or
 * at once when the list is empty.
 */
package com.live.play.haoqiu.widget.dialog.manger

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.bean.UserBaseInfo
import com.live.play.haoqiu.db.AppConfigSharedPreferences
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.widget.dialog.RegisterRecommendDialog

/**
 * 推荐关注界面
 */
class RecommendationCheckDialog(val context: Context) : BaseDialogAction() {

    /**
     * isInterceptor starts false so the first dispose call gets through, and initHandler is called
     * before any request is sent.
     */
    init {
        isInterceptor = false
        initHandler()
    }

    override fun dispose() {
        if (isInterceptor) {
            return
        }
        // Set before the request goes out, so any later dispose call returns at once and the list
        // is requested only once.
        isInterceptor = true
        val request = AccountRequest(this, IHttpUrl.RELATION_RECOMMEND_LIST_URL, RequestTypeCode.RELATION_RECOMMEND_LIST_CODE)
        val maps = HashMap<String, Any>()
        val channel = CommTool.getChannel(context)
        maps.put("channel", channel)
        request.requestActions(maps, 0, null)
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        msg?.let {
            when (it.what) {
                RequestTypeCode.RELATION_RECOMMEND_LIST_CODE -> {
                    // obj holds the recommended users. The guide list comes in the message bundle
                    // under CALLBACK_DATA1 and may be null; it is saved even when the
                    // recommendation list is empty.
                    val relationData = (it.obj as MutableList<UserBaseInfo>)
                    val dataBundle = it.data
                    val guideList = dataBundle.get(BaseActivity.CALLBACK_DATA1) as MutableList<UserBaseInfo>?
                    AppConfigSharedPreferences.setGuideUrl(context, guideList)
                    if (relationData.isNotEmpty()) {
                        val registerRecommendDialog = RegisterRecommendDialog(context)
                        registerRecommendDialog.showDialogComm(relationData)
                        // Success and failure both call doNext, so declining the recommendations
                        // does not block what follows.
                        registerRecommendDialog.setRegisterReCommonListener(object :
                            RegisterRecommendDialog.RegisterReCommonListener {
                            override fun onSuccess() {
                                doNext()
                            }

                            override fun onFail() {
                                doNext()
                            }

                        })
                    } else {
                        doNext()
                    }
                }
            }
        }
    }
}
