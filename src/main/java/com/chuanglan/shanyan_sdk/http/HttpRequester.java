/*
 * Sends one HTTP or HTTPS request to a fixed URL and hands the open connection to a
 * ResponseCallback. execute picks the connect and read timeouts, then chooses sendHttps or
 * sendHttp by the URL prefix. Both senders follow the same flow: open the connection, copy the
 * headers map, then issue a GET, a form-encoded POST, or a JSON POST whose compressed body is
 * AES-encrypted under a fresh random key. Exceptions inside either sender go to callback.onFailure
 * as the exception text and simple class name. The connection and any output stream are closed in
 * finally.
 */
package com.chuanglan.shanyan_sdk.http;

import android.content.Context;

import com.chuanglan.shanyan_sdk.ShanyanConfig;
import com.chuanglan.shanyan_sdk.utils.AesUtils;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.EmptyUtils;
import com.chuanglan.shanyan_sdk.utils.Logger2;
import com.chuanglan.shanyan_sdk.utils.PrefUtils;
import com.chuanglan.shanyan_sdk.utils.RandomKeys;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

class HttpRequester {
    private String url = null;
    /**
     * Extra request properties copied onto every connection before the method-specific ones. It
     * starts empty in the constructor.
     */
    private Map<String, String> headers = null;
    /**
     * Read only by execute, to look up the stored initTimeOut preference.
     */
    private Context context;

    HttpRequester(String url, Context context) {
        this.url = url;
        this.context = context;
        headers = new HashMap<String, String>();
    }


