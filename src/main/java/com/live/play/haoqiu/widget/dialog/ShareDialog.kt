/*
 * Bottom sheet listing share targets in a non-scrolling three-column grid. showShareDialog puts
 * the list into the adapter and shows the dialog; onCreate, run by the first show, inflates the
 * layout, pins the window to the bottom at full width and wires the grid and click handlers. A
 * tapped entry's type picks the action: types 0 and 1 open CommShareActivity with the link and
 * share_type 1 or 2, and type 2 copies the link; each then closes the dialog.
 */
package com.live.play.haoqiu.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.CommShareActivity
import com.live.play.haoqiu.adapter.ShareAdapter
import com.live.play.haoqiu.bean.ShareBean
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.databinding.DialogShareBinding
import com.live.play.haoqiu.utils.ClipboardUtils
import com.live.play.haoqiu.utils.clickNoRepeat

class ShareDialog(private val mContext: Context) : Dialog(mContext, R.style.MyDialogStyle) {

    private lateinit var binding: DialogShareBinding
    /**
     * Created along with the dialog, so setList in showShareDialog works even before onCreate has
     * attached the adapter to the grid.
     */
    private val shareAdapter = ShareAdapter()

    private fun initEvent() {
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ShareBean
            // A type other than 0, 1 or 2 matches no branch, so the tap does nothing and the
            // dialog stays open.
            when(bean.type) {
                0 -> {
                    val intent = Intent(mContext, CommShareActivity::class.java)
                    intent.putExtra("share_type", 1)
                    intent.putExtra("share_link", bean.shareUrl)
                    intent.putExtra("share_title", "@你来看美女")
                    intent.putExtra("share_content", "这里小姐姐人美声甜")
                    // The current user's avatar URL is sent as the share image.
                    intent.putExtra("share_image", UserCompat.get().myHeadUrl)
                    mContext.startActivity(intent)
                    dismiss()
                }
                1 -> {
                    val intent = Intent(mContext, CommShareActivity::class.java)
                    intent.putExtra("share_type", 2)
                    intent.putExtra("share_link", bean.shareUrl)
                    intent.putExtra("share_title", "@你来看美女")
                    intent.putExtra("share_content", "这里小姐姐人美声甜")
                    intent.putExtra("share_image", UserCompat.get().myHeadUrl)
                    mContext.startActivity(intent)
                    dismiss()
                }
                2 -> {
                    ClipboardUtils.copy("link", bean.shareUrl)
                    ToastUtils.show("已复制分享链接")
                    dismiss()
                }
            }
        }
    }

    private fun initView() {
        // Scrolling is turned off in both directions, so every entry must fit the visible grid;
        // three entries fill exactly one row.
        val layoutManager = object : GridLayoutManager(mContext, 3) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }

        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = shareAdapter

        binding.ivClose.clickNoRepeat {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = DialogShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.BottomDialogAnimation
        // Clearing the decor padding lets MATCH_PARENT reach the screen edges; the changed
        // attributes only take effect once assigned back below.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params
        initView()
        initEvent()
    }

    fun showShareDialog(list : List<ShareBean>) {
        shareAdapter.setList(list)
        show()
    }
}
