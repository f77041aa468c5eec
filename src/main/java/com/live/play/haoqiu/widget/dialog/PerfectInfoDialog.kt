/*
 * Shows a non-cancellable dialog that gathers four profile values (emotion, height, hometown and a
 * free-text bio) and sends them as one account update request. onCreate inflates the binding,
 * creates the handler, then starts a background thread that reads a local province list and
 * signals LOAD_FINISH, which builds the hometown picker. Request results and errors from HttpMsg
 * are turned into handler messages keyed by flag or error code. Flag 1018 closes every picker,
 * calls listener.onSuccess and dismisses. Picker choices go into private strings that checkSet
 * validates before the request is sent.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.bean.ProvinceCityBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.DialogPerfectInfoBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.HttpMsg
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.getLocalJson
import com.live.play.haoqiu.utils.showToast
import io.rong.imkit.picture.tools.ScreenUtils
import java.util.HashMap

class PerfectInfoDialog(private val contexts: Context) : Dialog(contexts, R.style.MyDialogStyle), HttpMsg{

    private var mThread: Thread? = null
    private val mProvinceBeanList = mutableListOf<String>()
    private val mProvinceCityBeans = mutableListOf<ProvinceCityBean>()
    /**
     * Message code for the end of the province load; it differs from the request flag 1018, so
     * both can share one handler.
     */
    private val LOAD_FINISH = 1001
    private lateinit var handler: MyHandler
    /**
     * Set true when the province load ends, whether the JSON was empty, parsed or failed to parse;
     * the hometown row refuses to open until then.
     */
    private var isLoad = false
    private var heightSelectDialog: CommSelectDialog? = null
    private var emotionDialog: CommSelectDialog? = null
    private var homeSelectDialog: CommSelectDialog? = null
    var listener: CommonCallDataBack? = null

    private var height : String = ""
    private var emotion : String = ""
    private var about : String = ""
    private var home : String = ""

    private var mBinding : DialogPerfectInfoBinding? = null

    /**
     * For LOAD_FINISH, "保密" is inserted at index 0 ahead of the province names: a parsed list [A,
     * B] becomes [保密, A, B], and an empty JSON gives just [保密]. The picker is built from that list
     * with type 8.
     */
    private fun handleMessageInfo(msg: Message) {
        val what = msg.what
        if(what == RequestTypeCode.USER_UPDATE_CODE){ // 资料更新成功
            heightSelectDialog?.dismiss()
            emotionDialog?.dismiss()
            homeSelectDialog?.dismiss()
            listener?.onSuccess()
            dismiss()
        }else if(what == LOAD_FINISH){ //  加载城市
            mProvinceBeanList.add(0,"保密")
            homeSelectDialog = CommSelectDialog(context,8,mProvinceBeanList)
        }
    }

    /**
     * errCode becomes the message code, so handleMessageInfo acts on it only if it equals 1018 or
     * LOAD_FINISH. The toast goes through runOnUiThread, so contexts must be an Activity or the
     * cast throws.
     */
    override fun handleErrorInfo(errMsg: String?, obj: Any?, errCode: Int, flag: Int, p: Int, count: Int) {
        val message = Message()
        message.what = errCode
        message.obj = errMsg
        handler.sendMessage(message)
        (contexts as Activity).runOnUiThread { ToastUtils.show(errMsg) }
    }

    /**
     * flag is the value given to the request, 1018 for the profile update, so a successful update
     * reaches the close branch of handleMessageInfo.
     */
    override fun handleResult(data: Any?, header: Any?, url: Any?, obj: Any?, flag: Int, p: Int, count: Int, index: Int) {
        val message = Message()
        message.what = flag
        message.obj = data
        handler.sendMessage(message)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds it; initHandle runs in
     * onCreate, so handleMessageInfo runs on that thread.
     */
    inner class MyHandler() : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handleMessageInfo(msg)
        }
    }

    private fun initHandle(){
        handler = MyHandler()
    }

    /**
     * Reads the local JSON off the calling thread and fills mProvinceCityBeans plus the matching
     * area names in list order, then signals LOAD_FINISH through handler.
     */
    private fun startThread(){
        if(mThread == null){
            mThread = Thread {
                val json = getLocalJson()
                // With no JSON the lists are cleared on GlobalHandler's thread before the signal,
                // so the picker holds only "保密".
                if (json == "") {
                    GlobalHandler.getInstance().post {
                        isLoad = true
                        mProvinceCityBeans.clear()
                        mProvinceBeanList.clear()
                        handler.sendEmptyMessage(LOAD_FINISH)
                    }
                } else {
                    try {
                        val list = GsonTools.toList(json, ProvinceCityBean::class.java) as ArrayList<ProvinceCityBean>
                        mProvinceCityBeans.clear()
                        mProvinceBeanList.clear()
                        mProvinceCityBeans.addAll(list)
                        for (i in list.indices) { // 遍历省份
                            val bean = list[i]
                            mProvinceBeanList.add(bean.areaName)
                        }
                        isLoad = true
                        handler.sendEmptyMessage(LOAD_FINISH)
                    } catch (e: Exception) {
                        isLoad = true
                        handler.sendEmptyMessage(LOAD_FINISH)
                    }
                }
            }
        }
        mThread?.start()
    }

    /**
     * Dropping queued messages stops a late LOAD_FINISH or request result from acting on a dialog
     * that is already closed.
     */
    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacksAndMessages(null)
    }

    override fun logOutError(result1: Any?, result2: Any?, result3: Any?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding = DialogPerfectInfoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        initHandle()
        startThread()
        // Clicks before the load finishes only show a toast; afterwards the picker opens with "保密"
        // as its default.
        mBinding!!.rlOldHome.clickNoRepeat {
            if(!isLoad){
                showToast("加载数据中心，请稍后")
                return@clickNoRepeat
            }
            homeSelectDialog?.showHomeDialog({
                home = homeSelectDialog?.result.toString()
                mBinding!!.tvHome.text = home
                homeSelectDialog?.dismiss()
            },"保密")
        }
        mBinding!!.rlHeight.clickNoRepeat {
            // Height default follows the user's gender: 170 for male, otherwise 160.
            var defHeight = 0
            if(UserCompat.get().isMale()){ // 男生
                defHeight = 170
            }else{ // 女生
                defHeight = 160
            }

            if (heightSelectDialog == null) {
                heightSelectDialog = CommSelectDialog(context,0)
            }
            heightSelectDialog?.showDefaultHeightDialog({
                height = heightSelectDialog?.result.toString()
                mBinding!!.tvHeight.text = heightSelectDialog?.result
                heightSelectDialog?.dismiss()
            },defHeight)
        }

        // Returns true only for events whose key code is Enter, marking them handled; other editor
        // actions return false.
        mBinding!!.edit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? -> event != null && event.keyCode == KeyEvent.KEYCODE_ENTER }

        mBinding!!.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps about equal to the current text on every edit, so checkSet sees the latest
                // bio.
                about = s?.toString()!!
            }
        })

        mBinding!!.rlEmotion.clickNoRepeat {
            if (emotionDialog == null) {
                emotionDialog = CommSelectDialog(context,3)
            }
            emotionDialog?.showEmotionDialog({
                emotionDialog?.dismiss()
                emotion = emotionDialog?.result.toString()
                mBinding!!.tvEmotion.text = emotionDialog?.result
            }, "")
        }

        // Sends emotion, about, height and home under those keys with flag 1018; the answer comes
        // back through handleResult or handleErrorInfo.
        mBinding!!.tvComfirm.clickNoRepeat {
            if(checkSet()){
                val map : HashMap<String, Any?> = HashMap()
                map["emotion"] = emotion
                map["about"] = about
                map["height"] = this.height
                map["home"] = this.home
                AccountRequest(this@PerfectInfoDialog, IHttpUrl.USER_INFO_UPDATE_URL, RequestTypeCode.USER_UPDATE_CODE).requestActions(map, 0 , null)
            }
        }

        val window = window
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lp = window.attributes
            lp.windowAnimations = R.style.animation_fade
            // With width MATCH_PARENT, 32 dp of padding on each side of the decor view leaves the
            // dialog that far from both screen edges.
            window.decorView.setPadding(ScreenUtils.dip2px(context, 32F), 0, ScreenUtils.dip2px(context, 32F), 0)
            window.attributes = lp
        }
    }

    /**
     * Checks emotion, height, home, then about; the first empty value shows its toast and returns
     * false, so only one message appears per tap.
     */
    private fun checkSet(): Boolean {
        if (emotion.isEmpty()) {
            ToastUtils.show("请选择情感")
            return false
        }
        if (height.isEmpty()) {
            ToastUtils.show("请选择身高")
            return false
        }
        if (home.isEmpty()) {
            ToastUtils.show("请选择籍贯")
            return false
        }
        if (about.isEmpty()) {
            ToastUtils.show("请输入个人简介")
            return false
        }
        return true
    }
}
