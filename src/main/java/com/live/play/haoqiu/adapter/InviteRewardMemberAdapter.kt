/*
 * Feeds a RecyclerView from its own list of reward records. setList replaces the whole list and
 * redraws it, and binding maps any adapter position back onto that list by remainder.
 */
package com.live.play.haoqiu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.live.play.haoqiu.bean.InviteEarnMoneyInfo
import com.live.play.haoqiu.databinding.ItemRewardLsBinding

class InviteRewardMemberAdapter : RecyclerView.Adapter<InviteRewardMemberAdapter.MyViewHolder>() {

    private val records = mutableListOf<InviteEarnMoneyInfo.RecordsDTO>()

    class MyViewHolder(val binding: ItemRewardLsBinding) : RecyclerView.ViewHolder(binding.root)

    // More than 8 records scroll endlessly by wrapping the position
    override fun getItemCount(): Int {
        // With 8 or fewer records each one appears once; with more, Int.MAX_VALUE makes the count
        // effectively unbounded.
        return if (records.size <= 8) records.size else Int.MAX_VALUE
    }

    fun setList(newList: List<InviteEarnMoneyInfo.RecordsDTO>) {
        records.clear()
        records.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // With 10 records, position 23 binds record 23 % 10 = 3. An empty list gives a count of 0,
        // so this line is never reached with size 0.
        val itemData = records[position % records.size]
        holder.binding.tvContent.text = "${itemData.remark}   ${itemData.rewardStr}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemRewardLsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
