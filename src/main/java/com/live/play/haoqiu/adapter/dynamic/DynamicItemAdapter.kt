/*
 * Binds each image of a dynamic post into a grid cell and opens DynamicImgActivity when the image
 * is tapped. The caller sets the adapter-wide type and bean fields. Type picks the cell size and
 * margins, which depend on the holder's layout position. Bean is sent along with the intent. On a
 * tap, the img of every item currently in the adapter is collected, so the viewer gets the whole
 * list together with the url of the tapped image.
 */
package com.live.play.haoqiu.adapter.dynamic

import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.dynamic.DynamicImgActivity
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import io.rong.imkit.picture.tools.ScreenUtils
import net.csdn.roundview.RoundImageView
import java.io.Serializable

class DynamicItemAdapter(isSelf:Boolean):BaseQuickAdapter<DynamicBean.ZoneImgListBean,BaseViewHolder>(R.layout.item_dynamic_img_load) {
    /**
     * Constructor flag, read through isSelf() and passed on in the viewer intent.
     */
    private val self=isSelf
    var bean: DynamicBean?=null
    /**
     * Cell layout mode. 1 is a single 180x230dp image, 2 and 4 are 109dp squares, and 3 is a
     * full-width cell 109dp tall. Any other value, including -1, keeps the layout's own size and
     * margins.
     */
    var type=-1
    override fun convert(holder: BaseViewHolder, item: DynamicBean.ZoneImgListBean) {
        item.let {
            GlideUtil.loadImg(it.img, holder.getView(R.id.iv_img))
            val img=holder.getView<RoundImageView>(R.id.iv_img)
            val params=img.layoutParams as ConstraintLayout.LayoutParams
            when(type){
                1-> {
                    params.width=ScreenUtils.dip2px(context, 180F)
                    params.height=ScreenUtils.dip2px(context, 230F)
                }
                2->{
                    params.width=ScreenUtils.dip2px(context,109F)
                    params.height=ScreenUtils.dip2px(context,109F)
                    // Position 0 gets no margins and 1 gets only an 8dp left gap, so 0 and 1 form
                    // the first row. Position 2 gets only an 8dp top gap, starting the next row,
                    // and any later position gets both gaps.
                    when(holder.layoutPosition){
                        0->{
                            params.topMargin=0
                            params.leftMargin=0
                        }
                        1->{
                            params.topMargin=0
                            params.leftMargin=ScreenUtils.dip2px(context,8F)
                        }
                        2->{
                            params.leftMargin=0
                            params.topMargin=ScreenUtils.dip2px(context,8F)
                        }
                        else->{
                            params.leftMargin=ScreenUtils.dip2px(context,8F)
                            params.topMargin=ScreenUtils.dip2px(context,8F)
                        }
                    }
                }
                3->{
                    params.width= ViewGroup.LayoutParams.MATCH_PARENT
                    params.height=ScreenUtils.dip2px(context,109F)
                    // Here positions 0 to 2 form the first row, and only 1 and 2 get an 8dp left
                    // gap. Position 3 starts the next row with a top gap but no left gap, and
                    // positions after 3 get both gaps.
                    when(holder.layoutPosition){
                        0->{
                            params.leftMargin=0
                            params.topMargin=0
                        }
                        1,2->{
                            params.leftMargin=ScreenUtils.dip2px(context,8F)
                            params.topMargin=0
                        }
                        3->{
                            params.leftMargin=0
                            params.topMargin=ScreenUtils.dip2px(context,8F)
                        }
                        else->{
                            params.leftMargin=ScreenUtils.dip2px(context,8F)
                            params.topMargin=ScreenUtils.dip2px(context,8F)
                        }
                    }
                }
                4->{
                    params.width=ScreenUtils.dip2px(context,109F)
                    params.height=ScreenUtils.dip2px(context,109F)
                    // Same row pattern as type 2 but with a 4dp left gap. Margins are written on
                    // every bind because a recycled holder keeps the margins from the position it
                    // held before.
                    when(holder.layoutPosition){
                        0->{
                            params.leftMargin=0
                            params.topMargin=0
                        }
                        1->{
                            params.topMargin=0
                            params.leftMargin=ScreenUtils.dip2px(context,4F)
                        }
                        2->{
                            params.topMargin=ScreenUtils.dip2px(context,8F)
                            params.leftMargin=0
                        }
                        else->{
                            params.leftMargin=ScreenUtils.dip2px(context,4F)
                            params.topMargin=ScreenUtils.dip2px(context,8F)
                        }
                    }
                }
            }
            img.layoutParams=params
            img.clickNoRepeat{
                // The list is built when the tap happens, from the adapter's data at that moment
                // rather than at bind time. Inside this forEach, it refers to each list entry, not
                // to the bound item.
                val strings= arrayListOf<String>()
                data.forEach { it->
                    strings.add(it.img)
                }
                val intent=Intent(context,DynamicImgActivity::class.java)
                // Passes on the constructor flag so the viewer receives it along with the images.
                intent.putExtra("isSelf",isSelf())
                intent.putExtra("url",item.img)
                intent.putExtra("list",strings)
                intent.putExtra("bean",bean as Serializable)
                context.startActivity(intent)
            }
        }
    }
    fun isSelf()=self

}
