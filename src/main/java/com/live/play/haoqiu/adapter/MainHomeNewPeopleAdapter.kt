/*
 * Binds new-user cards from FemaleUser.UserSimpleModel items, using the layout passed to
 * BaseQuickAdapter and finding views by id in convert. Each row loads the avatar, shows the online
 * marker, styles and fills the about text, and shows the name and age. It then picks a chat-button
 * image from the greet flag and the gender.
 */
package com.live.play.haoqiu.adapter

import android.graphics.Typeface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.FemaleUser
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.setDefaultSizeRes
import com.live.play.haoqiu.utils.visibleOrGone

class MainHomeNewPeopleAdapter :
    BaseQuickAdapter<FemaleUser.UserSimpleModel, BaseViewHolder>(R.layout.item_main_home_new_people) {

    override fun convert(holder: BaseViewHolder, item: FemaleUser.UserSimpleModel) {
        val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
        GlideUtil.loadImg(item.head, holder.getView(R.id.iv_head))
        // The online marker is visible only when status is 0.
        holder.getView<View>(R.id.iv_online).visibleOrGone(item.status == 0)
        // Bold and a fixed size are applied on every bind, so recycled rows keep the same look.
        tvContent.paint.apply {
            typeface = Typeface.DEFAULT_BOLD
        }
        tvContent.setDefaultSizeRes(R.dimen.default_14dp)
        // setGone with false makes the name and age visible before they are filled. An age of 22
        // appears as 22 followed by the age suffix.
        holder.setGone(R.id.tv_female_age, false).setGone(R.id.tv_female_name, false)
            .setText(R.id.tv_female_name, item.name)
            .setText(R.id.tv_female_age, "${item.age}岁")
        tvContent.text = item.about
        // isGreet equal to 1 takes priority over gender. Otherwise gender 2 gets the like image,
        // and any other gender gets the plain chat image.
        if (item.isGreet == 1) {
            GlideUtil.loadImg(R.drawable.ic_home_page_chat_new, holder.getView(R.id.tv_chat))
        } else {
            if (item.gender == 2) {
                GlideUtil.loadImg(R.drawable.ic_home_page_like, holder.getView(R.id.tv_chat))
            } else {
                GlideUtil.loadImg(R.drawable.ic_home_page_chat, holder.getView(R.id.tv_chat))
            }
        }
    }

}
