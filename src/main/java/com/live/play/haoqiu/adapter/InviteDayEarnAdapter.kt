/*
 * Lists daily invite earnings, each row showing a day label and an income. A row whose item has
 * isSelected set shows an indicator and a different text color from the other rows.
 */
package com.live.play.haoqiu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.DayEarnBean
import com.live.play.haoqiu.databinding.ItemInviteDayEarnBinding
import com.live.play.haoqiu.utils.ResourceUtils

/**
 * Layout id 0 is passed because rows are inflated through ItemInviteDayEarnBinding in
 * onCreateDefViewHolder.
 */
class InviteDayEarnAdapter : BaseQuickAdapter<DayEarnBean, InviteDayEarnAdapter.MyViewHolder>(0) {
    class MyViewHolder(view: ItemInviteDayEarnBinding) : BaseViewHolder(view.root) {
        val binding: ItemInviteDayEarnBinding = view
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemInviteDayEarnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: MyViewHolder, item: DayEarnBean) {
        holder.binding.apply {
            tvTime.text = item.dayDes
            tvMoney.text = item.income
            // Selection is read only from the item, so code that changes isSelected must refresh
            // the rows for the indicator and colors to move.
            if (item.isSelected) {
                vIndicator.visibility = View.VISIBLE
                tvTime.setTextColor(ResourceUtils.getColor(R.color.color_985364))
                tvMoney.setTextColor(ResourceUtils.getColor(R.color.color_985364))
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so selected and
                // unselected rows have the same layout.
                vIndicator.visibility = View.INVISIBLE
                tvTime.setTextColor(ResourceUtils.getColor(R.color.color_80985364))
                tvMoney.setTextColor(ResourceUtils.getColor(R.color.color_80985364))
            }
        }
    }
}
