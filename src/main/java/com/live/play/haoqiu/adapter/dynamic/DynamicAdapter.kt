/*
 * Draws each feed post as one row. Once per created holder it prepares the row's like animation;
 * on every bind it fills the header, the info line, the time, the like state and the greet button,
 * and sets up a nested image list. The list's size and layout manager are chosen by post type, and
 * a new DynamicItemAdapter is attached on each bind, given the post and isSelf. The like animation
 * runs only when the post's isPeopleClick is set, and binding clears that flag.
 */
package com.live.play.haoqiu.adapter.dynamic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.dynamic.DynamicDetailActivity
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.thread.DownLoadThread
import com.live.play.haoqiu.utils.CheckUtil
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.LogDataUtils
import com.live.play.haoqiu.utils.TimeUtils
import com.live.play.haoqiu.utils.visibleOrGone
import com.live.play.haoqiu.widget.MoreTextLayout
import com.tencent.bugly.crashreport.CrashReport
import io.rong.imkit.picture.tools.ScreenUtils
import java.io.FileInputStream
import kotlin.math.abs

/**
 * Binds social feed posts; only types 1 to 4 are drawn, any other type leaves the row with
 * whatever a previous bind set. The given posts are copied, so the caller's list stays apart from
 * the adapter's, which the callers fill through setList and addData.
 */
class DynamicAdapter(list: MutableList<DynamicBean>) : BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.item_dynamic_one, ArrayList(list)) {
    /**
     * Read when a touch on a type 3 image grid ends; while false such taps open no detail screen.
     */
    var canClick = false
    var isFistItemShow = false
    var isDynamicShow = false
    var isCanPublish = false
    /**
     * Passed to every nested DynamicItemAdapter at bind time and to the detail screen on a type 3
     * tap, so changing it affects only rows bound or tapped afterwards.
     */
    var isSelf = true
    /**
     * Sets the greet button's visibility for every poster except uid 888888, whose button is
     * hidden whatever this holds.
     */
    var isLoveOrChatVis: Boolean = true

