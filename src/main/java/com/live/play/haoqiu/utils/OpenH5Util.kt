/*
 * Opens the customer-service entry, either as a web page in GeneralWebViewActivity or as the
 * Unicorn service activity. The startH5 overloads fill in isCatch=false and forbidInfo=null. They
 * then pick the route from the server config's jumpH5Type or, when a ForbidInfo is given, from its
 * own jumpH5Type and waiterUrl. The web route requires WeChat to be installed. In the Unicorn
 * route, open either shows the service screen directly or first registers the current user's id
 * and name with setUserInfo and opens the screen from its success callback.
 */
package com.live.play.haoqiu.utils

import android.content.Context
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.activity.GeneralWebViewActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.bean.ForbidInfo
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.share.ConfigUtil
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import kotlin.jvm.JvmStatic

object OpenH5Util {

    /**
     * One entry of the extra user data sent to Unicorn; its index, key, label and value become the
     * fields of one array element.
     */
    data class YSFUserBean(
            val index: Int,
            val key: String,
            val label: String,
            val value: Any
    )

    /**
     * 注销七鱼sdk
     */
    @JvmStatic
    fun logoutQiYuSdk() {
        Unicorn.logout()
    }

    private fun open(context: Context, isCatch: Boolean) {
        try {
            // With isCatch true no user info is set, so this method sends no uid or name with the
            // session.
            if (isCatch) {
                val source = ConsultSource("", "好逑交友软件", "")
                source.groupTmpId = 1094245
                // The source built above is passed here, so groupTmpId applies on this
                // path.
                Unicorn.openServiceActivity(context, "好逑交友软件", source)
            } else {
                var ysfUserInfo = YSFUserInfo()
                ysfUserInfo.authToken = ""

                // Falls back to a fixed placeholder label when no user detail is stored.
                var nickName =
                        if (UserInfoSharedPreference.getUserDetailInfo(ErliaoApplication.getInstance()) != null) {
                            UserInfoSharedPreference.getUserDetailInfo(ErliaoApplication.getInstance()).user.name
                        } else {
                            "用户从被封禁的地方过来的"
                        }

                // uid is 0 when UserCompat has no current user, and the string "0" is then sent as
                // userId.
                var uid = if (UserCompat.get() != null) {
                    UserCompat.get().getMyUid()
                } else {
                    0L
                }

                ysfUserInfo.userId = uid.toString()
                // The SDK expects the extra user fields as a JSON array
                ysfUserInfo.data = "[" + GsonTools.toJson(
                        YSFUserBean(
                                1,
                                "UID",
                                "好逑交友软件用户id",
                                uid
                        )
                ) + "," + GsonTools.toJson(
                        YSFUserBean(
                                0,
                                "name",
                                "用户名称",
                                nickName
                        )
                ) + "]"

                Unicorn.setUserInfo(ysfUserInfo, object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        val source = ConsultSource("", "好逑交友软件", "");
                        source.groupTmpId = 1094245
                        Unicorn.openServiceActivity(context, "好逑交友软件", source);
                    }

                    override fun onFailed(code: Int) {
                        // Code 702 shows a re-login toast posted to the top activity's UI thread,
                        // and no toast appears if no top activity is held; other codes show the
                        // bare number as a toast.
                        if (code == 702) {
                            val topActivity = ActivityStackManager.topActWeakRef?.get()
                            topActivity?.runOnUiThread { ToastUtils.show("当前登录异常，请重新登录") }
                        } else {
                            ToastUtils.show("$code")
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        throwable.printStackTrace()
                        ToastUtils.show(throwable.toString())
                    }
                })
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or sending the request are printed and otherwise
            // ignored; failures reported through the callback are handled above.
            e.printStackTrace()
        }

    }

    fun startH5(context: Context) {
        startH5(context, false)
    }

    fun startH5(context: Context, isCatch: Boolean) {
        startH5(context, isCatch, null)
    }

    fun startH5(context: Context, isCatch: Boolean, forbidInfo: ForbidInfo?) {
        // Without forbidInfo the route defaults to type 1, the Unicorn path, when no config
        // exists; only a config with jumpH5Type 0 selects the web page.
        if (forbidInfo == null) {
            var type = 1
            if (ConfigUtil.getConfig() != null) {
                type = ConfigUtil.getConfig().jumpH5Type
            }
            if (type == 0) {
                val url: String = ConfigUtil.getConfig().waiterUrl
                // An empty configured url returns silently, with no toast.
                if (url.isEmpty()) {
                    return
                }
                if (!InstallUtil.isWeixinAvilible(context)) {
                    ErliaoApplication.getInstance().showToast("请先安装微信")
                    return
                }
                GeneralWebViewActivity.launch(context, url, "在线客服")
            } else {
                open(context, isCatch)
            }
        } else {
            // The forbidInfo path does not check waiterUrl for emptiness and opens Unicorn with
            // isCatch=true, whatever isCatch argument was passed.
            if (forbidInfo.jumpH5Type == 0) {
                if (!InstallUtil.isWeixinAvilible(context)) {
                    ErliaoApplication.getInstance().showToast("请先安装微信")
                    return
                }
                GeneralWebViewActivity.launch(context, forbidInfo.waiterUrl, "在线客服")
            } else {
                open(context, true)
            }
        }
    }
}
