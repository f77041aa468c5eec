/*
 * Turns a list of RechargeInfo items into recharge option cards showing price, jewel count, an
 * optional description tag and a selected state. The layout id passed to BaseQuickAdapter is
 * overridden by onCreateDefViewHolder, which builds holders from view binding, and convert then
 * fills each holder from its item. Selection comes only from item.isClick, so changing it shows
 * only after that item is bound again.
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

class RechargeMainAdapter :
    BaseQuickAdapter<RechargeInfo, RechargeMainAdapter.MyViewHolder>(R.layout.item_recharge_main) {

    class MyViewHolder(val binding: ItemRechargeMainBinding) : BaseViewHolder(binding.root)

    /**
     * Wrapping the binding in the holder lets convert reach views as typed fields; attachToParent
     * is false because the RecyclerView adds the row itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemRechargeMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun convert(holder: MyViewHolder, item: RechargeInfo) {
        holder.binding.tvMoney.text = "¥${item.price}"
        holder.binding.tvSecondCoin.text = item.jewel.toString()
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides tvFree.
        if (TextUtils.isEmpty(item.des)) {
            holder.binding.tvFree.visibleOrGone(false)
        } else {
            holder.binding.tvFree.text = item.des
            holder.binding.tvFree.visibleOrGone(true)
        }
        // Both branches set the background and the tvItemSelect visibility, so a recycled view
        // never keeps the previous item's selected look.
        if (!item.isClick) {
            holder.binding.root.setBackgroundResource(R.drawable.shape_all_corner_8)
            holder.binding.tvItemSelect.visibleOrGone(false)
        } else {
            holder.binding.root.setBackgroundResource(R.drawable.shape_ffc600_8)
            holder.binding.tvItemSelect.visibleOrGone(true)
        }
    }

}
