/*
 * Fetches share links from the server and shows them in a share sheet. Creating the object runs
 * initHandler so replies can be delivered; dispose sends the request, and handleMessageInfo
 * receives the reply tagged 2201, turns each non-empty link into a ShareBean and passes the list
 * to a ShareDialog that is created once and reused.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.Message
import android.text.TextUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.ShareBean
import com.live.play.haoqiu.bean.ShareLinkBean
import com.live.play.haoqiu.requestengine.entity.InviteRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.manger.BaseDialogAction

class ShareActionDialog(val context: Context) : BaseDialogAction() {

    /**
     * Created on the first usable reply and then kept, so later replies refill the same dialog
     * instead of stacking new ones.
     */
    private var dialog : ShareDialog? = null;

    private fun getShareInfo () {
        InviteRequest(this, IHttpUrl.INVITE_SHARE_INFO, RequestTypeCode.GET_INVITE_SHARE_INFO).post(HashMap<String, Any>())
    }

    override fun dispose() {
        getShareInfo()
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)

        if (msg != null) {
            if (msg.what == RequestTypeCode.GET_INVITE_SHARE_INFO) {
                if (msg.obj != null && msg.obj is ShareLinkBean) {
                    val list = ArrayList<ShareBean>()
                    val bean = msg.obj as ShareLinkBean

                    // Entries are added in a fixed order and only for non-empty links; with only
                    // wx and cp set, the list holds types 0 and 2.
                    if (!TextUtils.isEmpty(bean.wx)) {
                        list.add(ShareBean(0, R.drawable.btn_share_weixin_54_normal, "微信", bean.wx))
                    }

                    if (!TextUtils.isEmpty(bean.pyq)) {
                        list.add(ShareBean(1, R.drawable.btn_share_pyq_54_normal, "朋友圈", bean.pyq))
                    }

                    if (!TextUtils.isEmpty(bean.cp)) {
                        list.add(ShareBean(2, R.drawable.ic_copy_link, "分享链接", bean.cp))
                    }

                    // Nothing is shown if the context is not an Activity, or is finishing or
                    // destroyed, because no dialog window can be attached then; the built list is
                    // dropped.
                    if (context is Activity && !(context as Activity).isFinishing && !(context as Activity).isDestroyed ) {
                        if (dialog == null) {
                            dialog = ShareDialog(context)
                        }

                        dialog?.showShareDialog(list)
                    }
                }
            }
        }
    }

    init {
        initHandler()
    }
}
