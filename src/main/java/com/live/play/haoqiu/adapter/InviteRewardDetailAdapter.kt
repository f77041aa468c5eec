/*
 * Shows one invite-reward record per row. BaseQuickAdapter is given layout id 0, and
 * onCreateDefViewHolder builds each holder from the view-binding class instead. convert then fills
 * the avatar, name, ID, reward amount and time from the bean.
 */
package com.live.play.haoqiu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.bean.InviteRewardDetailBean
import com.live.play.haoqiu.databinding.ItemInviteRewardDetailBinding
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.visibleOrInvisible

class InviteRewardDetailAdapter :
    BaseQuickAdapter<InviteRewardDetailBean, InviteRewardDetailAdapter.MyViewHolder>(0) {

    /**
     * Keeps the binding on the holder so convert can reach each view directly.
     */
    class MyViewHolder(val binding: ItemInviteRewardDetailBinding) :
        BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemInviteRewardDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun convert(holder: MyViewHolder, item: InviteRewardDetailBean) {
        val binding = holder.binding
        GlideUtil.loadImg(item.uhead, binding.ivHead)
        binding.tvName.text = item.uname
        binding.tvId.text = "ID: ${item.uid}"
        // visibleOrInvisible gets false when the amount is 0 or less. The text is set either way,
        // so an amount of 5 shows "+5".
        binding.tvEarn.visibleOrInvisible(item.amount > 0)
        binding.tvEarn.text = "+${item.amount}"
        binding.tvTime.text = item.time
    }
}
