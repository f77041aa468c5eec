/*
 * Handles the server's reply to a file-list request. When the reply's state is true, it keeps
 * entries whose names resolve inside Configs.LOCAL_FILE and registers them with DownLoadManger.
 * For each kept entry it either starts DownLoadThread or, when an existing file's MD5 matches,
 * marks it finished and calls commonCallBack. A false state or any exception instead raises the
 * shared DownLoadManger.localRequestCount and asks DownLoadRequestUtil to repeat the request while
 * that count stays at or below 3.
 */
package com.live.play.haoqiu.requestengine.entity

import com.live.play.haoqiu.DownLoadRequestUtil
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.bean.DownLoadLocalBean
import com.live.play.haoqiu.bean.DownLoadStatusBean
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.requestengine.factory.HttpConnect
import com.live.play.haoqiu.thread.DownLoadManger
import com.live.play.haoqiu.thread.DownLoadThread
import com.live.play.haoqiu.utils.AppUtils
import com.live.play.haoqiu.utils.GsonTools
import com.live.play.haoqiu.utils.LogDataUtils

import java.io.File

import org.json.JSONObject

class DownLoadRequest(val urls: String,val name: String = "",val commonCallBack: CommonCallDataBack? = null) :
    BaseRequest() {

    init {
        url = urls
        httpConnect = HttpConnect(url, this,true)
    }

    override fun decodeResult(result: String?) {
        super.decodeResult(result)
        try {
            val json = JSONObject(result)
            val booleans = json.getBoolean("state")
            if (booleans) {
                LogDataUtils.ybLog("下载的文件是"+name)
                // A null list from GsonTools leaves datas null, which the empty check below treats
                // the same as an empty list.
                val datas = GsonTools.toList(json.optString("data"), DownLoadLocalBean::class.java)
                    ?.filter { isInLocalDir(it.name) }
                // A successful reply resets the shared retry count, even when no entries survive
                // the filter.
                DownLoadManger.localRequestCount=0
                if (!datas.isNullOrEmpty()) {
                    DownLoadManger.addList(datas)
                    val dir = File(Configs.LOCAL_FILE)
                    if (!dir.exists()){
                        dir.mkdirs()
                    }
                    datas.forEach {
                        val downloadFile = File(Configs.LOCAL_FILE+it.name)
                        if (!downloadFile.exists()){
                            //本地文件不存在，下载
                            LogDataUtils.ybLog("文件不存在,文件名称是"+it.name)
                            DownLoadThread.downLoad(it,true,commonCallBack)
                        }else{
                            //本地文件存在,校验MD5,不一致就重新下载
                            val times = System.currentTimeMillis();
                            val fileMD5s = AppUtils.getFileMD5s(File(Configs.LOCAL_FILE+it.name))
                            // The check ignores case, so digests that differ only in letter case
                            // count as equal.
                            if (!fileMD5s.equals(it.urlMD5,true)){
                                LogDataUtils.ybLog("MD5不完整校验耗时"+(System.currentTimeMillis()-times)+"毫秒")
                                DownLoadThread.downLoad(it,true,commonCallBack)
                            }else{
                                DownLoadManger.localDownLoadStatus[it.name] = DownLoadStatusBean(it.name,2);
                                commonCallBack?.onSuccess(it.name)
                                // Records the file's length in bytes, not its digest, under its
                                // name.
                                DownLoadManger.localMd5[it.name] = downloadFile.length()
                                LogDataUtils.ybLog("文件存在且MD5正常并且缓存到本地"+"-当前md5是"+it.urlMD5+"-文件名称是:"+it.name)
                            }
                        }
                    }
                }
            }else{
                DownLoadManger.localRequestCount=DownLoadManger.localRequestCount+1
                // The count is checked after it is raised: from 0 it becomes 1 and the request
                // repeats, and once it reaches 4 no further request is made.
                if (DownLoadManger.localRequestCount<=3){
                    DownLoadRequestUtil.startLotteAndJson(name,commonCallBack)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleError(e.message)
        }
    }

    private fun isInLocalDir(fileName: String?): Boolean {
        if (fileName.isNullOrEmpty()) return false
        return try {
            val base = File(Configs.LOCAL_FILE).canonicalFile.toPath()
            val target = File(Configs.LOCAL_FILE + fileName).canonicalFile.toPath()
            // Comparing canonical paths rejects names such as "../a.zip" that resolve outside the
            // directory, and names such as "." that resolve to the directory itself; any exception
            // while resolving also gives false.
            target != base && target.startsWith(base)
        } catch (e: Exception) {
            false
        }
    }

    override fun handleError(err: String?) {
        super.handleError(err)
        LogDataUtils.ybLog("请求失败，当前第"+DownLoadManger.localRequestCount+"次重新下载")
        // Shares the counter with the false-state branch, so both kinds of failure draw on the
        // same three retries.
        DownLoadManger.localRequestCount = DownLoadManger.localRequestCount +1 ;
        if (DownLoadManger.localRequestCount<=3){
            DownLoadRequestUtil.startLotteAndJson(name,commonCallBack);
        }else{
            LogDataUtils.ybLog("超过3次啦，不再请求了")
        }
    }
}
