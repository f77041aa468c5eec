/*
 * Loads a user's invite counts and paged invite records and feeds them into an InviteRewardDialog.
 * dispose asks for invite info, and that reply opens the dialog with today and total counts as tab
 * texts. The dialog then calls refreshList, loadMoreList and refreshTab, and replies come back
 * through handleMessageInfo, keyed by request code. page and inviteRecordList are shared:
 * refreshList resets both, and each non-empty records reply advances page and appends.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.bean.InviteRewardDetailBean
import com.live.play.haoqiu.bean.UserInviteInfo
import com.live.play.haoqiu.requestengine.entity.InviteRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.manger.BaseDialogAction

class InviteRecordActionDialog(val context: Context) : BaseDialogAction(), InviteRewardDialog.IRewardDialogAction {
    private var dialog: InviteRewardDialog? = null
    /**
     * Page number sent with the next records request; reset to 1 by refreshList and raised only by
     * a non-empty reply.
     */
    private var page: Int = 1

    /**
     * Collects every record loaded since the last refreshList, and the whole list is passed to the
     * dialog each time.
     */
    private val inviteRecordList = mutableListOf<InviteRewardDetailBean>()

    init {
        initHandler()
    }

    private fun getInviteInfo() {
        InviteRequest(this, IHttpUrl.INVITE_INFO, RequestTypeCode.GET_INVITE_INFO).post()
    }

    private fun refreshInviteInfo() {
        InviteRequest(this, IHttpUrl.INVITE_INFO, RequestTypeCode.REFRESH_INVITE_INFO).post()
    }

    private fun requestInviteList(isTotal: Int) {
        InviteRequest(this, IHttpUrl.INVITE_RECORDS, RequestTypeCode.GET_INVITE_RECORDS).post(
            mapOf(
                "isTotal" to isTotal,
                "page" to page
            )
        )
    }

    private fun showDialog(leftTabText: String, rightTabText: String) {
        // A new dialog is built on every GET_INVITE_INFO reply, replacing any earlier reference.
        dialog = InviteRewardDialog(context, this)
        dialog!!.showInviteDialog(leftTabText, rightTabText)
    }

    override fun dispose() = getInviteInfo()

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        // A failed request re-sends the current list and calls onLoadFinish(true).
        handler?.post {
            dialog?.onListRefresh(inviteRecordList)
            dialog?.onLoadFinish(true)
        }
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.GET_INVITE_INFO -> {
                (message.obj as? UserInviteInfo)?.let {
                    showDialog(
                        "今日邀请${it.todayInviteNum}人",
                        "累计邀请${it.totalInviteNum}人"
                    )
                }
            }

            RequestTypeCode.REFRESH_INVITE_INFO -> {
                (message.obj as? UserInviteInfo)?.let {
                    // A refresh only rewrites the tab texts of the dialog that already exists.
                    dialog?.setTabText(
                        "今日邀请${it.todayInviteNum}人",
                        "累计邀请${it.totalInviteNum}人"
                    )
                }
            }

            RequestTypeCode.GET_INVITE_RECORDS -> {
                // obj is cast straight to a record list. Example: page 1 with 20 records gives
                // page 2 and onLoadFinish(true), while an empty page leaves page unchanged and
                // calls onLoadFinish(false).
                message!!.obj.let {
                    val invites = it as List<InviteRewardDetailBean>
                    if (invites.isNotEmpty()) page += 1
                    inviteRecordList.addAll(invites)
                    dialog?.onListRefresh(inviteRecordList)
                    dialog?.onLoadFinish(invites.isNotEmpty())
                }
            }

            else -> {}
        }
    }

    override fun loadMoreList(tabType: Int, timeType: Int) {
        dialog?.onLoadData(false)
        // tabType is sent as isTotal as it is, and the current page is reused.
        requestInviteList(tabType)
    }

    override fun refreshList(tabType: Int, timeType: Int) {
        // Clearing the list and resetting page before the request makes the reply start a fresh
        // list from page 1.
        inviteRecordList.clear()
        dialog?.onLoadData(true)
        page = 1
        requestInviteList(tabType)
    }

    /**
     * Requests invite info again under the refresh code, so only the tab texts change.
     */
    override fun refreshTab() = refreshInviteInfo()
}
