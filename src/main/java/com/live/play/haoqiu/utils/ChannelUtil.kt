/*
 * Resolves the app's distribution channel string and caches it in channel.txt, whose path is
 * Configs.DOMAIN_FILE joined directly to that name. checkChannel first tries a non-empty cache
 * file, then HumeSDK, then WalleChannelReader, and finally the fixed default. Only a HumeSDK
 * result found while no cache file exists gets written to the file. The check, read and save
 * methods all build the same path, so they must agree on it.
 */
package com.live.play.haoqiu.utils

import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.ErliaoApplication
import com.meituan.android.walle.WalleChannelReader
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile

object ChannelUtil {

    val tag = "CHANNEL_TAG-"

    //检查写入本地渠道信息
    fun checkChannel(): String {
        var getChannel: String? = ""
        if (checkLocalFileChannel()) {//如果本地channel文件存在,读取本地
            LogDataUtils.ybLog("${tag}本地channel文件存在")
            // The file can be non-empty and still yield "" if reading throws; that case falls
            // through to the SDK lookups below.
            getChannel = getLocalFileChannel()
            if (TextUtils.isEmpty(getChannel)) {
                LogDataUtils.ybLog("${tag}读取本地channel渠道为空")

                //本地没有读取到，则直接获取新的
                getChannel = HumeSDK.getChannel(ErliaoApplication.getInstance())
                LogDataUtils.ybLog("${tag}头条分包渠道也为空")

                if (TextUtils.isEmpty(getChannel)) {
                    getChannel = WalleChannelReader.getChannel(ErliaoApplication.getInstance().applicationContext)

                    if (TextUtils.isEmpty(getChannel)) {
                        getChannel = "HQ_VIVO_SD"
                        LogDataUtils.ybLog("${tag}wallet渠道也为空,则设置默认app渠道-$getChannel")

                    }
                }
            }

        } else {//如果本地文件不存在，则走头条分包读取渠道
            getChannel = HumeSDK.getChannel(ErliaoApplication.getInstance())
            LogDataUtils.ybLog("${tag}重新获取头条分包渠道--$getChannel")

            if (TextUtils.isEmpty(getChannel)) {//如果为空，则去其他渠道读取
                LogDataUtils.ybLog("${tag}头条分包渠道也为空")

                getChannel = WalleChannelReader.getChannel(ErliaoApplication.getInstance().applicationContext)

                if (TextUtils.isEmpty(getChannel)) {
                    getChannel = "HQ_VIVO_SD"
                    LogDataUtils.ybLog("${tag}wallet渠道也为空,则设置默认app渠道")

                }
            } else {//如果读取到，则开始写入本地channel渠道
                LogDataUtils.ybLog("${tag}开始写入渠道到本地文件")

                // Only this branch caches; a Walle or default value is never saved, so later
                // launches without the file repeat the lookups.
                saveLocalFileChannel(getChannel!!)
            }

        }

        return getChannel.toString()
    }

    //检查本地文件是否存在
    fun checkLocalFileChannel(): Boolean {
        val domainFile = File(Configs.DOMAIN_FILE + "channel.txt")
        // A zero-length file counts as absent, which sends checkChannel down the path that may
        // write to it.
        return (domainFile.exists() && domainFile.length() > 0L)
    }

    //读取本地文件channel
    fun getLocalFileChannel(): String {
        val stringBuffer = StringBuffer()
        try {
            val domainFile = File(Configs.DOMAIN_FILE + "channel.txt")
            if (domainFile.length() > 0L) {
                val fileInputStream = FileInputStream(domainFile)
                val inputStreamReader = InputStreamReader(fileInputStream, "UTF-8")
                val bufferedReader = BufferedReader(inputStreamReader)
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuffer.append(line)
                }
                bufferedReader.close()
                inputStreamReader.close()
                fileInputStream.close()
            }
        } catch (e: Exception) {
            // Any read failure returns "", which checkChannel handles the same way as an empty
            // cache.
            return ""
        }
        return stringBuffer.toString()
    }

    //写入本地文件channel
    fun saveLocalFileChannel(channel: String) {
        try {
            val dominFile = Configs.DOMAIN_FILE
            val fileFile = File(dominFile)
            if (!fileFile.exists()) {
                // mkdir creates only the last directory level; if a parent is missing,
                // createNewFile throws and the catch below logs it.
                fileFile.mkdir()
            }
            val file = File(dominFile + "channel.txt")
            if (!file.exists()) {
                file.createNewFile()
            }
            val randomFile = RandomAccessFile(file, "rwd")
            // Seeking to the current length appends rather than overwrites, and "rwd" mode writes
            // content synchronously to the device.
            randomFile.seek(file.length())
            randomFile.write(channel.toByteArray())
            randomFile.close()
            LogDataUtils.ybLog("${tag}写入渠道成功")

        } catch (e: Exception) {
            // Failures are only logged, and the caller still returns the channel it obtained.
            LogDataUtils.ybLog("${tag}写入渠道中途异常")
        }
    }

}
