/*
 * Downloads domain rules as JSON on an OkHttp background call, and then keeps or removes the local
 * release-domain.txt copy. The copy is kept when the JSON "state" field is true and removed
 * otherwise. Call setListener before start, because the single completion signal is delivered only
 * to the listener stored at that time. Network failures and finished responses, including ones
 * that fail to parse, all end in toSpLash. That method posts onSuccess through GlobalHandler, so
 * the caller moves on whether or not the file was updated.
 */
package com.live.play.haoqiu.activity.first

import com.live.play.haoqiu.app.Configs
import com.live.play.haoqiu.app.GlobalHandler
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class FirstLoad {
    private var listener: FirstLoadListener? = null

    /**
     * 写入新的域名规则
     *
     * @param content 域名规则
     */
    @Throws(IOException::class)
    private fun writeDomainFile(content: String) {
        // The file name is appended directly to Configs.DOMAIN_FILE, so that value must end in a
        // path separator. The stream is opened without append, so each write replaces the whole
        // previous content.
        FileOutputStream(Configs.DOMAIN_FILE + "release-domain.txt").use { f ->
            f.write(content.toByteArray())
        }
    }

    fun setListener(listener: FirstLoadListener) {
        this.listener = listener
    }

    /**
     * 更新域名文件
     */
    fun start() {
        // 如果不存在目录则新建
        val dir = Configs.DOMAIN_FILE
        val dirFile = File(dir)
        if (!dirFile.exists()) {
            // mkdir creates only the last directory level. If it fails, the later write throws
            // inside onResponse, and the catch block absorbs the error.
            dirFile.mkdir()
        }
        val domainFile = File(dir + "release-domain.txt")
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().get().url("https://config-host.example/dnchost-release").build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On a network failure, any existing domain file is left as it was.
                toSpLash()
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val `is`: InputStream? = response.body?.byteStream()
                    val reader = BufferedReader(
                        InputStreamReader(`is`)
                    )
                    val sb = StringBuilder()
                    // Lines are joined without newlines, which leaves a JSON body's meaning
                    // unchanged.
                    reader.use {
                        while (true) {
                            val s = reader.readLine() ?: break
                            sb.append(s)
                        }
                    }
                    val result = sb.toString()
                    val obj = JSONObject(result)
                    // A missing or non-boolean "state" counts as false, which deletes the saved
                    // file.
                    val domainState = obj.optBoolean("state", false)
                    if (domainState) {
                        if (!domainFile.exists()) domainFile.createNewFile()
                        writeDomainFile(result)
                    } else {
                        if (domainFile.exists()) domainFile.delete()
                    }
                } catch (e: Exception) {
                    GlobalHandler.getInstance().post { }
                    e.printStackTrace()
                } finally {
                    // Running this in finally ensures the listener fires even when reading,
                    // parsing or writing throws.
                    toSpLash()
                }
            }
        })
    }

    fun toSpLash() {
        // Posting through GlobalHandler moves the callback off OkHttp's callback thread. If no
        // listener was set, nothing happens.
        GlobalHandler.getInstance().post { listener?.onSuccess() }
    }
}
