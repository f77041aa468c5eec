/*
 * Shows a centred dialog with the user's invite code and a QR code built from their invite URL,
 * and lets them save that card as an image. getRootView inflates the binding, which
 * initViewAndData then wires up; it also fills the views from the logged-in user's invite info
 * when present. Saving asks for storage permission, draws the share-code layout into a bitmap and
 * writes it to the gallery, or else explains which permissions were denied.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.bean.InviteInfo
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.component.permission.PermissionManager
import com.live.play.haoqiu.component.permission.PermissionResultCallback
import com.live.play.haoqiu.databinding.DialogShareCodeBinding
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.LogDataUtils
import com.live.play.haoqiu.utils.PermissionUtils
import com.live.play.haoqiu.utils.ResourceUtils
import com.live.play.haoqiu.utils.StorageUtils
import com.live.play.haoqiu.utils.clickNoRepeat
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.util.Locale

/**
 * 功能描述：弹出二维码弹窗
 */
class ShareCodeDialog(context: Context) : BaseDialog(context) {

    lateinit var binding: DialogShareCodeBinding
    var inviteUrl : String = "https://www.sample-host.example/invite/invite.html?icode=1000000&ak=xxxxxxxxx&sl=sa&diw=0&uid=1000000"

    /**
     * Draws the view as it currently looks into a bitmap of the same size on a transparent
     * background. If the view has not been laid out, its zero width or height makes createBitmap
     * throw, and null is returned instead.
     */
    fun viewMakeBitmap(view: View): Bitmap? {
        return try {
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.TRANSPARENT)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    override fun getPaddingHorizontal(): Int {
        return DisplayUtils.dip2px(28f)
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun getRootView(): View {
        binding = DialogShareCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.tvInviteCode.clickNoRepeat {
            this.dismiss()
        }

        binding.ivClose.clickNoRepeat {
            this.dismiss()
        }

        binding.ivSave.clickNoRepeat {
            // Only a FragmentActivity can run the permission request, so in any other context the
            // save button does nothing.
            if (mContext is FragmentActivity) {
                PermissionManager.requestStoragePermission(mContext as FragmentActivity, object: PermissionResultCallback(mContext){
                    override fun onResult(
                        allGranted: Boolean,
                        grantedList: List<String>,
                        deniedList: List<String>
                    ) {
                        super.onResult(allGranted, grantedList, deniedList)
                        // When every permission is granted the card is saved, the outcome is
                        // toasted and the dialog closes whether or not saving worked; on denial
                        // the dialog stays open and a message naming the app and the denied
                        // permissions is shown.
                        if (allGranted) {
                            var bitmap = viewMakeBitmap(binding.layoutShareCode)
                            if (StorageUtils.saveImageToGallery(this@ShareCodeDialog.mContext, bitmap)) {
                                ToastUtils.show("保存成功，记得去分享哦~")
                            } else {
                                ToastUtils.show("保存失败，请稍后再试")
                            }
                            this@ShareCodeDialog.dismiss()
                        } else {
                            val deniedPermission: String = java.lang.String.format(
                                Locale.getDefault(),
                                "%s需要您开启以下权限:\n\n %s \n\n 否则无法保存二维码",
                                ResourceUtils.getString(R.string.app_name),
                                PermissionManager.getAllDeniedPermission(deniedList)
                            )
                            PermissionUtils.showPermissionDialog(deniedPermission, this@ShareCodeDialog.mContext)
                        }
                    }
                })
            }
        }

        // Without invite info the code and QR views keep their layout defaults; setData can still
        // be called later, but only after getRootView has set binding.
        UserCompat.get().userDetailInfo?.inviteInfoVO?.let { setData(it) }
    }

    fun setData(info: InviteInfo) {
        binding.tvInviteCode.text = info.inviteCode.toString()
        // Encodes the invite URL as a 200 by 200 pixel QR code, passing the launcher icon as its
        // logo.
        var bitmap = CodeUtils.createImage(info.inviteUrl, 200, 200, BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher))
        LogDataUtils.log("yykkurl: " + info.inviteUrl)
        binding.ivCode.setImageBitmap(bitmap)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
