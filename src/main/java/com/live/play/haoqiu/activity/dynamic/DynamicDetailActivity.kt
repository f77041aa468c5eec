/*
 * Shows one post together with the users who liked it. The post card is drawn by DynamicAdapter
 * inside a header view of DynamicDetailAdapter, and that adapter's rows are the likers. The post
 * bean and the isSelf flag arrive through the intent built by gotoDynamicDetail. Every onResume,
 * pull-to-refresh and load-more sends the detail request, and its reply, code 2038, rebuilds both
 * lists. Like, greet and delete requests come back through handleMessageInfo under the code each
 * was created with, failures go to handleErrorInfo, and changes to the card are broadcast on
 * EventBus with code 87, which updateItem here also receives.
 */
package com.live.play.haoqiu.activity.dynamic

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.GreetMessageActivity
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.activity.me.AuthHQHQActivity
import com.live.play.haoqiu.activity.me.RechargeMainActivity
import com.live.play.haoqiu.activity.me.ReportActivity
import com.live.play.haoqiu.activity.me.UserDetailActivity
import com.live.play.haoqiu.adapter.dynamic.DynamicAdapter
import com.live.play.haoqiu.adapter.dynamic.DynamicDetailAdapter
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.DynamicBean
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.ActivityDynamicDetailBinding
import com.live.play.haoqiu.databinding.ItemAddHeadDynamicBinding
import com.live.play.haoqiu.im.IMUtil
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.CircleRequest
import com.live.play.haoqiu.requestengine.entity.FindRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.ChoicePicDialogUtil
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog
import com.live.play.haoqiu.widget.dialog.CommDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class DynamicDetailActivity : BaseActivity() {

    @JvmField
    var dynamicBean: DynamicBean? = null
    /**
     * Set from the isSelf extra. It picks delete or report in the menu, hides the greet button on
     * the card, and is the only case in which tapping a liker's avatar opens their profile.
     */
    private var self = false
    private var animatorSet: AnimatorSet? = null
    /**
     * Start offset for the rise animation, taken from the view's bottom once the view has been
     * laid out.
     */
    private var animationFromY = 0f
    private var commDialog: CommDialog? = null
    /**
     * Holds at most the one post shown in the header; the detail reply clears it before adding the
     * freshly parsed bean.
     */
    private val dynamicList: MutableList<DynamicBean> = ArrayList()
    private val dynamicAdapter by lazy {
        DynamicAdapter(dynamicList)
    }
    /**
     * Likers for the main list. Load-more pages are appended, and the list is emptied only when a
     * refresh reply arrives.
     */
    private val likeList: MutableList<DynamicBean.LikeListBean> = ArrayList()
    private val detailAdapter by lazy {
        DynamicDetailAdapter()
    }
    private val dataBinding by lazy {
        ActivityDynamicDetailBinding.inflate(layoutInflater)
    }
    /**
     * Page of likers to request, starting at 1; onRefresh resets it and onLoadMore adds one.
     */
    private var page = 1
    /**
     * Tells the reply and error handlers which spinner to stop, and whether the liker list starts
     * over.
     */
    private var isRefresh = true
    private val topDataBinding by lazy {
        // Inflated without a parent and added as the header row of detailAdapter, so the post card
        // scrolls with the likers.
        ItemAddHeadDynamicBinding.bind(LayoutInflater.from(this).inflate(R.layout.item_add_head_dynamic, null))
    }

    override fun getLayoutId(): Int = R.layout.activity_dynamic_detail

    override fun initView() {
        super.initView()
        // Registered before any request goes out, so code 87 events posted by the reply handlers
        // reach updateItem; onDestroy unregisters.
        EventBus.getDefault().register(this)
        initHandler()
        // Must run before initEvent, which copies self into the adapter, and it lets the card show
        // the intent's bean before the first reply arrives.
        getData()
        topDataBinding.rvDynamic.run {
            layoutManager = LinearLayoutManager(this@DynamicDetailActivity)
            adapter = dynamicAdapter
        }
        detailAdapter.run {
            addHeaderView(topDataBinding.root)
        }
        dataBinding.rv.run {
            layoutManager = LinearLayoutManager(this@DynamicDetailActivity)
            adapter = detailAdapter
        }
        initEvent()
        // Runs after the views are set up; the offset it needs is read later by a post to the
        // view.
        initAnimal()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        isRefresh = true
        page = 1
        // Re-fetches on every return to the screen, so changes made on pages opened from here show
        // up.
        requestDetail()
    }

    override fun handleErrorInfo(error_msg: String?, arg1: Any?, error_code: Int, type: Int, arg2: Int, arg3: Int) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        // Stops only the spinner that was started, so a failed load-more does not leave the footer
        // loading.
        if (isRefresh) {
            dataBinding.smart.finishRefresh()
        } else {
            dataBinding.smart.finishLoadMore()
        }
        // The toast goes through runOnUiThread, so it works whichever thread delivers the error.
        runOnUiThread { ToastUtils.show(error_msg) }
    }

    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        if (message == null) return
        when (message.what) {
            // Detail reply: the body is parsed into a fresh DynamicBean that replaces the header
            // card. Its likeList is appended to the likers, after the list was cleared if this was
            // a refresh.
            RequestTypeCode.CIRCLE_DETAIL -> {
                dynamicList.clear()
                val bean = GsonTools.fromJson(message.obj.toString(), DynamicBean::class.java)
                if (isRefresh) {
                    likeList.clear()
                    dataBinding.smart.finishRefresh()
                } else {
                    dataBinding.smart.finishLoadMore()
                }
                topDataBinding.tvNum.text = "点赞(${bean.likeNum})"
                // The empty hint shows only when likeNum is exactly zero.
                topDataBinding.tvEmpty.visibleOrGone(bean.likeNum == 0)
                likeList.addAll(bean.likeList)
                dynamicList.add(bean)
                bean?.let {
                    // Picks the card layout from the image count. No image or 1 gives type 1, 2
                    // gives 2, 3, 5 or 6 give 3, and 4 gives 4. Any other count, such as 7, leaves
                    // itemType as parsed.
                    when (it.zoneImgList.size) {
                        0, 1 -> {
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
                // Both adapters get their lists only after itemType is set, so the card is bound
                // with the matching layout.
                detailAdapter.setList(likeList)
                dynamicAdapter.setList(dynamicList)
            }
            // Delete reply: code 86 is broadcast before the activity closes.
            RequestTypeCode.DELETE_ZONE -> {
                EventBus.getDefault().post(MessageEvent().apply {
                    messageEventCode = MessageEventCode.REFRESH_MY_DYNAMIC
                })
                finish()
            }
            // Greet reply: when obj is a non-empty string, male users see it loaded into the
            // animation view and played, and everyone else gets a toast. Either way the card is
            // marked greeted and broadcast, so the next tap on its button opens a chat.
            RequestTypeCode.FIND_GREET_CODE -> {
                if (UserCompat.get().isMale) {
                    (message.obj as String).takeIf { it.isNotEmpty() }?.let {
                        GlideUtil.loadPlayImg(it, dataBinding.animationView)
                        play()
                    }
                } else
                    ToastUtils.show("搭讪成功")
                // Relies on the header list holding the post, which getData or the detail reply
                // put there.
                val bean = dynamicList[0]
                bean.isGreet = 1
                EventBus.getDefault().post(MessageEvent().apply {
                    messageEventData = bean
                    messageEventCode = MessageEventCode.REFRESH_DYNAMIC_BEAN
                })
            }
            // Like reply: a fresh detail request is sent, and the card is also updated at once
            // from the data field. Example: likeNum 3 with data 1 becomes 4. With data 0, or a
            // missing field read as -1, it becomes 2, and a count of 0 stays 0.
            RequestTypeCode.ZONE_LIKE -> {
                isRefresh = true
                page = 1
                requestDetail()
                val bean = dynamicList[0]
                bean.run {
                    val optInt = (message.obj as JSONObject).optInt("data", -1)
                    if (optInt == 1) {
                        ToastUtils.show("点赞成功")
                        likeNum += 1
                        isPeopleClick = true
                    } else {
                        if (likeNum > 0)
                            likeNum -= 1
                        isPeopleClick = false
                    }
                    // isLike takes the reply's value, which likeDynamic sends back as type on the
                    // next tap.
                    isLike = optInt
                }
                EventBus.getDefault().post(MessageEvent().apply {
                    messageEventData = bean
                    messageEventCode = MessageEventCode.REFRESH_DYNAMIC_BEAN
                })
            }
            // Replies carrying a code in arg2. 620 and -9 ask in a dialog before opening
            // GreetMessageActivity or AuthHQHQActivity. 621 opens GreetMessageActivity at once
            // with toast set to true. 600 offers RechargeMainActivity. Any other code just shows
            // obj as a toast.
            RequestTypeCode.ERROR -> {
                when (message.arg2) {
                    620 -> {
                        AppCommonOkCancelDialog.display(this, "温馨提示", "你还没有设置打招呼内容，设置后即可打招呼", "去设置", "取消", {
                            startActivity(Intent(mContext, GreetMessageActivity::class.java))
                        }, null)
                    }
                    -9 -> {
                        AppCommonOkCancelDialog.display(this, "温馨提示", "你还没有实名认证，是否前往", "去认证", "取消", {
                            startActivity(Intent(this@DynamicDetailActivity.mContext, AuthHQHQActivity::class.java))
                        }, null)
                    }
                    621 -> {
                        startActivity(Intent(mContext, GreetMessageActivity::class.java).apply {
                            putExtra("toast", true)
                        })
                    }
                    600 -> {
                        // The dialog is created on first need and then reused, and both of its
                        // buttons dismiss it.
                        if (commDialog == null)
                            commDialog = CommDialog(this)
                        commDialog?.showRechargeComm({
                            startActivity(Intent(this, RechargeMainActivity::class.java))
                            commDialog?.dismiss()
                        }, "余额不足是否前往充值", {
                            commDialog?.dismiss()
                        }, "取消", "充值", null, false)
                    }
                    else -> {
                        ErliaoApplication.getInstance().showToast(message.obj.toString())
                    }
                }
            }
        }
    }

    /**
     * Acts only on code 87, from any poster including this activity, on the main thread. It
     * replaces the card adapter's data with the event's bean and redraws only row 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateItem(event: MessageEvent) {
        if (event.messageEventCode == MessageEventCode.REFRESH_DYNAMIC_BEAN) {
            val bean = event.messageEventData as DynamicBean
            dynamicAdapter.data.run {
                clear()
                add(bean)
            }
            dynamicAdapter.notifyItemChanged(0)
        }
    }

    /**
     * Asks for up to 100 likers per page, and the reply comes back as 2038. The id is read with
     * !!, so the activity must have been started with a bean.
     */
    private fun requestDetail() {
        CircleRequest(this, IHttpUrl.GET_SNS_DETAIL, RequestTypeCode.CIRCLE_DETAIL).requestActions(mutableMapOf<String, Any>().apply {
            this["zoneId"] = dynamicBean!!.id
            this["page"] = page
            this["size"] = 100
        }, 0, null)
    }

    private fun deleteDynamic() {
        // The reply arrives as 2033, which closes the screen.
        CircleRequest(this, IHttpUrl.DELETE_ZONE, RequestTypeCode.DELETE_ZONE).post(mutableMapOf<String, String>().apply {
            this["zoneId"] = dynamicBean?.id.toString()
        })
    }

    private fun initEvent() {
        dynamicAdapter.run {
            addChildClickViewIds(
                R.id.iv_love_or_chat,
                R.id.ll_like,
                R.id.consortia_ll,
                R.id.circle_head
            )
            // The greet or chat button is hidden on one's own post.
            isLoveOrChatVis = !this@DynamicDetailActivity.self
            this.isSelf = this@DynamicDetailActivity.self
            // Card taps: the greet button opens a private chat once isGreet is 1 and otherwise
            // sends a greeting, the like area sends a like request, and the avatar opens the
            // author's profile.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as DynamicBean
                when (view.id) {
                    R.id.iv_love_or_chat -> {
                        if (bean.isGreet == 1)
                            IMUtil.startConversation(
                                this@DynamicDetailActivity,
                                Conversation.ConversationType.PRIVATE,
                                bean.uid.toString(),
                                bean.name,
                                null
                            )
                        else
                            greetUser(bean, position)
                    }
                    R.id.ll_like -> likeDynamic(bean, position)
                    R.id.circle_head -> {
                        // For uid 888888, markOfficialShown also runs before the profile opens.
                        if (bean.uid == Configs.OFFICIAL_ID)
                            markOfficialShown()
                        UserDetailActivity.goToUserDetail(this@DynamicDetailActivity, bean)
                    }
                }
            }
        }
        detailAdapter.run {
            addChildClickViewIds(R.id.circle_head)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.circle_head -> {
                        // Liker avatars open profiles only when the viewer is the post's author.
                        if (self)
                            UserDetailActivity.goToUserDetail(this@DynamicDetailActivity, adapter.data[position])
                    }
                }
            }
        }
        dataBinding.run {
            titleBar.leftView.clickNoRepeat {
                finish()
            }
            titleBar.rightView.clickNoRepeat {
                ChoicePicDialogUtil.showChoiceDialog(this@DynamicDetailActivity, object : CommonCallDataBack {
                    override fun onSuccess(data: Any?) {
                        // The chosen option is compared by its text with the delete string, and
                        // any other choice is treated as a report.
                        if (data == ErliaoApplication.getInstance().getString(R.string.str_delete))
                            AppCommonOkCancelDialog.display(this@DynamicDetailActivity, "删除该动态后将无法恢复，是否删除该动态？", "确定", "取消", {
                                deleteDynamic()
                            }, null)
                        else
                            startActivity(Intent(this@DynamicDetailActivity, ReportActivity::class.java).apply {
                                // The report names the post author's uid, with type 1.
                                putExtra("tid", dynamicBean?.uid)
                                putExtra("type", 1)
                            })
                    }
                }, if (self) Configs.coverOperationDelete else Configs.reportOperation)
            }
            smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more keeps the liker list and asks for the next page; refresh goes back
                    // to page 1 and lets the reply clear the list.
                    isRefresh = false
                    page++
                    requestDetail()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isRefresh = true
                    page = 1
                    requestDetail()
                }
            })
        }
    }

    /**
     * 给对方点赞
     */
    private fun likeDynamic(beanLocal: DynamicBean, position: Int) {
        // Sends the card's current isLike as type. The reply arrives as 2029, and that handler
        // overwrites isLike.
        CircleRequest(this, IHttpUrl.ZONE_LIKE, RequestTypeCode.ZONE_LIKE).requestActions(mutableMapOf<String, Any>().apply {
            this["zoneId"] = beanLocal.id
            this["tid"] = beanLocal.uid
            this["type"] = beanLocal.isLike
        }, position, beanLocal)
    }

    /**
     * 打招呼
     */
    private fun greetUser(beanIn: DynamicBean, position: Int) {
        // Greets the post author by uid, and the reply arrives as 2001.
        FindRequest(this, IHttpUrl.FIND_GREET_URL, RequestTypeCode.FIND_GREET_CODE).requestActions(mutableMapOf<String, Any>().apply {
            this["tid"] = beanIn.uid
        }, position, beanIn)
    }

    private fun markOfficialShown() {
        // The body runs once while the application flag stays false: it redraws the card, sets the
        // flag and broadcasts code 96. Later calls do nothing.
        if (!ErliaoApplication.getInstance().isShowOfficial) {
            dynamicAdapter.notifyDataSetChanged()
            ErliaoApplication.getInstance().isShowOfficial = true
            EventBus.getDefault().post(MessageEvent().apply {
                messageEventCode = MessageEventCode.REFRESH_OFFICIAL_ONLINE
            })
        }
    }

    private fun getData() {
        // A missing extra leaves dynamicBean null and the card empty.
        dynamicBean = intent.getSerializableExtra("bean") as DynamicBean?
        self = intent.getBooleanExtra("isSelf", false)
        dynamicBean?.let {
            dynamicList.add(it)
            dynamicAdapter.setList(dynamicList)
        }
    }

    private fun initAnimal() {
        // Only male users get an animator. For others animatorSet stays null and play does
        // nothing.
        if (UserCompat.get().isMale) {
            animatorSet = AnimatorSet()
            val scaleX = ObjectAnimator.ofFloat(dataBinding.animationView, "scaleX", 0.2f, 1.2f).setDuration(1500)
            val scaleY = ObjectAnimator.ofFloat(dataBinding.animationView, "scaleY", 0.2f, 1.2f).setDuration(1500)
            val translationY =
                ObjectAnimator.ofFloat(dataBinding.animationView, "translationY", animationFromY, 0f)
                    .setDuration(1500)
            // The overshoot makes the rise pass its end point before it settles at 0.
            translationY.interpolator = OvershootInterpolator()
            val showPlay = ObjectAnimator.ofFloat(dataBinding.animationView, "alpha", 0.2f, 1f).setDuration(1500)
            val hidePlay = ObjectAnimator.ofFloat(dataBinding.animationView, "alpha", 1f, 0f).setDuration(500)
            // Scaling from 0.2 to 1.2, the rise and a fade-in from 0.2 to 1 run together for 1500
            // ms, then a 500 ms fade-out follows, so one play lasts 2000 ms.
            animatorSet?.play(scaleX)?.with(scaleY)?.with(translationY)?.with(showPlay)?.before(hidePlay)
            animatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        // Posted to the view so that layout has happened and its bottom is known.
        dataBinding.animationView.post { saveAnimationY() }
    }

    private fun saveAnimationY() {
        animationFromY = dataBinding.animationView.bottom.toFloat()
        animatorSet?.childAnimations?.filterIsInstance<ObjectAnimator>()
            ?.firstOrNull { it.propertyName == "translationY" }?.setFloatValues(animationFromY, 0f)
        val fromHeight: Float = dataBinding.animationView.top.toFloat()
    }

    private fun play() {
        // With no set, as for non-male users, nothing happens.
        animatorSet?.start()
    }

    companion object {

        @JvmStatic
        fun gotoDynamicDetail(activity: Context?, bean: DynamicBean, key: Boolean) {
            // A null context returns without starting anything.
            if (null == activity) return
            val intent = Intent(activity, DynamicDetailActivity::class.java)
            intent.putExtra("bean", bean)
            // key becomes the isSelf extra, which getData reads back into self.
            intent.putExtra("isSelf", key)
            activity.startActivity(intent)
        }
    }
}
