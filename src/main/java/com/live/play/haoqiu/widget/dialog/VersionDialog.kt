/*
 * Shows an app update prompt whose single button either downloads the new APK or installs one
 * already downloaded. During a download the button and a progress bar show the percentage. The
 * `status` field, holding one of the companion constants, decides what a button tap does.
 * `startDownloadApk` moves it to downloading, and the `AppUpdater` callbacks move it to success or
 * back to init. The close icon appears only for optional updates and also stops a running
 * download.
 */
package com.live.play.haoqiu.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.bean.VersionInfo
import com.live.play.haoqiu.databinding.IncludeVersionDialogBinding
import com.live.play.haoqiu.updater.AppUpdater
import com.live.play.haoqiu.updater.UpdateCallback
import com.live.play.haoqiu.updater.UpdateConfig
import com.live.play.haoqiu.updater.http.OkHttpManager
import com.live.play.haoqiu.utils.AppUtils
import java.io.File

class VersionDialog(
    context: Context,
    private val versionInfo: VersionInfo,
    private var status: Int,
    private var apkFile: File?
) : BaseDialog(context) {

    /**
     * Null until the first download starts; each call to `startDownloadApk` replaces it with a new
     * updater.
     */
    private var mAppUpdater: AppUpdater? = null

    private lateinit var binding: IncludeVersionDialogBinding
    override fun getRootView(): View {
        binding = IncludeVersionDialogBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


    override fun initViewAndData(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            // Closing during a download stops it. `onCancel` will also set `status` back to
            // `STATUS_INIT`, so a reopened flow starts fresh.
            if (status == STATUS_DOWNLOADING) {
                status = STATUS_INIT
                mAppUpdater?.stop()
            }
            dismiss()
        }

        binding.versionTv.text = versionInfo.updateInfo
        // The caller may pass `STATUS_DOWNLOAD_SUCCESS` together with an existing file, so the
        // button starts as "install now" instead of "upgrade".
        if (status == STATUS_DOWNLOAD_SUCCESS) {
            binding.tvUpdate.text = "立即安装"
        } else {
            binding.tvUpdate.text = "升级"

        }
        binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.white))
        binding.tvUpdate.setOnClickListener {
            when (status) {
                STATUS_INIT -> {
                    startDownloadApk()
                }
                STATUS_DOWNLOADING -> {
                    ToastUtils.show("已经在下载中,请勿重复下载。")
                }
                STATUS_DOWNLOAD_SUCCESS -> {
                    // Success without a stored file falls back to downloading again instead of
                    // installing.
                    if (apkFile != null) {
                        AppUtils.installApk(mContext, apkFile!!)
                    }else{
                        startDownloadApk()
                    }
                }
            }
        }
        // `required` equal to 0 marks an optional update that the user may close. Any other value
        // hides the close icon, leaving only the update button.
        if (versionInfo.required==0){
            binding.ivClose.visibility = View.VISIBLE
        }else{
            binding.ivClose.visibility = View.GONE

        }
    }




    /**
     * Returns false for every status and every value of `required`.
     */
    override fun cancelDismiss(): Boolean {
        return false
    }

    private fun startDownloadApk() {
        // Set before the updater starts, so taps made while downloading reach the "already
        // downloading" toast instead of starting a second download.
        status = STATUS_DOWNLOADING
        binding.tvUpdate.text = "0%"
        binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.black))
        binding.pb.progress =0
        binding.pb.visibility =View.VISIBLE
        val config = UpdateConfig()
        config.url = versionInfo.downloadUrl
        config.apkMD5 = versionInfo.apkMD5
        mAppUpdater= AppUpdater(mContext, config)
            .setHttpManager(OkHttpManager.getInstance())
            .setUpdateCallback(object : UpdateCallback {
                override fun onStart(url: String) {
                    binding.pb.progress = 0
                    binding.tvUpdate.text  = "0%"
                    binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.black))
                }

                override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                    if (isChange) {
                        // Converts bytes to a whole percentage. For example, progress 512 of total
                        // 2048 gives 0.25 × 100 = 25, shown as "25%". Calls with `isChange` false
                        // leave the UI untouched.
                        val p = Math.round(progress * 1.0f / total * 100)
                        binding.pb.progress  = p
                        binding.tvUpdate.text  = "${p}%"
                        binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.black))
                    }
                }

                // Keeps the file so a later tap in `STATUS_DOWNLOAD_SUCCESS` installs it without
                // downloading again. The install is also launched right away.
                override fun onFinish(file: File) {
                    status = STATUS_DOWNLOAD_SUCCESS
                    apkFile = file
                    AppUtils.installApk(mContext, file)
                    binding.tvUpdate.text  = "立即安装"
                    binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.white))
                    binding.pb.visibility =View.INVISIBLE
                }

                // Both error and cancel restore the idle label and `STATUS_INIT`, so the next tap
                // starts a new download.
                override fun onError(e: Exception) {
                    ToastUtils.show("下载失败，请重新尝试")
                    binding.tvUpdate.text  = "升级"
                    binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.white))
                    binding.pb.visibility =View.INVISIBLE
                    status = STATUS_INIT
                }

                override fun onCancel() {
                    ToastUtils.show("下载取消")
                    binding.tvUpdate.text  = "升级"
                    binding.tvUpdate.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.white))
                    binding.pb.visibility =View.INVISIBLE
                    status = STATUS_INIT
                }

                // The updater reports here that a download is already in progress.
                override fun onDownloading(isDownloading: Boolean) {
                    if (isDownloading) {
                        ToastUtils.show("已经在下载中,请勿重复下载。")
                    }
                }
            })

        // Safe to assert non-null because `mAppUpdater` was assigned just above.
        mAppUpdater!!.start()
    }

    override fun getAnimation(): Int {
        return R.style.animation_fade
    }

    companion object {
        /**
         * These values are also what callers pass as the initial `status`. Any other value makes
         * button taps do nothing.
         */
        const val STATUS_INIT = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_DOWNLOAD_SUCCESS = 2
    }
}
