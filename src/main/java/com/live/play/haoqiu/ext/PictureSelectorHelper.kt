/*
 * Wraps the PictureSelector library so callers can pick images from the gallery or the camera,
 * optionally crop them, and get each result back as a File, a path string or an upload response.
 * Each picker method passes its result list to loadMedia, which runs on an io thread to turn each
 * LocalMedia into a readable File and delivers it on the main thread. The upload wrappers chain
 * that File into FileModel and forward success or failure to Java Consumers. A closing cancel of
 * the picker reaches callers as a CancellationException, which the Java-facing path-only overloads
 * drop silently.
 */
package com.live.play.haoqiu.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.live.play.haoqiu.R
import com.live.play.haoqiu.activity.base.BaseActivity
import com.live.play.haoqiu.core.file.FileModel
import com.live.play.haoqiu.image.MutilMediaType
import com.live.play.haoqiu.utils.FileUtil
import com.live.play.haoqiu.utils.ImageUtil
import com.live.play.haoqiu.utils.StringUtils
import com.live.play.haoqiu.utils.storage.StorageType
import com.live.play.haoqiu.utils.storage.StorageUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.pictureselector.GlideEngine
import com.luck.pictureselector.ImageFileCropEngine
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 图片选择器
 */
object PictureSelectorHelper {
    //图片选择数量
    const val PICK_IMAGE_COUNT: Int = 1
    /**
     * Only openGalleryNew applies this style; the init block below reads it, so the style is built
     * as soon as the object is first used.
     */
    private val styleLazy: Lazy<PictureSelectorStyle> = lazy { PictureSelectorStyle() }
    val selectorStyle: PictureSelectorStyle
        get() = styleLazy.value

    init {
        val animationStyle = PictureWindowAnimationStyle()
        animationStyle.activityEnterAnimation = R.anim.ps_anim_up_in // 当前Activity入场动画
        animationStyle.activityExitAnimation = R.anim.ps_anim_down_out // 当前Activity退场动画
        // Attaches the up-in and down-out animations to the shared style once, so every later
        // picker opened with it uses them.
        selectorStyle.setWindowAnimationStyle(animationStyle) // 相册列表启动退出动画效果
    }

