/*
 * Runs a form that binds a payout account: name, ID number, account, phone, front and back card
 * images, and an optional check code. initView wires the listeners and requests the saved withdraw
 * info. Every server reply comes back through handleMessageInfo, keyed by message.what, and fills
 * the fields, the image URLs and the payCodeRequired flag. Images picked from the photo dialog are
 * uploaded, and their URLs go into frontUrl or backUrl. After every text change, image change or
 * server reply, refreshSubmitState decides whether the submit button is enabled.
 */
package com.live.play.haoqiu.activity.me

import android.app.Dialog
import android.content.Intent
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
import com.live.play.haoqiu.utils.GlideUtil
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent
import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own TextWatcher and OnEditorActionListener, so all five inputs share one
 * change callback and one editor-action rule.
 */
class BindAccountHQHQActivity : BaseActivity(), TextWatcher, TextView.OnEditorActionListener {

    private lateinit var binding: ActivityBindAccountBinding
    /**
     * Read from the launching intent. It only decides whether the confirm toast is shown when the
     * saved info arrives.
     */
    private var hasSign = false
    /**
     * Set to true on every countdown tick and to false when the countdown finishes.
     */
    private var counting = false
    /**
     * True only when the server's defaultSign is "5". In that case the check-code input is also
     * required before submit is enabled.
     */
    private var payCodeRequired = false
    /**
     * Holds the uploaded or server-provided image URL. An empty string means no image, and that
     * keeps submit disabled.
     */
    private var frontUrl = ""
    private var backUrl = ""
    /**
     * Created in initView before any click can open it. Each open replaces its content view.
     */
    private lateinit var takePhotoDialog: Dialog

    override fun getLayoutId(): Int = R.layout.activity_bind_account

    override fun initView() {
        super.initView()
        initHandler()
        // The dialog is created before the click listeners below, which can call
        // showTakePhotoDialog.
        takePhotoDialog = Dialog(this, R.style.MyDialogStyle)
        hasSign = intent.getBooleanExtra("hasSign", false)
        // binding is assigned here. Every listener below and handleMessageInfo read it, so the
        // info request at the end must come after this line.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.titleBar.titleTv.text = "绑定账户"
        binding.titleBar.leftImg.clickNoRepeat {
            finish()
        }
        // Sends all four text fields, both image URLs and the check code; the check code may be
        // empty when payCodeRequired is false. The loading dialog is closed by a response handler
        // or by showErrorMessage on failure.
        binding.tvPut.clickNoRepeat {
            val request = AccountRequest(
                this@BindAccountHQHQActivity,
                IHttpUrl.WITHDRAWCERTIFICATION,
                2093
            )

            val param = HashMap<String, Any>()
            param["name"] = binding.editName.text.toString()
            param["certificationId"] = binding.editId.text.toString()
            param["account"] = binding.editZfb.text.toString()
            param["phoneNumber"] = binding.editPhone.text.toString()
            param["front"] = frontUrl
            param["back"] = backUrl
            param["checkCode"] = binding.etCode.text.toString()
            request.requestActions(param, 0, null)
            showLoadingDialog()
        }
        // An Enter key event in any field is consumed by onEditorAction.
        binding.editPhone.setOnEditorActionListener(this)
        binding.editZfb.setOnEditorActionListener(this)
        binding.editName.setOnEditorActionListener(this)
        binding.editId.setOnEditorActionListener(this)
        binding.etCode.setOnEditorActionListener(this)
        // Every edit re-runs refreshSubmitState, so the button tracks the fields as the user
        // types.
        binding.editZfb.addTextChangedListener(this)
        binding.editId.addTextChangedListener(this)
        binding.editName.addTextChangedListener(this)
        binding.editPhone.addTextChangedListener(this)
        binding.etCode.addTextChangedListener(this)
        binding.btnGetCode.clickNoRepeat {
            getVerifyCode()
        }
        // Type 1 targets the front image and type 2 the back. In openGallery and takePhoto, any
        // value other than 1 is treated as back.
        binding.rlImg.clickNoRepeat { showTakePhotoDialog(1) }
        binding.rlImg1.clickNoRepeat { showTakePhotoDialog(2) }
        // The reply arrives in handleMessageInfo under GET_WITHDRAW_INFO.
        loadWithdrawInfo()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Only the after-change hook does work. The other two TextWatcher callbacks are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        refreshSubmitState()
    }

