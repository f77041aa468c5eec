/*
 * Binds each recommended-follow entry into a row that shows its name, its head image and a tick
 * mark. The adapter-wide type, read on every bind, decides whether the head image is resized. The
 * tick image follows the item's isClick flag as it stands at bind time, so a change to the flag
 * shows only once the item is bound again.
 */
package com.live.play.haoqiu.adapter.dynamic

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.RecommendFollowListBean
import com.live.play.haoqiu.utils.GlideUtil
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.imkit.picture.tools.ScreenUtils

class DynamicFocusOnAdapter : BaseQuickAdapter<RecommendFollowListBean,BaseViewHolder>(R.layout.item_dynamic_focus_on){
    /**
     * Layout mode read during each bind. 1 gives the head image full width and 56dp height, and 2
     * gives full width and 64dp height. Any other value, including the default -1, leaves the size
     * from the layout untouched.
     */
    var type=-1
    override fun convert(holder: BaseViewHolder, item: RecommendFollowListBean) {
        item?.let {
            holder.setText(R.id.name_tv,item.name)
            val img=holder.getView<CircleImageView>(R.id.head_img)
            val params=img.layoutParams as RelativeLayout.LayoutParams
            when(type){
                1->{
                    params.width= ViewGroup.LayoutParams.MATCH_PARENT
                    params.height= ScreenUtils.dip2px(context,56F)
                }
                2->{
                    params.width= ViewGroup.LayoutParams.MATCH_PARENT
                    params.height= ScreenUtils.dip2px(context,64F)
                }
            }
            // Assigning layoutParams back makes the view pick up the changed size; editing the
            // params object alone does not request a new layout.
            img.layoutParams=params
            GlideUtil.loadImg(it.head, holder.getView(R.id.head_img))
            val tick=holder.getView<AppCompatImageView>(R.id.tick_img)
            tick.setImageResource(if(!it.isClick) R.drawable.btn_untick_20 else R.drawable.btn_ticked_20)
        }
    }
}
