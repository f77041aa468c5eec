/*
 * Offers a choice between picking from the gallery and taking a photo, forwards the pick to a
 * PhotoOptionListener, then closes. The listener is read at click time, so setListener may be
 * called any time before a click. Without a listener, both options just dismiss.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.live.play.haoqiu.databinding.DialogPhotoOptionsBinding

class PhotoOptionDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogPhotoOptionsBinding
    private var mListener: PhotoOptionListener? = null
    override fun getRootView(): View {
        binding = DialogPhotoOptionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.flOpenGallery.setOnClickListener {
            mListener?.onOpenGallery()
            dismiss()
        }

        // Cancel only dismisses and notifies no listener.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.flTakePhoto.setOnClickListener {
            mListener?.onTakePhoto()
            dismiss()
        }
    }

    fun setListener(listener: PhotoOptionListener) {
        mListener = listener
    }

    interface PhotoOptionListener {
        fun onOpenGallery()
        fun onTakePhoto()
    }

}