    /**
     * Both timeouts are in milliseconds. Any exception thrown while building or writing the
     * request, including a negative timeout rejected by setConnectTimeout, ends in onFailure
     * instead of reaching the caller.
     */
    private void sendHttp(HttpMethod httpMethod, Map<String, String> params,
                          ResponseCallback callback, Boolean is_encode, String testKey,int requestConnectOutTime,int requestOutTime) {
        HttpURLConnection urlConnection = null;
        OutputStream out = null;
        OutputStream jsonOut = null;

        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setConnectTimeout(requestConnectOutTime);
            urlConnection.setReadTimeout(requestOutTime);

            // Stored headers are applied first, so the later setRequestProperty calls replace any
            // stored value with the same key.
            applyHeaders(urlConnection);

            if (httpMethod == HttpMethod.GET) {
                urlConnection.setRequestMethod("GET");
            } else {
                if (is_encode) {
                    urlConnection.setRequestMethod("POST");
                    // encodeJsonBody compresses the JSON before returning it, so the encryption
                    // below runs over compressed bytes, not over the JSON text.
                    byte[] bytes = encodeJsonBody(params);

                    // first 16 chars of the random key are the AES key, the rest the IV
                    String aes_key = RandomKeys.generate();
                    // The generated key must be longer than 16 characters, or these substrings
                    // throw and the request ends in onFailure.
                    String key = aes_key.substring(0, 16);
                    String iv = aes_key.substring(16);
                    // testKey needs at least one character: for "" the substring calls throw,
                    // which the catch turns into onFailure. For "Xabc", "X" is sent in clear and
                    // "abc" keys the transform.
                    String testKey2 = testKey.substring(1);
                    String testKey1 = testKey.substring(0, 1);
                    // The random key, as bytes in the platform default charset, is transformed
                    // under key bytes derived from the rest of testKey. The result travels in the
                    // Data-Key header.
                    String tokenRandomKey = CryptoUtils.transform(aes_key.getBytes(), CryptoUtils.keyBytes(testKey2));
                    byte[] encodedBytes = AesUtils.encrypt(bytes, key, iv);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Data-Key", testKey1 + tokenRandomKey);
                    urlConnection.setRequestProperty("sdkVersion", "2.3.5.3");
                    // The request properties are already set at this point, but no body has been
                    // written. An empty transform result ends the call with code "1007", and
                    // finally still disconnects.
                    if (EmptyUtils.isEmpty(tokenRandomKey)){
                        callback.onFailure("1007","datekey is empty");
                        return;
                    }
                    // The body must be written before handleResponse runs, because asking for the
                    // response code commits the request and no more output can follow.
                    jsonOut = urlConnection.getOutputStream();
                    jsonOut.write(encodedBytes);

                } else {
                    urlConnection.setRequestMethod("POST");
                    byte[] bytes = encodeFormBody(params);

                    urlConnection
                            .setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // The length is the byte count of the UTF-8 form body, not its character
                    // count.
                    urlConnection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
                    out = urlConnection.getOutputStream();
                    out.write(bytes);
                }
            }

            // The callback reads the status and body here, before finally disconnects. Both reads
            // depend on the connection still being open.
            callback.handleResponse(urlConnection);
        } catch (Exception e) {
            callback.onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonOut != null) {
                try {
                    jsonOut.flush();
                    jsonOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void applyHeaders(HttpURLConnection connection) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Same copy loop as applyHeaders, typed for the HTTPS connection used by sendHttps.
     */
    private void applyHttpsHeaders(HttpsURLConnection connection) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Mirrors sendHttp. execute sends only URLs starting with "https" here, so the cast below
     * matches the connection that URL opens.
     */
    private void sendHttps(HttpMethod httpMethod, Map<String, String> params,
                           ResponseCallback callback, Boolean is_encode, String testKey,int requestConnectOutTime,int requestOutTime) {
        HttpsURLConnection urlConnection = null;
        OutputStream out = null;
        OutputStream jsonOut = null;

        try {
            urlConnection = (HttpsURLConnection) new URL(url).openConnection();
            urlConnection.setConnectTimeout(requestConnectOutTime);
            urlConnection.setReadTimeout(requestOutTime);

            applyHttpsHeaders(urlConnection);

            if (httpMethod == HttpMethod.GET) {
                urlConnection.setRequestMethod("GET");
            } else {
                if (is_encode) {
                    urlConnection.setRequestMethod("POST");
                    byte[] bytes = encodeJsonBody(params);

                    // first 16 chars of the random key are the AES key, the rest the IV
                    String aes_key = RandomKeys.generate();
                    String key = aes_key.substring(0, 16);
                    String iv = aes_key.substring(16);
                    String testKey2 = testKey.substring(1);
                    String testKey1 = testKey.substring(0, 1);
                    String tokenRandomKey = CryptoUtils.transform(aes_key.getBytes(), CryptoUtils.keyBytes(testKey2));
                    byte[] encodedBytes = AesUtils.encrypt(bytes, key, iv);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("Content-Encoding", "gzip");
                    urlConnection.setRequestProperty("Data-Key", testKey1 + tokenRandomKey);
                    urlConnection.setRequestProperty("sdkVersion", "2.3.5.3");
                    if (EmptyUtils.isEmpty(tokenRandomKey)) {
                        callback.onFailure("1007", "datekey is empty");
                        return;
                    }
                    jsonOut = urlConnection.getOutputStream();
                    jsonOut.write(encodedBytes);

                } else {
                    urlConnection.setRequestMethod("POST");
                    byte[] bytes = encodeFormBody(params);

                    urlConnection
                            .setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    urlConnection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
                    out = urlConnection.getOutputStream();
                    out.write(bytes);
                }
            }

            // Because urlConnection is typed HttpsURLConnection, this call binds to the
            // HttpsURLConnection overload of handleResponse.
            callback.handleResponse(urlConnection);
        } catch (Exception e) {
            callback.onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonOut != null) {
                try {
                    jsonOut.flush();
                    jsonOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Pairs follow the map's iteration order, and both key and value are URL-encoded as UTF-8. For
     * example, {a:"1 2", b:"x"} gives "a=1+2&b=x" in some order. A null map gives an empty body.
     */
    private byte[] encodeFormBody(Map<String, String> params) throws UnsupportedEncodingException {
        if (params == null) {
            return new byte[0];
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(URLEncoder.encode(entry.getKey(), "utf-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(entry.getValue(), "utf-8"));
            sb.append("&");
        }
        // Drops the trailing '&'. An empty map leaves an empty string.
        String result = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : sb.toString();
        return result.getBytes("utf-8");
    }

    /**
     * A null map yields zero bytes, which sendHttp or sendHttps still encrypts and sends.
     */
    private byte[] encodeJsonBody(Map<String, String> params) {
        if (params == null) {
            return new byte[0];
        }
        JSONObject jsonObject = new JSONObject(params);
        return AesUtils.compress(jsonObject.toString());
    }

    void execute(HttpMethod httpMethod, Map<String, String> params,
                 ResponseCallback callback, Boolean is_encode,
                 String testKey) {


        // The stored value is in seconds and defaults to 4. It is multiplied by 1000 below to give
        // milliseconds.
        int initTimeout = PrefUtils.getInt(context, "initTimeOut", 4);
        int shan;
        int duan;
        // is_encode is unboxed here outside any try, so a null value throws to the caller instead
        // of reaching onFailure. Encrypted requests use fixed 5 s connect and 25 s read timeouts.
        if (is_encode) {
            shan = 5000;
            duan = 25000;
        } else {
            // split the remaining init time between connect and read
            shan = Math.round((initTimeout * 1000 - ShanyanConfig.elapsed) / 2);

            // Example: timeout 4 and elapsed 1000 give (4000 - 1000) / 2 = 1500 ms for each
            // timeout. If elapsed exceeds the budget, the value goes negative and the sender
            // reports the rejected timeout through onFailure.
            duan = Math.round((initTimeout * 1000 - ShanyanConfig.elapsed) / 2);
        }


        Logger2.log("NetworkShanYanLogger", url);
        // The prefix test is case-sensitive. Any URL not starting with lowercase "https" takes the
        // plain HttpURLConnection path.
        if (url.startsWith("https")) {

            sendHttps(httpMethod, params, callback, is_encode, testKey,shan,duan);
        } else {
            sendHttp(httpMethod, params, callback, is_encode, testKey,shan,duan);
        }
    }

    public void get(ResponseCallback callback) {
        throw null;
    }

    public void post(Map<String, String> params, ResponseCallback callback, Boolean isJson,
                     String token) {
        throw null;
    }
}
