/*
 * Holds the server base URLs and the IM app key, and resolves the API base URL at runtime from an
 * optional JSON domain file, falling back to releaseUrl.
 */
package com.live.play.haoqiu.utils

import com.live.play.haoqiu.app.Configs

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

import org.json.JSONObject

object ConstantApi {
    val debugUrl: String = "https://api.service.example/"
    val preUrl: String = "https://api.service.example/"
    val releaseUrl: String = "https://api.service.example/"

    fun getIMKey(): String {
        return "YOUR_IM_APP_KEY";
    }

    /**
     * A missing or empty file has length 0 and returns releaseUrl. Otherwise the whole file is
     * read as UTF-8 JSON and its "host" value gets a trailing slash, so {"host":"abc"} gives
     * "abc/" and a file without host gives "/". Any exception while reading or parsing also
     * returns releaseUrl.
     */
    fun getUrl(): String {
        val file = File(Configs.DOMAIN_FILE + "release-domain.txt")
        if (file.length() <= 0) {
            return releaseUrl;
        }
        try {
            val instream = FileInputStream(file);
            val inputreader = InputStreamReader(instream, "UTF-8");
            val buffreader = BufferedReader(inputreader);
            val stringBuffer = StringBuffer()
            var line: String? = null;
            while (true) {
                line = buffreader.readLine();
                if (line == null) {
                    break;
                }
                stringBuffer.append(line);
                stringBuffer.append('\n');
            }
            buffreader.close()
            inputreader.close()
            instream.close()
            val jsonObject = JSONObject(stringBuffer.toString())
            return jsonObject.optString("host") + "/"
        } catch (e: Exception) {
        }
        return releaseUrl;
    }
}
