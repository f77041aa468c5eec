/*
 * Checks a request URL before it is sent. Login, logout, boot, upload and similar URLs always
 * pass. Any other URL needs a stored gender and uid. If either is missing, the user is logged out,
 * the activity stack is cleared, the login guide opens in a new task, and false tells the caller
 * to stop.
 */
package com.live.play.haoqiu.base.manager

import android.content.Intent

import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.LogDataUtils

object HeaderParamManager {

    /**
     * Matching uses exact string equality, so a URL with extra query text or a different form will
     * not pass here.
     */
    private val whitelistUrls = mutableListOf<String>(
        IHttpUrl.ONE_KEY_LOGIN,
        IHttpUrl.OAUTH_LOGIN_URL,
        IHttpUrl.LOGIN_URL,
        IHttpUrl.LOGIN_OUT_URL,
        IHttpUrl.PHONE_URL,
        IHttpUrl.USER_TAGS_URL,
        IHttpUrl.USER_UPDATE_ASK_URL,
        IHttpUrl.UPLOAD_QINIU_PIC,
        IHttpUrl.BOOT,
        IHttpUrl.LOGIN_CHECK_URL,
        IHttpUrl.GET_LOTTIE_AND_JSON,
        IHttpUrl.USER_RANDOM_NAME,
        IHttpUrl.REPORT_AT_TOKEN,
        IHttpUrl.LOGOUT_UPDATE,
    )

    fun verifyImportantParams(url: String): Boolean {

        if (whitelistUrls.contains(url)) {
            LogDataUtils.w("放行 ： $url")
            return true
        }

        // The defaults 0 and -1 stand for missing values, so an absent preference counts as not
        // logged in.
        val gender = UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getContext(), "gender", 0)
        val uid = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getContext(), "uid", -1L)

        if (gender == 0 || uid == -1L) {
            ErliaoApplication.getInstance().logout(true)
            ActivityStackManager.clear()
            val context = ErliaoApplication.getContext()
            val intent = Intent(context, LoginGuideHQActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            LogDataUtils.w("拦截 : $url , 因为gender = $gender , uid = $uid")
            return false
        }
        return true
    }
}
