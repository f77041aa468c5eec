/*
 * Shows a two-column, pageable grid of new users and lets the viewer greet or chat with each one.
 * List requests built in getData come back to handleMessageInfo under GET_NEW_LIST, where the
 * shared page and isRefresh fields decide whether the batch replaces or extends the list, and
 * handleErrorInfo undoes a failed page advance. Tapping an item's chat button either opens a
 * private conversation or posts a greet request. The greet reply marks the user greeted and, for
 * male viewers, plays a pop-up animation that the animating flag guards against repeat taps.
 * initView must run first because it binds the views and sets viewInitialized, and onResume then
 * reloads page one unless the detail screen was just opened.
 */
package com.live.play.haoqiu.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.GreetMessageActivity
import com.live.play.haoqiu.activity.me.AuthHQHQActivity
import com.live.play.haoqiu.activity.me.UserDetailActivity
import com.live.play.haoqiu.adapter.MainHomeNewPeopleAdapter
import com.live.play.haoqiu.bean.FemaleUser
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.FragmentMainHomeNewpeopleBinding
import com.live.play.haoqiu.db.ReplyUserIdManger
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.db.room.NoReplyManger
import com.live.play.haoqiu.im.IMUtil
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.entity.FindRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.ListUtils
import com.live.play.haoqiu.utils.RoomToBeanUtil
import com.live.play.haoqiu.utils.StartDetailUtil
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog
import com.live.play.haoqiu.widget.dialog.FemaleGreetDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.rong.imlib.model.Conversation
import java.util.HashMap

class MainHomeNewPeople : BaseLazyLoadFragment() {
    private lateinit var dataBinding: FragmentMainHomeNewpeopleBinding
    private var adapter: MainHomeNewPeopleAdapter? = null
    /**
     * Number of the last requested page. It starts at 0 and becomes 1 on the first onResume;
     * onLoadMore advances it before sending and handleErrorInfo takes it back on failure.
     */
    private var page = 0

    private var animatorSet: AnimatorSet? = null
    private var translationYAnimator: ObjectAnimator? = null
    private var scaleXAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null
    private var alphaInAnimator: ObjectAnimator? = null
    private var alphaOutAnimator: ObjectAnimator? = null


    /**
     * Start value for the pop-up's translationY, which animates from here to 0. At 0 the view only
     * scales and fades in place.
     */
    private var translationOffset = 0f
    /**
     * Length in milliseconds of the scale, slide and fade-in phase. The fade-out after it runs 500
     * ms, so one play lasts about 2000 ms.
     */
    private val animDuration = 1500L
    /**
     * True while animatorSet runs. The chat tap handler ignores taps on ungreeted users during
     * that time.
     */
    private var animating: Boolean = false

    /**
     * Reads gender from preferences with a default of 1, so a missing value counts as male. The
     * result decides both the animation path and the loading-dialog path.
     */
    private fun isMale3(): Boolean {
        return UserInfoSharedPreference.getUserInfoInt(activity, "gender", 1) == 1
    }

    /**
     * True for a pull-to-refresh or an onResume reload, false for load-more. GET_NEW_LIST and
     * handleErrorInfo branch on it.
     */
    private var isRefresh = true


