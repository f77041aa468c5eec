/*
 * Collects the account details needed for withdrawal (phone, Alipay account, name, ID number,
 * front and back ID images and, when required, an SMS code) and submits them through
 * AccountRequest. On start it requests the saved withdraw info, and handleMessageInfo pre-fills
 * the fields and images from the BaseWithdrawInfo reply and decides whether the code field is
 * shown. Text edits, image uploads and the pre-fill all run checkParam, which enables the submit
 * view only when every required value is present; headFront and headBack hold the image strings
 * these paths share. Asking for a code starts a 60-second countdown on the code button, and a
 * successful submit may open a returned URL, then posts RefreshWithdrawEvent and finishes.
 */
package com.live.play.haoqiu.activity.me

import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.BaseWithdrawInfo
import com.live.play.haoqiu.databinding.ActivityBindAccountBinding
import com.live.play.haoqiu.db.AppConfigSharedPreferences
import com.live.play.haoqiu.ext.PictureSelectorHelper
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.requestengine.entity.AccountRequest
import com.live.play.haoqiu.requestengine.factory.IHttpUrl
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent

import org.greenrobot.eventbus.EventBus

class BindAccountActivity : BaseActivity(), TextWatcher, TextView.OnEditorActionListener {

    /**
     * Created once in initView and reused by showBottomDialog, which replaces its content view
     * each time it is shown.
     */
    private lateinit var takePhotoDialog: Dialog
    private lateinit var binding: ActivityBindAccountBinding
    /**
     * Set true on each countdown tick and false when the countdown finishes.
     */
    private var ticking: Boolean = false
    /**
     * Image string for the front ID picture, either from the server reply or from an upload; an
     * empty value keeps submit disabled.
     */
    private var headFront: String = ""
    private var headBack: String = ""
    /**
     * Read from the "hasSign" intent extra; when false, the pre-fill reply also shows a prompt
     * asking the user to confirm and submit.
     */
    private var hasSign = false
    /**
     * True only when the reply's defaultSign is exactly "5"; it makes etCode a required field in
     * checkParam.
     */
    private var showCode = false
    /**
     * The timer is built when the activity is constructed, but its callbacks touch binding only
     * after start() is called, which happens after initView has set binding.
     */
    private val timer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down: 59500 ms gives 59 and the label "59s后重试"; the
            // button stays disabled on every tick.
            val ss = millisUntilFinished / 1000
            binding.btnGetCode.text = "${ss}s后重试"
            ticking = true
            setBtnGetCodeEnable(false)
        }

        // Restores the resend label and re-enables the button once the 60 seconds are up.
        override fun onFinish() {
            binding.btnGetCode.text = resources.getString(R.string.tips_resend)
            ticking = false
            setBtnGetCodeEnable(true)
        }
    }

    /**
     * Only the background drawable and the enabled flag change; the text colour is white in both
     * states.
     */
    private fun setBtnGetCodeEnable(enable: Boolean) {
        if (enable) {
            binding.btnGetCode.background = ResourceUtils.getDrawable(R.drawable.shape_main_gradient_focus)
            binding.btnGetCode.setTextColor(resources.getColor(R.color.white))
            binding.btnGetCode.isEnabled = true
        } else {
            binding.btnGetCode.background = ResourceUtils.getDrawable(R.drawable.shape_main_gradient_normal)
            binding.btnGetCode.setTextColor(resources.getColor(R.color.white))
            binding.btnGetCode.isEnabled = false
        }
    }

    /**
     * Checks the phone, Alipay account, name and ID number in that order; the first failure shows
     * its toast and returns without sending. The phone must be numeric and exactly 11 characters,
     * so a 10-digit number fails. Each check also fails while loading is true, which shows that
     * field's message.
     */
    fun getVerifyCode() {
        val number: String = binding.editPhone.text.toString().trim()
        if (loading || !StringUtils.isNumeric(number) || !(number.length == 11)) {
            showToast("请输入正确的手机号码")
            return
        }
        val account: String = binding.editZfb.text.toString().trim()
        if (loading || !StringUtils.isNoEmpty(account)) {
            showToast("请输入支付宝账号")
            return
        }
        val name: String = binding.editName.text.toString().trim()
        if (loading || !StringUtils.isNoEmpty(name)) {
            showToast("请输入姓名")
            return
        }
        val cardId: String = binding.editId.text.toString().trim()
        if (loading || !StringUtils.isNoEmpty(cardId)) {
            showToast("请输入身份证号")
            return
        }
        // The loading dialog is closed by the WITHDRAW_CHECKCODE branch on success or by
        // handleErrorInfo on failure.
        showLoadingDialog()
        val request = AccountRequest(this@BindAccountActivity,
            IHttpUrl.WITHDRAW_CHECKCODE_URL, 2135)
        val hashMap = HashMap<String, Any>()
        hashMap["name"] = name
        hashMap["certificationId"] = cardId
        hashMap["phoneNumber"] = number
        hashMap["account"] = account
        // Reads the saved "device_id" value, passing CommTool.getDeviceId(this) as the third
        // argument.
        hashMap["imei"] = AppConfigSharedPreferences.getAppInfoString(ErliaoApplication.getInstance(), "device_id", CommTool.getDeviceId(this))
        request.requestActions(hashMap, 0, null)
    }


    /**
     * takePhotoDialog and hasSign are set first, and binding is set before any listener or
     * checkParam can use it; getAuthInfo runs last, so its reply finds the views ready.
     */
    override fun initView() {
        super.initView()
        initHandler()
        takePhotoDialog = Dialog(this, R.style.MyDialogStyle)
        hasSign = intent.getBooleanExtra("hasSign", false)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.titleBar.titleTv.text = "绑定账户"
        binding.titleBar.leftImg.clickNoRepeat { finish() }
        // Sends the raw field text without trimming, unlike getVerifyCode. It also sends both
        // image strings and the code text even when the code row is hidden. Whether this view can
        // be tapped is controlled by checkParam.
        binding.tvPut.clickNoRepeat {
            val request = AccountRequest(this@BindAccountActivity,
                IHttpUrl.WITHDRAWCERTIFICATION, 2093)
            val hashMap = HashMap<String, Any>()
            hashMap["name"] = binding.editName.text.toString()
            hashMap["certificationId"] = binding.editId.text.toString()
            hashMap["account"] = binding.editZfb.text.toString()
            hashMap["phoneNumber"] = binding.editPhone.text.toString()
            hashMap["front"] = headFront
            hashMap["back"] = headBack
            hashMap["checkCode"] = binding.etCode.text.toString()
            request.requestActions(hashMap, 0, null)
            showLoadingDialog()
        }
        //Enter监听
        binding.editPhone.setOnEditorActionListener(this)
        binding.editZfb.setOnEditorActionListener(this)
        binding.editName.setOnEditorActionListener(this)
        binding.editId.setOnEditorActionListener(this)
        binding.etCode.setOnEditorActionListener(this)
        // All five fields report to afterTextChanged, so the submit state follows every edit.
        binding.editZfb.addTextChangedListener(this)
        binding.editId.addTextChangedListener(this)
        binding.editName.addTextChangedListener(this)
        binding.editPhone.addTextChangedListener(this)
        binding.etCode.addTextChangedListener(this)
        binding.btnGetCode.clickNoRepeat {
            getVerifyCode()//获取验证码
        }
        // rlImg selects the front image (type 1) and rlImg1 the back image (type 2); the type is
        // passed on to the upload callbacks.
        binding.rlImg.clickNoRepeat {
            showBottomDialog(1)
        }
        binding.rlImg1.clickNoRepeat {
            showBottomDialog(2)

        }
        getAuthInfo()
    }

    /**
     * Sends an empty parameter map; the reply is handled by the GET_WITHDRAW_INFO branch of
     * handleMessageInfo.
     */
    private fun getAuthInfo() {
        val request = AccountRequest(this@BindAccountActivity,
            IHttpUrl.GET_WITHDRAW_INFO_URL, 2092)
        val hashMap = HashMap<String, Any>()
        request.requestActions(hashMap, 0, null)
    }


    /**
     * Dispatches on message.what; a null message matches no branch and does nothing here.
     */
    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        when (message?.what) {
            RequestTypeCode.GET_WITHDRAW_INFO -> {

                // A null reply object skips all pre-filling, so the fields stay as typed.
                if (message.obj != null) {
                    if (!hasSign) {
                        ToastUtils.show("请确认信息并提交")
                    }
                    val baseWithdrawInfo: BaseWithdrawInfo = message.obj as BaseWithdrawInfo

                    // The phone is filled only inside the alipay null check, so a reply with a
                    // phone but no alipay leaves the phone field empty.
                    if (baseWithdrawInfo.alipay != null) {
                        binding.editZfb.setText(baseWithdrawInfo.alipay)
                        binding.editPhone.setText(baseWithdrawInfo.phone)
                    }
                    if (baseWithdrawInfo.certificationId != null) {
                        binding.editId.setText(baseWithdrawInfo.certificationId)
                        // The text colour depends on whether setText produced non-empty text.
                        if (binding.editId.text!!.isNotEmpty()) {
                            binding.editId.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), R.color.color_8C8C8C))
                        } else {
                            binding.editId.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), R.color.color_1B202E))
                        }

                    }
                    if (baseWithdrawInfo.name != null) {
                        binding.editName.setText(baseWithdrawInfo.name)
                        if (binding.editName.text!!.isNotEmpty()) {
                            binding.editName.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), R.color.color_8C8C8C))
                        } else {
                            binding.editName.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), R.color.color_1B202E))
                        }
                    }
                    // An empty or null frontFile shows the placeholder and clears headFront, so
                    // submit stays disabled until a new front image is uploaded.
                    if (!TextUtils.isEmpty(baseWithdrawInfo.frontFile)) {
                        GlideUtil.loadImg(baseWithdrawInfo.frontFile, binding.ivHeadFront)
                        headFront = baseWithdrawInfo.frontFile
                        checkParam()
                    } else {
                        GlideUtil.loadImg(R.mipmap.icon_info_review_bg, binding.ivHeadFront)
                        headFront = ""
                        checkParam()
                    }
                    if (!TextUtils.isEmpty(baseWithdrawInfo.backFile)) {
                        GlideUtil.loadImg(baseWithdrawInfo.backFile, binding.ivHeadBack)
                        headBack = baseWithdrawInfo.backFile
                        checkParam()
                    } else {
                        GlideUtil.loadImg(R.mipmap.icon_info_review_bg, binding.ivHeadBack)
                        headBack = ""
                        checkParam()
                    }
                    // The code row and the code requirement are turned on only for the exact value
                    // "5"; any other value hides both.
                    if (!TextUtils.isEmpty(baseWithdrawInfo.defaultSign) && "5" == baseWithdrawInfo.defaultSign) {
                        showCode = true
                        binding.tvPayCodeInput.visibility = View.VISIBLE
                        binding.tvPayCodeText.visibility = View.VISIBLE
                        checkParam()
                    } else {
                        binding.tvPayCodeInput.visibility = View.GONE
                        binding.tvPayCodeText.visibility = View.GONE

                        showCode = false
                        checkParam()
                    }

                }

            }
            // The countdown starts only after the server accepts the code request, not when the
            // button is tapped.
            RequestTypeCode.WITHDRAW_CHECKCODE -> {
                timer.start()
                closeLoadingDialog()
            }
            RequestTypeCode.BIND_ALI_PAY_INFO -> {
                // An empty URL skips the browser intent, but the refresh event is still posted and
                // the screen still finishes.
                var h5Url = message.obj as String
                if (!TextUtils.isEmpty(h5Url)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(h5Url)
                    startActivity(intent)
                }
                EventBus.getDefault().post(RefreshWithdrawEvent())
                closeLoadingDialog()
                finish()
            }
        }
    }

    /**
     * Errors may arrive off the main thread, so the dialog and toast work is posted with
     * runOnUiThread.
     */
    override fun handleErrorInfo(error_msg: String?, arg1: Any?, error_code: Int,
                                 type: Int, arg2: Int, arg3: Int) {
        super.handleErrorInfo(error_msg, arg1, error_code, type, arg2, arg3)
        runOnUiThread{
            closeLoadingDialog()
            ToastUtils.show(error_msg)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_account

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkParam()
    }

    /**
     * Enables submit only if all four text fields are non-empty, the code is non-empty when
     * showCode is set, and both image strings are non-empty. For example, with every field filled
     * but headBack empty, submit stays disabled. Phone length is not checked here.
     */
    private fun checkParam() {
        if (binding.editZfb.text!!.isNotEmpty() && binding.editId.text!!.isNotEmpty() &&
                binding.editName.text!!.isNotEmpty() && binding.editPhone.text!!.isNotEmpty()
                && (!showCode || binding.etCode.text!!.isNotEmpty()) && headBack.isNotEmpty()
                && headFront.isNotEmpty()) {
            binding.tvPut.isEnabled = true
            binding.tvPut.setTextColor(ContextCompat.getColor(this@BindAccountActivity, R.color.white))
        } else {
            binding.tvPut.isEnabled = false
            binding.tvPut.setTextColor(ContextCompat.getColor(this@BindAccountActivity, R.color.white))
        }
    }

    /**
     * Returns true, consuming the event, only for a key event with the Enter key; IME actions that
     * arrive with a null event return false and keep default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }

    /**
     * Returns early while the dialog is open so it is not built twice. Each call sets the
     * listeners again, so the buttons use the latest type; findViewById works because the content
     * view is set first.
     */
    private fun showBottomDialog(type: Int) {
        if (takePhotoDialog.isShowing) {
            return
        }
        val dialogView: View = View.inflate(ErliaoApplication.getContext(), R.layout.dialog_take_photo_card, null)
        takePhotoDialog.setContentView(dialogView)
        val dialogWindow: Window = takePhotoDialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.AnimationBottom)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        takePhotoDialog.show()
        takePhotoDialog.findViewById<View>(R.id.iv_close).setOnClickListener {
            takePhotoDialog.dismiss()
        }
        takePhotoDialog.findViewById<View>(R.id.iv_close_pic).setOnClickListener {
            takePhotoDialog.dismiss()
        }
        takePhotoDialog.findViewById<View>(R.id.iv_add_pic).setOnClickListener {
            openGallery(type)
        }
        takePhotoDialog.findViewById<View>(R.id.iv_take_pic).setOnClickListener {
            getCameraPhoto(type)
        }
    }

    /**
     * Closes the picker dialog first. On success it closes the loading dialog and stores a
     * non-empty image in the front slot for type 1, or the back slot for any other type. An empty
     * image keeps the previous value. On failure it only closes the loading dialog.
     */
    private fun getCameraPhoto(type: Int) {
        dismissTakePhotoDialog()
        PictureSelectorHelper.takePhotoAndUpload(this, MutilMediaType.card, { image: String ->
            closeLoadingDialog()
            if (type == 1) {
                if (!TextUtils.isEmpty(image)) {
                    GlideUtil.loadImg(image, binding.ivHeadFront)
                    headFront = image
                }
            } else {
                if (!TextUtils.isEmpty(image)) {
                    GlideUtil.loadImg(image, binding.ivHeadBack)
                    headBack = image

                }
            }
            checkParam()

        }, { throwable: Throwable ->
            throwable.printStackTrace()
            closeLoadingDialog()
        })
    }

    /**
     * Same flow as getCameraPhoto, but picks from the gallery, with true passed as the second
     * argument.
     */
    private fun openGallery(type: Int) {
        dismissTakePhotoDialog()
        PictureSelectorHelper.openGalleryAndUpload(this, true, MutilMediaType.card, { image: String ->
            closeLoadingDialog()
            if (type == 1) {
                if (!TextUtils.isEmpty(image)) {
                    GlideUtil.loadImg(image, binding.ivHeadFront)
                    headFront = image
                }
            } else {
                if (!TextUtils.isEmpty(image)) {
                    GlideUtil.loadImg(image, binding.ivHeadBack)
                    headBack = image

                }
            }
            checkParam()
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            closeLoadingDialog()
        })
    }

    /**
     * Dismisses only when the dialog is showing, so it is harmless to call when the dialog is
     * already closed.
     */
    private fun dismissTakePhotoDialog() {
        if (!takePhotoDialog.isShowing) {
            return
        }
        takePhotoDialog.dismiss()
    }

    /**
     * Cancels the countdown so its callbacks stop updating the code button after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
