/*
 * Lists moment notifications and opens either the moment or the user when tapped. convert fills
 * the avatar, thumbnail, name, quoted message, formatted time and an unread dot. Both click
 * handlers first mark the item read and refresh its row, so the dot goes away before navigation.
 * toBean turns a notification into the minimal DynamicBean that the detail screen receives.
 */
package com.live.play.haoqiu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.dynamic.DynamicDetailActivity
import com.live.play.haoqiu.activity.me.UserDetailActivity
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.bean.DynamicNotificationBean
import com.live.play.haoqiu.databinding.ItemMomentNotificationBinding
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.TimeUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone

class MomentNotificationAdapter :
    BaseQuickAdapter<DynamicNotificationBean, MomentNotificationAdapter.MyViewHolder>(R.layout.item_moment_notification) {

    class MyViewHolder(val binding: ItemMomentNotificationBinding) :
        BaseViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemMomentNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    /**
     * Only id is filled, from zoneId; every other DynamicBean field keeps its default.
     */
    fun toBean(bean: DynamicNotificationBean): DynamicBean {
        return DynamicBean().apply {
            this.id = bean.zoneId
        }
    }

    override fun convert(holder: MyViewHolder, item: DynamicNotificationBean) {
        val binding = holder.binding
        GlideUtil.loadImg(item.head, binding.ivAvatar)
        GlideUtil.loadImg(item.thumbnail, binding.ivMomentPic)
        binding.tvName.text = item.name
        binding.tvContent.text = "点赞了 “${item.msg}” "
        binding.tvTime.text = TimeUtils.format(item.updateTime)
        // The red dot shows for any isRead value other than 1.
        binding.ivRedPoint.visibleOrGone(item.isRead != 1)
        // Listeners are attached on each bind with the current item. holder.layoutPosition is read
        // at click time, so the refresh targets the row's position at that moment.
        holder.itemView.clickNoRepeat {
            item.isRead = 1
            notifyItemChanged(holder.layoutPosition)
            DynamicDetailActivity.gotoDynamicDetail(
                context,
                toBean(item),
                true
            )
        }
        // The avatar has its own listener, so tapping it opens the user detail page with the
        // notification item rather than the moment.
        binding.ivAvatar.clickNoRepeat {
            item.isRead = 1
            notifyItemChanged(holder.layoutPosition)
            UserDetailActivity.goToUserDetail(context, item)
        }
    }
}
