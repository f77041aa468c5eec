/*
 * Runs a wish-gift lottery screen. Startup posts a reward-list request for the activity tid, and
 * its reply (request code 900019) fills a three-column grid, the draw count and a rules text built
 * from the rewards. The draw button posts a draw request with the wishRewardId from the last list
 * reply. That reply (900020) carries an award id, which is matched against the grid rows to open
 * the reward dialog, and the dialog's success callback reloads the list. The back button leaves
 * through exitActivity.
 */
package com.live.play.haoqiu.activity

import android.app.ActivityManager
import android.os.Build
import android.os.Message
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.activity.call.CallMainActivity
import com.live.play.haoqiu.activity.voice.VoiceMainActivity
import com.live.play.haoqiu.adapter.WishGiftReWardAdapter
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.bean.WishRewardAllBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.ActivityWishGiftBinding
import com.live.play.haoqiu.im.listener.CommonCallBack
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.entity.WishRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.widget.dialog.WishReWardDialog
import io.rong.imkit.picture.tools.ScreenUtils
import java.util.HashMap

class WishGiftActivity : BaseActivity() {

    /**
     * Set only when a list reply arrives, so a draw posted before that reply sends this initial
     * value.
     */
    private var wishRewardId: Any = ""
    private var activityTid = ""

    private  lateinit var dataBinDing: ActivityWishGiftBinding

    private val rewardAdapter by lazy {
        WishGiftReWardAdapter()
    }

