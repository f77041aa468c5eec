/*
 * Reads JSON text from the app's bundled assets or from a city.json file under Configs.LOCAL_FILE
 * and returns it as one string. Both readers append each line from readLine, which strips line
 * terminators, so the result has no newlines. getLocalJson reads the local file only after
 * checking it against a value recorded in DownLoadManger.localMd5. Otherwise it calls
 * CheckUtil.checkShouldDownLoad and reads the file inside that call's success callback.
 */
package com.live.play.haoqiu.utils

import android.content.Context
import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.im.listener.CommonCallDataBack
import com.live.play.haoqiu.thread.DownLoadManger
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * fileName!! throws NullPointerException for a null name, and the IOException handler does not
 * catch it; a missing asset throws IOException, which is printed, and the method returns an empty
 * string.
 */
fun getJson(context: Context, fileName: String?): String {
    val stringBuilder = StringBuilder()
    try {
        val assetManager = context.assets
        BufferedReader(
            InputStreamReader(
                assetManager.open(fileName!!)
            )
        ).use { bf ->
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

fun getLocalJson(): String {
    val stringBuilder = StringBuilder()
    try {
        val fileName = Configs.LOCAL_FILE + "city.json"
        val file = File(fileName)
        // The recorded Long is compared with file.length(); for example, a recorded 2048L with a
        // 2048-byte file takes the direct read, while a 2000-byte file or an absent key goes to
        // the check branch.
        if (file.exists() && DownLoadManger.localMd5.containsKey("city.json") && (DownLoadManger.localMd5["city.json"] as Long?) == file.length()) {
            //存在
            BufferedReader(InputStreamReader(FileInputStream(fileName))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } else {
            CheckUtil.checkShouldDownLoad("籍贯文件校验", "city.json", object : CommonCallDataBack {
                override fun onSuccess(data: Any?) {
                    if (data is String) {
                        // Only a success payload equal to "city.json" triggers the read; any other
                        // data leaves the builder unchanged.
                        if (data == "city.json") {
                            BufferedReader(InputStreamReader(FileInputStream(fileName))).use { bf ->
                                var line: String?
                                while (bf.readLine().also { line = it } != null) {
                                    stringBuilder.append(line)
                                }
                            }
                        }
                    }
                }
            })
        }
    } catch (e: Exception) {
        // Any failure, including an I/O error in either read, returns an empty string instead of
        // partial content.
        return ""
    }
    return stringBuilder.toString()
}