    /**
     * Runs once per created holder rather than per bind, so each recycled row loads the Lottie
     * file at most once and keeps it across binds.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val animationView = viewHolder.getView<LottieAnimationView>(R.id.love)
        val url = Configs.LOCAL_FILE + "data_dynamic_love.json"
        // Lottie load failures go to reportLottieError rather than being thrown.
        animationView.setFailureListener {
            reportLottieError(it)
        }
        CheckUtil.checkShouldDownLoad("动态viewHolder校验", "data_dynamic_love.json",
                object : CommonCallDataBack {
                    override fun onSuccess(data: Any?) {
                        DownLoadThread.startRun {
                            animationView.post {
                                // The tag marks a view whose animation is already set, so a
                                // repeated success callback for the same view does not load the
                                // file again.
                                if (animationView.tag == null) {
                                    animationView.tag = "${animationView.id}" + "data_dynamic_love.json"
                                    // Posted to the view's thread; the stream is opened from the local
                                    // file path built above, so it only works once the check has
                                    // reported the file present.
                                    animationView.setAnimation(FileInputStream(url), "data_dynamic_love.json")
                                }
                            }
                        }
                    }
                })
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        LogDataUtils.log("2---" + holder.layoutPosition)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: DynamicBean) {
        when (item.type) {
            1, 2, 3, 4 -> {
                GlideUtil.loadImg(item.head, holder.getView(R.id.circle_head))
                // For uid 888888 the status view follows the app-wide isShowOfficial switch; for
                // other posters it shows only when status is 0.
                if (item.uid == 888888L) {
                    holder.getView<View>(R.id.tv_status).visibleOrGone(ErliaoApplication.getInstance().isShowOfficial())
                } else {
                    holder.getView<View>(R.id.tv_status).visibleOrGone(item.status == 0)
                }
                // Example: age 25, gender 1, showCity 1, city "Wuhan", home "保密" gives "25岁 |
                // Wuhan"; gender 2, emotion "single", home "Hubei" gives "25岁 | single | 籍贯Hubei".
                // Gender 1 never shows emotion, and other genders never show city.
                var age = "${item.age}岁"
                age = if (item.gender == 1) {
                    if (item.showCity != 1) age
                    else {
                        if (item.city.isNullOrEmpty()) age
                        else age + " | " + item.city
                    }
                } else {
                    if (item.emotion.isNullOrEmpty()) age
                    else age + " | " + item.emotion

                }
                age = if (item.home.isNullOrEmpty() || item.home == "保密") age else age + " | " + "籍贯" + item.home
                // The gender check comes first, so a uid 888888 poster with gender 1 gets no badge
                // at all.
                when {
                    item.gender == 1 -> {
                        holder.setGone(R.id.iv_real, true)
                    }
                    item.uid == 888888L -> {
                        holder.setGone(R.id.iv_real, false).getView<AppCompatImageView>(R.id.iv_real).setImageResource(R.drawable.icon_message_system)
                    }
                    else -> {
                        holder.setGone(R.id.iv_real, false).getView<AppCompatImageView>(R.id.iv_real).setImageResource(R.drawable.real_icon)
                    }
                }
                val rvImg = holder.getView<RecyclerView>(R.id.rv_img)
                holder.setText(R.id.tv_name, item.name).setText(R.id.tv_text, age).setText(R.id.tv_desc, item.msg)
                val layoutParams = rvImg.layoutParams

                // Converts the holder's position into an index into the data. Example: with one
                // header, layoutPosition 2 becomes index 1.
                var itemPosition: Int = if (headerLayoutCount > 0) {
                    holder.layoutPosition - headerLayoutCount
                } else {
                    holder.layoutPosition
                }

                // Only the first two posts in the data can show the recommended label in place of
                // the formatted createTime.
                if (itemPosition == 0 || itemPosition == 1) {
                    if (item.isRecommend == 1) {
                        holder.setText(R.id.tv_time, "刚刚推荐")
                    } else {
                        holder.setText(R.id.tv_time, TimeUtils.format(item.createTime))
                    }
                } else {
                    holder.setText(R.id.tv_time, TimeUtils.format(item.createTime))
                }


                // With zero likes the placeholder text and grey icon win even if isLike is 1, so
                // the animation branch is not reached and isPeopleClick is not cleared there.
                if (item.likeNum == 0) {
                    holder.setText(R.id.tv_num, "点赞")
                            .setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.color_8C8C8C))
                            .getView<AppCompatImageView>(R.id.iv_like).setImageResource(R.mipmap.icon_dynamic_list_like)

                } else {
                    if (item.isLike == 1) {
                        if (item.isPeopleClick) { //判断是否是用户主动点击的而非刷新
                            val likeView = holder.getView<AppCompatImageView>(R.id.iv_like)
                            // The four keyframes are spread evenly over 500 ms. The icon grows to
                            // 1.2x and tilts to -30 degrees in about the first 167 ms, holds, then
                            // returns.
                            val animatorSet = AnimatorSet()
                            val animator1 = ObjectAnimator.ofFloat(likeView, "scaleX", 1f, 1.2f, 1.2f, 1f)
                            val animator2 = ObjectAnimator.ofFloat(likeView, "scaleY", 1f, 1.2f, 1.2f, 1f)
                            val animator3 = ObjectAnimator.ofFloat(likeView, "rotation", 0f, -30f, -30f, 0f)

                            animatorSet.play(animator1).with(animator2).with(animator3)
                            animatorSet.duration = 500
                            animatorSet.start()
                            val loveView = holder.getView<LottieAnimationView>(R.id.love)
                            // Plays whatever animation onItemViewHolderCreated has set on this
                            // view; it plays nothing visible if the file has not been loaded yet.
                            loveView.playAnimation()

                            // Cleared so that later rebinds from scrolling or refreshing show the
                            // static liked state without replaying the animation.
                            item.isPeopleClick = false
                        }
                        holder.setText(R.id.tv_num, item.likeNum.toString()).setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.color_FF57BA))
                                .getView<AppCompatImageView>(R.id.iv_like).setImageResource(R.mipmap.icon_dynamic_list_click_like_press)
                    } else {
                        holder.setText(R.id.tv_num, item.likeNum.toString())
                                .setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.color_8C8C8C))
                                .getView<AppCompatImageView>(R.id.iv_like).setImageResource(R.mipmap.icon_dynamic_list_like)
                    }
                }
                holder.getView<MoreTextLayout>(R.id.mtl).text = item.msg

                // A poster not yet greeted gets the like icon if gender is 2 and the chat icon if
                // gender is 1. Greeted posters, and any other gender, get the new chat icon.
                when { //0 未打招呼 1 已打招呼
                    item.isGreet == 0 && item.gender == 2 -> holder.setImageResource(R.id.iv_love_or_chat, R.drawable.ic_home_page_like)
                    item.isGreet == 0 && item.gender == 1 -> holder.setImageResource(R.id.iv_love_or_chat, R.drawable.ic_home_page_chat)
                    else -> holder.setImageResource(R.id.iv_love_or_chat, R.drawable.ic_home_page_chat_new)
                }
                //系统号无权限打招呼
                if (item.uid == 888888L) {
                    holder.getView<View>(R.id.iv_love_or_chat).visibleOrGone(false)
                } else {
                    holder.getView<View>(R.id.iv_love_or_chat).visibleOrGone(isLoveOrChatVis)
                }

                // Each type sets its own width and height, because the same RecyclerView is reused
                // across types and keeps the last size set.
                when (item.type) {
                    1 -> {
                        // Type 1 is a 185 by 235 dp vertical list.
                        layoutParams.width = ScreenUtils.dip2px(context, 185f)
                        layoutParams.height = ScreenUtils.dip2px(context, 235f)
                        rvImg.layoutParams = layoutParams
                        // The lazy value is read at once, so a fresh adapter is built on every
                        // bind; bean and type are set before the list is handed over.
                        val oneImgAdapter = lazy { DynamicItemAdapter(isSelf) }
                        oneImgAdapter.value.bean = item
                        oneImgAdapter.value.type = 1
                        rvImg.layoutManager = LinearLayoutManager(rvImg.context)
                        rvImg.adapter = oneImgAdapter.value
                        oneImgAdapter.value.setList(item.zoneImgList)
                    }
                    2 -> { //两列
                        val rowAdapter = lazy { DynamicItemAdapter(isSelf) }
                        // Type 2 is a 226 by 109 dp strip that scrolls sideways.
                        layoutParams.width = ScreenUtils.dip2px(context, 226f)
                        layoutParams.height = ScreenUtils.dip2px(context, 109f)
                        rvImg.layoutParams = layoutParams
                        rowAdapter.value.type = 2
                        rowAdapter.value.bean = item
                        rvImg.layoutManager = LinearLayoutManager(rvImg.context, LinearLayoutManager.HORIZONTAL, false)
                        rvImg.adapter = rowAdapter.value
                        rowAdapter.value.setList(item.zoneImgList)
                    }
                    3 -> {
                        val singleAdapter = lazy { DynamicItemAdapter(isSelf) }
                        // The grid spans the screen width minus 32 dp. Exactly three images fit
                        // one 109 dp row; any other count gets 226 dp.
                        layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 32f)
                        if (item.zoneImgList.size == 3) {
                            //单行三列
                            layoutParams.height = ScreenUtils.dip2px(context, 109f)
                        } else {
                            layoutParams.height = ScreenUtils.dip2px(context, 226f)
                        }
                        rvImg.layoutParams = layoutParams
                        singleAdapter.value.type = 3
                        singleAdapter.value.bean = item
                        rvImg.layoutManager = GridLayoutManager(rvImg.context, 3)
                        rvImg.adapter = singleAdapter.value
                        // The touch start is kept per bind in these locals, which the listener
                        // captures.
                        var mX = 0f
                        var mY = 0f
                        rvImg.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                mX = event.x
                                mY = event.y
                            }
                            if (event.action == MotionEvent.ACTION_UP && v.id != 0) {
                                // Movement over 5 pixels on either axis counts as a drag. Example:
                                // down at (10,10), up at (13,17) moves 7 on y, so no detail screen
                                // opens.
                                if (abs(mX - event.x) > 5f || abs(mY - event.y) > 5f) {  //移动过则不跳转
                                } else {
                                    if (canClick)
                                        DynamicDetailActivity.gotoDynamicDetail(context, item, isSelf)
                                }
                            }
                            // Returning false leaves the event to the RecyclerView and its
                            // children, so scrolling and image clicks still work.
                            false
                        }
                        singleAdapter.value.setList(item.zoneImgList)
                    }
                    4 -> {
                        // Type 4 is a 226 by 226 dp grid with two columns.
                        layoutParams.width = ScreenUtils.dip2px(context, 226f)
                        layoutParams.height = ScreenUtils.dip2px(context, 226f)
                        rvImg.layoutParams = layoutParams
                        val nineGridAdapter = lazy { DynamicItemAdapter(isSelf) }
                        nineGridAdapter.value.type = 4
                        nineGridAdapter.value.bean = item
                        rvImg.layoutManager = GridLayoutManager(rvImg.context, 2)
                        rvImg.adapter = nineGridAdapter.value
                        nineGridAdapter.value.setList(item.zoneImgList)
                    }
                }
            }
        }
    }

    /**
     * Tags the crash report with a position key before posting the caught exception, then writes a
     * local error log.
     */
    private fun reportLottieError(it: Throwable) {
        CrashReport.putUserData(ErliaoApplication.getContext(), "position", "dynamicAdapter")
        CrashReport.postCatchedException(it)
        LogDataUtils.e("lottie加载出现错误 : dynamicAdapter")
    }

    override fun convert(holder: BaseViewHolder, item: DynamicBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
    }
}
