/*
 * Builds the home screen's tabbed pager. The discover page is always first, and a second page is
 * added when the config switch allows it. Tab titles sit in a string list kept in step with the
 * fragment list, so tab i selects page i of the ViewPager2, and a helper links the tab strip and
 * pager so swipes and taps stay in sync. It also decodes a bundled SVGA animation into a tip view
 * that opens the recharge screen when tapped.
 */
package com.live.play.haoqiu.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.me.RechargeMainActivity
import com.live.play.haoqiu.adapter.viewpager.MyFragmentPagerAdapter
import com.live.play.haoqiu.databinding.FragmentMainHomeBinding
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.ViewPager2Helper
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.MessageTransitionPagerTitleView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class MainHomeFragment : BaseFragment() {
    /**
     * Set in initView from mRootView; reading it before that throws because it is lateinit.
     */
    lateinit var dataBinding: FragmentMainHomeBinding

    private var maleFragment: MaleDiscoverFragment? = null

    private var recommendTitle = "推荐"
    private var newTitle = "新人"
    private var qualityTitle = "优质"
    private var newPeopleFragment: MainHomeNewPeople? = null

    /**
     * Reads the stored gender with a default of 1, so a user with no stored value is treated as
     * male here.
     */
    private fun isMale(): Boolean {
        return UserInfoSharedPreference.getUserInfoInt(activity, "gender", 1) == 1
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_home
    }

    override fun initView() {
        dataBinding = FragmentMainHomeBinding.bind(mRootView)
        val list: MutableList<Fragment> = ArrayList()
        // With no config loaded the switch counts as 1 and the second tab is shown; only an
        // explicit 0 hides it.
        val menuAuth = if (ConfigUtil.getConfig() != null) ConfigUtil.getConfig().womanNewListSwitch else 1
        val catTypes: MutableList<String> = ArrayList()
        catTypes.add(recommendTitle)
        maleFragment = MaleDiscoverFragment()
        list.add(maleFragment!!)
        // catTypes and list must grow together, because the navigator's count comes from catTypes
        // and the pager's pages come from list; adding to only one would misalign tabs and pages.
        if (0 != menuAuth) {
            // Only the second tab's label depends on gender; the page is the same
            // MainHomeNewPeople either way.
            if (isMale()) {
                catTypes.add(qualityTitle)
            } else {
                catTypes.add(newTitle)
            }
            newPeopleFragment = MainHomeNewPeople()
            list.add(newPeopleFragment!!)
        }

        val pagerAdapter = MyFragmentPagerAdapter(this, list)
        dataBinding.viewPaper.setAdapter(pagerAdapter)
        val commonNavigator = CommonNavigator(context)
        // False lets each tab size to its text instead of being stretched to share the full width
        // evenly.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return catTypes.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                return null
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = BadgePagerTitleView(context)
                //绘制title的地方
                val simplePagerTitleView = MessageTransitionPagerTitleView(context, index)
                simplePagerTitleView.text = catTypes[index]

                simplePagerTitleView.normalStyleId = R.style.TabLayoutTextUnSelected_new
                simplePagerTitleView.selectStyleId = R.style.TabLayoutTextRedSelected_new

                simplePagerTitleView.clickNoRepeat {
                    dataBinding.apply {
                        viewPaper.currentItem = index
                    }
                }
                commonPagerTitleView.innerPagerTitleView = (simplePagerTitleView)
                // Keeps a badge visible when its tab is selected rather than clearing it
                // automatically.
                commonPagerTitleView.setAutoCancelBadge(false)
                return commonPagerTitleView
            }
        }
        dataBinding.tabMain.setNavigator(commonNavigator)
        ViewPager2Helper.bind(dataBinding.tabMain, dataBinding.viewPaper)
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not rebuild them.
        dataBinding.viewPaper.setOffscreenPageLimit(list.size)
        dataBinding.svgaTip.clickNoRepeat {
            startActivity(Intent(context, RechargeMainActivity::class.java).putExtra("type", 1))
        }
        dataBinding.viewPaper.clickNoRepeat {
            startActivity(Intent(context, RechargeMainActivity::class.java).putExtra("type", 1))
        }

        //加载充值提示动画
        val parser = SVGAParser(context)
        // Decoding is asynchronous, so svgaTip shows no animation until onComplete sets the
        // drawable.
        parser.decodeFromAssets("svga/svga_main_recharge.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                dataBinding.svgaTip.setImageDrawable(drawable)
                // Forward fill leaves the last frame on screen when playback stops, and
                // clearsAfterStop false keeps that frame from being cleared.
                dataBinding.svgaTip.setFillMode(SVGAImageView.FillMode.Forward)
                dataBinding.svgaTip.clearsAfterStop = false
                dataBinding.svgaTip.startAnimation()
            }

            override fun onError() {

            }
        })
    }

}
