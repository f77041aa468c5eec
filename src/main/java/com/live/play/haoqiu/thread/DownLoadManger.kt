package com.live.play.haoqiu.thread

import com.live.play.haoqiu.bean.DownLoadLocalBean
import com.live.play.haoqiu.bean.DownLoadStatusBean
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared download state, keyed by file name. The maps are written from OkHttp threads and read on
 * others, so they are ConcurrentHashMaps; the counter has no locking.
 */
object DownLoadManger{
    //文件名对应的下载信息
    val map = ConcurrentHashMap<String, DownLoadLocalBean>()

    //存放本地已下载的文件名以及文件大小
    val localMd5 = ConcurrentHashMap<String,Long>()

    //存放本地文件下载状态
   val localDownLoadStatus = ConcurrentHashMap<String,DownLoadStatusBean>()

    //存放本地文件下载失败的情况
    val localFileError = ConcurrentHashMap<String,DownLoadErrorBean>()

    //记录本地文件下载重试请求的次数；
    var localRequestCount = 0;

    //记录缓存路径和下载链接
    fun addList(data:List<DownLoadLocalBean>){
        // A later entry with the same name replaces the earlier one.
        data.forEachIndexed { index, downLoadLocalBean ->
            map[downLoadLocalBean.name] = downLoadLocalBean;
        }
    }

    /**
     * type:  失败类型
     * count：重试次数
     */
    data class DownLoadErrorBean(val type:Int,var count:Int) {

    }

}
