/*
 * Binds each BeautyInfo to a view-bound row showing avatar, online marker, name, age and about
 * text, and a tap on the row opens UserDetailActivity for that person.
 */
package com.live.play.haoqiu.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.me.UserDetailActivity
import com.live.play.haoqiu.bean.BeautyInfo
import com.live.play.haoqiu.databinding.ListItemBeautyBinding
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.StartDetailUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone

class BeautyAdapter : BaseQuickAdapter<BeautyInfo, BeautyAdapter.MyViewHolder>(R.layout.list_item_beauty) {

    class MyViewHolder(view: ListItemBeautyBinding) : BaseViewHolder(view.root) {
        val binding: ListItemBeautyBinding = view
    }

    /**
     * Rows are inflated through ListItemBeautyBinding, so each holder carries the binding that
     * convert reads instead of looking views up by id.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ListItemBeautyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: MyViewHolder, item: BeautyInfo) {
        val binding = holder.binding

        GlideUtil.loadImg(item.head, binding.ivHead)
        // The online marker shows only when status is 0. Any other value hides it and keeps no
        // space for it.
        binding.ivOnlineStatus.visibleOrGone(item.status == 0)
        binding.tvName.text = item.name
        // The age number is shown with a fixed text suffix appended.
        binding.tvAge.text = item.age.toString() + "岁"
        binding.tvContent.text = item.about

        binding.root.clickNoRepeat {
            with(Intent(it.context, UserDetailActivity::class.java)) {
                // The item is converted by StartDetailUtil.detailBean and passed under the key
                // userBaseInfo.
                putExtra("userBaseInfo", StartDetailUtil.detailBean(item))
                it.context.startActivity(this)
            }
        }
    }
}
