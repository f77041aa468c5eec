/*
 * Shows a paged list of invitation reward records in a dialog with two tabs. It runs in one of two
 * modes: invite-record mode, or income-record mode, which adds a four-cell earnings grid whose
 * cells choose a time range. The host opens it with showInviteDialog or showIncomeDialog, which
 * store the mode and the tab labels before show() builds the views. All loading goes through the
 * IRewardDialogAction callbacks, and the host passes results back through onLoadData,
 * onListRefresh, onDayEarnChanged and onLoadFinish. tabType and timeType hold the current
 * selection and are sent with every refresh and load-more request.
 */
package com.live.play.haoqiu.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.live.play.haoqiu.R
import com.live.play.haoqiu.adapter.InviteDayEarnAdapter
import com.live.play.haoqiu.adapter.InviteRewardDetailAdapter
import com.live.play.haoqiu.bean.DayEarnBean
import com.live.play.haoqiu.bean.InviteIncomeInfo
import com.live.play.haoqiu.bean.InviteRewardDetailBean
import com.live.play.haoqiu.databinding.DialogInviteRewardBinding
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone

class InviteRewardDialog(context: Context, val action: IRewardDialogAction) :
    BaseDialog(context, R.style.MyDialogStyle) {

    /**
     * Callbacks the host implements; the dialog never fetches data itself, and both list calls
     * receive the current tab and time selection.
     */
    interface IRewardDialogAction {
        fun refreshList(tabType: Int, timeType: Int)
        fun loadMoreList(tabType: Int, timeType: Int)
        fun refreshTab()
    }

    /**
     * Set only when getRootView inflates the layout, so calls made before that reach no views
     * through the null-safe binding?.
     */
    private var binding: DialogInviteRewardBinding? = null
    private var tabType = 0
    private var timeType = 0//0:今日，1:上周，2:本周
    /**
     * Stored by onLoadData so that onLoadFinish knows whether to end the refresh indicator or the
     * load-more indicator.
     */
    private var isRefresh = false
    private val dayEarnAdapter = InviteDayEarnAdapter()
    private val inviteRewardDetailAdapter = InviteRewardDetailAdapter()
    private var TYPE_INVITE_RECORD = 0
    private val TYPE_INCOME_RECORD = 1
    /**
     * Read by initView while the views are built, so it must be set before show(), as
     * showIncomeDialog and showInviteDialog do.
     */
    private var type = TYPE_INVITE_RECORD
    private var leftTabText = ""
    private var rightTabText = ""
    /**
     * The dialog's own list of grid cells; onDayEarnChanged edits its items in place and submits
     * the list again.
     */
    private val dayEarnList = mutableListOf<DayEarnBean>()

    override fun getRootView(): View {
        return DialogInviteRewardBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        // The first request always uses tabType 0 together with whatever timeType holds at that
        // moment.
        action.refreshList(tabType, timeType)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initEvent() {
        dayEarnAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == timeType) return@setOnItemClickListener
            timeType = position
            // Marks only the clicked position as selected; tapping position 2 sets selected true
            // on item 2 and false on items 0, 1 and 3.
            dayEarnAdapter.data.apply {
                val size = this.size
                if (size > 0) {
                    for (i in 0 until size) {
                        this[i].isSelected = timeType == i
                    }
                }
            }
            adapter.notifyDataSetChanged()
            refreshDialog()
        }
        binding?.apply {
            // Asks for the next page with the same selection; onLoadFinish later turns this on or
            // off according to canLoadMore.
            srl.setOnLoadMoreListener {
                action.loadMoreList(tabType, timeType)
            }
            tvTabLeft.clickNoRepeat {
                onTabSelect(true)
            }
            tvTabRight.clickNoRepeat {
                onTabSelect(false)
            }
        }
    }

    private fun initView() {
        // Fixed four-column grid that never scrolls
        val dayEarnLayoutManager = object : GridLayoutManager(mContext, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding?.apply {
            // Pull-to-refresh stays off, so reloads come only from tab or cell changes through
            // refreshDialog.
            srl.setEnableRefresh(false)
            rvDayEarn.layoutManager = dayEarnLayoutManager
            rvDayEarn.adapter = dayEarnAdapter
            // Invite mode shows a static text image in place of the grid; income mode fills the
            // grid from the dayEarnList captured by showIncomeDialog.
            if (type == TYPE_INVITE_RECORD) {
                rvDayEarn.visibility = View.GONE
                ivInviteRecordText.visibility = View.VISIBLE
            } else {
                rvDayEarn.visibility = View.VISIBLE
                ivInviteRecordText.visibility = View.GONE
                dayEarnAdapter.setList(dayEarnList)
            }
            // The labels come from showInviteDialog; otherwise they hold whatever was last stored,
            // which starts out empty.
            tvTabLeft.text = leftTabText
            tvTabRight.text = rightTabText
            rvInviteRewardDetail.adapter = inviteRewardDetailAdapter
        }
    }

    private fun onTabSelect(isLeft: Boolean) {
        // Selecting the active tab again returns early; tab 0 is the left tab and tab 1 the right.
        if ((tabType == 0 && isLeft) || (tabType == 1 && !isLeft)) return
        binding?.apply {
            if (isLeft) {
                clInviteTab.setBackgroundResource(R.drawable.bg_invite_left)
                tvTabLeft.setTextColor(ResourceUtils.getColor(R.color.color_985364))
                tvTabRight.setTextColor(ResourceUtils.getColor(R.color.color_80985364))
                tabType = 0
            } else {
                clInviteTab.setBackgroundResource(R.drawable.bg_invite_right)
                tvTabLeft.setTextColor(ResourceUtils.getColor(R.color.color_80985364))
                tvTabRight.setTextColor(ResourceUtils.getColor(R.color.color_985364))
                tabType = 1
            }
            // Only the tab changes and timeType is kept, so the new tab loads for the same time
            // range.
            refreshDialog()
        }
    }

    private fun refreshDialog() {
        // Load-more is turned back on before reloading, because an earlier onLoadFinish may have
        // turned it off at the end of the old list.
        binding?.srl?.setEnableLoadMore(true)
        action.refreshList(tabType, timeType)
        action.refreshTab()
    }

    fun onDayEarnChanged(info: InviteIncomeInfo) {
        // Updates only when exactly four cells exist, writing today, last-month, current-month and
        // total income into indices 0 to 3 with a ￥ prefix; otherwise the list is submitted again
        // unchanged.
        if (dayEarnList.size == 4) {
            dayEarnList[0].income = "￥${info.todayIncome}"
            dayEarnList[1].income = "￥${info.lastMonthIncome}"
            dayEarnList[2].income = "￥${info.currMonthIncome}"
            dayEarnList[3].income = "￥${info.totalIncome}"
        }
        dayEarnAdapter.setList(dayEarnList)

    }

    fun onListRefresh(list: List<InviteRewardDetailBean>) {
        closeLoadingDialog()
        binding?.apply {
            // The empty view shows only when the list is empty; its text depends on mode, tab and
            // timeType, so income mode with tab 1 and timeType 2 picks the this-week
            // recharge-share message.
            llEmpty.visibleOrGone(list.isEmpty())
            tvEmpty.text = if (type == TYPE_INCOME_RECORD) {
                if (tabType == 0) {
                    when (timeType) {
                        0 -> "今日还没有获得邀请收入分成"
                        1 -> "上周还没有获得邀请收入分成"
                        2 -> "本周还没有获得邀请收入分成"
                        else -> "还没有获得邀请收入分成"
                    }
                } else {
                    when (timeType) {
                        0 -> "今日还没有获得邀请充值分成"
                        1 -> "上周还没有获得邀请充值分成"
                        2 -> "本周还没有获得邀请充值分成"
                        else -> "还没有获得邀请充值分成"
                    }
                }
            } else {
                if (tabType == 0) "今日还没有邀请过好友~" else "还没有邀请过好友～"
            }
        }
        // setList replaces the adapter's whole contents with this list.
        inviteRewardDetailAdapter.setList(list)
    }

    /**
     * Shows the loading indicator and records the kind of request; it must come before
     * onLoadFinish so that the matching indicator gets closed.
     */
    fun onLoadData(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        showLoadingDialog()
    }

    fun onLoadFinish(canLoadMore: Boolean) {
        if (isRefresh) {
            binding?.srl?.finishRefresh()
        } else {
            binding?.srl?.finishLoadMore()
        }
        // When canLoadMore is false, load-more is turned off and no further pages are requested
        // until refreshDialog turns it back on.
        binding?.srl?.setEnableLoadMore(canLoadMore)
        closeLoadingDialog()
    }

    /**
     * Writes straight to the views, so it only has an effect once the dialog is created; before
     * that binding is null and nothing happens.
     */
    fun setTabText(leftText: String, rightText: String) {
        binding?.apply {
            tvTabLeft.text = leftText
            tvTabRight.text = rightText
        }
    }

    /**
     * Copies the items into dayEarnList, so the dialog does not hold on to the caller's list
     * object.
     */
    fun showIncomeDialog(list: List<DayEarnBean>) {
        dayEarnList.clear()
        dayEarnList.addAll(list)
        type = TYPE_INCOME_RECORD
        show()
    }

    fun showInviteDialog(leftText: String, rightText: String) {
        leftTabText = leftText
        rightTabText = rightText
        type = TYPE_INVITE_RECORD
        show()
    }
}
