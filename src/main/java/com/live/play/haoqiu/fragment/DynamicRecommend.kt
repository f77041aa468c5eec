/*
 * Shows a paged, pull-to-refresh list of posts in one of three modes taken from the arguments:
 * type 1 is the square with a banner header, type 2 is the follow feed with a pinned follow strip
 * and an empty-state header, and any other type lists one user's posts (the viewer's own when
 * isSelf, otherwise targetUid). Request objects built with this fragment report back through
 * handleMessageInfo, keyed by message.what, and through handleErrorInfo. On success the page is
 * parsed, each post gets a layout type, and rows are replaced or appended depending on the
 * refreshing flag. minId is the paging cursor, and EventBus events patch single rows or reload the
 * list. For male users a greet success plays a zoom-and-fade of the target's head image, and like
 * taps are ignored while it runs.
 */
package com.live.play.haoqiu.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.GreetMessageActivity
import com.live.play.haoqiu.activity.dynamic.DynamicDetailActivity
import com.live.play.haoqiu.activity.dynamic.DynamicPublish
import com.live.play.haoqiu.activity.me.AuthHQHQActivity
import com.live.play.haoqiu.activity.me.RechargeMainActivity
import com.live.play.haoqiu.activity.me.UserDetailActivity
import com.live.play.haoqiu.adapter.dynamic.DynamicAdapter
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.BannerInfo
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.bean.RecommendFollowListBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.FragmentDynamicRecommendBinding
import com.live.play.haoqiu.db.ReplyUserIdManger
import com.live.play.haoqiu.db.room.NoReplyManger
import com.live.play.haoqiu.im.IMUtil
import com.live.play.haoqiu.requestengine.entity.CircleRequest
import com.live.play.haoqiu.requestengine.entity.FindRequest
import com.live.play.haoqiu.requestengine.entity.MainRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.ListUtils
import com.live.play.haoqiu.utils.RoomToBeanUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import com.live.play.haoqiu.widget.FocusOnTopView
import com.live.play.haoqiu.widget.ScrollImage
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog
import com.live.play.haoqiu.widget.dialog.CommDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.rong.imlib.model.Conversation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DynamicRecommend : BaseLazyLoadFragment() {
    /**
     * Bound lazily to mRootView, so it must not be touched before the base class has inflated the
     * root view.
     */
    private val binding by lazy { FragmentDynamicRecommendBinding.bind(mRootView) }

    /**
     * Start offset for the slide-up animation. It stays 0 until measureAnimationView reads the
     * laid-out bottom of animationView.
     */
    private var animateFromY: Float = 0f
    /**
     * Only built for male users, so it is null otherwise and play() does nothing.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * True from start to end or cancel of animatorSet. The like handler checks it to drop taps
     * during the animation.
     */
    private var animating = false
    /**
     * Inflated without a parent and used only in the follow feed, as a header that shows when both
     * the follow list and the posts are empty.
     */
    private val emptyView by lazy { LayoutInflater.from(activity).inflate(R.layout.item_add_head_focus_on_empty, null) }


    /**
     * Uses activity!!, so the first access throws if the fragment is detached at that moment.
     */
    private val focusOnTopView by lazy { FocusOnTopView(activity!!) }
    var scrollImage: ScrollImage? = null
    private val dynamicBeans = ArrayList<DynamicBean>()
    private val followList = ArrayList<RecommendFollowListBean>()
    /**
     * Backed by dynamicBeans. Row positions inside the RecyclerView are offset by
     * adapter.headerLayoutCount.
     */
    private val adapter by lazy { DynamicAdapter(dynamicBeans) }
    /**
     * Starts true so the first response replaces the list. onLoadMore sets it false so a response
     * appends, and it also picks finishRefresh or finishLoadMore.
     */
    private var refreshing: Boolean = true
    /**
     * Paging cursor sent as minId. 0 requests the first page and, after a response, scrolls the
     * list to the top.
     */
    private var minId: Int = 0
    private var listType = -1   //1 表示广场 2关注
    private var self: Boolean = false
    private var targetUid = 0L
    /**
     * Arguments are read before setupViews because the header layout and adapter flags depend on
     * listType and self. The first load runs right away.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        if (arguments != null) {
            self = requireArguments().getBoolean("isSelf", false)
            targetUid = requireArguments().getLong("uid", 0)
            listType = requireArguments().getInt("type", -1)
        }

        setupAnimation()
        initHandler()
        setupViews()
        getDynamicData()
    }

    /**
     * Balances the register call in initView so EventBus stops delivering to a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs twice: once from initView with animateFromY still 0, and again after layout with the
     * measured value, which replaces animatorSet. Scale, slide and fade-in run together for 1500
     * ms, then a 500 ms fade-out follows, for 2000 ms in all.
     */
    private fun setupAnimation() {
        if (UserCompat.get().isMale) {
            animatorSet = AnimatorSet()
            val scaleXAnimator = ObjectAnimator.ofFloat(binding.animationView, "scaleX", 0.2f, 1.2f).setDuration(1500)
            val scaleYAnimator = ObjectAnimator.ofFloat(binding.animationView, "scaleY", 0.2f, 1.2f).setDuration(1500)
            val translationYAnimator = ObjectAnimator.ofFloat(binding.animationView, "translationY", animateFromY, 0f).setDuration(1500)
            translationYAnimator.interpolator = OvershootInterpolator()
            val alphaAnimator = ObjectAnimator.ofFloat(binding.animationView, "alpha", 0.2f, 1.0f).setDuration(1500)
            val closeAnimator = ObjectAnimator.ofFloat(binding.animationView, "alpha", 1.0f, 0f).setDuration(500)
            animatorSet?.play(scaleXAnimator)?.with(scaleYAnimator)?.with(translationYAnimator)?.with(alphaAnimator)?.before(closeAnimator)
            animatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animator: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

    }

    /**
     * Header order matters. In the follow feed focusOnTopView is added before emptyView, so a post
     * at data index 3 sits at adapter position 5 when there are two headers.
     */
    private fun setupViews() {
        // Posted so the view has been laid out and its bottom is known before the animation is
        // rebuilt.
        binding.animationView.post { measureAnimationView(this) }
        binding.recycleView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recycleView.adapter = adapter

        binding.emptyView.consortiaLl.clickNoRepeat {
            DynamicPublish.considerLaunchActivity(activity)
        }

        if (listType == 1) {
            // bannerView returns null without a context, in which case no banner header is added
            // and no banner request is sent.
            bannerView()?.let {
                adapter.addHeaderView(it)
                requestBanners()
            }
            adapter.isSelf = false
            adapter.isDynamicShow = true
            adapter.canClick = true
        } else if (listType == 2) {
            adapter.addHeaderView(focusOnTopView)

            // MessageEventPoster is an object implementing (View) -> Unit, so it can be passed as
            // the click handler.
            emptyView.findViewById<View>(R.id.tv_more).clickNoRepeat(onClick = MessageEventPoster)

            adapter.addHeaderView(emptyView)
            emptyView.visibleOrGone(false)
            adapter.canClick = true
            adapter.isSelf = false
            // onData only changes the empty view for type 2. onTop keeps the new follow list and
            // reloads posts without fetching the pinned list again.
            focusOnTopView.listener = (object : FocusOnTopView.FocusOnTopListener {
                override fun onData(data: MutableList<RecommendFollowListBean>, type: Int) {
                    followList.clear()
                    followList.addAll(data)
                    if (type == 2) {
                        emptyView.visibleOrGone(followList.size == 0 && dynamicBeans.size == 0)
                    }
                }

                override fun onTop(data: MutableList<RecommendFollowListBean>) {
                    followList.clear()
                    followList.addAll(data)
                    getDynamicData(isNeedUpdateTop = false)
                }

            })
        } else if (self) {
            adapter.isSelf = self
            adapter.isLoveOrChatVis = false
            adapter.canClick = true
        } else if (!self) {
            adapter.isSelf = self
            adapter.isLoveOrChatVis = true
        }
        // With no item animator, the many notifyItemChanged calls redraw rows without the default
        // change fade.
        binding.recycleView.itemAnimator = null
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_love_or_chat, R.id.ll_like, R.id.consortia_ll, R.id.circle_head)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val dynamicBean = baseQuickAdapter.data[position] as DynamicBean
            when (view.id) {
                R.id.circle_head -> {
                    // For a poster with uid 888888, postOfficialEvent runs before the profile
                    // opens.
                    if (dynamicBean.uid == 888888L) {
                        postOfficialEvent()
                    }
                    UserDetailActivity.goToUserDetail(context, dynamicBean)
                }
                R.id.iv_love_or_chat -> {
                    // isGreet == 1 opens a private chat with the poster. Otherwise a greet request
                    // goes out, and its success sets isGreet to 1 for every post by that uid.
                    if (dynamicBean.isGreet == 1) {
                        IMUtil.startConversation(context, Conversation.ConversationType.PRIVATE, dynamicBean.uid.toString(), dynamicBean.name, null)
                    } else {
                        requestGreet(dynamicBean, position)
                    }
                }
                R.id.ll_like -> {
                    if (!animating) {
                        requestLike(dynamicBean, position, view)
                    }
                }
                R.id.consortia_ll -> {
                    DynamicDetailActivity.gotoDynamicDetail(activity, dynamicBean, self)
                }
            }
        }
        // Load more keeps the pinned follow strip as it is (isNeedUpdateTop false). Refresh uses
        // the default true, so in the follow feed male users also refetch the pinned list.
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshing = false
                if (adapter.data.size > 0) {
                    // The cursor is the id of the last loaded row. For example, rows ending with
                    // id 5120 ask the server for the page after 5120.
                    minId = adapter.data[adapter.data.size - 1].id.toInt()
                }
                when (listType) {
                    -1, 1 -> getDynamicData()
                    2 -> getDynamicData(isNeedUpdateTop = false)
                }

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshing = true
                minId = 0
                when (listType) {
                    -1, 1 -> getDynamicData()
                    2 -> getDynamicData()
                }
            }

        })
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        activity?.let {
            ContextCompat.getDrawable(it, R.drawable.shape_rv_divider_f2f6fc)?.let {
                itemDecoration.setDrawable(it)
            }
        }
        binding.recycleView.addItemDecoration(itemDecoration)
    }

    /**
     * Width is screen width minus 32dp. Height keeps a 351:94 ratio. At screenWidth 1080 and 96 px
     * for 32dp, the width is 984 and the height is 984*94/351 = 263 after integer division.
     */
    private fun bannerView(): View? {
        if (context == null) return null
        val bannerHeadView = LayoutInflater.from(context).inflate(R.layout.layout_home_page_head, null)
        scrollImage = bannerHeadView.findViewById(R.id.scroll_image)
        val bannerLp = (scrollImage?.layoutParams as ConstraintLayout.LayoutParams)
        bannerLp.width = screenWidth - DisplayUtils.dip2px(context, 32f)
        bannerLp.height = (screenWidth - DisplayUtils.dip2px(context, 32f)) * 94 / 351
        scrollImage?.layoutParams = bannerLp
        return bannerHeadView
    }

    /**
     * animateFromY becomes the view's bottom edge, so the image rises from there to its laid-out
     * position with overshoot.
     */
    private fun measureAnimationView(fragment: DynamicRecommend) {
        animateFromY = fragment.binding.animationView.bottom.toFloat()
        binding.animationView.top
        setupAnimation()
    }

    /**
     * Sends the current isLike as type, and passes position and the bean through so the ZONE_LIKE
     * response can update this row.
     */
    private fun requestLike(dynamicBean: DynamicBean, position: Int, view: View) {
        val request = CircleRequest(this, IHttpUrl.ZONE_LIKE, RequestTypeCode.ZONE_LIKE)
        val params = HashMap<String, Any>()
        params["zoneId"] = dynamicBean.id
        params["tid"] = dynamicBean.uid
        params["type"] = dynamicBean.isLike
        request.requestActions(params, position, dynamicBean)
    }

    /**
     * Has no parameters. The result arrives as HOME_BANNER_INFO_CODE, and a failure hides the
     * banner in handleRequestError.
     */
    private fun requestBanners() {
        val mainRequest = MainRequest(this, IHttpUrl.BANNER_LIST_URL, RequestTypeCode.HOME_BANNER_INFO_CODE)
        val params = HashMap<String, Any>()
        mainRequest.requestActions(params, 0, null)
    }

    /**
     * 打招呼
     */
    private fun requestGreet(dynamicBean: DynamicBean, position: Int) {
        val request = FindRequest(this, IHttpUrl.FIND_GREET_URL, RequestTypeCode.FIND_GREET_CODE)
        val params = HashMap<String, Any>()
        params["tid"] = dynamicBean.uid
        request.requestActions(params, position, dynamicBean)
    }

    /**
     * 600 offers a recharge dialog. 620, 621 and -9 go to showTipDialog. A failed banner request
     * hides the banner. Every other error shows error_msg as a toast.
     */
    private fun handleRequestError(errorCode: Int, fragment: DynamicRecommend, type: Int, error_msg: String?) {
        if (errorCode == 600) {
            val commDialog = CommDialog(fragment.context)

            commDialog.showRechargeComm({ gotoRecharge(fragment, commDialog, it) },
                    "余额不足是否前往充值",
                    { dismissDialog(commDialog, it) }, "取消", "充值", null, false)
        } else if (errorCode == 620 || errorCode == 621 || errorCode == -9) {
            fragment.showTipDialog(errorCode)
        } else if (type == RequestTypeCode.HOME_BANNER_INFO_CODE) {
            scrollImage?.visibleOrGone(false)
        } else {
            ToastUtils.show(error_msg)
        }
    }

    private fun dismissDialog(commDialog: CommDialog, view: View) {
        commDialog.dismiss()
    }

    /**
     * Opens the recharge screen, then closes the dialog whose button started it.
     */
    private fun gotoRecharge(fragment: DynamicRecommend, commDialog: CommDialog, view: View) {
        val intent = Intent(fragment.context, RechargeMainActivity::class.java)
        fragment.context!!.startActivity(intent)
        commDialog.dismiss()
    }

    private fun gotoAuth(fragment: DynamicRecommend) {
        val intent = Intent(fragment.mContext, AuthHQHQActivity::class.java)
        fragment.requireContext().startActivity(intent)
    }

    private fun gotoGreetMessage(fragment: DynamicRecommend) {
        val intent = Intent(fragment.mContext, GreetMessageActivity::class.java)
        fragment.context!!.startActivity(intent)
    }

    /**
     * The application flag is set before posting, so later taps do not post again while it stays
     * true. This fragment is registered too and handles the event in getEvent.
     */
    private fun postOfficialEvent() {
        if (!ErliaoApplication.getInstance().isShowOfficial) {
            ErliaoApplication.getInstance().isShowOfficial = true
            val messageEventNew = MessageEvent()
            messageEventNew.messageEventCode = MessageEventCode.REFRESH_OFFICIAL_ONLINE
            EventBus.getDefault().post(messageEventNew)
        }
    }

    private fun play() {
        animatorSet?.start()
    }

    /**
     * -9 and 620 ask first through a dialog. 621 opens the greet-message screen at once with the
     * toast extra set to true.
     */
    private fun showTipDialog(code: Int) {
        when (code) {
            -9 -> {
                AppCommonOkCancelDialog.display(context,
                        "温馨提示",
                        "你还没有实名认证，是否前往",
                        "去认证",
                        "取消",
                        {
                            gotoAuth(this)
                        },
                        null)
            }
            620 -> {
                AppCommonOkCancelDialog.display(context,
                        "温馨提示",
                        "你还没有设置打招呼内容，设置后即可打招呼",
                        "去设置",
                        "取消",
                        {
                            gotoGreetMessage(this)
                        },
                        null)
            }
            621 -> {
                val intent = Intent(mContext, GreetMessageActivity::class.java)
                intent.putExtra("toast", true)
                context!!.startActivity(intent)
            }
        }
    }

    /**
     * Returns without a request while zoneSwitch is 0. Every branch sends the current minId, so
     * callers must set minId and refreshing first.
     */
    fun getDynamicData(isNeedUpdateTop: Boolean = true) {
        if (ConfigUtil.getConfig().zoneSwitch == 0) {
            return
        }
        when (listType) {
            1 -> {//广场
                val request = CircleRequest(this, IHttpUrl.ZONE_LIST, RequestTypeCode.ZONE_LIST)
                val params = HashMap<String, Any>()
                params["minId"] = minId
                params["isAll"] = 1
                request.requestActions(params, 0, null)
            }
            2 -> {//关注
                // Only male users refetch the pinned follow list, and only when isNeedUpdateTop is
                // true.
                if (isNeedUpdateTop) {
                    if (UserCompat.get().isMale) {
                        //男士需要请求一下置顶的关注列表
                        focusOnTopView.let {
                            it.getFocusOnData()
                        }
                    }
                }
                requestFollowZone()
            }
            else -> {
                if (self) {
                    val request = CircleRequest(this, IHttpUrl.ZONE_LIST, RequestTypeCode.ZONE_LIST)
                    val params = HashMap<String, Any>()
                    params["minId"] = minId
                    // tid is myUid for the viewer's own list and targetUid for someone else's.
                    params["tid"] = if (self) myUid else targetUid
                    request.requestActions(params, 0, null)
                } else if (!self) {
                    val request = CircleRequest(this, IHttpUrl.ZONE_LIST, RequestTypeCode.ZONE_LIST)
                    val params = HashMap<String, Any>()
                    params["minId"] = minId
                    params["tid"] = if (self) myUid else targetUid
                    request.requestActions(params, 0, null)
                } else if (listType == -1) {
                    val request = CircleRequest(this, IHttpUrl.ZONE_LIST, RequestTypeCode.ZONE_LIST)
                    val params = HashMap<String, Any>()
                    params["minId"] = minId
                    request.requestActions(params, 0, null)
                }
            }
        }
    }

    private fun requestFollowZone() {
        val request = CircleRequest(this, IHttpUrl.FOLLOW_ZONE_LIST, RequestTypeCode.FOLLOW_ZONE_LIST)
        val params = HashMap<String, Any>()
        params["minId"] = minId
        request.requestActions(params, 0, null)
    }

    /**
     * Delivered on the main thread, so views and adapter rows can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(event: MessageEvent) {
        when (event.messageEventCode) {
            // Same reset as a pull-to-refresh: cursor back to 0 and the next response replaces the
            // list.
            MessageEventCode.REFRESH_MY_DYNAMIC -> {//重新加载列表
                minId = 0
                refreshing = true
                getDynamicData()
            }
            // The post with the same id takes the greet state, like state and like count. Every
            // post by the same uid takes the greet state, so a greet shows on all of that user's
            // rows.
            MessageEventCode.REFRESH_DYNAMIC_BEAN -> {//打招呼关注红心
                val messageEventData = event.messageEventData as DynamicBean
                dynamicBeans.forEachIndexed { index, dynamicBean ->
                    if (dynamicBean.id == messageEventData.id) {
                        dynamicBean.isGreet = messageEventData.isGreet
                        dynamicBean.isLike = messageEventData.isLike
                        dynamicBean.likeNum = messageEventData.likeNum
                        if (index != -1)
                            adapter.notifyItemChanged(adapter.headerLayoutCount + index)
                    }
                    if (dynamicBean.uid == messageEventData.uid) {
                        dynamicBean.isGreet = messageEventData.isGreet
                        if (index != -1)
                            if (listType == 2) {
                                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                            } else {
                                adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                            }
                    }
                }
            }
            MessageEventCode.REFRESH_SYSTEM_CONFIG -> {//切换为显示/隐藏动态
                // Any value other than 1 closes a pending refresh or load and disables both
                // gestures. A value of 1 enables them again.
                if (ConfigUtil.getConfig().zoneSwitch != 1) {//等于1才显示动态广场
                    binding.smart.finishRefresh()
                    binding.smart.finishLoadMore()
                    binding.smart.setEnableLoadMore(false)
                    binding.smart.setEnableRefresh(false)
                } else {
                    binding.smart.setEnableLoadMore(true)
                    binding.smart.setEnableRefresh(true)
                }
            }
            // Redraws only the rows whose uid is 888888, after setting the application flag that
            // postOfficialEvent checks.
            MessageEventCode.REFRESH_OFFICIAL_ONLINE -> {
                ErliaoApplication.getInstance().isShowOfficial = true
                dynamicBeans.forEachIndexed { index, dynamicBean ->
                    if (dynamicBean.uid == 888888L) {
                        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    }
                }
            }
        }
    }

    /**
     * Only the square asks whether the user may publish, because requestPublishTip returns for any
     * other listType.
     */
    override fun onLazyLoad() {
        //列表广场
        requestPublishTip()
    }

    private fun requestPublishTip() {
        if (listType != 1) return
        val request = CircleRequest(this, IHttpUrl.DYNAMIC_PUBILSH_TIP, RequestTypeCode.GET_DYNAMIC_PUBLISH_TIP)
        request.post()
    }

    /**
     * 定时刷新
     */
    fun timeDownRefresh() {
        minId = 0
        refreshing = true
        getDynamicData()
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            // These messages carry a JSON array of posts. On a refresh the backing list is cleared
            // before parsing, and an empty payload only ends the refresh or load gesture.
            2030, 2034 -> {
                if (refreshing) {
                    dynamicBeans.clear()

                    binding.smart.finishRefresh()
                } else {
                    binding.smart.finishLoadMore()
                }
                val data = message.obj.toString()
                if (data.isNotEmpty()) {
                    val list = GsonTools.toList(data, DynamicBean::class.java)
                    list?.forEach {
                        // The layout type follows the image count: 0 or 1 gives 1, 2 gives 2, 3, 5
                        // or 6 gives 3, and 4 gives 4. Other counts and a null image list leave
                        // the type unchanged.
                        if (it.zoneImgList != null)
                            when (it.zoneImgList.size) {
                                1, 0 -> {
                                    it.setItemType(1)
                                }
                                2 -> {
                                    it.setItemType(2)
                                }
                                3, 5, 6 -> {
                                    it.setItemType(3)
                                }
                                4 -> {
                                    it.setItemType(4)
                                }
                            }
                    }


                    // The parsed page goes into dynamicBeans only on refresh. When loading more it
                    // is handed to adapter.addData further down.
                    if (refreshing) list?.let { dynamicBeans.addAll(it) }
                    // Load more is turned off when no posts are held, so an empty first page
                    // cannot trigger paging.
                    if (dynamicBeans.size == 0) {
                        binding.smart.setEnableLoadMore(false)

                    } else {
                        binding.smart.setEnableLoadMore(true)

                    }
                    if (listType == 2) {
                        emptyView.visibleOrGone(followList.size == 0 && dynamicBeans.size == 0)
                    }
                    if (refreshing) {
                        adapter.setList(dynamicBeans)
                    } else {
                        adapter.addData(list)
                    }
                    // minId is 0 only for a first page, so the list jumps to the top only after a
                    // refresh.
                    if (minId == 0) {
                        binding.recycleView.scrollToPosition(0)
                    }

                    // The built-in empty panel with publish texts shows only on the viewer's own
                    // empty list. In all other cases it is hidden.
                    if (dynamicBeans.isEmpty() && self) {
                        binding.emptyView.emptyTv.setText("您还没发布过动态呢~")
                        binding.emptyView.tvMore.setText("发布动态")
                        binding.emptyView.consortiaLl.visibleOrGone(true)
                    } else {
                        binding.emptyView.consortiaLl.visibleOrGone(false)
                    }
                }
            }
            RequestTypeCode.FIND_GREET_CODE -> {//打招呼成功
                // Male users see the target's head image animate in, but only when the payload
                // string is not empty. Female users get a toast instead.
                if (UserCompat.get().isMale) {
                    val headImg = message.obj as String
                    if (!TextUtils.isEmpty(headImg)) {
                        GlideUtil.loadPlayImg(headImg, binding.animationView)
                        play()
                    }
                } else {
                    ToastUtils.show("搭讪成功")
                }

                val dynamicBean = message.data.get(CALLBACK_DATA1) as DynamicBean

                val dynamicBeanTemp = message.data.get(CALLBACK_DATA1) as DynamicBean?
                val position = message.data.get(CALLBACK_DATA_INT) as Int
                dynamicBean.isGreet = 1
                // Every post by the greeted uid is marked greeted, and its row is redrawn at index
                // plus headerLayoutCount.
                dynamicBeans.forEachIndexed { index, bean ->
                    if (bean.uid == dynamicBean.uid) {
                        bean.isGreet = dynamicBean.isGreet
                        if (index != -1)
                            adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    }
                }
                // The uid is recorded as replied. A no-reply entry is stored only when the greeted
                // post's gender field is 1.
                ReplyUserIdManger.getInstance().insertReplyId(dynamicBeanTemp?.uid.toString())
                dynamicBeanTemp?.let {
                    if (it.gender == 1) {
                        val noReplyBean = RoomToBeanUtil.beanToNoReply(it)
                        NoReplyManger.insertNoReply(noReplyBean)
                    }
                }
            }
            RequestTypeCode.ZONE_LIKE -> {
                // data is 1 on a new like, and 1 shows a toast. In the block below, 0 lowers
                // likeNum by one and any other value raises it, then the value is stored as
                // isLike.
                val data = (message.obj as JSONObject).optInt("data", -1)
                if (data == 1) {
                    ToastUtils.show("点赞成功")
                }

                val dynamicBean = message.data.get(CALLBACK_DATA1) as DynamicBean?
                val position = message.data.get(CALLBACK_DATA_INT) as Int
                if (message.data.get(CALLBACK_DATA1) != null) {
                    if (data == 0) {//取消了
                        dynamicBean?.isPeopleClick = false
                        dynamicBean?.let {
                            val like = dynamicBean.likeNum!! - 1
                            dynamicBean.likeNum = like
                        }
                    } else {//点了赞
                        dynamicBean?.isPeopleClick = true
                        dynamicBean?.let {
                            val like = dynamicBean.likeNum!! + 1
                            dynamicBean.likeNum = like
                        }
                    }
                    // position indexes adapter data. The RecyclerView row is found by adding
                    // headerLayoutCount.
                    adapter.data[position].isLike = data
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                }
            }
            RequestTypeCode.GET_DYNAMIC_PUBLISH_TIP -> {
                val canPublish = message.obj
                // True only when the payload equals the Int 1.
                adapter.isCanPublish = canPublish == 1
            }
            RequestTypeCode.HOME_BANNER_INFO_CODE -> {
                val list = message.obj as List<BannerInfo>

                // A non-empty list shows the banner and starts it with 5000. An empty or null list
                // hides it.
                if (!ListUtils.isEmpty(list)) {
                    scrollImage!!.visibility = View.VISIBLE
                    scrollImage!!.setImageList(list)
                    scrollImage!!.start(5000)
                } else {
                    scrollImage!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Ends whichever gesture is pending, based on refreshing. The dialog or toast is shown only
     * while an activity is attached, since runOnUiThread is called through activity?.
     */
    override fun handleErrorInfo(error_msg: String?, args: Any?, error_code: Int, type: Int, succedRefresh: Int, succ: Int) {
        super.handleErrorInfo(error_msg, args, error_code, type, succedRefresh, succ)
        if (refreshing) {
            binding.smart.finishRefresh()
        } else {
            binding.smart.finishLoadMore()
        }

        activity?.runOnUiThread {
            handleRequestError(error_code, this, type, error_msg)
        }
    }

    /**
     * Posts DYNAMIC_TO_RECOMMEND when the empty follow header's more button is tapped.
     */
    private object MessageEventPoster : (View) -> Unit {
        override fun invoke(it: View) {
            val messageEvent = MessageEvent()
            messageEvent.messageEventCode = MessageEventCode.DYNAMIC_TO_RECOMMEND
            EventBus.getDefault().post(messageEvent)
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_dynamic_recommend
    }

    companion object {
        /**
         * Puts no type, so listType stays -1 and the fragment lists the posts of self or uid.
         */
        fun newInstance(self: Boolean, uid: Long): DynamicRecommend {
            val fragment = DynamicRecommend()
            val bundle = Bundle()
            bundle.putBoolean("isSelf", self)
            bundle.putLong("uid", uid)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * type 1 builds the square and type 2 the follow feed. self and uid matter only for other
         * types.
         */
        fun newInstanceType(type: Int, self: Boolean = false, uid: Long = 0): DynamicRecommend {
            val fragment = DynamicRecommend()
            val bundle = Bundle()
            bundle.putBoolean("isSelf", self)
            bundle.putLong("uid", uid)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
