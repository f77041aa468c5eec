/*
 * Shows a centered list of permission explanations, one row per Permission, and reports the user's
 * choice through CommonCallDataBack. getRootView assigns binding, and initViewAndData then uses it
 * to add rows and wire the buttons, so getRootView must run before initViewAndData.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.live.play.haoqiu.R
import com.live.play.haoqiu.component.permission.Permission
import com.live.play.haoqiu.databinding.DialogPermissionDescBinding
import com.live.play.haoqiu.databinding.ViewItemPermissionBinding
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.utils.DisplayUtils
import com.live.play.haoqiu.utils.clickNoRepeat

class PermissionDescDialog(context: Context, permissions: List<Permission>,
                           private var mListener: CommonCallDataBack? = null) : BaseDialog(context) {
    /**
     * Filled from the constructor argument in init, so later changes to the caller's list do not
     * add or remove rows.
     */
    private val permissionList: MutableList<Permission> = arrayListOf()
    private lateinit var binding: DialogPermissionDescBinding

    override fun getPaddingHorizontal(): Int =  DisplayUtils.dip2px(28f)
    init {
        permissionList.addAll(permissions)
    }

    override fun getRootView(): View {
        binding = DialogPermissionDescBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViewAndData(savedInstanceState: Bundle?) {
        // Each permission gets its own inflated row with its icon, name and description, appended
        // to llPermissionContainer in list order.
        for(item in permissionList){
            val mBinding = ViewItemPermissionBinding.inflate(layoutInflater,null,false)
            mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, item.icon))
            mBinding.tvPermissionName.text = item.name
            mBinding.tvDesc.text = item.description
            binding.llPermissionContainer.addView(mBinding.root)
        }
        // Confirm dismisses first and then calls onSuccess. Cancel does the same with onFail, but
        // goes through clickNoRepeat instead of a plain click listener.
        binding.tvSure.setOnClickListener {
            dismiss()
            mListener?.onSuccess()
        }
        binding.tvCancel.clickNoRepeat {
            dismiss()
            mListener?.onFail()
        }
        // With an empty list no rows are added and the dialog dismisses itself at once, calling
        // neither onSuccess nor onFail.
        if(permissionList.size == 0){
            dismiss()
        }
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    override fun cancelDismiss(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
