/*
 * Lets a user set a profile picture and then continue to InfoReviewActivity. Each onResume fetches
 * the user's own info, and handleMessageInfo shows the stored head image or a default one and
 * enables the OK button only when a head URL exists. A PerfectActivityEvent with code 514 opens a
 * bottom dialog offering gallery or camera. PictureSelectorHelper returns a name or path that
 * uploadAvatar posts. That reply triggers another fetch, so the button state always comes from the
 * server's answer. EventBus registration in initView must be balanced by the unregister in
 * onDestroy.
 */
package com.live.play.haoqiu.activity.unlogin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.base.manager.LibsManager
import com.live.play.haoqiu.bean.UserDetailInfo
import com.live.play.haoqiu.databinding.ActivityLoginUploadAvatarBinding
import com.live.play.haoqiu.ext.PictureSelectorHelper
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.login.event.PerfectActivityEvent
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CancellationException

class LoginUploadAvatarActivity : BaseActivity() {

    /**
     * Assigned in initView, which has to run before initData or any response handler touches
     * views.
     */
    private lateinit var binding: ActivityLoginUploadAvatarBinding
    /**
     * Created once in initView and reused; showTakePhotoDialog replaces its content view on each
     * opening.
     */
    private lateinit var takePhotoDialog: Dialog

    override fun initView() {
        super.initView()
        binding = ActivityLoginUploadAvatarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        takePhotoDialog = Dialog(this, R.style.MyDialogStyle)
        initHandler()
        // Without this registration onEvent never receives the event that opens the picker dialog.
        EventBus.getDefault().register(this)
        initTitleBar()
    }

