/*
 * Shows a moment's photos full screen in a ViewPager, starting at the tapped photo, with a
 * "current/total" counter, and lets the viewer like someone else's moment. initView reads the url
 * list, the moment and the isSelf flag from the intent. The like request's reply arrives in
 * handleMessageInfo, which updates the shared bean, redraws the counts through showLikes and posts
 * the bean on EventBus so other lists holding the moment can refresh. Tapping a photo or the close
 * button finishes the screen.
 */
package com.live.play.haoqiu.activity.dynamic

import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.databinding.ActivityDynamicImgBinding
import com.live.play.haoqiu.requestengine.entity.CircleRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import uk.co.senab.photoview.PhotoView

/**
 * A moment's photos full screen (DynamicItemAdapter): extras "list" (all urls), "url" (the one
 * tapped), "bean" (the moment) and "isSelf". Others' moments can be liked from here.
 */
class DynamicImgActivity : BaseActivity() {
    private lateinit var binding: ActivityDynamicImgBinding
    /**
     * Empty when the "list" extra is missing or is not a list. That gives a pager with no pages
     * and a counter reading 1/0.
     */
    private var urls: List<String> = emptyList()
    private var bean: DynamicBean? = null

    override fun getLayoutId(): Int = R.layout.activity_dynamic_img

    override fun initView() {
        super.initView()
        initHandler()
        binding = DataBindingUtil.setContentView(this, layoutId)
        @Suppress("UNCHECKED_CAST")
        urls = intent.getSerializableExtra("list") as? List<String> ?: emptyList()
        bean = intent.getSerializableExtra("bean") as? DynamicBean
        val isSelf = intent.getBooleanExtra("isSelf", false)
        binding.viewpager.adapter = ImgAdapter()
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.pageIndexTv.text = "${position + 1}/${urls.size}"
            }
        })
        // indexOf gives -1 when the tapped url is absent or the extra is missing, and
        // coerceAtLeast turns that into the first page. Example: urls [a, b, c] with url b gives
        // page 1 and a counter of 2/3.
        val start = urls.indexOf(intent.getStringExtra("url")).coerceAtLeast(0)
        binding.viewpager.currentItem = start
        // Set directly so the counter is right even when no page-change callback fires, as happens
        // when the first page stays current.
        binding.pageIndexTv.text = "${start + 1}/${urls.size}"
        binding.llSelf.visibleOrGone(isSelf)
        // The like bar shows only for others' moments, and only when a moment was passed, because
        // both the click and the reply need the bean.
        binding.rlClickLike.visibleOrGone(!isSelf && bean != null)
        showLikes()
        binding.rlClickLike.clickNoRepeat {
            val b = bean ?: return@clickNoRepeat
            // zoneId and tid name the moment and its author, and type carries the current isLike.
            // The bean is handed along with the request.
            CircleRequest(this, IHttpUrl.ZONE_LIKE, RequestTypeCode.ZONE_LIKE).requestActions(mutableMapOf<String, Any>().apply {
                this["zoneId"] = b.id
                this["tid"] = b.uid
                this["type"] = b.isLike
            }, 0, b)
        }
        binding.rightImg.clickNoRepeat { finish() }
    }

    /**
     * tvLike and tvLove both show likeNum. The icon is the pressed one only when isLike is 1.
     */
    private fun showLikes() {
        val b = bean ?: return
        binding.tvLike.text = b.likeNum.toString()
        binding.tvLove.text = b.likeNum.toString()
        binding.svgaLike.setImageResource(if (b.isLike == 1) R.mipmap.icon_dynamic_list_click_like_press else R.mipmap.icon_dynamic_list_like)
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        if (message?.what != RequestTypeCode.ZONE_LIKE) return
        val b = bean ?: return
        // A "data" of 1 means the moment is now liked. Anything else, including a missing value
        // (-1), counts as unliked, and the count drops by one but never below zero. Example:
        // likeNum 5 with data 0 gives 4 and isLike 0.
        val liked = (message.obj as JSONObject).optInt("data", -1)
        if (liked == 1) {
            ToastUtils.show("点赞成功")
            b.likeNum += 1
        } else if (b.likeNum > 0) {
            b.likeNum -= 1
        }
        b.isLike = liked
        showLikes()
        // Posts the changed bean so other screens showing this moment can take the new count and
        // state.
        EventBus.getDefault().post(MessageEvent().apply {
            messageEventData = b
            messageEventCode = MessageEventCode.REFRESH_DYNAMIC_BEAN
        })
    }

    /**
     * Builds one PhotoView per page when the pager asks and removes it when the page is dropped.
     * The view itself is the page's key object, hence the view == o check.
     */
    private inner class ImgAdapter : PagerAdapter() {
        override fun getCount(): Int = urls.size

        override fun isViewFromObject(view: View, o: Any): Boolean = view == o

        override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
            container.removeView(o as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@DynamicImgActivity)
            photoView.setBackgroundColor(0xff000000.toInt())
            GlideUtil.loadImg(urls[position], photoView)
            // A tap on the photo closes the viewer, the same as the close button.
            photoView.setOnViewTapListener { _, _, _ -> finish() }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return photoView
        }
    }
}
