/*
 * Fills recharge option cards from RechargeInfo items and picks one of two layouts per card. A
 * positive awardExtra shows the bonus block rlSecond with the red bonus label, and any other value
 * shows the plain coin row llFirst. The des check runs after that choice, so it alone decides
 * whether tvFree is shown. isClick then picks the highlighted or normal background. Each
 * visibility is set both ways because recycled holders keep what the previous item left.
 */
package com.live.play.haoqiu.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.RechargeInfo
import com.live.play.haoqiu.databinding.ItemRechargeMain1Binding
import com.live.play.haoqiu.utils.visibleOrGone

class RechargeMainAdapter1 : BaseQuickAdapter<RechargeInfo, RechargeMainAdapter1.MyViewHolder>(R.layout.item_recharge_main1) {

    override fun convert(holder: MyViewHolder, item: RechargeInfo) {
        holder.binding.tvMoney.text = "¥" + item.price
        // Example: awardExtra 20 and jewel 100 put 20 in tvAddCoin and 100 in tvSecondCoin. An
        // awardExtra of 0 or below takes the plain branch and shows the jewel count in
        // tvFirstCoin.
        if (item.awardExtra > 0) {
            //被赠送钻石
            holder.binding.tvAddCoin.text = item.awardExtra.toString()
            holder.binding.tvRedAddCoin.text = item.bottomText ?: ""
            visibleOrGone(holder.binding.tvRedAddCoin, true)
            holder.binding.tvSecondCoin.text = item.jewel.toString()
            visibleOrGone(holder.binding.tvFree, true)
            visibleOrGone(holder.binding.llFirst, false)
            visibleOrGone(holder.binding.rlSecond, true)
        } else {
            //未赠送钻石
            holder.binding.tvFirstCoin.text = item.jewel.toString()
            visibleOrGone(holder.binding.tvRedAddCoin, false)
            visibleOrGone(holder.binding.tvFree, false)
            visibleOrGone(holder.binding.llFirst, true)
            visibleOrGone(holder.binding.rlSecond, false)
        }
        if (TextUtils.isEmpty(item.des)) {
            visibleOrGone(holder.binding.tvFree, false)
        } else {
            holder.binding.tvFree.text = item.des
            visibleOrGone(holder.binding.tvFree, true)
        }

        if (!item.isClick) {
            holder.binding.root.setBackgroundResource(R.drawable.shape_all_corner_8)
        } else {
            holder.binding.root.setBackgroundResource(R.drawable.shape_ffc600_8)
        }
    }

    /**
     * Builds the holder from the generated binding rather than from the constructor's layout id,
     * so convert reaches views through holder.binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemRechargeMain1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MyViewHolder(val binding: ItemRechargeMain1Binding) :
        BaseViewHolder(binding.root)
}