    override fun initData() {
        super.initData()
        binding.titleBar.leftView.clickNoRepeat { onBackPressed() }
        binding.rlImg.clickNoRepeat {
            // The dialog is not opened here; it opens only when onEvent receives code 514.
            LibsManager.getUserManager().makeHeadPic()
        }
        binding.tvOk.clickNoRepeat {
            val intent = Intent(this, InfoReviewActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen, so Back from the review screen does not return here.
            finish()
        }
    }

    override fun onBackPressed() {
        // Becomes true once a live LoginGuideHQActivity is found in the stack; entries whose
        // referent is gone are skipped.
        var flag = false
        for (stackActivity in ActivityStackManager.getActivityStack()) {
            if (stackActivity.get() == null) continue
            if (stackActivity.get()!!.javaClass.name == LoginGuideHQActivity::class.java.name) {
                flag = true
                break
            }
        }
        // If no guide screen is alive, one is started so leaving here still lands in the login
        // flow; this screen finishes either way.
        if (!flag)
            startActivity(Intent(this, LoginGuideHQActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PerfectActivityEvent) {
        // Events with any other code are ignored.
        if (event.messageEventCode == 514) { //  头像选择图片
            showTakePhotoDialog() // 选择弹框
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the avatar and button after returning from the
        // picker or another screen.
        requestUserInfo()
    }

    override fun handleErrorInfo(
        error_msg: String?,
        extra: Any?,
        error_code: Int,
        requestAPI: Int,
        extra1: Int,
        extra2: Int
    ) {
        super.handleErrorInfo(error_msg, extra, error_code, requestAPI, extra1, extra2)
        // runOnUiThread shows the toast on the main thread whatever thread reports the error.
        runOnUiThread { showToast4(error_msg) }
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        // The loading dialog is closed for every message, including codes not handled below.
        closeLoadingDialog()
        when (msg?.what) {
            RequestTypeCode.USER_INFO_CODE -> { // 获取用户个人信息
                // The cast assumes USER_INFO_CODE replies carry a UserDetailInfo; any other object
                // throws ClassCastException.
                val userInfo = msg.obj as UserDetailInfo
                // Only null counts as missing: a null headUrl shows the default image and disables
                // OK, while any non-null value, even an empty string, enables it.
                if (userInfo.odooInfoVO.headUrl == null) {
                    // 还未上传过头像 加载默认图片
                    GlideUtil.loadImg(R.mipmap.icon_info_review_bg, binding.ivHead)
                    updateOkBt(false)
                } else {
                    // 已经上传过头像
                    val imgUrl = userInfo.odooInfoVO.headUrl
                    GlideUtil.loadImg(imgUrl, binding.ivHead)
                    updateOkBt(true)
                }
            }
            RequestTypeCode.USER_UPDATE_ASK_CODE -> { // 上传头像
                // The local path is not displayed; fetching again makes the image and button
                // reflect what the server stored.
                requestUserInfo()
            }
        }
    }

    private fun updateOkBt(isEnable: Boolean) {
        // This flag alone gates the OK button; only the text color is set below.
        binding.tvOk.isEnabled = isEnable
        if (isEnable) {
            binding.tvOk.setTextColor(ResourceUtils.getColor(R.color.white))
        } else {
            binding.tvOk.setTextColor(ResourceUtils.getColor(R.color.white))
        }
    }

    private fun requestUserInfo() {
        showLoadingDialog()
        // The reply comes back through handleMessageInfo under USER_INFO_CODE, where the loading
        // dialog shown above is closed.
        val request = AccountRequest(this@LoginUploadAvatarActivity, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE)
        val param = HashMap<String, Any>()
        request.requestActions(param, 0, null)
    }

    private fun showTakePhotoDialog() {
        // Returning early avoids resetting the content and listeners of a dialog already on
        // screen.
        if (takePhotoDialog.isShowing) return
        val view = View.inflate(ErliaoApplication.getContext(), R.layout.dialog_take_photo, null)
        takePhotoDialog.setContentView(view)
        val dialogWindow = takePhotoDialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.AnimationBottom)
        // Full width and content height, anchored to the bottom with a slide animation.
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        takePhotoDialog.show()
        //关闭
        val takePhotoCloseIv = takePhotoDialog.findViewById<View>(R.id.iv_close)
        val popCloseIv = takePhotoDialog.findViewById<View>(R.id.iv_close_pic)
        val addPicIv = takePhotoDialog.findViewById<View>(R.id.iv_add_pic)
        val takePicIv = takePhotoDialog.findViewById<View>(R.id.iv_take_pic)
        // Both close icons only dismiss; the other two start a picker.
        takePhotoCloseIv.setOnClickListener { takePhotoDialog.dismiss() }
        popCloseIv.setOnClickListener { takePhotoDialog.dismiss() }
        addPicIv.setOnClickListener { openGallery() }
        takePicIv.setOnClickListener { getCameraPhoto() }
    }

    private fun showToast4(text: String?) {
        ToastUtils.show(text)
    }

    private fun dismissTakePhotoDialog() {
        // Dismissing is skipped when the dialog is already hidden.
        if (!takePhotoDialog.isShowing) return
        takePhotoDialog.dismiss()
    }

    private fun getCameraPhoto() {
        // The dialog is closed before the camera opens so it is not left behind the picker.
        dismissTakePhotoDialog()
        // On success the returned name is sent as the new head; on failure the error goes to
        // onTakePhotoError.
        PictureSelectorHelper.takePhotoAndUpload(
            this,
            MutilMediaType.userHead,
            { name ->
                onTakePhotoUploaded(name)
            },
            { error ->
                onTakePhotoError(error)
            }
        )
    }

    private fun onTakePhotoUploaded(name: String) {
        closeLoadingDialog()
        uploadAvatar(name)
    }

    private fun onTakePhotoError(error: Throwable) {
        // The loading dialog is closed on failure as well as on success.
        error.printStackTrace()
        closeLoadingDialog()
        // A cancelled picker is no failure, so only real errors are shown.
        if (error !is CancellationException) showToast4(error.message)
    }

    /*****************开启相册*****************/
    private fun openGallery() {
        dismissTakePhotoDialog()
        // The flag and media type are passed through to the helper unchanged; the result path is
        // handled in onGalleryUploaded.
        PictureSelectorHelper.openGalleryAndUpload(
            this@LoginUploadAvatarActivity,
            true,
            MutilMediaType.userHead,
            { path ->
                onGalleryUploaded(path)
            },
            { error ->
                onGalleryError(error)
            }
        )
    }

    private fun onGalleryUploaded(path: String) {
        closeLoadingDialog()
        uploadAvatar(path)
    }

    private fun onGalleryError(error: Throwable) {
        error.printStackTrace()
        closeLoadingDialog()
        // Same handling as the camera path: a cancellation stays silent, and other errors show
        // their message.
        if (error !is CancellationException) showToast4(error.message)
    }

    private fun uploadAvatar(path: String) {
        val request: BaseRequest = AccountRequest(this@LoginUploadAvatarActivity, IHttpUrl.USER_UPDATE_ASK_URL, RequestTypeCode.USER_UPDATE_ASK_CODE)
        val param = HashMap<String, Any>()
        // The server receives the string returned by the picker helper under the key head; its
        // reply arrives as USER_UPDATE_ASK_CODE.
        param["head"] = path
        request.post(param)
    }

    companion object {
        @JvmStatic
        fun launchActivity(context: Context) {
            // No extras are needed because the screen loads all its state from the server on
            // resume.
            context.startActivity(Intent(context, LoginUploadAvatarActivity::class.java))
        }
    }

}
