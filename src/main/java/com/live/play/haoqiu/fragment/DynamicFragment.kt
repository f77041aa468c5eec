/*
 * Hosts a two-tab feed screen: a ViewPager2 holding two DynamicRecommend pages (type 1 and type 2)
 * under a MagicIndicator tab strip, plus a publish button and a notification icon with a count
 * bubble. initView builds the pager, tab titles and click handlers. getEvent then reacts to
 * EventBus messages by moving the pager, redrawing the two count bubbles from CheckUtil, showing
 * or hiding the top buttons from config, or forcing a refresh. A two-minute countdown sets
 * isFinishDown when it ends, and refreshCurrentTab reloads the visible page only after that or
 * when asked, restarting the countdown. firstClickDynamic makes sure the countdown starts once per
 * view, whichever of onLazyLoad or onResume runs first.
 */
package com.live.play.haoqiu.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.MomentNotificationActivity
import com.live.play.haoqiu.activity.dynamic.DynamicPublish
import com.live.play.haoqiu.adapter.viewpager.MyFragmentPagerAdapter
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.databinding.FragmentDynamicBinding
import com.live.play.haoqiu.ext.clearFocusOn
import com.live.play.haoqiu.ext.clearGiveLike
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.CheckUtil
import com.live.play.haoqiu.utils.CountDownTimerUtil
import com.live.play.haoqiu.utils.ViewPager2Helper
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import com.live.play.haoqiu.widget.MessageTransitionPagerTitleView
import com.live.play.haoqiu.widget.dialog.manger.DialogManger
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicFragment : BaseLazyLoadFragment() {
    lateinit var dataBinding: FragmentDynamicBinding
    /**
     * Lazy so the pager list and refreshCurrentTab share one instance per tab; both are created on
     * first access in initView.
     */
    private val recommendLazy = lazy { DynamicRecommend.newInstanceType(1) }
    private val focusLazy = lazy { DynamicRecommend.newInstanceType(2) }
    val fragmentList: MutableList<Fragment> = ArrayList()
    val list: MutableList<String> = ArrayList()
    /**
     * Set only when the title for tab index 1 is built, so it stays null before then and the safe
     * calls in getEvent do nothing.
     */
    private var focusBadge: TextView? = null
    /**
     * True only after the countdown reaches onFinish; every tick of a restarted countdown sets it
     * back to false.
     */
    var isFinishDown: Boolean = false
    /**
     * 2 * 60 * 1000 = 120000 ms, so a refresh can happen at most once per two minutes unless
     * forced.
     */
    val TIME: Long = 2 * 60 * 1000.toLong()

    /**
     * Reset to true in onDestroyView so the countdown is started again for the next view.
     */
    var firstClickDynamic: Boolean = true
    /**
     * Ticks every 1000 ms over TIME.
     */
    private var countDownTimer: CountDownTimerUtil? =
        object : CountDownTimerUtil(TIME, (1 * 1000).toLong()) {
            override fun onFinish() {
                isFinishDown = true
            }

            override fun onTick(millisUntilFinished: Long) {
                isFinishDown = false

            }

        }


    /**
     * Does nothing unless the countdown has finished or isPublish is true. Example: resuming three
     * minutes after the start finds isFinishDown true, refreshes the visible page and restarts the
     * countdown, and resuming again 30 s later changes nothing.
     */
    private fun refreshCurrentTab(isPublish: Boolean) {
        // 背景切换后会刷新
        // 发布刷新tab
        if (isFinishDown || isPublish) {
            isFinishDown = false
            // Cancel before start so a countdown still running starts over from the full 120000
            // ms.
            countDownTimer?.cancel()
            countDownTimer?.start()
            // Only pages 0 and 1 exist; any other index refreshes nothing.
            when (dataBinding.viewPaper.currentItem) {
                0 -> {
                    getRecommendFragment().timeDownRefresh()
                }
                1 -> {
                    getFocusFragment().timeDownRefresh()
                }
            }
        }

    }


    private fun getFocusFragment(): DynamicRecommend {
        return focusLazy.value
    }

    private fun getRecommendFragment(): DynamicRecommend {
        return recommendLazy.value
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_dynamic
    }

    private fun playPublishAnimation() {
        dataBinding.ivDynamicPublish.playAnimation()
    }

    private fun bindClickActions() {
        dataBinding.ivDynamicPublish.clickNoRepeat {
            DynamicPublish.considerLaunchActivity(activity)
        }
        // Shows the stored like count on the notification icon at setup, hidden when it is 0.
        val findGiveLikeSize = CheckUtil.checkGiveLike()
        dataBinding.tvWhoSeeNum.visibleOrGone(findGiveLikeSize != 0)
        dataBinding.tvWhoSeeNum.text = "$findGiveLikeSize"
        //消息提醒
        dataBinding.ivDynamicAttention.clickNoRepeat {
            ///清空通知
            clearGiveLike()
            // The stored count is cleared before the bubble is hidden and the notification screen
            // opened, so a rebuilt view also shows no bubble.
            dataBinding.tvWhoSeeNum.visibleOrGone(false)
            CheckUtil.checkSendEvent()
            this.startActivity(
                Intent(
                    activity,
                    MomentNotificationActivity::class.java
                )
            )
        }
    }

    /**
     * Delivered on the main thread so the handler can touch views; it relies on dataBinding being
     * bound in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(event: MessageEvent) {
        when (event.messageEventCode) {
            MessageEventCode.DYNAMIC_TO_RECOMMEND -> {
                dataBinding.viewPaper.currentItem = 0
            }
            MessageEventCode.DYNAMIC_FOCUS_ON_NUM -> {
                // Reads the stored focus count and shows it on the second tab's badge, or hides
                // the badge when it is 0.
                if (CheckUtil.checkFocusOn() != 0) {
                    focusBadge?.visibleOrGone(true)
                    focusBadge?.text = "${CheckUtil.checkFocusOn()}"
                } else {
                    focusBadge?.visibleOrGone(false)
                }
            }
            MessageEventCode.DYNAMIC_GIVE_LIKE -> {
                //消息设置
                CheckUtil.checkSendEvent()
                // The event data must be an Int and is added to the stored count; with 3 stored
                // and 2 in the event, 5 is saved and the bubble shows "5".
                CheckUtil.saveGiveLike((event.messageEventData as Int) + CheckUtil.checkGiveLike())
                if (CheckUtil.checkGiveLike() != 0) {
                    dataBinding.tvWhoSeeNum.visibleOrGone(true)
                    dataBinding.tvWhoSeeNum.text = "${CheckUtil.checkGiveLike()}"
                } else {
                    dataBinding.tvWhoSeeNum.visibleOrGone(false)
                }
            }
            MessageEventCode.REFRESH_SYSTEM_CONFIG -> {
                //隐藏布局
                if (ConfigUtil.getConfig().zoneSwitch != 1) {
                    dataBinding.ivDynamicPublish.visibleOrGone(false)
                    dataBinding.ivDynamicAttention.visibleOrGone(false)
                    dataBinding.tvWhoSeeNum.visibleOrGone(false)
                } else {
                    dataBinding.ivDynamicPublish.visibleOrGone(true)
                    dataBinding.ivDynamicAttention.visibleOrGone(true)
                    // When shown again, the bubble follows the stored count just as at setup.
                    if (CheckUtil.checkGiveLike() != 0) {
                        dataBinding.tvWhoSeeNum.visibleOrGone(true)
                        dataBinding.tvWhoSeeNum.text = "${CheckUtil.checkGiveLike()}"
                    } else {
                        dataBinding.tvWhoSeeNum.visibleOrGone(false)
                    }
                }
            }
            MessageEventCode.DOUBLE_CLICK_REFRESH_DYNAMIC -> {
                // 发布后刷新当前tab
                refreshCurrentTab(true)
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        dataBinding = FragmentDynamicBinding.bind(mRootView)
        // Cleared first so a view rebuilt after onDestroyView does not add the same two pages and
        // titles twice.
        fragmentList.clear()
        fragmentList.add(getRecommendFragment())//推荐
        fragmentList.add(getFocusFragment())//关注

        list.clear()
        list.add(getString(R.string.str_recommend))
        list.add(getString(R.string.str_focus_on))

        val adapter = MyFragmentPagerAdapter(this, fragmentList)
        dataBinding.viewPaper.adapter = adapter
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // Returns null, so the strip draws no underline indicator.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                return null
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BadgePagerTitleView(context)
                val titleView2 = MessageTransitionPagerTitleView(context, index, 50)
                titleView2.setText(list[index])

                // Only the second tab carries a badge; a new badge view replaces focusBadge each
                // time this title is built.
                if (index == 1) {
                    focusBadge =
                        LayoutInflater.from(context).inflate(
                            R.layout.simple_count_badge_layout,
                            null
                        ) as TextView
                    // The badge starts hidden when no focus count is stored, otherwise it shows
                    // the number.
                    val findFocusOnSize = CheckUtil.checkFocusOn()
                    if (findFocusOnSize == 0) {
                        focusBadge?.visibleOrGone(false)
                    } else {
                        focusBadge?.text = "${findFocusOnSize}"
                        focusBadge?.visibleOrGone(true)
                    }

                    titleView.badgeView = focusBadge
                    // Puts the badge 20 dp in from the title's right edge and offset by -8 from
                    // the top of its content.
                    titleView.xBadgeRule = BadgeRule(
                        BadgeAnchor.RIGHT,
                        -UIUtil.dip2px(context, 20.0)
                    )
                    titleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, -8)
                }

                titleView2.normalStyleId = R.style.TabLayoutTextUnSelected_new
                titleView2.selectStyleId = R.style.TabLayoutTextRedSelected_new
                // Tapping a title moves the pager to that index; tapping the second tab while a
                // focus count is pending clears it and posts REFRESH_MY_DYNAMIC.
                titleView2.clickNoRepeat {
                    dataBinding.viewPaper.currentItem = index
                    //切换关注页面清空关注的气泡提醒数量
                    if (CheckUtil.checkFocusOn() > 0) {

                        if (index == 1) {
                            clearFocusOn()
                            val eventBean = MessageEvent()
                            eventBean.messageEventCode = MessageEventCode.REFRESH_MY_DYNAMIC
                            EventBus.getDefault()
                                .post(eventBean)
                        }
                    }
                    if (index != 1) {
                        titleView.badgeView = null
                    }

                }
                titleView.innerPagerTitleView = titleView2
                // Keeps the badge when the tab is selected, so it only goes away through the count
                // being cleared.
                titleView.isAutoCancelBadge = false
                return titleView
            }
        }
        dataBinding.dynamicMagic.navigator = commonNavigator
        ViewPager2Helper.bindChange(dataBinding.dynamicMagic, dataBinding.viewPaper)
        // With two pages this keeps both alive, so switching tabs does not rebuild them.
        dataBinding.viewPaper.offscreenPageLimit = fragmentList.size

        bindClickActions()
        //发布按钮播放动画
        playPublishAnimation()
    }

    /**
     * Unregisters from EventBus and cancels the countdown so a destroyed view gets no events or
     * refreshes; DialogManger.onDynamicCancel pairs with dynamicStart in onLazyLoad.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        DialogManger.onDynamicCancel()
        countDownTimer?.cancel()
        firstClickDynamic = true
    }

    /**
     * The countdown starts here only if onResume has not already started it for this view.
     */
    override fun onLazyLoad() {
        if (firstClickDynamic) {
            firstClickDynamic = false
            countDownTimer?.start()
        }
        DialogManger.dynamicStart()
    }

    override fun onResume() {
        super.onResume()
        // The lazy load runs once per instance, so a view made again after onDestroyView starts
        // the timer here.
        if (firstClickDynamic) {
            firstClickDynamic = false
            countDownTimer?.start()
        }
        // Right after the first start isFinishDown is still false, so this only refreshes on a
        // later resume once two minutes have passed.
        refreshCurrentTab(false)
    }

}
