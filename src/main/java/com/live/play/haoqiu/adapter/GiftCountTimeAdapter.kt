/*
 * Shows a list of gifts with a single-selection highlight, a tap animation and an expiry label,
 * and reports the tapped gift to a GiftSelectOperation listener. A gift that expires two or more
 * whole days ahead gets a static day count. A gift that expires sooner gets a CountDownTimerUtil
 * on its holder that updates once per second. Each started timer is recorded in cancelList so the
 * owner can stop them all with onDestroy or restart them with onStart. Binding untracks a holder's
 * previous timer, and a finished timer untracks itself.
 */
package com.live.play.haoqiu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.GiftInfo
import com.live.play.haoqiu.utils.CountDownTimerUtil
import com.live.play.haoqiu.utils.TimeUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.setTextSize
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

class GiftCountTimeAdapter(
    var list: List<GiftInfo>,
    val listener: GiftAdapter.GiftSelectOperation,
    val index: Int
) : RecyclerView.Adapter<GiftCountTimeAdapter.GiftCountTimeViewHolder>() {

    /**
     * The entries are nullable because holders add their nullable timer field directly. Both loops
     * below skip nulls.
     */
    val cancelList = mutableListOf<CountDownTimerUtil?>()

    /**
     * Cancels every tracked timer and empties the list, so a later onStart has nothing to restart
     * until rows are bound again.
     */
    fun onDestroy() {
        for (e in cancelList) {
            e ?: continue
            e.cancel()
        }
        cancelList.clear()
    }

    /**
     * Restarts the tracked timers without clearing the list. Entries stay tracked until a rebind
     * or their own onFinish removes them.
     */
    fun onStart() {
        for (e in cancelList) {
            e ?: continue
            e.start()
        }
    }

    class GiftCountTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val giftIv = view.findViewById<ImageView>(R.id.gift_img)
        val giftTv = view.findViewById<TextView>(R.id.gift_name_tv)
        val giftNum = view.findViewById<TextView>(R.id.tv_gift_num)
        val giftTime = view.findViewById<TextView>(R.id.count_time)
        val gift_ll = view.findViewById<LinearLayout>(R.id.gift_ll)
        /**
         * The timer for the gift currently bound to this holder. It is kept here so that a rebind
         * can cancel it.
         */
        var countDownTimerUtil: CountDownTimerUtil? = null
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: GiftCountTimeViewHolder, position: Int) {
        val giftInfo = list[position]
        holder.gift_ll.clickNoRepeat {
            // Selection is single: each gift's isClick becomes true only at the tapped position.
            // The full refresh rebinds every row so the highlight moves, and it also rebuilds the
            // countdown timers of rows that are close to expiry.
            list.forEachIndexed { index, _ -> list[index].isClick = position == index }
            notifyDataSetChanged()
            val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(holder.giftIv, "scaleX", 0.9f, 1.1f)
            objectAnimator.duration = 30
            val objectAnimator1: ObjectAnimator = ObjectAnimator.ofFloat(holder.giftIv, "scaleY", 0.9f, 1.1f)
            objectAnimator1.duration = 30
            val objectAnimator2: ObjectAnimator = ObjectAnimator.ofFloat(holder.giftIv, "scaleX", 1.1f, 0.95f)
            objectAnimator2.duration = 30
            val objectAnimator3: ObjectAnimator = ObjectAnimator.ofFloat(holder.giftIv, "scaleY", 1.1f, 0.95f)
            objectAnimator3.duration = 30
            val objectAnimator4: ObjectAnimator = ObjectAnimator.ofFloat(holder.giftIv, "scaleX", 0.95f, 1.0f)
            objectAnimator4.duration = 30
            val objectAnimator5: ObjectAnimator = ObjectAnimator.ofFloat(holder.giftIv, "scaleY", 0.95f, 1.0f)
            objectAnimator5.duration = 30
            // The three scale pairs run one after another, 0.9 to 1.1, then 1.1 to 0.95, then back
            // to 1.0, each pair scaling X and Y together.
            val animatorSet = AnimatorSet()
            animatorSet.play(objectAnimator).with(objectAnimator1)
            animatorSet.play(objectAnimator2).with(objectAnimator3).after(objectAnimator1)
            animatorSet.play(objectAnimator4).with(objectAnimator5).after(objectAnimator3)
            // Setting the set's duration applies it to each child animator, so each stage lasts 90
            // ms rather than the 30 ms set above.
            animatorSet.duration = 90
            animatorSet.start()
            // Here index is the constructor's index, not the forEachIndexed one. The listener gets
            // the tapped position, the gift and this adapter's index.
            listener.operation(position, giftInfo, index)
        }
        if (giftInfo.isClick) {
            holder.gift_ll.setBackgroundResource(R.drawable.bg_gift_hover)
        } else {
            holder.gift_ll.setBackgroundColor(
                ContextCompat.getColor(
                    ErliaoApplication.getContext(), R.color.transparent
                )
            )
        }
        Glide.with(ErliaoApplication.getContext()).load(giftInfo.giftIcon).into(holder.giftIv)
        holder.giftTv.text = giftInfo.giftName
        holder.giftNum.text = setTextSize(giftInfo.num.toString())
        if (giftInfo.failureTime > 0) {
            // A recycled holder's old timer is stopped and untracked before this gift is shown.
            holder.countDownTimerUtil?.cancel()
            cancelList.remove(holder.countDownTimerUtil)
            // days left until expiry
            val l: Long = (giftInfo.failureTime - System.currentTimeMillis()) / 86400000
            // Integer division floors the day count, so only two or more whole days get the static
            // label. For example, 36 hours left gives l = 1, which falls through to a live
            // countdown of 129600000 ms.
            if (l > 1) {
                holder.giftTime.text = "${l}天后到期"
            } else {
                // A recycled holder's old timer was cancelled above, so rebinding does not
                // start a second timer on the same view.
                holder.countDownTimerUtil =
                    object : CountDownTimerUtil(giftInfo.failureTime - System.currentTimeMillis(), 1000) {
                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            holder.giftTime.text = TimeUtils.getTimeStr(millisUntilFinished) + "到期"
                        }

                        @SuppressLint("SetTextI18n")
                        override fun onFinish() {
                            // A finished timer removes itself from tracking so that onStart does
                            // not restart it.
                            cancelList.remove(holder.countDownTimerUtil)
                            holder.giftTime.text = "已过期"
                        }
                    }
                // The timer is tracked so that onDestroy and onStart can reach it.
                cancelList.add(holder.countDownTimerUtil)
                holder.countDownTimerUtil?.start()
            }
        } else {
            // For a gift with no expiry time, the old timer of a recycled holder is dropped from
            // tracking. It is also cancelled here.
            holder.countDownTimerUtil?.let {
                it.cancel()
                cancelList.remove(holder.countDownTimerUtil)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCountTimeViewHolder {
        return GiftCountTimeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_send_gift_count_time, parent,
                false
            )
        )
    }
}
