/*
 * Shows a bottom sheet where the user either records a new voice greeting by pressing a button or
 * picks a saved one from a server-loaded list, and reports the choice through
 * OnVoiceGreetListener. Each onStart posts a request whose reply reaches httpMsg, which refills
 * the adapter or shows the empty view. A recording goes straight to the listener with isLocal
 * true. A list item first passes through SendVoiceDialog and, once confirmed, is sent with isLocal
 * false.
 */
package com.live.play.haoqiu.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.GreetMessageActivity
import com.live.play.haoqiu.adapter.VoiceGreetAdapter
import com.live.play.haoqiu.adapter.base.itemdecoration.ALinearSpaceDecoration
import com.live.play.haoqiu.bean.VoiceGreet
import com.live.play.haoqiu.databinding.DialogBottomVoiceGreetBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.entity.CommonRequest
import com.live.play.haoqiu.requestengine.entity.GreetRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.requestengine.impl.HttpMsgImpl
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.LogDataUtils

/**
 * type is compared with TYPE_EXIT_PAGE when the dialog is closed, and cancelable is what
 * cancelDismiss returns, true unless the caller passes false.
 */
class VoiceGreetBottomDialog(
    context: Context,
    private val type: Int, //弹框类型
    private val cancelable: Boolean = true,
) : BaseDialog(context) {
    /**
     * Only assigned in getRootView, so httpMsg, initViewAndData and onStop all rely on that having
     * run first.
     */
    private lateinit var binding: DialogBottomVoiceGreetBinding
    private var listener: OnVoiceGreetListener? = null
    override fun getRootView(): View {
        binding = DialogBottomVoiceGreetBinding.inflate(layoutInflater)
        return binding.root
    }

    private var mAdapter = VoiceGreetAdapter()

    /**
     * One callback serves both request codes; inside onSuccess, type is the request-code parameter
     * and hides the dialog's own type field.
     */
    private val httpMsg = object : HttpMsgImpl() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onSuccess(type: Int, result: Any?, dataPack: DataPack?) {
            when (type) {
                RequestTypeCode.GET_ALL_GREET_VOICES -> {
                    val list = result as List<VoiceGreet>
                    // On an empty list the empty view is shown and items already in the adapter
                    // are cleared.
                    if (list.size == 0) {
                        binding.llEmpty.visibility = View.VISIBLE
                        mAdapter.currentList.clear()
                        mAdapter.notifyDataSetChanged()
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        mAdapter.currentList.clear()
                        mAdapter.currentList.addAll(list)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                RequestTypeCode.SEND_VICE_GREETING -> {
                    closeLoadingDialog()
                }
            }
        }

        override fun onError(type: Int, errMessage: String?, errCode: Int) {

        }
    }

    /**
     * Filters with auditStatus 0; the list arrives in httpMsg under GET_ALL_GREET_VOICES.
     */
    private fun requestGetAllGreetVoice() {
        val request: CommonRequest = GreetRequest(httpMsg, IHttpUrl.GET_ALL_GREET_VOICES, RequestTypeCode.GET_ALL_GREET_VOICES)
        request.addParams("auditStatus", 0)
        request.post()
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.pressVoiceTv.setStateDrawable(R.drawable.btn_red_comm, R.drawable.btn_red_comm, R.drawable.btn_red_comm);
        binding.tvToRecord.setOnClickListener {
            GreetMessageActivity.launch(mContext, 1)
        }
        binding.tvClose.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, and only TYPE_EXIT_PAGE also reports onExitPage, so
            // TYPE_CLOSE or any other value just closes it.
            if (type==TYPE_EXIT_PAGE){
                listener?.onExitPage()
            }
        }
        // mContext is cast to Activity, so this dialog must be built with an Activity context or
        // the cast throws; the recorder's third callback value is ignored.
        binding.pressVoiceTv.initListener(
            binding.chatVoiceRecordView,
            mContext as Activity
        ) { filePath, voiceTime, _ ->
            listener?.onSendVoiceMessage(filePath,voiceTime,true)
        }
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.addItemDecoration(ALinearSpaceDecoration(LinearLayoutManager.VERTICAL, DisplayUtils.dip2px(4f)))
        binding.recycler.adapter = mAdapter
        // Tapping send on an item never forwards it directly; it opens the confirmation dialog,
        // and the second argument is unused here.
        mAdapter.setOnClickSendVoiceListener { voice, second ->
            showSendVoiceDialog(voice);
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * On confirmation the saved greeting's content is passed as the file path with its stored
     * second, and isLocal false marks it as not a fresh recording; onFail only defers to the
     * default.
     */
    private fun showSendVoiceDialog(item: VoiceGreet) {
        val dialog = SendVoiceDialog(mContext, item.name)
        dialog.setListener(object : CommonCallDataBack {
            override fun onSuccess(data: Any?) {
                closeLoadingDialog()
                listener?.onSendVoiceMessage(item.content,item.second,false)
            }

            override fun onFail(errorCode: Any?) {
                super.onFail(errorCode)
            }
        })
        dialog.show()
    }

    /**
     * Runs each time the dialog is shown, so the list is fetched again on every appearance.
     */
    override fun onStart() {
        super.onStart()
        LogDataUtils.w("dialog onStart")
        requestGetAllGreetVoice()
    }

    override fun onStop() {
        super.onStop()
        LogDataUtils.w("dialog onStop")
        binding.pressVoiceTv.release()
    }

    override fun cancelDismiss(): Boolean {
        return cancelable
    }


    interface OnVoiceGreetListener {
        fun onSendVoiceMessage(filePath: String, voiceTime: Int,isLocal:Boolean)
        fun onExitPage()
    }

    /**
     * Returns this so the listener can be chained onto construction; until it is set, every send
     * and exit event is dropped.
     */
    fun setOnVoiceGreetListener(listener: OnVoiceGreetListener): VoiceGreetBottomDialog {
        this.listener = listener
        return this
    }

    companion object{
         const val TYPE_EXIT_PAGE = 1
         const val TYPE_CLOSE = 2
    }
}
