/*
 * Binds wish gift rewards into grid cells with an icon, a label whose form depends on the reward
 * type, a width and start margin that depend on the cell's position, and a diamond price.
 */
package com.live.play.haoqiu.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.WishRewardBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.visibleOrGone
import io.rong.imkit.picture.tools.ScreenUtils

class WishGiftReWardAdapter :
    BaseQuickAdapter<WishRewardBean, BaseViewHolder>(R.layout.item_wish_gift_reward) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WishRewardBean) {
        GlideUtil.loadImg(item.icon, holder.getView<ImageView>(R.id.iv_3))
        // Type 2 reads as a percentage: percentage 50 with title X gives "50%X". Any other type
        // shows title and count, such as "X*3".
        if (item.type == 2) {
            holder.setText(R.id.tv_3, "${item.percentage}%${item.awardTitle}")
        } else {
            holder.setText(R.id.tv_3, "${item.awardTitle}*${item.awardNum}")
        }
        val root = holder.getView<ConstraintLayout>(R.id.consortia_ll)
        // The cast needs a GridLayoutManager, and the params object is changed in place below.
        val parma = root.layoutParams as GridLayoutManager.LayoutParams
        // The first bind stores the layout's own width in a tag keyed by the same id, so that
        // width can be restored after positions 3 and 4 overwrite it.
        if (root.getTag(R.id.consortia_ll) == null) root.setTag(R.id.consortia_ll, parma.width)
        // Positions 3 and 4 get a fixed 80dp width and a 60dp start margin. Every other position
        // restores the saved width with a 14dp margin, which matters when a reused holder moves
        // away from 3 or 4.
        when (holder.layoutPosition) {
            3, 4 -> {
                parma.width = ScreenUtils.dip2px(context, 80f)
                parma.marginStart = ScreenUtils.dip2px(context, 60f)
            }
            else -> {
                parma.width = (root.getTag(R.id.consortia_ll) as? Int) ?: parma.width
                parma.marginStart = ScreenUtils.dip2px(context, 14f)
            }
        }
        val view = holder.getView<TextView>(R.id.tv_value)
        // The diamond price text is set and shown only for male users; for others it is hidden.
        if (UserCompat.get().isMale()) {
            view.text = "${item.price}钻石"
            visibleOrGone(view, true)
        } else {
            view.visibility = View.GONE
        }
    }
}
