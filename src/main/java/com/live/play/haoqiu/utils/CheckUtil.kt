/*
 * Decides whether locally cached resource files under Configs.LOCAL_FILE can be used, and starts a
 * download through DownLoadRequestUtil when they cannot. DownLoadManger supplies three shared
 * maps: map holds the expected MD5 for each file name, localMd5 caches a file's length once the
 * file has passed a full MD5 check, and localDownLoadStatus marks files already downloading (type
 * 1). Each check first tries the cheap length comparison, then the MD5 check, then skips the file
 * if a download is running, and only then requests it. The rest stores per-user counters as
 * "uid-num" strings and forwards config and event calls to the application and EventBus.
 */
package com.live.play.haoqiu.utils

import com.hjq.toast.ToastUtils
import com.live.play.haoqiu.DownLoadRequestUtil
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.ErliaoApplication
import com.live.play.haoqiu.app.MessageEventCode
import com.live.play.haoqiu.bean.MessageEvent
import com.live.play.haoqiu.bean.SystemConfig
import com.live.play.haoqiu.component.UserCompat
import com.live.play.haoqiu.ext.getFocusOnNUM
import com.live.play.haoqiu.ext.getGiveLikeNUM
import com.live.play.haoqiu.ext.saveFocusOnNum
import com.live.play.haoqiu.ext.saveGiveLikeNum
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.thread.DownLoadManger
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.EventBus
import java.io.File

object CheckUtil {
    /**
     * 静态文件的检查
     * @param name
     * @return
     */
    @JvmStatic
    fun checkHasResource(name: String): Boolean {
        // Stays false unless the file exists, the expected-MD5 map has been filled and the MD5
        // matches, so an empty map yields false even when the file is present.
        var result = false
        val filePath = Configs.LOCAL_FILE
        val file = File(filePath + name)
        if (file.exists()) {
            if (!DownLoadManger.map.isEmpty()) {
                val file1 = File(filePath + name)
                val downloadBean = DownLoadManger.map[name]
                // Even with a matching MD5, the result is false until the application reports
                // isCheckFaceUnity as true.
                result = if (AppUtils.checkFileMD5(file1, downloadBean?.urlMD5)) {
                    //只有当美颜库加载结束之后，才进行返回
                    ErliaoApplication.getInstance().isCheckFaceUnity
                } else {
                    false
                }
            }
        }
        return result
    }

    /**
     * Validates one file and then either reports it through callDataBack.onSuccess(name) or
     * requests a download; when a download of the file is already running, it returns without
     * calling the callback at all.
     */
    @JvmStatic
    fun checkShouldDownLoad(
        tag: String,
        name: String = "",
        callDataBack: CommonCallDataBack? = null
    ) {
        LogDataUtils.ybLog("使用文件前开始进行校验")
        val cacheFile = Configs.LOCAL_FILE
        val file = File("$cacheFile$name")
        // Fast path: the cached value is a length stored after an earlier MD5 pass, so a 1024-byte
        // file with 1024 cached skips hashing, while any change in length falls through to the
        // full check.
        if (file.exists() && DownLoadManger.localMd5.containsKey(name)) {
            val localMd5 = DownLoadManger.localMd5[name]!!
            if (localMd5 == file.length()) {
                LogDataUtils.ybLog("$tag--本地已校验文件是否合法 直接使用")
                callDataBack?.onSuccess(name)
                return
            }
        }

        if (file.exists()) {
            LogDataUtils.ybLog("文件:${name}存在")
            val sT = System.currentTimeMillis()
            //主动回传一个localMd5，防止后面多次获取，插入一条本地的MD5放入集合中
            if (!DownLoadManger.map.isEmpty()) {
                val downloadBean = DownLoadManger.map[name]
                if (AppUtils.checkFileMD5(
                        file,
                        downloadBean?.urlMD5
                    )
                ) {
                    LogDataUtils.ybLog("文件:" + name + "存在,并且md5正常,可以进行资源设置")
                    val eT = System.currentTimeMillis()
                    LogDataUtils.ybLog("校验" + name + "md5花费的时间" + (eT - sT) + "毫秒")
                    // Caching the length here lets the next call take the fast path instead of
                    // hashing the file again.
                    DownLoadManger.localMd5[name] = file.length()
                    callDataBack?.onSuccess(name)
                    return
                }
            }
            //首先检查是否正在下载中,正在下载则直接返回
            if (!DownLoadManger.localDownLoadStatus.isEmpty()
                && DownLoadManger.localDownLoadStatus[name] != null
                && DownLoadManger.localDownLoadStatus[name]!!.type == 1
            ) {
                LogDataUtils.ybLog(
                    "文件:" + name + "存在,但是正在下载中，" +
                            DownLoadManger.localDownLoadStatus[name]?.type
                )
                return
            }
            LogDataUtils.ybLog("文件" + name + "存在,但是md5不对需要重新下载")
            // The callback is passed on to the download request instead of being called here.
            DownLoadRequestUtil.startLotteAndJson(name, callDataBack)
        } else {
            //此处为不存在的文件,那么我们需要判断是否出现了正在异步下载的条件
            //首先检查是否正在下载中,正在下载则直接返回
            if (!DownLoadManger.localDownLoadStatus.isEmpty()
                && DownLoadManger.localDownLoadStatus[name] != null
                && DownLoadManger.localDownLoadStatus[name]!!.type == 1
            ) {
                LogDataUtils.ybLog(
                    "文件:" + name + "不存在,但是正在下载中，" +
                            DownLoadManger.localDownLoadStatus[name]?.type
                )
                return
            }
            LogDataUtils.ybLog("文件:${name}不存在，开始发送请求")
            DownLoadRequestUtil.startLotteAndJson(name, callDataBack)
        }
    }

