/*
 * Fetches invite income figures and paged income-sharing records from the server and feeds them
 * into an InviteRewardDialog. dispose starts the flow by requesting income info, and that reply
 * builds the dialog with four day-earn cells. The dialog then calls back refreshList, loadMoreList
 * and refreshTab, and each reply comes back through handleMessageInfo, keyed by its request code.
 * page and inviteRewardList are shared state: refreshList resets both, and each non-empty records
 * reply advances page and appends to the list.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Message
import com.live.play.haoqiu.bean.DayEarnBean
import com.live.play.haoqiu.bean.InviteIncomeInfo
import com.live.play.haoqiu.bean.InviteRewardBean
import com.live.play.haoqiu.bean.InviteRewardDetailBean
import com.live.play.haoqiu.requestengine.entity.InviteRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.widget.dialog.manger.BaseDialogAction

class InviteIncomeActionDialog(val context: Context) : BaseDialogAction(), InviteRewardDialog.IRewardDialogAction {
    private var dialog: InviteRewardDialog? = null
    /**
     * Next page number sent with a records request; starts at 1, is reset to 1 by refreshList and
     * grows only when a reply carries records.
     */
    private var page: Int = 1

    /**
     * Holds every record loaded since the last refreshList; the whole list, not just the newest
     * page, is handed to the dialog each time.
     */
    private val inviteRewardList = mutableListOf<InviteRewardDetailBean>()

    init {
        // handleErrorInfo posts through handler, and the handler is set up here before any request
        // is sent.
        initHandler()
    }

    private fun getIncomeInfo() {
        // Uses the same URL as refreshIncomeInfo but a different request code, so the first reply
        // builds the dialog while later ones only update it.
        InviteRequest(this, IHttpUrl.INCOME_INFO, RequestTypeCode.GET_INCOME_INFO).post()
    }

    private fun refreshIncomeInfo() {
        InviteRequest(this, IHttpUrl.INCOME_INFO, RequestTypeCode.REFRESH_INCOME_INFO).post()
    }

    private fun requestIncomeRecords(sharingType: Int, timeType: Int) {
        // page is read when the request is built, so callers must set or keep page before calling.
        InviteRequest(this, IHttpUrl.INCOME_RECORDS, RequestTypeCode.GET_INCOME_RECORDS).post(
            mapOf(
                "sharingType" to sharingType,
                "timeType" to timeType,
                "page" to page
            )
        )
    }

    private fun showDialog(info: InviteIncomeInfo) {
        // The dialog is created on the first info reply and reused after that.
        if (dialog == null) {
            dialog = InviteRewardDialog(context, this)
        }
        val incomeList = mutableListOf<DayEarnBean>()
        // The four cells keep this fixed order, and only the first is passed true.
        incomeList.add(DayEarnBean("今日", "￥${info.todayIncome}", true))
        incomeList.add(DayEarnBean("上周", "￥${info.lastMonthIncome}", false))
        incomeList.add(DayEarnBean("本周", "￥${info.currMonthIncome}", false))
        incomeList.add(DayEarnBean("累计", "￥${info.totalIncome}", false))
        dialog!!.showIncomeDialog(incomeList)
    }

    /**
     * Only sends the request; the dialog appears when the GET_INCOME_INFO reply arrives.
     */
    override fun dispose() = getIncomeInfo()

    override fun handleErrorInfo(
        error_msg: String?,
        arg1: Any?,
        error_code: Int,
        type: Int,
        arg2: Int,
        arg3: Int
    ) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        // On any failure the dialog gets the unchanged list and onLoadFinish(true), the same as a
        // records reply that is not an InviteRewardBean.
        handler?.post {
            dialog?.onListRefresh(inviteRewardList)
            dialog?.onLoadFinish(true)
        }
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.GET_INCOME_INFO -> {
                (message.obj as? InviteIncomeInfo)?.let {
                    showDialog(it)
                }
            }

            RequestTypeCode.GET_INCOME_RECORDS -> {
                (message.obj as? InviteRewardBean)?.let {
                    // Tab totals are rewritten on every records reply, including load-more pages.
                    dialog?.setTabText(
                        "收入分成 ￥${it.incomeReward}",
                        "充值分成 ￥${it.chargeReward}"
                    )
                    it.list.let { incomes ->
                        if (incomes.isNotEmpty()) page += 1
                        inviteRewardList.addAll(incomes)
                        dialog?.onListRefresh(inviteRewardList)
                        dialog?.onLoadFinish(incomes.isNotEmpty())
                    }
                } ?: kotlin.run {
                    dialog?.onListRefresh(inviteRewardList)
                    dialog?.onLoadFinish(true)
                }
            }

            RequestTypeCode.REFRESH_INCOME_INFO -> {
                (message.obj as? InviteIncomeInfo)?.let {
                    // Updates the existing dialog in place instead of building a new one.
                    dialog?.onDayEarnChanged(it)
                }
            }

            else -> {}
        }
    }

    override fun loadMoreList(tabType: Int, timeType: Int) {
        dialog?.onLoadData(false)
        // Tab 0 requests sharingType 1, and every other tab requests sharingType 0.
        if (tabType == 0) {
            //loadMore income
            requestIncomeRecords(1, timeType)
        } else {
            //loadMore reward
            requestIncomeRecords(0, timeType)
        }
    }

    override fun refreshList(tabType: Int, timeType: Int) {
        // The list is cleared and page reset before the request, so the reply fills an empty list
        // starting from page 1.
        inviteRewardList.clear()
        dialog?.onLoadData(true)
        page = 1
        if (tabType == 0) {
            //refresh income
            requestIncomeRecords(1, timeType)
        } else {
            //refresh reward
            requestIncomeRecords(0, timeType)
        }
    }

    override fun refreshTab() = refreshIncomeInfo()
}
