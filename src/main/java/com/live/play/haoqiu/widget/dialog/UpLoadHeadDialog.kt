/*
 * Shows a centered, fading dialog that lets the user pick an image from the gallery and upload it
 * as their head image. Tapping the close icon dismisses it, and so does a successful upload.
 * `initViewAndData` reads `binding`, so `getRootView` must have run first or the lateinit field
 * throws.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.databinding.DialogUpLoadHeadBinding
import com.live.play.haoqiu.ext.PictureSelectorHelper
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat

class UpLoadHeadDialog(val contexts: Context) : BaseDialog(contexts) {
    private lateinit var binding: DialogUpLoadHeadBinding

    override fun getRootView(): View {
        binding = DialogUpLoadHeadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getPaddingHorizontal(): Int {
        // A horizontal padding of 40 dp, converted to pixels.
        return DisplayUtils.dip2px(40f)
    }

    override fun getGravity(): Int {
       return Gravity.CENTER
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.ivClose.clickNoRepeat {
            dismiss()
        }

        binding.ivUpLoad.clickNoRepeat {
            // The dialog must be built with an Activity context; any other Context makes this cast
            // throw when the upload icon is tapped. On failure the dialog stays open so the user
            // can try again.
            PictureSelectorHelper.openGalleryAndUpload(
                activity = (contexts as Activity),
                imageType = MutilMediaType.userHead,
                accept = {
                    dismiss()
                },
                exception = {
                    it.printStackTrace()
                    ToastUtils.show(it.message)
                })
        }
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

}