    @JvmStatic
    fun checkImgShouldDownLoad() {
        var result: Boolean
        var externalCacheFile: File?
        var sT: Long
        var eT: Long
        var fileName: String
        // An empty cache means no file has passed the MD5 check yet, so all six images go through
        // the full check.
        if (DownLoadManger.localMd5.isEmpty()) {
            //说明没有任何文件
            checkShouldDownLoad("图片0开始校验下载", "0.png")
            checkShouldDownLoad("图片1开始校验下载", "1.png")
            checkShouldDownLoad("图片2开始校验下载", "2.png")
            checkShouldDownLoad("图片3开始校验下载", "3.png")
            checkShouldDownLoad("图片4开始校验下载", "4.png")
            checkShouldDownLoad("图片5开始校验下载", "5.png")
        } else {
            //检查文件大小是否与集合中的一致
            result = true
            sT = System.currentTimeMillis()
            fileName = "0.png"
            // Unlike checkShouldDownLoad, lengths here are read from the Configs.WISH_IMG_* paths,
            // and a missing file has length 0, so it fails the comparison unless 0 was cached.
            externalCacheFile = File(Configs.WISH_IMG_ZERO)
            if (DownLoadManger.localMd5.containsKey(fileName)) {
                val localMd5 = DownLoadManger.localMd5[fileName]
                if (localMd5 != externalCacheFile.length()) {
                    result = false
                }
            } else {
                result = false
            }
            if (result) {
                LogDataUtils.ybLog("$fileName--本地已校验文件是否合法 直接使用")
            } else {
                // Only images that mismatch or are not cached are checked again; matching ones are
                // only logged.
                checkShouldDownLoad("图片0开始校验下载", "0.png")
            }
            //校验文件是否合法的结束
            result = true
            fileName = "1.png"
            externalCacheFile = File(Configs.WISH_IMG_ONE)
            if (DownLoadManger.localMd5.containsKey(fileName)) {
                val localMd5 = DownLoadManger.localMd5[fileName]
                if (localMd5 != externalCacheFile.length()) {
                    result = false
                }
            } else {
                result = false
            }
            if (result) {
                LogDataUtils.ybLog("$fileName--本地已校验文件是否合法 直接使用")
            } else {
                checkShouldDownLoad("图片1开始校验下载", "1.png")
            }
            //校验文件是否合法的结束
            result = true
            fileName = "2.png"
            externalCacheFile = File(Configs.WISH_IMG_TWO)
            if (DownLoadManger.localMd5.containsKey(fileName)) {
                val localMd5 = DownLoadManger.localMd5[fileName]
                if (localMd5 != externalCacheFile.length()) {
                    result = false
                }
            } else {
                result = false
            }
            if (result) {
                LogDataUtils.ybLog("$fileName--本地已校验文件是否合法 直接使用")
            } else {
                checkShouldDownLoad("图片2开始校验下载", "2.png")
            }
            //校验文件是否合法的结束
            result = true
            fileName = "3.png"
            externalCacheFile = File(Configs.WISH_IMG_THREE)
            if (DownLoadManger.localMd5.containsKey(fileName)) {
                val localMd5 = DownLoadManger.localMd5[fileName]
                if (localMd5 != externalCacheFile.length()) {
                    result = false
                }
            } else {
                result = false
            }
            if (result) {
                LogDataUtils.ybLog("$fileName--本地已校验文件是否合法 直接使用")
            } else {
                checkShouldDownLoad("图片3开始校验下载", "3.png")
            }
            //校验文件是否合法的结束

            result = true
            fileName = "4.png"
            externalCacheFile = File(Configs.WISH_IMG_FOUR)
            if (DownLoadManger.localMd5.containsKey(fileName)) {
                val localMd5 = DownLoadManger.localMd5[fileName]
                if (localMd5 != externalCacheFile.length()) {
                    result = false
                }
            } else {
                result = false
            }
            if (result) {
                LogDataUtils.ybLog("$fileName--本地已校验文件是否合法 直接使用")
            } else {
                checkShouldDownLoad("图片4开始校验下载", "4.png")
            }
            //校验文件是否合法的结束

            result = true
            fileName = "5.png"
            externalCacheFile = File(Configs.WISH_IMG_FIVE)
            if (DownLoadManger.localMd5.containsKey(fileName)) {
                val localMd5 = DownLoadManger.localMd5[fileName]
                if (localMd5 != externalCacheFile.length()) {
                    result = false
                }
            } else {
                result = false
            }
            if (result) {
                LogDataUtils.ybLog("$fileName--本地已校验文件是否合法 直接使用")
            } else {
                checkShouldDownLoad("图片5开始校验下载", "5.png")
            }
            eT = System.currentTimeMillis()
            LogDataUtils.ybLog("心愿图片所有的耗时大概是--${eT - sT}毫秒")
        }
    }

