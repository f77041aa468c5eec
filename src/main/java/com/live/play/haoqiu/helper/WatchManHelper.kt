/*
 * Gathers a WatchMan security token and reports it with an activity id, the user id and the app
 * version code. considerPerformWatchMan passes only users with gender 2 and anchor authenticate 1
 * on to preformWatchMan. That method turns senior collection on, asks for the token asynchronously
 * with a 3000 timeout, and turns collection off inside the callback whatever the outcome; the
 * token is reported only when the callback code is 200.
 */
package com.live.play.haoqiu.helper

import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.UserDetailInfo
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.NothingHttpMsgImpl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.utils.LogDataUtils
import com.netease.mobsec.WatchMan
import java.util.HashMap

object WatchManHelper : NothingHttpMsgImpl {

    const val TYPE_LOGIN = "login"
    const val TYPE_AUTH = "auth"
    const val TYPE_WE_CHAT_LOGIN = "wechatLogin"

    const val TYPE_ONE_KEY_LOGIN = "oneKeyLogin"

    /**
     * 性别为2且主播已认证时才进行采集
     */
    fun considerPerformWatchMan(userDetailInfo: UserDetailInfo, activityId: String) {

        if (userDetailInfo.user.gender == 2 &&
            userDetailInfo.anchor.authenticate == 1
        ) {
            preformWatchMan(activityId)
        }
    }

    /**
     * Calling this directly skips the gender and authentication filter; collection stays on until
     * the callback runs.
     */
    fun preformWatchMan(activityId: String) {
        //第一步开启高级采集模式
        WatchMan.setSeniorCollectStatus(true)
        //第二步，异步获取token
        WatchMan.getTokenAsync(3000) { i: Int, s: String?, s1: String? ->
            LogDataUtils.w("watchMan ： $i $s $s1")
            // Only s1 is sent as the token; i and s are just logged.
            if (i == 200) {
                reportWatchManToken(s1, activityId)
            }
            //第三步 关闭高级采集模式，接口调用完成就立马停止采集
            WatchMan.setSeniorCollectStatus(false)
        }
    }

    /**
     * Posts token, activityId, the current uid as account and the version code as appVersion; the
     * response goes back to this object as NothingHttpMsgImpl.
     */
    private fun reportWatchManToken(token: String?, activityId: String) {
        AccountRequest(this@WatchManHelper, IHttpUrl.REPORT_TOKEN, RequestTypeCode.REPORT_TOKEN)
            .post(HashMap<String, Any?>().apply {
                put("token", token)
                put("activityId", activityId)
                put("account", UserCompat.get().myUid)
                put("appVersion", CommTool.getVersionCode(ErliaoApplication.getInstance()))
            })
    }
}
