/*
 * Downloads files described by a DownLoadLocalBean into Configs.LOCAL_FILE, resuming from the
 * bytes already on disk, and checks the result against an MD5. downLoad posts to GlobalHandler,
 * which runs submitDownLoadTask; that marks the name as in progress in
 * DownLoadManger.localDownLoadStatus and hands request building to threadPool, where an OkHttp
 * call is enqueued. The response callback writes the body into the file, then need2ReStartDownLoad
 * either reports success or deletes the file and retries. DownLoadManger's status, error and MD5
 * maps are shared state written from the handler post, pool threads and OkHttp callback threads.
 * Listeners added through setDownLoadListener fire on the next verified download and are then
 * cleared.
 */
package com.live.play.haoqiu.thread

import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.GlobalHandler
import com.live.play.haoqiu.bean.DownLoadLocalBean
import com.live.play.haoqiu.bean.DownLoadStatusBean
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.factory.OkHttpUtils
import com.live.play.haoqiu.utils.AppUtils
import com.live.play.haoqiu.utils.LogDataUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.ConnectException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object DownLoadThread {
    /**
     * Unbounded cached pool shared by download tasks and startRun; threads are created on demand
     * and reused when idle.
     */
    val threadPool: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * HTTP 416 Range Not Satisfiable, returned when the requested range start lies at or beyond
     * the server's file length, for example when the local file is already complete.
     */
    val ERROR_FILE_CODE = 416
    /**
     * Every entry is called when the next download passes its MD5 check, and then the whole list
     * is cleared, so a caller must register again for each later file.
     */
    val downLoadFinishCallBack: MutableList<CommonCallDataBack> by lazy { mutableListOf<CommonCallDataBack>() }

    /**
     * Status type 1 means a task is pending for that name, so a second request for the same name
     * is dropped while one runs; types 2 (done) and 3 (failed) let a new task through. The
     * callback and the MD5 flag are captured by the enqueued OkHttp callback.
     */
    private fun submitDownLoadTask(
        downLoadBean: DownLoadLocalBean,
        commonCallBack: CommonCallDataBack?,
        downLoadMD5: Boolean
    ) {
        val downLoadManger = DownLoadManger
        if (downLoadManger.localDownLoadStatus.isNotEmpty()) {
            LogDataUtils.ybLog("当前的状态是${downLoadManger.localDownLoadStatus[downLoadBean.name]?.type}")
        }
        downLoadManger.localDownLoadStatus[downLoadBean.name]?.let {
            if (it.type == 1)
                return@submitDownLoadTask
        }
        // Marked before the pool runs, so a duplicate posted right after this one is rejected by
        // the check above.
        downLoadManger.localDownLoadStatus[downLoadBean.name] =
            DownLoadStatusBean(downLoadBean.name, 1)
        val downLoadUrl = downLoadBean.url
        val downLocalFileName = downLoadBean.name
        LogDataUtils.ybLog("提交下载任务")
        // The pool thread only builds and enqueues the request; the body is read on OkHttp's
        // callback thread.
        threadPool.submit {
            val okHttpClient = OkHttpUtils.getInstance().downloadClient
            val downLocalFile = File(Configs.LOCAL_FILE + downLocalFileName)
            var haveLoadFileLength = 0L

            // Bytes already on disk become the resume offset: a 1000-byte file gives the header
            // bytes=1000- and writing resumes at offset 1000.
            if (downLocalFile.exists()) {
                haveLoadFileLength = downLocalFile.length()
            }

            // After a 416, downLoad is called again with an error entry of type 1, which forces a
            // full request from offset 0 instead of repeating the rejected range.
            DownLoadManger.localFileError[downLocalFileName]?.let {
                if (it.type == 1) {
                    haveLoadFileLength = 0
                    LogDataUtils.ybLog("文件可能416 删除并重置请求体来降级下载")
                }
            }

            val request = if (haveLoadFileLength > 0) {
                Request.Builder()
                    .url(downLoadUrl)
                    .addHeader("RANGE", "bytes=" + haveLoadFileLength + "-")
                    .get()
                    .build()
            } else {
                Request.Builder().url(downLoadUrl).get().build()
            }
            LogDataUtils.ybLog("当前是否存在已经下载的${downLocalFileName}文件。进度值为$haveLoadFileLength")
            if (haveLoadFileLength > 0) {
                LogDataUtils.ybLog("已存在文件的总长度是：${downLocalFile.length()}")
            }
            val call = okHttpClient.newCall(request)
            LogDataUtils.ybLog("开始同步")
            // enqueue is asynchronous, so this runnable returns at once and the status stays 1
            // until one of these callbacks changes it.
            call.enqueue(object : Callback {
                // A failure before any response ends as status 3 and is not retried here.
                override fun onFailure(call: Call, e: IOException) {
                    DownLoadManger.localDownLoadStatus[downLocalFileName] =
                        DownLoadStatusBean(downLocalFileName, 3)
                    commonCallBack?.onFail()
                    LogDataUtils.ybLog("接口请求失败" + e.message + "————————" + downLocalFileName)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.isSuccessful) {
                            val inputStream = response.body!!.byteStream()
                            val contentLength =
                                response.body!!.contentLength()
                            LogDataUtils.ybLog("contentLength:$contentLength")
                            val buffer = ByteArray(8192)
                            // Mode rw opens or creates the file without truncating it; seeking to
                            // the resume offset places the ranged body after the existing bytes.
                            val r = RandomAccessFile(downLocalFile, "rw")
                            r.seek(haveLoadFileLength)
                            LogDataUtils.ybLog("开始写入_当前线程名称：" + Thread.currentThread().name)
                            var end =
                                System.currentTimeMillis()
                            var len: Int
                            try {
                                // The 8192-byte buffer is written only up to len, the count from
                                // the last read; -1 marks the end of the stream.
                                while (inputStream.read(buffer)
                                        .also { len = it } != -1
                                ) {
                                    r.write(buffer, 0, len)
                                }
                            } finally {
                                r.close()
                            }
                            end = System.currentTimeMillis() - end
                            LogDataUtils.ybLog("下载完成的时间" + end + "毫秒")
                            LogDataUtils.ybLog("下载写入完毕,当前文件的名称：" + downLocalFileName)
                            r.close()
                            inputStream.close()
                            response.close()
                            // Only a fully written stream reaches the MD5 check; any exception
                            // while reading or writing goes to the catch below.
                            need2ReStartDownLoad(downLocalFile, downLoadBean, downLoadMD5)
                        } else {
                            LogDataUtils.ybLog("连接断开+————————$downLocalFileName")
                            val format = String.format("responseCode = %d", response.code)
                            // Non-2xx codes, 416 included, are thrown so that one catch handles
                            // every failed response.
                            throw ConnectException(format)
                        }
                    } catch (e: Exception) {
                        response.close()
                        // Status 3 is set before any retry so the type-1 guard in
                        // submitDownLoadTask lets the new task through.
                        DownLoadManger.localDownLoadStatus[downLocalFileName] =
                            DownLoadStatusBean(downLocalFileName, 3)
                        // An existing error entry means this file already failed once after a 416
                        // or MD5 retry; the entry is dropped and no further retry is made, so a
                        // second failure stops the loop instead of retrying forever.
                        if (DownLoadManger.localFileError.containsKey(downLocalFileName)) {
                            val errorBean =
                                DownLoadManger.localFileError[downLocalFileName]
                            errorBean?.let {
                                if (it.count == 1) {
                                    DownLoadManger.localFileError.remove(downLocalFileName)
                                    LogDataUtils.ybLog(
                                        "$downLocalFileName" + "文件416,证明已经试过下载此时重置下载标志，让下次异常可以重新下载"
                                    )
                                    commonCallBack?.onFail()
                                    return
                                }
                            }
                        }
                        // Trace: a complete local file of N bytes sends bytes=N-, the server
                        // answers 416, no error entry exists yet, so an entry (type 1, count 1) is
                        // stored and a full download is queued; if that one also fails, the check
                        // above removes the entry and reports onFail.
                        if (response.code == ERROR_FILE_CODE) {
                            DownLoadManger.localFileError[downLocalFileName] =
                                DownLoadManger.DownLoadErrorBean(1, 1)
                            LogDataUtils.ybLog("该" + downLocalFileName + "文件存在416异常情况,重新进行下载")
                            LogDataUtils.ybLog("异常捕获+——" + e.message + "——————" + downLocalFileName)
                            downLoad(
                                downLoadBean,
                                downLoadMD5,
                                commonCallBack
                            )
                        } else {
                            // Other response codes and I/O errors are reported once, without a
                            // retry.
                            commonCallBack?.onFail()
                        }
                    }
                }

                private fun need2ReStartDownLoad(
                    downLocalFile: File,
                    downLoadBean: DownLoadLocalBean,
                    downLoadMD5: Boolean
                ) {
                    // The finished file is compared against the expected MD5; on mismatch the file
                    // and cached state are removed and the whole download starts again once from an
                    // empty file, marked by an error entry of type 2; a second mismatch is reported
                    // as a failure.
                    val isRightMd5 = AppUtils.checkFileMD5(downLocalFile, downLoadBean.urlMD5)
                    // 本地文件的MD5与下载信息中的MD5不一致则删除并重新下载
                    if (!isRightMd5) {
                        // The length recorded for this name on an earlier success is dropped along
                        // with the file.
                        DownLoadManger.localMd5.remove(downLocalFileName)
                        // remove returns the old entry, so this both clears the error state and
                        // tells whether this mismatch follows an MD5 retry; an earlier 416 entry
                        // of type 1 does not count, so one MD5 retry still follows.
                        val retried = DownLoadManger.localFileError.remove(downLocalFileName)?.type == 2
                        DownLoadManger.localDownLoadStatus[downLocalFileName] =
                            DownLoadStatusBean(downLocalFileName, 3)
                        downLocalFile.delete()
                        if (retried) {
                            commonCallBack?.onFail()
                        } else {
                            DownLoadManger.localFileError[downLocalFileName] =
                                DownLoadManger.DownLoadErrorBean(2, 1)
                            downLoad(
                                downLoadBean, downLoadMD5, commonCallBack
                            )
                        }
                    } else {
                        // The per-call callback runs on the OkHttp callback thread and before the
                        // status becomes 2, while the global listeners are posted to
                        // GlobalHandler.
                        commonCallBack?.onSuccess(downLocalFileName)
                        DownLoadManger.localDownLoadStatus[downLocalFileName] =
                            DownLoadStatusBean(downLocalFileName, 2)
                        // Stores the verified file's byte length under its name.
                        DownLoadManger.localMd5[downLocalFileName] = downLocalFile.length()
                        //当前下载完文件从本地异常集合删除
                        DownLoadManger.localFileError.remove(downLocalFileName)
                        // Posted so the listeners run on the GlobalHandler thread rather than on
                        // OkHttp's callback thread.
                        GlobalHandler.getInstance()
                            .post { notifyDownLoadFinished(downLocalFileName) }
                        LogDataUtils.ybLog("所有的callback回调成功,当前还剩${downLoadFinishCallBack.size}")
                    }
                }

                // Each listener gets the file name, and clearing the list afterwards is what makes
                // registrations last for one download.
                private fun notifyDownLoadFinished(downLocalFileName: String) {
                    for (callBack in downLoadFinishCallBack) {
                        callBack.onSuccess(downLocalFileName)
                    }
                    downLoadFinishCallBack.clear()
                }
            })
        }
    }

    /**
     * Both the public entry point and the retry path: the submission is posted to GlobalHandler,
     * so a retry started from an OkHttp callback runs there rather than nesting on the callback
     * thread.
     */
    fun downLoad(
        bean: DownLoadLocalBean,
        needAddMd5: Boolean = false,
        commonCallBack: CommonCallDataBack? = null
    ) {
        GlobalHandler.getInstance().post {
            submitDownLoadTask(bean, commonCallBack, needAddMd5)
        }
    }

    /**
     * Adds a listener for the next verified download only; the list is emptied after it fires.
     */
    fun setDownLoadListener(callDataBack: CommonCallDataBack) {
        downLoadFinishCallBack.add(callDataBack)
    }

    /**
     * Runs arbitrary work on the same pool as the downloads; the default empty lambda does
     * nothing.
     */
    fun startRun(task: () -> Unit = {}) {
        threadPool.submit {
            task()
        }
    }

}