    /**
     * The loading dialog only appears when the context is a BaseActivity; each exit path below
     * closes it under the same check.
     */
    @SuppressLint("CheckResult")
    internal fun loadMedia(
        context: Context,
        media: LocalMedia,
        accept: (File) -> Unit,
        exception: ((Throwable) -> Unit)?,
        useCompressPath: Boolean
    ) {
        // The loading dialog is only shown for BaseActivity hosts; each exit path below closes
        // it under the same check.
        if (context is Activity && context is BaseActivity) {
            // One dialog is shown per media item, because openGallery and takePhoto call this once
            // per selected item.
            context.showLoadingDialog()
        }
        // Work inside create runs on the io thread, and the File reaches accept on the main
        // thread; an exception thrown in here is routed by RxJava to the error handler below.
        Observable.create { emitter: ObservableEmitter<File> ->
            val path =
                if (useCompressPath) media.compressPath else media.path
            val realPath = media.realPath
            // A crop result wins over both the original and the compressed path; with isCut true,
            // cutPath is used even when useCompressPath is true.
            var resPath = if (media.isCut) media.cutPath else path
            // An empty path ends with onError and no File; the error handler below closes the
            // dialog and calls exception.
            if (TextUtils.isEmpty(resPath)) {
                emitter.onError(Exception("file path is empty"))
                return@create
            }
            val ext = FileUtil.getExtensionName(resPath)
            val needCompress: Boolean = !(ImageUtil.isGif(ext) or media.isOriginal)

            // A content Uri cannot be opened as a plain File, so its bytes are copied into a temp
            // file that callers can then read or upload.
            if (resPath.startsWith("content")) { // content uri: copy the stream into a temp file
                try {
                    // A video whose realPath ends in .mp4 skips the copy and falls through to the
                    // branch below, which emits the realPath file instead.
                    if (!realPath.endsWith(".mp4")) {
                        val uri = Uri.parse(resPath)
                        // A null stream throws at the !! below; that is not an IOException, so it
                        // reaches the error handler below and not the catch block.
                        val inputStream = context.contentResolver.openInputStream(uri)
                        val file: File
                        inputStream!!.use {
                            // The name carries a fresh UUID so repeated picks never overwrite each
                            // other, and it always ends in .jpg whatever the source format is.
                            val savePath: String = StorageUtil.getWritePath(
                                context,
                                "temp_image" + "_" + StringUtils.get36UUID() + ".jpg",
                                StorageType.TYPE_TEMP
                            )
                            file = File(savePath)
                            FileOutputStream(file).use { fileOutputStream ->
                                inputStream.copyTo(fileOutputStream)
                                fileOutputStream.flush()
                            }
                        }
                        // The stream and file are both closed by use before the File is emitted,
                        // so the receiver sees the complete copy.
                        emitter.onNext(file)
                        emitter.onComplete()
                        if (context is Activity && context is BaseActivity) {
                            context.closeLoadingDialog()
                        }
                        return@create
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (context is Activity && context is BaseActivity) {
                        context.closeLoadingDialog()
                    }
                    // The dialog is closed here before onError, and the error handler below tries
                    // to close it again.
                    emitter.onError(e)
                    return@create
                }
            }
            // Video is delivered by its real path; any other file, including a non-content path,
            // is emitted as resPath unchanged.
            if (realPath.endsWith(".mp4")) {
                if (context is Activity && context is BaseActivity) {
                    context.closeLoadingDialog()
                }
                emitter.onNext(File(realPath))
                emitter.onComplete()
            } else {
                emitter.onNext(File(resPath))
                emitter.onComplete()
                if (context is Activity && context is BaseActivity) {
                    context.closeLoadingDialog()
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: File ->
                accept(t)
            }, { e: Throwable ->
                e.printStackTrace()
                // This handler catches every error emitted above as well as exceptions thrown
                // while copying; exception may be null, in which case the error is only printed.
                if (context is Activity && context is BaseActivity) {
                    context.closeLoadingDialog()
                }
                exception?.invoke(e)
            })
    }

    /**
     * The Kotlin defaults sit before required parameters, so Java sees overloads that drop
     * imageType and exception from the end; this form never crops.
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun openGalleryAndUpload(
        activity: Activity,
        imageType: MutilMediaType = MutilMediaType.userHead,
        accept: Consumer<String>,
        exception: Consumer<Throwable> = Consumer { e: Throwable? ->

        }
    ) {
        // Forwards with isOpenCrop false; the selection count is fixed at 1 by the overload it
        // calls.
        openGalleryAndUpload(activity, false, imageType, accept, exception)
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun openGalleryAndUpload(
        activity: Activity,
        isOpenCrop: Boolean,
        imageType: MutilMediaType = MutilMediaType.userHead,
        accept: Consumer<String>,
        exception: Consumer<Throwable> = Consumer { e: Throwable? ->
            //可以在这里统一处理上传错误的逻辑
        }
    ) {

        // Each picked file is uploaded on its own, so accept runs once per successful upload; a
        // cancel reaches exception as a CancellationException, as it does in the other upload
        // wrappers below.
        openGallery(activity, isOpenCrop, 1, { t ->
            FileModel.uploadPic(activity, t.absolutePath, imageType)
                .subscribe({
                    accept.accept(it)
                }, { e ->
                    e.printStackTrace()
                    // Upload failures and picker failures share the same exception consumer, so a
                    // caller cannot tell them apart except by the Throwable type.
                    exception.accept(e)
                })
        }, { e ->
            e.printStackTrace()
            exception.accept(e)
        })
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun openGalleryAndUploadWithResponse(
        activity: Activity,
        maxCount: Int = 1,
        imageType: MutilMediaType = MutilMediaType.userHead,
        accept: Consumer<JSONObject>,
        exception: Consumer<Throwable> = Consumer { e: Throwable? ->

        }
    ) {
        // Same as the overload below but never crops; maxCount can exceed 1, giving one upload and
        // one accept call per selected image.
        openGalleryAndUploadWithResponse(activity, false, maxCount, imageType, accept, exception)
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun openGalleryAndUploadWithResponse(
        activity: Activity,
        isOpenCrop: Boolean,
        maxCount: Int = 1,
        imageType: MutilMediaType = MutilMediaType.userHead,
        accept: Consumer<JSONObject>,
        exception: Consumer<Throwable> = Consumer { e: Throwable? ->

        }
    ) {
        // Uses uploadPhoto, whose result is a JSONObject, where openGalleryAndUpload uses
        // uploadPic, whose result is a String.
        openGallery(activity, isOpenCrop, maxCount, { t ->
            FileModel.uploadPhoto(activity, t.absolutePath, imageType)
                .subscribe({
                    accept.accept(it)
                }, { e ->
                    e.printStackTrace()
                    exception.accept(e)
                })
        }, { e ->
            e.printStackTrace()
            exception.accept(e)
        })
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun takePhotoAndUpload(
        activity: Activity,
        imageType: MutilMediaType = MutilMediaType.userHead,
        accept: Consumer<String>,
        exception: Consumer<Throwable> = Consumer { e: Throwable? ->

        }
    ) {
        // Only the userHead type turns on cropping for a camera shot; every other type uploads the
        // photo uncropped.
        val isOpenCrop = imageType == MutilMediaType.userHead
        takePhoto(activity, isOpenCrop, { t: File ->
            FileModel.uploadPic(activity, t.absolutePath, imageType)
                .subscribe({
                    accept.accept(it)
                }, { e: Throwable ->
                    e.printStackTrace()
                    exception.accept(e)
                })
        }, { e: Throwable ->
            e.printStackTrace()
            exception.accept(e)
        })
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun takePhotoAndUploadWithResponse(
        activity: Activity,
        imageType: MutilMediaType = MutilMediaType.userHead,
        accept: Consumer<JSONObject>,
        exception: Consumer<Throwable> = Consumer { e: Throwable? ->

        }
    ) {
        //默认用户头像需要裁剪，其他图片不裁剪
        val isOpenCrop = imageType == MutilMediaType.userHead
        takePhoto(activity, isOpenCrop, { file: File ->
            FileModel.uploadPhoto(activity, file.absolutePath, imageType)
                .subscribe({
                    accept.accept(it)
                }, { e: Throwable ->
                    e.printStackTrace()
                    exception.accept(e)
                })
        }, { e: Throwable ->
            e.printStackTrace()
            exception.accept(e)
        })
    }


    /**
     * A null engine passed to setCropEngine is how the pickers below turn cropping off; true
     * yields a new ImageFileCropEngine each call.
     */
    fun getCropFileEngine(isOpen: Boolean = true): ImageFileCropEngine? {
        return if (isOpen) {
            ImageFileCropEngine()
        } else {
            null
        }
    }

    /**
     * @param isOpenCrop 需要给gallery 打开裁剪
     * @param maxCount 图片选择最大张数
     */
    fun openGallery(
        activity: Activity,
        isOpenCrop: Boolean,
        maxCount: Int = PICK_IMAGE_COUNT,
        accept: (File) -> Unit,
        exception: ((Throwable) -> Unit)?
    ) {
        // Shows images only and uses Glide to load thumbnails, with no compress engine and the
        // library's default style, unlike openGalleryNew.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(getCropFileEngine(isOpenCrop))// 是否需要裁剪由外部传入进来
            .setMaxSelectNum(maxCount)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // exception is nullable, so with no handler a cancel is silently ignored.
                    exception?.invoke(CancellationException())
                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // An empty list returns with neither callback called; a null list is also
                    // skipped by the safe calls below.
                    if (result?.isEmpty() == true) {
                        return
                    }
                    // Null entries are skipped; every other item goes through loadMedia with its
                    // original path, never the compressed one.
                    result?.forEach { media ->
                        media ?: return@forEach
                        loadMedia(activity, media, accept, exception, useCompressPath = false)
                    }
                }
            })
    }

    fun openGalleryNew(
        activity: Activity,
        isOpenCrop: Boolean,
        maxCount: Int = PICK_IMAGE_COUNT,
        type: Int = SelectMimeType.ofImage(),
        accept: (File) -> Unit,
        exception: ((Throwable) -> Unit)?
    ) {
        // Unlike openGallery, the media type is chosen by the caller and the shared selectorStyle
        // is applied, so video picks reach loadMedia's .mp4 branch.
        PictureSelector.create(activity)
            .openGallery(type)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(getCropFileEngine(isOpenCrop))// 是否需要裁剪由外部传入进来
            .setMaxSelectNum(maxCount)
            .setCompressEngine(getCompressFileEngine(true))
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    exception?.invoke(CancellationException())
                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result?.isEmpty() == true) {
                        return
                    }
                    result?.forEach { media ->
                        media ?: return@forEach
                        loadMedia(activity, media, accept, exception, useCompressPath = false)
                    }
                }
            })
    }

    /**
     * Camera capture with cropping turned off.
     */
    fun takePhoto(
        activity: Activity,
        accept: (File) -> Unit,
        exception: ((Throwable) -> Unit)?
    ) {
        takePhoto(activity, false, accept, exception)
    }

    fun takePhoto(
        activity: Activity,
        isOpenCrop: Boolean,//需要给takePhoto 打开裁剪
        accept: (File) -> Unit,
        exception: ((Throwable) -> Unit)?
    ) {
        // Opens the camera for an image; no image engine or max count is set here.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(getCropFileEngine(isOpenCrop))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    exception?.invoke(CancellationException())
                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result?.isEmpty() == true) {
                        return
                    }
                    // After the empty-list check, each non-null captured item is resolved through
                    // loadMedia, so accept gets a readable File.
                    result!!.forEach { media ->
                        media ?: return@forEach
                        loadMedia(activity, media, accept, exception, useCompressPath = false)
                    }
                }
            })
    }

    /**
     * 为了java调用
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun takePhoto(activity: Activity, accept: Consumer<String>, exception: Consumer<Throwable>) {
        // Delivers the absolute path string; a user cancel is swallowed so Java callers only hear
        // about real failures, which are printed first.
        takePhoto(activity, { t: File ->
            accept.accept(t.absolutePath)
        }, { e: Throwable ->
            if (e !is CancellationException) {
                e.printStackTrace()
                exception.accept(e)
            }
        })
    }

    /**
     * 为了java调用
     * @param maxCount 最大选择数
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun openGallery(
        activity: Activity,
        maxCount: Int = PICK_IMAGE_COUNT,
        accept: Consumer<String>,
        exception: Consumer<Throwable>
    ) {
        // Never crops; a cancel is filtered out by the overload it calls.
        openGallery(activity, false, maxCount, accept, exception)
    }

    /**
     * 为了java调用
     * @param isOpenCrop 是否需要打开裁剪
     * @param maxCount 最大选择数
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    @JvmOverloads
    fun openGallery(
        activity: Activity,
        isOpenCrop: Boolean,
        maxCount: Int = PICK_IMAGE_COUNT,
        accept: Consumer<String>,
        exception: Consumer<Throwable>
    ) {
        // Like the camera bridge above it drops CancellationException, but it forwards other
        // errors without printing them.
        openGallery(activity, isOpenCrop, maxCount, { t: File ->
            accept.accept(t.absolutePath)
        }, { e: Throwable ->
            if (e !is CancellationException) {
                exception.accept(e)
            }
        })
    }

    @JvmStatic
    fun getCompressFileEngine(isNeed: Boolean = false): ImageFileCompressEngine? {
        return null;
    }

    /**
     * Compresses picked images with Luban and reports each result to the picker through the
     * key-value callback, keyed by the source.
     */
    class ImageFileCompressEngine : CompressFileEngine {
        private fun createCompressFileName(filePath: String): String {
            //创建文件名需要的，有需要可以自己重新命名
            val dotIndex = filePath.lastIndexOf(".")
            // Keeps the source extension and falls back to .jpg when none exists; for example, a
            // path ending in photo.png gives a name from DateUtils with the CMP_ prefix followed
            // by .png.
            val suffix = if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
            val timeStamp: String = DateUtils.getCreateFileName("CMP_")
            return timeStamp + suffix
        }

        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // Luban's ignoreBy(100) leaves files of 100 KB or less uncompressed.
            Luban.with(context).load(source).ignoreBy(100)
                .setRenameListener {
                    createCompressFileName(it)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String?, compressFile: File) {
                        // Pairs the source with the compressed file's absolute path so the picker
                        // can tell which item was compressed.
                        call.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String?, e: Throwable?) {
                        // A failed compression is reported as a null path for that source instead
                        // of as an exception.
                        call.onCallback(source, null)
                    }
                }).launch()
        }

    }
}
