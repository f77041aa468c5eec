/*
 * Lists help questions whose answers expand or collapse. treeMap is set from outside and maps an
 * item's adapter position to whether its answer is open. convert reads that map to pick the arrow
 * icon and to show or hide the answer. A change to the map shows only when the row is bound again.
 */
package com.live.play.haoqiu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.KefuBean
import com.live.play.haoqiu.databinding.ItemKefuQuestionBinding
import java.util.TreeMap

class KefuAdapter : BaseQuickAdapter<KefuBean, KefuAdapter.MyViewHolder>(0) {

    /**
     * Null means no open or closed state is known. A position missing from the map, or mapped to
     * false, is drawn collapsed.
     */
    var treeMap: TreeMap<Int, Boolean>? = null

    class MyViewHolder(val binding: ItemKefuQuestionBinding) : BaseViewHolder(binding.root)

    override fun convert(holder: MyViewHolder, item: KefuBean) {
        holder.binding.nameTv.text = item.question
        /**
         * getItemPosition returns -1 when the item is not in data. In that case, as when treeMap
         * is null, only the question text is set.
         */
        val itemPosition = getItemPosition(item)
        if (treeMap != null && itemPosition != -1) {
            if (treeMap!![itemPosition] == true) {
                holder.binding.statusImg.setImageResource(R.drawable.ic_kefu_next_not)
                holder.binding.tvContent.visibility = View.VISIBLE
                holder.binding.tvContent.text = item.answer
            } else {
                holder.binding.statusImg.setImageResource(R.drawable.ic_kefu_next)
                holder.binding.tvContent.visibility = View.GONE
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemKefuQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
