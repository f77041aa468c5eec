/*
 * A pull-to-refresh header view for the SmartRefresh layout that shows a Lottie animation instead
 * of text or arrows. Construction inflates the layout and, if a JSON animation file exists under
 * the directory from Configs, loads it into the Lottie view. Lottie load failures go to the crash
 * reporter and the log. The refresh layout then drives the header through the RefreshHeader
 * callbacks. Releasing a pull starts the animation, and detaching from the window cancels it. The
 * header translates with the content, finishes with no extra delay and ignores horizontal drags
 * and colour hints.
 */
package com.live.play.haoqiu.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.databinding.LayoutFetchLoadingHeaderBinding
import com.live.play.haoqiu.utils.LogDataUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.FileInputStream

@Deprecated("换成了传统刷新头部")
class FetchLoadingHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val tag: String = "FetchLoadingHeader"
    /**
     * Assigned inside the init block through initView, so it is already set before the refresh
     * layout can call any callback.
     */
    private lateinit var binding: LayoutFetchLoadingHeaderBinding
    protected var mState: RefreshState? = null  //刷新状态

    init {
        initView()
    }

    fun initView() {
        val from = LayoutInflater.from(context)
        binding = LayoutFetchLoadingHeaderBinding.inflate(from, this, true)
        // Load errors are tagged with a position key before being posted, so reports can tell this
        // header apart from other animation views.
        binding.lottieAnimationView.setFailureListener {
            CrashReport.putUserData(
                ErliaoApplication.getContext(),
                "position",
                "loadingHeader"
            )
            CrashReport.postCatchedException(it)
            LogDataUtils.e("lottie加载出现错误 : loadingHeader")
        }
        val configFile = Configs.LOCAL_FILE + "youni_loading.json"
        try {
            // If the file is missing, no animation is set and the view keeps whatever the inflated
            // layout gives it.
            if (File(configFile).exists()) {
                // Passing null as the cache key means Lottie does not cache this composition under
                // a key.
                binding.lottieAnimationView.setAnimation(FileInputStream(configFile), null)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation when the header leaves the window, so it does not keep running off
        // screen.
        binding.lottieAnimationView.cancelAnimation()
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header slide down together with the content rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this //真实的视图就是自己，不能返回null
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The returned number is the delay in milliseconds before the layout closes the header, so
        // 0 closes it at once.
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Playback starts only when the user lets go of a pull, not while dragging.
        binding.lottieAnimationView.playAnimation()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Stores the newest state so it can be read after this callback returns.
        mState = newState
        when (newState) {
            RefreshState.None -> {
            }
            RefreshState.ReleaseToRefresh -> {
            }
            RefreshState.Refreshing -> {
            }
            RefreshState.PullDownToRefresh -> {
            }
            else -> {
            }
        }
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
}