    /**
     * Returns true, consuming the action, only for a hardware-style KeyEvent with KEYCODE_ENTER.
     * Soft-keyboard actions arrive with a null event, get false, and keep their default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
    }

    /**
     * Sends an empty parameter map. Its reply fills the form in handleMessageInfo.
     */
    private fun loadWithdrawInfo() {
        val request =
            AccountRequest(this, IHttpUrl.GET_WITHDRAW_INFO_URL, RequestTypeCode.GET_WITHDRAW_INFO)
        val map = HashMap<String, Any>()
        request.requestActions(map, 0, null)
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms. The seconds are truncated by integer division: at
     * 45300 ms left the button shows "45s后重试". It is started by the WITHDRAW_CHECKCODE reply and
     * cancelled in onDestroy.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.btnGetCode.text =
                "" + millisUntilFinished / 1000 + "s后重试"
            counting = true
            // The button is disabled again on every tick, so it stays locked for the whole
            // countdown.
            setCodeButtonEnabled(false)
        }

        // Restores the resend label and makes the button clickable again.
        override fun onFinish() {
            binding.btnGetCode.text = resources.getString(R.string.tips_resend)
            counting = false
            setCodeButtonEnabled(true)
        }
    }

    /**
     * Switches the background drawable and the enabled flag. The text color is white in both
     * states.
     */
    private fun setCodeButtonEnabled(enabled: Boolean) {
        if (enabled) { //可以使用
            binding.btnGetCode.background =
                ResourceUtils.getDrawable(R.drawable.shape_main_gradient_focus)
            binding.btnGetCode.setTextColor(resources.getColor(R.color.white))
            binding.btnGetCode.isEnabled = true
        } else { //发送中
            binding.btnGetCode.background =
                ResourceUtils.getDrawable(R.drawable.shape_main_gradient_normal)
            binding.btnGetCode.setTextColor(resources.getColor(R.color.white))
            binding.btnGetCode.isEnabled = false
        }
    }

    /**
     * Dispatches on message.what after the base class has handled the message. A null message is
     * ignored here.
     */
    override fun handleMessageInfo(message: Message?) {
        super.handleMessageInfo(message)
        message ?: return
        when (message.what) {
            RequestTypeCode.GET_WITHDRAW_INFO -> {
                // A null payload leaves the form and the flags as they are.
                if (message.obj != null) {
                    if (!hasSign) {
                        ToastUtils.show("请确认信息并提交")
                    }
                    val withdrawInfo = message.obj as BaseWithdrawInfo
                    // The phone is filled only together with the account, when alipay is non-null.
                    if (withdrawInfo.alipay != null) {
                        binding.editZfb.setText(withdrawInfo.alipay)
                        binding.editPhone.setText(withdrawInfo.phone)
                    }
                    if (withdrawInfo.certificationId != null) {
                        binding.editId.setText(withdrawInfo.certificationId)
                        // A non-empty prefilled ID is shown in color_8C8C8C. If the server returns
                        // an empty string, the field uses color_1B202E.
                        if (binding.editId.text.toString().isNotEmpty()) {
                            binding.editId.setTextColor(
                                ContextCompat.getColor(
                                    ErliaoApplication.getInstance(),
                                    R.color.color_8C8C8C
                                )
                            )
                        } else {
                            binding.editId.setTextColor(
                                ContextCompat.getColor(
                                    ErliaoApplication.getInstance(),
                                    R.color.color_1B202E
                                )
                            )
                        }
                    }
                    if (withdrawInfo.name != null) {
                        binding.editName.setText(withdrawInfo.name)
                        // Same coloring rule as the ID field: color_8C8C8C for a prefilled name,
                        // color_1B202E when it is empty.
                        if (binding.editName.text.toString().isNotEmpty()) {
                            binding.editName.setTextColor(
                                ContextCompat.getColor(
                                    ErliaoApplication.getInstance(),
                                    R.color.color_8C8C8C
                                )
                            )
                        } else {
                            binding.editName.setTextColor(
                                ContextCompat.getColor(
                                    ErliaoApplication.getInstance(),
                                    R.color.color_1B202E
                                )
                            )
                        }
                    }
                    // Restoring the server image URL lets the user submit without uploading again.
                    // When it is empty, a placeholder is shown and frontUrl is reset to "", which
                    // keeps submit disabled.
                    if (!TextUtils.isEmpty(withdrawInfo.frontFile)) {
                        val frontFile = withdrawInfo.frontFile
                        GlideUtil.loadImg(frontFile, binding.ivHeadFront)
                        frontUrl = frontFile
                        refreshSubmitState()
                    } else {
                        GlideUtil.loadImg(
                            R.mipmap.icon_info_review_bg,
                            binding.ivHeadFront
                        )
                        frontUrl = ""
                        refreshSubmitState()
                    }
                    // Same rule for the back image: a server URL is kept in backUrl, otherwise the
                    // placeholder is shown and backUrl is cleared.
                    if (!TextUtils.isEmpty(withdrawInfo.backFile)) {
                        val backFile = withdrawInfo.backFile
                        GlideUtil.loadImg(backFile, binding.ivHeadBack)
                        backUrl = backFile
                        refreshSubmitState()
                    } else {
                        GlideUtil.loadImg(
                            R.mipmap.icon_info_review_bg,
                            binding.ivHeadBack
                        )
                        backUrl = ""
                        refreshSubmitState()
                    }
                    // For example, defaultSign "5" shows the check-code row and requires etCode. A
                    // null value or "3" hides the row and drops that requirement.
                    if (!TextUtils.isEmpty(withdrawInfo.defaultSign) && "5" == withdrawInfo.defaultSign) {
                        payCodeRequired = true
                        binding.tvPayCodeInput.visibility = View.VISIBLE
                        binding.tvPayCodeText.visibility = View.VISIBLE
                        refreshSubmitState()
                    } else {
                        binding.tvPayCodeInput.visibility = View.GONE
                        binding.tvPayCodeText.visibility = View.GONE
                        payCodeRequired = false
                        refreshSubmitState()
                    }
                }
            }

            // A non-empty result is opened as a URI through ACTION_VIEW. Either way,
            // RefreshWithdrawEvent is posted for its subscribers, the loading dialog is closed and
            // the screen finishes.
            RequestTypeCode.BIND_ALI_PAY_INFO -> {
                val result = message.obj as String
                if (!TextUtils.isEmpty(result)) {
                    val action = Intent()
                    action.action = Intent.ACTION_VIEW
                    action.data = Uri.parse(result)
                    startActivity(action)
                }
                EventBus.getDefault().post(RefreshWithdrawEvent())
                closeLoadingDialog()
                finish()
            }

            // The countdown starts only after the server has accepted the code request, not when
            // the button is clicked.
            RequestTypeCode.WITHDRAW_CHECKCODE -> {
                countDownTimer.start()
                closeLoadingDialog()
            }
        }
    }

    override fun handleErrorInfo(
        errorMsg: String?,
        extra1: Any?,
        errorCode: Int,
        type: Int,
        extra2: Int,
        extra3: Int
    ) {
        // runOnUiThread runs the block at once on the main thread, or posts it there from any
        // other thread. This keeps the dialog and toast calls on the UI thread.
        super.handleErrorInfo(errorMsg, extra1, errorCode, type, extra2, extra3)
        runOnUiThread {
            showErrorMessage(errorMsg)
        }
    }

    private fun showErrorMessage(errMsg: String?) {
        closeLoadingDialog()
        ToastUtils.show(errMsg)
    }

    /**
     * The checks run in order: phone, account, name, ID. The first failure shows its toast and
     * stops. The phone must be numeric and exactly 11 characters after trimming, so the 10-digit
     * "1380013800" fails. When loading is true, the first check already fails and the phone toast
     * is shown.
     */
    fun getVerifyCode() {
        val phone = binding.editPhone.text.toString().trim()

        if (loading || !StringUtils.isNumeric(phone) || phone.length != 11) {
            showToast("请输入正确的手机号码")
            return
        }

        val zfb = binding.editZfb.text.toString().trim()
        if (loading || !StringUtils.isNoEmpty(zfb)) {
            showToast("请输入支付宝账号")
            return
        }
        val name = binding.editName.text.toString().trim()
        if (loading || !StringUtils.isNoEmpty(name)) {
            showToast("请输入姓名")
            return
        }

        val cardId = binding.editId.text.toString().trim()
        if (loading || !StringUtils.isNoEmpty(cardId)) {
            showToast("请输入身份证号")
            return
        }
        showLoadingDialog()
        val request =
            AccountRequest(this, IHttpUrl.WITHDRAW_CHECKCODE_URL, RequestTypeCode.WITHDRAW_CHECKCODE)
        val map = HashMap<String, Any>()
        map["name"] = name
        map["certificationId"] = cardId
        map["phoneNumber"] = phone
        map["account"] = zfb
        // The device id is read from stored app config and defaults to "" when it is absent.
        map["imei"] = AppConfigSharedPreferences.getAppInfoString(
            ErliaoApplication.getInstance(),
            "device_id",
            ""
        )
        request.requestActions(map, 0, null)
    }

    /**
     * The picker dialog is dismissed before the gallery opens. On success, an empty URL keeps the
     * previous image and URL. refreshSubmitState runs in every success case. On failure the stack
     * trace is printed and only the loading dialog is closed.
     */
    private fun openGallery(type: Int) {
        dismissTakePhotoDialog()
        PictureSelectorHelper.openGalleryAndUpload(this, true, MutilMediaType.card, { url ->
            closeLoadingDialog()
            if (type == 1) {
                if (!TextUtils.isEmpty(url)) {
                    GlideUtil.loadImg(url, binding.ivHeadFront)
                    frontUrl = url
                }
            } else {
                if (!TextUtils.isEmpty(url)) {
                    GlideUtil.loadImg(url, binding.ivHeadBack)
                    backUrl = url
                }
            }
            refreshSubmitState()
        }, { error ->
            error.printStackTrace()
            closeLoadingDialog()
        })
    }

    /**
     * Same flow as openGallery, using the camera. Type 1 fills the front image, any other value
     * the back.
     */
    private fun takePhoto(type: Int) {
        dismissTakePhotoDialog()
        PictureSelectorHelper.takePhotoAndUpload(this, MutilMediaType.card, { url ->
            closeLoadingDialog()
            if (type == 1) {
                if (!TextUtils.isEmpty(url)) {
                    GlideUtil.loadImg(url, binding.ivHeadFront)
                    frontUrl = url
                }
            } else {
                if (!TextUtils.isEmpty(url)) {
                    GlideUtil.loadImg(url, binding.ivHeadBack)
                    backUrl = url
                }
            }
            refreshSubmitState()
        }, { error ->
            error.printStackTrace()
            closeLoadingDialog()
        })
    }

    /**
     * Returns early while the dialog is visible, so a second tap cannot stack content.
     * Re-inflating on each open binds the pick and camera listeners to the current type.
     */
    private fun showTakePhotoDialog(type: Int) {
        if (takePhotoDialog.isShowing) {
            return
        }
        val view = View.inflate(
            ErliaoApplication.getContext(),
            R.layout.dialog_take_photo_card,
            null
        )
        takePhotoDialog.setContentView(view)
        val window = takePhotoDialog.window!!
        // Shown as a bottom sheet: bottom gravity, full width, content height, bottom animation.
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.AnimationBottom)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        takePhotoDialog.show()
        // Both close icons just dismiss the dialog and leave frontUrl and backUrl unchanged.
        takePhotoDialog.findViewById<View>(R.id.iv_close).setOnClickListener { takePhotoDialog.dismiss() }
        takePhotoDialog.findViewById<View>(R.id.iv_close_pic).setOnClickListener { takePhotoDialog.dismiss() }
        takePhotoDialog.findViewById<View>(R.id.iv_add_pic).setOnClickListener {
            openGallery(type)
        }
        takePhotoDialog.findViewById<View>(R.id.iv_take_pic).setOnClickListener {
            takePhoto(type)
        }
    }

    /**
     * Does nothing when the dialog is not showing, so the upload paths can call it
     * unconditionally.
     */
    private fun dismissTakePhotoDialog() {
        if (!takePhotoDialog.isShowing) {
            return
        }
        takePhotoDialog.dismiss()
    }

    /**
     * Submit is enabled only when the account, ID, name and phone fields and both image URLs are
     * non-empty. etCode is also required when payCodeRequired is true. For example, all fields
     * filled but backUrl "" means disabled. Text is not trimmed, so a field holding only spaces
     * counts as filled.
     */
    private fun refreshSubmitState() {
        if (payCodeRequired) {
            val enable = binding.editZfb.text?.isNotEmpty() == true &&
                    binding.editId.text?.isNotEmpty() == true &&
                    binding.editName.text?.isNotEmpty() == true &&
                    binding.editPhone.text?.isNotEmpty() == true &&
                    binding.etCode.text?.isNotEmpty() == true &&
                    backUrl.isNotEmpty() &&
                    frontUrl.isNotEmpty()
            binding.tvPut.isEnabled = enable
            if (enable) {
                binding.tvPut.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                binding.tvPut.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        } else {
            val enable = binding.editZfb.text?.isNotEmpty() == true &&
                    binding.editId.text?.isNotEmpty() == true &&
                    binding.editName.text?.isNotEmpty() == true &&
                    binding.editPhone.text?.isNotEmpty() == true &&
                    backUrl.isNotEmpty() &&
                    frontUrl.isNotEmpty()
            binding.tvPut.isEnabled = enable
            if (enable) {
                binding.tvPut.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                binding.tvPut.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    /**
     * Cancelling the timer stops further ticks from writing to the button's views after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
