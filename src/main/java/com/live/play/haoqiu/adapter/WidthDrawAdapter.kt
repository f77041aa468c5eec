/*
 * Shows withdrawal options as a money label and its points cost. For example, money 10 and score
 * 100 give "提现10元" and "100积分". The safe calls turn a null item into the text null in both labels.
 */
package com.live.play.haoqiu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.WithDrawBean

class WidthDrawAdapter : BaseQuickAdapter<WithDrawBean?, BaseViewHolder>(R.layout.item_withdraw_money) {

    override fun convert(holder: BaseViewHolder, item: WithDrawBean?) {
        holder.setText(R.id.tv_money, "提现" + item?.money + "元")
        holder.setText(R.id.tv_withdraw, item?.score.toString() + "积分")
    }
}