    @Override
    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_home_newpeople
    }

    @Override
    override fun onLazyLoad() {

    }

    /**
     * Cleared just before the detail screen opens, so the next onResume skips its reload once and
     * then sets this back to true.
     */
    var needRefresh = true
    /**
     * Set at the end of initView. onResume returns early before that, because dataBinding is not
     * yet assigned.
     */
    private var viewInitialized: Boolean = false
    /**
     * Stops both indicators with a failure flag, since the failed request may have been either a
     * refresh or a load-more.
     */
    private fun finishRefreshAndLoad() {
        run {
            dataBinding.smart.finishRefresh(false)
            dataBinding.smart.finishLoadMore(false)
        }
    }

    @Override
    override fun handleErrorInfo(error_msg: String?, arg1: Any?, error_code: Int, type: Int, url: Int, req_code: Int) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, url, req_code)
        // A failed load-more gives back the page it advanced, so a retry asks for the same page.
        if (type == 2101 && !isRefresh && page > 1) {
            // The page > 1 guard keeps the counter at 1 or above; for example, a failed request
            // for page 3 sets it back to 2.
            page = page - 1
        }
        // The indicators are stopped only when the context is an Activity, and the calls go
        // through its UI thread.
        val activity = context
        if (activity is Activity) {
            activity.runOnUiThread { finishRefreshAndLoad() }
        }
    }

    @Override
    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        // The greet and list branches match the request codes passed to FindRequest in the tap
        // handler and in getData.
        when (msg?.what) {
            RequestTypeCode.FIND_GREET_CODE -> {
                // Pairs with the loading dialog that the tap handler shows only for non-male
                // viewers.
                if (!isMale3()) {
                    setUnloading()
                }
                if (isMale3()) {
                    // For male viewers msg.obj is read as an image URL. An empty URL skips the
                    // pop-up animation.
                    val url = msg.obj as String
                    if (!TextUtils.isEmpty(url)) {
                        GlideUtil.loadPlayImg(url, dataBinding.animationView)
                        play()
                    }
                } else {
                    ToastUtils.show("搭讪成功")
                }
                // The greeted user's model travels in the message bundle. It flips the grid item
                // to greeted and records the uid with ReplyUserIdManger, and for non-male viewers
                // it is also stored as a no-reply record.
                if (msg.data[CALLBACK_DATA1] != null) {
                    val user = msg.data[CALLBACK_DATA1] as FemaleUser.UserSimpleModel
                    setGreeted(user)
                    ReplyUserIdManger.getInstance().insertReplyId("" + user.uid)
                    if (!isMale3()) {
                        val roomNoReply = RoomToBeanUtil.beanToNoReply(user)
                        NoReplyManger.insertNoReply(roomNoReply)
                    }
                }
            }
            RequestTypeCode.GET_NEW_LIST -> {
                // A refresh clears the list and sets page to 1, while a load-more appends to the
                // current list.
                if (isRefresh) {
                    page = 1
                    adapter?.data?.clear()
                    dataBinding.smart.finishRefresh()
                } else {
                    // page was already advanced in onLoadMore
                    dataBinding.smart.finishLoadMore()
                }
                // msg.obj is cast without a check to the user list. After the append, page 1
                // scrolls back to the top, and an empty batch shows a no-more-data toast.
                adapter?.data?.addAll(msg.obj as MutableList<FemaleUser.UserSimpleModel>)
                adapter?.notifyDataSetChanged()
                if (page == 1) dataBinding.recycleView.scrollToPosition(0)
                if ((msg.obj as MutableList<*>).isEmpty()) {
                    ToastUtils.show("没有更多数据啦")
                }
            }
            RequestTypeCode.ERROR -> {
                // The server code arrives in arg2. The codes -9, 620 and 621 go to showTipDialog,
                // and any other code shows msg.obj as a toast.
                val err_code = msg.arg2
                if (err_code == 620 || err_code == 621 || err_code == -9) {
                    showTipDialog(err_code)
                } else {
                    ToastUtils.show(msg.obj.toString())
                }
            }
        }
    }

    /**
     * Builds the pop-up only for male viewers. For other viewers animatorSet stays null, so play
     * is reached only from the male branch.
     */
    fun initAnima() {
        if (isMale3()) {
            animatorSet = AnimatorSet()

            translationYAnimator = ObjectAnimator.ofFloat(dataBinding.animationView, "translationY", translationOffset, 0f)
                .setDuration(animDuration)
            scaleXAnimator = ObjectAnimator.ofFloat(dataBinding.animationView, "scaleX", 0.2f, 1.2f).setDuration(animDuration)
            scaleYAnimator = ObjectAnimator.ofFloat(dataBinding.animationView, "scaleY", 0.2f, 1.2f).setDuration(animDuration)

            translationYAnimator!!.interpolator = OvershootInterpolator()
            alphaInAnimator = ObjectAnimator.ofFloat(dataBinding.animationView, "alpha", 0.2f, 1.0f).setDuration(animDuration)
            alphaOutAnimator = ObjectAnimator.ofFloat(dataBinding.animationView, "alpha", 1.0f, 0f).setDuration(500)
            // Scale, slide and fade-in run together for animDuration, and then the 500 ms fade-out
            // starts. The view therefore ends at scale 1.2 but fully transparent.
            animatorSet!!.play(scaleXAnimator).with(scaleYAnimator).with(translationYAnimator).with(alphaInAnimator).before(alphaOutAnimator)
            // Keeps animating in step with the set, clearing it on both end and cancel.
            animatorSet!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }


    @Override
    override fun initView() {
        // Binding has to come first, because initAnima and every listener below reach the views
        // through dataBinding.
        dataBinding = FragmentMainHomeNewpeopleBinding.bind(mRootView)
        initAnima()
        initHandler()
        adapter = MainHomeNewPeopleAdapter()
        dataBinding.recycleView.adapter = adapter
        // Two columns per row.
        dataBinding.recycleView.layoutManager = GridLayoutManager(dataBinding.recycleView.context, 2)

        //注意，所有的监听都是在Item视图范围内有效
        adapter?.addChildClickViewIds(R.id.consortia_ll, R.id.tv_chat)
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val id = view.id
            if (id == R.id.consortia_ll) {
                //跳转到详情页
                needRefresh = false
                val intent = Intent(context, UserDetailActivity::class.java)
                intent.putExtra("userBaseInfo", StartDetailUtil.detailBean(this@MainHomeNewPeople.adapter?.data?.get(i)))
                startActivity(intent)
            } else if (id == R.id.tv_chat) {
                ///开始打招呼或者聊天
                val tid = this@MainHomeNewPeople.adapter!!.data[i]!!.uid
                val user = this@MainHomeNewPeople.adapter!!.data[i]
                // isGreet == 1 means a greeting was already sent, so the tap opens a private
                // conversation keyed by the user's uid instead of greeting again.
                if (user!!.isGreet == 1) {
                    IMUtil.startConversation(
                        context,
                        Conversation.ConversationType.PRIVATE,
                        tid.toString(),
                        user.name,
                        null
                    )
                } else {
                    //重复点击处理
                    if (animating) {
                        return@setOnItemChildClickListener
                    }
                    // Only non-male viewers get a loading dialog; male viewers see the animation
                    // when the reply arrives.
                    if (!isMale3()) {
                        showLoadingDialog()
                    }
                    val baseRequest: BaseRequest = FindRequest(this, IHttpUrl.FIND_GREET_URL, RequestTypeCode.FIND_GREET_CODE)
                    val params: MutableMap<String, Any> = HashMap()
                    params["tid"] = tid
                    // Sends the greet for tid along with the position and the user. The reply
                    // lands in the FIND_GREET_CODE branch.
                    baseRequest.requestActions(params, i, user)
                }
            }
        }
        dataBinding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                // Asks for page 1; the reply clears the list before adding the new batch.
                isRefresh = true
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载
                // The page is advanced before sending, and handleErrorInfo takes it back if the
                // request fails.
                page = page + 1
                isRefresh = false
                getData()
            }
        })
        viewInitialized = true

        /// 打招呼默认显示项
        if (UserCompat.get().isMale) {
            dataBinding.ivRecom.visibility = View.GONE
        } else {
            if (ConfigUtil.getConfig().showManRecommend == 1) {
                dataBinding.ivRecom.visibility = View.VISIBLE
            } else {
                dataBinding.ivRecom.visibility = View.GONE
            }
        }
        // Clicks go through BaseNotDoubleClickListener, and the dialog opens only while the
        // fragment has a context.
        dataBinding.ivRecom.setOnClickListener(BaseNotDoubleClickListener { v ->
            if (context != null) {
                FemaleGreetDialog.get(context!!).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!viewInitialized) {
            return
        }
        // Stops a load-more indicator left from the previous mode, because the lines below switch
        // to refresh mode.
        if (!isRefresh) {
            dataBinding.smart.finishLoadMore()
        }
        isRefresh = true
        page = 1
        // isRefresh was just set to true, so only needRefresh decides here. True reloads page 1;
        // false skips this once and sets the flag back.
        if (needRefresh && isRefresh) {
            getData()
        } else {
            needRefresh = true
        }
    }


    fun play() {
        // Relies on initAnima having built animatorSet, which happens only for male viewers.
        animatorSet!!.start()
    }

    fun setGreeted(user: FemaleUser.UserSimpleModel) {
        // Finds the first item with the same uid, marks it greeted and redraws it, adding the
        // header count to get its adapter position. With no match or an empty list the grid stays
        // as it is.
        if (ListUtils.isEmpty(adapter?.data)) {
            return
        }
        for (i in 0 until adapter!!.data.size) {
            val temp = adapter!!.data[i]
            if (temp!!.uid == user.uid) {
                temp.isGreet = 1
                if (adapter != null) {
                    adapter!!.notifyItemChanged(i + adapter!!.headerLayoutCount)
                }
                return
            }
        }
    }

    fun getData() {
        // Sends the current page, and the reply arrives in handleMessageInfo under GET_NEW_LIST.
        val baseRequest: BaseRequest = FindRequest(this, IHttpUrl.GET_NEW_PEOPLE_LIST, RequestTypeCode.GET_NEW_LIST)
        val params: MutableMap<String?, Any?> = HashMap()
        params["page"] = page
        baseRequest.post(params)
    }

    fun showTipDialog(errCode: Int) {
        // -9 offers the real-name verification screen and 620 offers to set greeting content. 621
        // opens the greeting screen directly with the toast extra set, and any other code does
        // nothing.
        when (errCode) {
            -9 -> {
                AppCommonOkCancelDialog.display(context, "温馨提示", "你还没有实名认证，是否前往", "去认证",
                    "取消", { startAuth() }, null)
            }
            621 -> {
                val intent = Intent(mContext, GreetMessageActivity::class.java)
                intent.putExtra("toast", true)
                requireContext().startActivity(intent)
            }
            620 -> {
                AppCommonOkCancelDialog.display(context, "温馨提示", "你还没有设置打招呼内容，设置后即可打招呼",
                    "去设置", "取消", { startGreetMessage() }, null)
            }
        }
    }


    private fun startGreetMessage() {
        val intent = Intent(mContext, GreetMessageActivity::class.java)
        requireContext().startActivity(intent)
    }

    private fun startAuth() {
        requireContext().startActivity(Intent(mContext, AuthHQHQActivity::class.java))
    }
}
