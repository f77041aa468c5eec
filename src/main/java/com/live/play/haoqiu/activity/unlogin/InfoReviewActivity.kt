/*
 * Shows the user's profile-review status and lets them replace a rejected avatar. Each resume, and
 * each tap on the progress button, sends a user-info request. Its reply arrives in
 * handleMessageInfo, is cached, and drives updateAuditStatus, which either updates the status
 * views or clears the activity stack and opens the main screen. A PerfectActivityEvent with code
 * 514 opens a bottom photo dialog. A camera or gallery pick is uploaded through
 * PictureSelectorHelper, the returned URL is posted as "head", and that reply triggers another
 * status request.
 */
package com.live.play.haoqiu.activity.unlogin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.MainHQActivity
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.base.manager.ActivityStackManager
import com.live.play.haoqiu.base.manager.LibsManager
import com.live.play.haoqiu.bean.UserDetailInfo
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.ActivityInfoReviewBinding
import com.live.play.haoqiu.db.UserInfoSharedPreference
import com.live.play.haoqiu.ext.PictureSelectorHelper
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.login.event.PerfectActivityEvent
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.entity.BaseRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.share.ConfigUtil
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.OpenH5Util
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.utils.visibleOrGone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfoReviewActivity : BaseActivity() {
    /**
     * Bound in initView; every view access below assumes initView has already run.
     */
    private lateinit var mBinding: ActivityInfoReviewBinding

    private lateinit var takePhotoDialog: Dialog

    /**
     * Overwritten from each USER_INFO_CODE reply with the user's gender; nothing in this class
     * reads it.
     */
    var sex = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_info_review
    }

    override fun initView() {
        super.initView()
        // Uses the data-binding root as the content view, so mBinding and the activity share one
        // view tree.
        mBinding =  DataBindingUtil.setContentView(this,layoutId)
        // One dialog instance lives as long as the activity; showTakePhotoDialog refills its
        // content on each show.
        takePhotoDialog = Dialog(this, R.style.MyDialogStyle)
        initHandler()
        // Manual refresh: sends the same request that onResume sends.
        mBinding.tvCheckProgress.clickNoRepeat {
            requestUserInfo()
        }
        mBinding.rlKefu.clickNoRepeat {
            // Without a loaded config, the customer-service tap does nothing.
            if (ConfigUtil.getConfig()==null){
                return@clickNoRepeat
            }
            OpenH5Util.startH5(this)
        }
        mBinding.rlImg.clickNoRepeat {
            LibsManager.getUserManager().makeHeadPic()
        }
        mBinding.titleBar.leftView.clickNoRepeat {
            OpenH5Util.logoutQiYuSdk()
            // Finishes each activity whose reference is still set, then opens the login guide and
            // finishes this one.
            for (activityReference in ActivityStackManager.getActivityStack()!!) {
                val activity: Activity? = activityReference.get()
                activity?.finish()
            }
            startActivity(Intent(this, LoginGuideHQActivity::class.java))
            finish()
        }
        // Registered after the views and dialog are created, so onEvent can use them; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
     fun onEvent(event: PerfectActivityEvent) {
        // Only code 514 opens the photo dialog; other codes are ignored.
        if (event.messageEventCode==514) {
            showTakePhotoDialog()
        }
    }

    /**
     * Audit on with non-empty text shows either the rejected state (verify_status 3) or the
     * pending state (1), and any other verify_status leaves the views unchanged. Audit off or
     * empty text leaves for the main activity.
     */
    private fun updateAuditStatus(info: UserDetailInfo) {
        if (info.isAuchorAudit && !TextUtils.isEmpty(info.auchorAuditText)) {
            if (info.anchor.verify_status == 3) {
                mBinding.tvCheckProgress.visibleOrGone(false)
                mBinding.tvStatus.text = "资料审核未通过 请重新上传头像"
                mBinding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_info_review_unpass, 0, 0, 0)
                // Rejected state shows the last submitted head URL if there is one, otherwise the
                // placeholder, plus the image-status hint asking for a new upload.
                if (info.odooInfoVO!=null &&!TextUtils.isEmpty(info.odooInfoVO.headUrl)){
                    val url: String = info.odooInfoVO.headUrl
                    GlideUtil.loadImg(url,this.mBinding.ivHead)
                }else{
                    GlideUtil.loadImg(R.mipmap.icon_info_review_bg,this.mBinding.ivHead)
                }
                this.mBinding.tvImgStatus.visibleOrGone(true)
            } else if (info.anchor.verify_status == 1) {
                this.mBinding.tvCheckProgress.visibleOrGone(true)
                this.mBinding.tvStatus.setText("等待资料审核通过")
                this.mBinding.tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_info_review_pass, 0, 0, 0)
                this.mBinding.tvImgStatus.visibleOrGone(false)
                // Pending with no head URL shows the placeholder and the image-status hint. With a
                // URL, it toasts and shows the submitted avatar instead.
                if (info!!.getOdooInfoVO() == null || info!!.getOdooInfoVO().getHeadUrl() == null) {
                    GlideUtil.loadImg(R.mipmap.icon_info_review_bg, this.mBinding.ivHead)
                    this.mBinding.ivHead.visibleOrGone(true)
                    this.mBinding.tvImgStatus.visibleOrGone(true)
                } else {
                    val url = info!!.getOdooInfoVO().getHeadUrl()
                    ToastUtils.show("资料正在人工审核中")
                    GlideUtil.loadImg(url,this.mBinding.ivHead)
                }
            }
        } else {
            // The stack is cleared before MainHQActivity starts.
            ActivityStackManager.clear()
            startActivity(Intent(this, MainHQActivity::class.java))
        }
    }

    /**
     * Refreshing here means that coming back from the picker or the H5 page re-reads the review
     * status.
     */
    override fun onResume() {
        super.onResume()
        requestUserInfo()
    }

    //如果已经提交，查看审核状态
    private fun requestUserInfo() {
        // The spinner is closed in handleMessageInfo or handleErrorInfo, whichever the request
        // ends in.
        showLoadingDialog()
        val accountRequest = AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE)
        // Sends no parameters; the reply is dispatched with what = USER_INFO_CODE.
        accountRequest.requestActions(HashMap<String, Any>(), 0, null)
    }

    override fun handleMessageInfo(msg: Message?) {
        super.handleMessageInfo(msg)
        // Closed before dispatch, so each reply ends the current spinner. When the update reply
        // starts a new request, that request opens its own spinner.
        closeLoadingDialog()
        when(msg?.what){
            // A successful avatar update is followed by a fresh status query, so the page shows
            // the new review state.
            RequestTypeCode.USER_UPDATE_ASK_CODE->{
                requestUserInfo()
            }
            RequestTypeCode.USER_INFO_CODE->{
                // The reply is cached in shared preferences and UserCompat before any view
                // changes.
                val info: UserDetailInfo = msg?.obj as UserDetailInfo
                UserInfoSharedPreference.saveUserInfoLoginRegister(this, info)
                this.sex = info.getUser().getGender()
                UserCompat.get().setUserDetailInfo(info)
                this.mBinding.tvContent.text = info.auchorAuditText
                // Switch 1 updates the status only when authenticate == 1, and switch 0 always
                // updates it. Any other value updates nothing; for example, switch 1 with
                // authenticate 0 refreshes only tvContent.
                when(info.authenticationSwitch){
                    1->{
                        if (info.user.getAuthenticate()==1){
                            updateAuditStatus(info)
                        }
                    }
                    0->{
                        updateAuditStatus(info)
                    }
                }
            }
        }
    }

    override fun handleErrorInfo(
        error_msg: String?,
        payload: Any?,
        error_code: Int,
        type: Int,
        extra1: Int,
        extra2: Int
    ) {
        super.handleErrorInfo(error_msg, payload, error_code, type, extra1, extra2)
        closeLoadingDialog()
        // The toast is posted to the UI thread, whichever thread delivered the error.
        runOnUiThread {
            showErrorToast(error_msg)
        }
    }

    private fun showErrorToast(error_msg: String?) {
        ToastUtils.show(error_msg)
    }


    private fun showTakePhotoDialog() {
        // Keeps the content from being re-inflated while the dialog is visible, for example when
        // event 514 arrives twice.
        if (takePhotoDialog.isShowing) {
            return
        }
        // A fresh view is inflated on each show, so the listeners below are bound after
        // setContentView to this new view.
        val takePhotoView = View.inflate(ErliaoApplication.getContext(),R.layout.dialog_take_photo,null)
        takePhotoDialog.setContentView(takePhotoView)
        val window = takePhotoDialog.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.AnimationBottom)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        takePhotoDialog.show()
        // iv_close and iv_close_pic both just dismiss the dialog.
        takePhotoDialog.findViewById<View>(R.id.iv_close).setOnClickListener {onCloseClicked(it)}
        // 关闭
        takePhotoDialog.findViewById<View>(R.id.iv_close_pic).setOnClickListener{onClosePicClicked(it)}
        // 添加图片
        takePhotoDialog.findViewById<View>(R.id.iv_add_pic).setOnClickListener{onAddPicClicked(it)}
        // 拍照
        takePhotoDialog.findViewById<View>(R.id.iv_take_pic).setOnClickListener{onTakePicClicked(it)}
    }
    // 点击关闭
    private fun onClosePicClicked(v: View) {
        takePhotoDialog.dismiss();
    }

    private fun onTakePicClicked(v: View){
        getCameraPhoto()
    }

    private fun onAddPicClicked(v: View){
        openGallery();
    }

    private fun onCloseClicked(v: View) {
        takePhotoDialog.dismiss();
    }

    /**
     * The dialog is closed and the spinner shown before the helper takes over. The spinner ends
     * through setUnloading in either the success or the error callback.
     */
    private fun getCameraPhoto() {
        dismissTakePhotoDialog()
        showLoadingDialog("正在上传，请稍等")
        // On success the callback gets the uploaded URL, which is then posted to the account as
        // the new head.
        PictureSelectorHelper.takePhotoAndUpload(this, MutilMediaType.userHead,{ url -> onHeadUploaded(url) }, { error -> onHeadUploadError(error) })
    }

    private fun openGallery() {
        dismissTakePhotoDialog()
        showLoadingDialog("正在上传，请稍等")
        PictureSelectorHelper.openGalleryAndUpload(this,true,MutilMediaType.userHead,{ url -> onGalleryUploaded(url) }, { error -> onGalleryUploadError(error) })
    }

    /**
     * The camera and gallery success paths are identical: end the spinner, then post the URL as
     * the new avatar.
     */
    private fun onHeadUploaded(imagePath: String) {
        setUnloading()
        uploadHead(imagePath)
    }

    private fun onGalleryUploaded(imagePath: String) {
        setUnloading()
        uploadHead(imagePath)
    }

    /**
     * A failed upload only logs and ends the spinner; there is no toast, and the dialog stays
     * closed.
     */
    private fun onHeadUploadError(throwable: Throwable) {
        throwable.printStackTrace()
        setUnloading()
    }

    private fun onGalleryUploadError(throwable: Throwable) {
        throwable.printStackTrace()
        setUnloading()
    }

    /**
     * Posts only "head". The reply comes back as USER_UPDATE_ASK_CODE, which calls
     * requestUserInfo; failures go to handleErrorInfo.
     */
    private fun uploadHead(image: String) {
        val accountRequest: BaseRequest = AccountRequest(this, IHttpUrl.USER_UPDATE_ASK_URL, RequestTypeCode.USER_UPDATE_ASK_CODE)
        val map = HashMap<String, Any>()
        map.put("head", image)
        accountRequest.post(map)
    }

    /**
     * Does nothing when the dialog is already hidden, so both upload paths can call it without
     * checking first.
     */
    private fun dismissTakePhotoDialog() {
        if (!takePhotoDialog.isShowing) {
            return
        }
        takePhotoDialog.dismiss()
    }
}
