/*
 * Receives a request's connection after the body has been sent. On a 2xx status it reads the whole
 * body and passes the bytes to onSuccess. Any other status, or an IOException while reading, goes
 * to onFailure. The HttpURLConnection and HttpsURLConnection overloads run the same steps; the
 * caller's static connection type selects one.
 */
package com.chuanglan.shanyan_sdk.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class ResponseCallback {

    private void onResponseInfo(ResponseInfo2 info) {}

    private void onFinish() {
    }


    /**
     * The first argument is a message and the second a short code. The code is the HTTP status as
     * text, an exception's simple class name, or "1007" from the requester.
     */
    public abstract void onFailure(String msg, String msg1);

    public void handleResponse(HttpURLConnection urlConnection) {
        BufferedInputStream bin = null;
        try {

            // Only codes 200 to 299 count as success. A 304, for example, reports "Bad Response
            // Code304" with code "304".
            if (urlConnection.getResponseCode() >= 200
                    && urlConnection.getResponseCode() < 300) {
                String contentType = urlConnection.getContentType();
                int contentLength = urlConnection.getContentLength();

                onResponseInfo(new ResponseInfo2(contentType, contentLength));

                bin = new BufferedInputStream(urlConnection.getInputStream());
                byte[] bytes = read(bin);
                // read signals a failed read with null. It is turned into an IOException so the
                // one catch below reports it.
                if (bytes == null) {
                    throw new IOException("Response body read failed");
                }
                onSuccess(bytes);
            } else {
                onFailure("Bad Response Code" + urlConnection.getResponseCode(),urlConnection.getResponseCode()+"");

            }
        } catch (IOException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (bin != null) {
                try {
                    bin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs after both the success and the failure paths, once the input stream is closed.
            onFinish();
        }
    }

    /**
     * Drains the stream in 2048-byte chunks until read returns -1. Any exception gives null
     * instead of partial data. Closing a ByteArrayOutputStream has no effect, so toByteArray still
     * returns every byte.
     */
    private byte[] read(InputStream inputStream) {
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int len = 0;
            while ((len = inputStream.read(buf, 0, 2048)) != -1) {
                baos.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return baos.toByteArray();
    }


    public void handleResponse(HttpsURLConnection urlConnection) {
        BufferedInputStream bin = null;
        try {

            if (urlConnection.getResponseCode() >= 200
                    && urlConnection.getResponseCode() < 300) {
                String contentType = urlConnection.getContentType();
                int contentLength = urlConnection.getContentLength();

                onResponseInfo(new ResponseInfo2(contentType, contentLength));

                bin = new BufferedInputStream(urlConnection.getInputStream());
                byte[] bytes = read(bin);
                if (bytes == null) {
                    throw new IOException("Response body read failed");
                }
                onSuccess(bytes);
            } else {
                onFailure("Bad Response Code" + urlConnection.getResponseCode(),urlConnection.getResponseCode()+"");

            }
        } catch (IOException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (bin != null) {
                try {
                    bin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            onFinish();
        }
    }



    protected abstract void onSuccess(byte[] bytes);
}