    /**
     * 检查资源文件是否可用，不可用时启动下载
     * @param name
     * @return
     */
    @JvmStatic
    fun hasResource(name: String): Boolean {
        // Returns whether name can be used now; when it returns false, a download has been started
        // or is already running, and male users get true even while the file downloads.
        try {
            var isShouldDownLoad = false
            val filePath = Configs.LOCAL_FILE
            val file = File(filePath + name)
            if (file.exists() && DownLoadManger.localMd5.containsKey(name)) {
                val localMd5 = DownLoadManger.localMd5[name]!!
                if (localMd5 == file.length()) {
                    // The face bundle may already be verified from an earlier pass while the
                    // beauty module is not yet initialised, so it is initialised here before
                    // success is reported.
                    if (!ErliaoApplication.getInstance().isCheckFaceUnity && name == "ai_face_processor.bundle") {
                        LogDataUtils.ybLog("还没初始化过美颜，开始进行初始化")
                        ErliaoApplication.getInstance().initFaceUnity(name)
                    }
                    LogDataUtils.ybLog("本地已校验文件是否合法 直接使用")
                    return true
                }
            }
            if (file.exists() && !DownLoadManger.map.isEmpty()) {
                val sT = System.currentTimeMillis()
                val downloadBean = DownLoadManger.map[name]
                if (AppUtils.checkFileMD5(file, downloadBean?.urlMD5)) {
                    // A correct MD5 counts only once isCheckFaceUnity is true; otherwise the file
                    // is treated as unusable and falls through to the download steps below.
                    isShouldDownLoad = if (ErliaoApplication.getInstance().isCheckFaceUnity) {
                        //主动回传一个localMd5
                        val eT = System.currentTimeMillis()
                        LogDataUtils.ybLog("校验" + name + "文件的md5花费的时间" + (eT - sT) + "毫秒")
                        DownLoadManger.localMd5[name] = file.length()
                        true
                    } else {
                        false
                    }
                }
            }
            if (isShouldDownLoad) {
                //存在直接返回true,否则都要进行异步网络下载
                return true
            }
            //只要走到这里就说明此文件已经不具备条件了
            DownLoadManger.localMd5.remove(name)
            // Only users who are not male see the wait message, since male users are allowed to go
            // on below.
            if (!UserCompat.get().isMale) {
                ToastUtils.show("正在加载资源中，请稍后几分钟")
            }
            //否则开始判断该文件是否正在下载中,如果正在下载中,那么跳过,否则正常启动下载
            LogDataUtils.ybLog("文件:" + name + "不存在，开始发送请求")
            //首先检查是否正在下载中,正在下载时男性返回true
            if (!DownLoadManger.localDownLoadStatus.isEmpty()
                && DownLoadManger.localDownLoadStatus[name] != null
                && DownLoadManger.localDownLoadStatus[name]!!.type == 1
            ) {
                LogDataUtils.ybLog(
                    "文件:" + name + "不存在,但是正在下载中，" +
                            DownLoadManger.localDownLoadStatus[name]?.type
                )
                // While a download runs, male users may proceed and everyone else gets false.
                return UserCompat.get().isMale
            }
            // Once the download reports success for ai_face_processor.bundle, the beauty module is
            // initialised with that name.
            DownLoadRequestUtil.startLotteAndJson(name, object : CommonCallDataBack {
                override fun onSuccess(`object`: Any?) {
                    //下载结束，如果是人脸识别文件，那么进行美颜的初始化
                    if (`object` is String && `object` == "ai_face_processor.bundle") {
                        ErliaoApplication.getInstance().initFaceUnity(name)
                    }
                }

                override fun onFail(`object`: Any?) {
                    super.onFail(`object`)
                }
            })
            return if (UserCompat.get().isMale) {
                LogDataUtils.ybLog("因为是男性,所以可以进行视频，但是依然会进行下载")
                true
            } else {
                false
            }
        } catch (e: Exception) {
            //返回成功,不影响后面的展示
            if (UserCompat.get().isMale
                && (name == "ai_face_processor.bundle" || name == "face_beautification.bundle")
            ) {
                return true
            }
            CrashReport.putUserData(
                ErliaoApplication.getContext(),
                "check_face_fail",
                "检查美颜文件过程异常了"
            )
            CrashReport.postCatchedException(e)
            return false
        }
    }

