/*
 * Lists the users who liked a post, one row per like entry, with the avatar, the name and the
 * entry's updaterTime formatted by TimeUtils.
 */
package com.live.play.haoqiu.adapter.dynamic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.TimeUtils

class DynamicDetailAdapter : BaseQuickAdapter<DynamicBean.LikeListBean, BaseViewHolder>(R.layout.item_dynamic_detail) {

    /**
     * Each row is built from its like entry alone; no adapter state is read.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicBean.LikeListBean) {
        GlideUtil.loadImg(item.head, holder.getView(R.id.circle_head))
        holder.setText(R.id.tv_name, item.name).
        setText(R.id.tv_time,TimeUtils.format(item.updaterTime))
    }

}
