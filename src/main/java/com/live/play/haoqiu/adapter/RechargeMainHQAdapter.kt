/*
 * Fills a simpler recharge option card from RechargeInfo with the price, the coin amount and an
 * optional des label, all in one layout. Selection shows in two ways: the background is swapped
 * and the tvItemSelect marker is toggled.
 */
package com.live.play.haoqiu.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.RechargeInfo
import com.live.play.haoqiu.databinding.ItemRechargeMainBinding
import com.live.play.haoqiu.utils.visibleOrGone

class RechargeMainHQAdapter : BaseQuickAdapter<RechargeInfo, RechargeMainHQAdapter.MyViewHolder>(R.layout.item_recharge_main) {

    override fun convert(holder: MyViewHolder, item: RechargeInfo) {
        holder.binding.tvMoney.text = "¥" + item.price
        holder.binding.tvSecondCoin.text = item.jewel.toString()
        // TextUtils.isEmpty treats null and "" alike, so a missing des hides tvFree. Both branches
        // set visibility because holders are reused.
        if (TextUtils.isEmpty(item.des)) {
            visibleOrGone(holder.binding.tvFree, false)
        } else {
            holder.binding.tvFree.text = item.des
            visibleOrGone(holder.binding.tvFree, true)
        }

        // isClick false gives the plain rounded background and hides the marker. True gives the
        // highlight background and shows the marker.
        if (!item.isClick) {
            holder.binding.root.setBackgroundResource(R.drawable.shape_all_corner_8)
            visibleOrGone(holder.binding.tvItemSelect, false)
        } else {
            holder.binding.root.setBackgroundResource(R.drawable.shape_ffc600_8)
            visibleOrGone(holder.binding.tvItemSelect, true)
        }
    }

    /**
     * Inflates through the view binding with attachToParent false, so the RecyclerView adds the
     * row itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemRechargeMainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MyViewHolder(val binding: ItemRechargeMainBinding) :
        BaseViewHolder(binding.root)

}