    /**
     * 七鱼SDK未初始化时进行初始化
     */
    @JvmStatic
    fun checkInitYiQuSdk() {
        if (!ErliaoApplication.getInstance().isInitQiYuSdk) {
            ErliaoApplication.getInstance().initQiYuSdk()
        }
    }

    @JvmStatic
    fun saveFocusOn(num: Int) {
        // Stored as uid and count joined by a dash, e.g. uid 1001 and count 3 give "1001-3", so
        // checkFocusOn can tell whose count it is.
        val numStr = UserCompat.get().myUid.toString() + "-" + num
        saveFocusOnNum(numStr)
    }

    @JvmStatic
    fun checkFocusOn(): Int {
        var num = 0
        val numStr = getFocusOnNUM()
        if (numStr == null || numStr.isEmpty()) {
            return 0
        }
        val strings = numStr.split("-")
        val uid = strings[0]
        val checkNum = strings[1]
        if (uid.isEmpty()) {
            return 0
        }
        val uidLong = uid.toLong()
        if (uidLong == UserCompat.get().myUid) {
            num = Integer.valueOf(checkNum)
        }
        return num
    }

    @JvmStatic
    fun saveGiveLike(num: Int) {
        val numStr = UserCompat.get().myUid.toString() + "-" + num
        saveGiveLikeNum(numStr)
    }

    @JvmStatic
    fun checkGiveLike(): Int {
        var num = 0
        val numStr = getGiveLikeNUM()
        if (numStr == null || numStr.isEmpty()) {
            return 0
        }
        val strings = numStr.split("-")
        val uid = strings[0]
        val checkNum = strings[1]
        if (uid.isEmpty()) {
            return 0
        }
        val uidLong = uid.toLong()
        if (uidLong == UserCompat.get().myUid) {
            num = Integer.valueOf(checkNum)
        }
        return num
    }

    @JvmStatic
    fun getAllFocusAndGiveLikeNum(): Int {
        return checkGiveLike() + checkFocusOn()
    }

    /**
     * Reads and writes the system configuration held on the application instance; nothing is
     * cached in this object.
     */
    var sysTemConfigBean: SystemConfig?
        get() =//全局配置修改保存
            ErliaoApplication.instance.systemConfig
        set(systemConfigBean) {
            ErliaoApplication.getInstance().systemConfig = systemConfigBean
        }

    /**
     * 发送一个通知
     */
    @JvmStatic
    fun checkSendEvent() {
        // Posts a DYNAMIC_CHECK_NUM event on the default EventBus for any subscriber to react to.
        val messageEvent = MessageEvent()
        messageEvent.messageEventCode = MessageEventCode.DYNAMIC_CHECK_NUM
        EventBus.getDefault().post(messageEvent)
    }

}
