/*
 * Draws the daily sign-in strip: each SignIn becomes a cell. The coin label's text, size, color
 * and weight depend on finishState and on whether the cell is the last one in data. The
 * finishState switch that follows then sets the marker icon and background for every cell. tv_day
 * always shows the description.
 */
package com.live.play.haoqiu.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.SignIn
import com.live.play.haoqiu.utils.setDefaultSizeRes

class MeDaySignAdapter :
    BaseQuickAdapter<SignIn, BaseViewHolder>(R.layout.item_me_day_sign) {
    override fun convert(holder: BaseViewHolder, item: SignIn) {
        // layoutPosition equal to data.size - 1 marks the last cell; with 7 days, that is position
        // 6.
        if (holder.layoutPosition == data.size - 1) {
            // For the last cell, finishState 2 shows strBalance at 12dp, and any other state uses
            // 11dp. Color and weight are not set here, so they stay as the layout or an earlier
            // bind left them.
            if (item.finishState == 2) {
                holder.setText(R.id.tv_coin, item.strBalance.toString())
                holder.getView<TextView>(R.id.tv_coin).setDefaultSizeRes(R.dimen.default_12dp)
            } else {
                holder.setText(R.id.tv_coin, "+${item.balance}")
                holder.setText(R.id.tv_coin, "加倍钻石")
                holder.getView<TextView>(R.id.tv_coin).setDefaultSizeRes(R.dimen.default_11dp)
            }
        } else {
            // Other cells always use 12dp. finishState 2 shows strBalance in gray with normal
            // weight. Any other state shows "+balance" in dark bold, so a balance of 10 gives
            // "+10".
            holder.getView<TextView>(R.id.tv_coin).setDefaultSizeRes(R.dimen.default_12dp)
            if (item.finishState == 2) {
                holder.setText(R.id.tv_coin, item.strBalance.toString())
                holder.setTextColor(
                    R.id.tv_coin,
                    ContextCompat.getColor(context, R.color.color_8C8C8C)
                )
                holder.getView<AppCompatTextView>(R.id.tv_coin).paint.isFakeBoldText = false
                // Changing isFakeBoldText on the paint does not request a redraw on its own, so
                // the view is invalidated.
                holder.getView<AppCompatTextView>(R.id.tv_coin).invalidate()
            } else {
                holder.setText(R.id.tv_coin, "+${item.balance}")
                holder.setTextColor(
                    R.id.tv_coin,
                    ContextCompat.getColor(context, R.color.color_222222)
                )
                holder.getView<AppCompatTextView>(R.id.tv_coin).paint.isFakeBoldText = true
                holder.getView<AppCompatTextView>(R.id.tv_coin).invalidate()
            }
        }
        // State 1 shows the current-sign icon and state 4 the tomorrow icon; neither changes the
        // background. State 2 sets the highlighted background and hides the icon. Any other value
        // sets the default background and hides the icon.
        when (item.finishState) {
            1 -> {
                holder.setVisible(R.id.iv_current_sign, true)
                holder.setImageResource(R.id.iv_current_sign, R.mipmap.icon_current_sign)
            }

            2 -> {
                holder.setBackgroundResource(R.id.ll_sign, R.drawable.shape_fff8d0_4)
                holder.setVisible(R.id.iv_current_sign, false)
            }

            4 -> {
                holder.setVisible(R.id.iv_current_sign, true)
                holder.setImageResource(R.id.iv_current_sign, R.mipmap.icon_tomorrow_sign)
            }

            else -> {
                holder.setBackgroundResource(R.id.ll_sign, R.drawable.shape_f2f6fc_4)
                holder.setVisible(R.id.iv_current_sign, false)
            }
        }
        holder.setText(R.id.tv_day, item.description)
    }

}
