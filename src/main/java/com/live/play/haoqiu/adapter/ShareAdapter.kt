/*
 * Binds share targets into list rows, each with an icon and a name. The constructor's layout id is
 * 0 because onCreateDefViewHolder inflates ItemShareBinding directly, and convert reaches views
 * through that binding.
 */
package com.live.play.haoqiu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.bean.ShareBean
import com.live.play.haoqiu.databinding.ItemShareBinding
import com.live.play.haoqiu.utils.GlideUtil

class ShareAdapter : BaseQuickAdapter<ShareBean, ShareAdapter.MyViewHolder>(0) {

    override fun convert(holder: MyViewHolder, item: ShareBean) {
        val binding = holder.binding
        GlideUtil.loadImg(item.iconRes, binding.ivIcon)
        binding.tvName.text = item.name
    }

    /**
     * Passing the parent with attachToParent false keeps the parent's layout params while the
     * RecyclerView does the attaching.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemShareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MyViewHolder(val binding: ItemShareBinding) :
        BaseViewHolder(binding.root)

}