    private fun loadWishRewardList() {
        // The request code 900019 is the value matched in handleMessageInfo, which ties the reply
        // to the list branch.
        val tagWish: BaseRequest = WishRequest(this, IHttpUrl.GET_WISH_AWARD_LIST, 900019)
        val params = HashMap<String, Any>()
        params["tid"] = activityTid
        tagWish.post(params)
    }
    private  fun exitActivity(){
        // On M and above, the first app task whose top activity is the voice or call screen gets
        // that screen relaunched, and this activity then finishes without walking the activity
        // stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val inf = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val list = inf.appTasks
            for (aInfo in list) {
                var info = aInfo.taskInfo;
                if (info?.topActivity?.className == VoiceMainActivity::class.java.name) {
                    VoiceMainActivity.startVoice(this, null)
                    finish()
                    return
                } else if (info?.topActivity?.className == CallMainActivity::class.java.name) {
                    CallMainActivity.startVideo(this, null)
                    finish()
                    return
                }
            }
        }
        // Otherwise the first live call or voice activity in the stack is finished; entries whose
        // get() returns null are skipped. This activity then finishes whether or not one was
        // found.
        for (stack in ActivityStackManager.getActivityStack()!!) {
            val activity = stack.get()
            if (activity == null) {
                continue
            }
            if (activity is CallMainActivity) {
				activity.finish()
				break
			}
			else if (activity is VoiceMainActivity) {
				activity.finish()
				break
			}
        }
        finish()
    }


    /**
     * Returns the lazily created adapter; the JvmName annotation only changes the name the JVM
     * sees.
     */
    @JvmName("rewardAdapterRows")
    private fun getRewardAdapter() : WishGiftReWardAdapter {
        return rewardAdapter
    }

    private fun drawWishReward() {
        // Request code 900020 routes the reply to the award branch in handleMessageInfo.
        val tagWish: BaseRequest = WishRequest(this, IHttpUrl.GET_WISH_AWARD, 900020)
        val params = HashMap<String, Any>()
        params["wishRewardId"] = wishRewardId

        tagWish.post(params)
    }

    private fun showToast2(msg: String?) {
        ToastUtils.show(msg)
    }

    /**
     * Every request error is shown as a toast, posted to the UI thread.
     */
    override fun handleErrorInfo(msg: String?, obj: Any?, err: Int, api: Int, req: Int, sub: Int) {
        super.handleErrorInfo(msg, obj, err, api, req, sub)
        runOnUiThread { showToast2(msg) }
    }

    var dialog: WishReWardDialog? = null

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        when (msg?.what) {
            900019 -> {
                // The reply object replaces the grid rows and the stored wishRewardId. The old
                // rows are cleared before setNewInstance takes the new list.
                var wishRewardAllBean: WishRewardAllBean? = msg!!.obj as WishRewardAllBean
                var rewardList = wishRewardAllBean?.list
                wishRewardId = wishRewardAllBean!!.wishRewardId
                getRewardAdapter().data.clear()
                getRewardAdapter().setNewInstance(rewardList)
                dataBinDing.tvNum.text = "-您有 "+wishRewardAllBean?.rewardNum+" 次抽奖机会-"
                var contentText: String
                if(UserCompat.get().isMale) {
                    // The male text lists every reward as title times count with its chance.
                    contentText = "1、活动可开出礼物" + rewardList!!.joinToString("，") {
                        // Probability is truncated, not rounded: a probability of 0.257 gives
                        // 25.7, shown as 25%.
                        it.awardTitle + "*" + it.awardNum + "(概率" + (it.probability*100).toInt() + "%)"
                    } + "。" +
                            " \n2、活动所开得的礼物及视频卡即时到账，礼物可在礼物背包进行查询，视频卡拨打视频即生效，" +
                            "具体到账物品以实际下发为准，如有疑问可联系在线客服。 \n3、活动所得礼物及视频卡有效期为7天，视频卡免费通话一分钟，" +
                            "每通视频通话只可使用一张，请及时安排使用。  \n4、平台严令禁止恶意刷数据、欺诈送礼等恶意行为，一经发现核实将取消活动奖励。 \n5、本次活动解释权归平台所有"
                } else {
                    var content = ""
                    for (e in rewardList!!) {
                        // Type 2 rewards show their percentage before the title and no count. For
                        // example, percentage 10 and probability 0.05 give "10%" + title +
                        // "(概率5%),".
                        content += if (e.type == 2) e.percentage.toString() + "%" +
                                e.awardTitle + "(概率" + (100 * e.probability).toInt() + "%),"
                        else e.awardTitle + "*" + e.awardNum + "(概率" + (e.probability * 100).toInt() + "%),"
                    }
                    // Drops the trailing comma; an empty list leaves the content empty.
                    content = content.dropLast(1)
                    contentText = "1、活动可开出礼物" + content + "。" +
                            " \n2、活动所开得的礼物及红包即时到账，礼物可在礼物背包进行查询，红包为额外积分奖励获得后可在我的收益中查询，" +
                            "具体到账物品以实际下发为准，如有疑问可联系在线客服。 \n3、活动所得礼物有效期为7天，注意在有效期内安排使用。  \n4、平台严令禁止恶意刷数据、欺诈送礼等恶意行为，一经发现核实将取消活动奖励。 \n5、本次活动解释权归平台所有"
                }
                dataBinDing.tvText.text = contentText
            }
            900020 -> {
                // Inside forEach, return is non-local and leaves handleMessageInfo at the first
                // row with this id. If no row matches, no dialog is shown.
                var awardId = msg!!.obj as Int
                run {
                    getRewardAdapter().data.forEach {
                        if (it.id == awardId) {
                            dialog?.bean = it
                            dialog?.show()
                            return
                        }
                    }
                }
            }
        }
    }
    override fun initView() {
        super.initView()
        dataBinDing = ActivityWishGiftBinding.inflate(layoutInflater)
        setContentView(dataBinDing.root)

        // A missing extra yields the string "null", because Kotlin's toString on a null String?
        // gives that text.
        activityTid = intent.getStringExtra("tid").toString()

        initHandler()

        loadWishRewardList()

        dialog = WishReWardDialog(this)

        GlideUtil.loadLocalImg(Configs.WISH_IMG_TWO,dataBinDing.ivBg)
        GlideUtil.loadLocalImg(Configs.WISH_IMG_THREE, dataBinDing.ivAward)
        GlideUtil.loadLocalImg(Configs.WISH_IMG_FOUR,dataBinDing.ivRightNowRaffle)
        GlideUtil.loadLocalImg(Configs.WISH_IMG_FIVE,dataBinDing.ivRule)
        dataBinDing.ivRightNowRaffle.clickNoRepeat {
            drawWishReward()
        }
        dataBinDing.titleBar.leftView.clickNoRepeat {
            exitActivity()
        }
        // The list is laid out as a three-column grid backed by the shared adapter. Its top margin
        // is set to 70dp, converted to pixels.
        dataBinDing.rv.layoutManager = GridLayoutManager(this,3)
        dataBinDing.rv.adapter = getRewardAdapter()
        var layoutParam = dataBinDing.rv.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.topMargin = ScreenUtils.dip2px(this,70F)


        // After a successful dialog action, the list is fetched again so the rows, the draw count
        // and wishRewardId are refreshed; a failure does nothing.
        dialog?.listener = (
                object : CommonCallBack {

                    override fun onSuccess() {
                        loadWishRewardList()
                    }

                    override fun onFail() {
                    }
                }
        )

    }

    override fun getLayoutId(): Int = R.layout.activity_wish_gift
}
