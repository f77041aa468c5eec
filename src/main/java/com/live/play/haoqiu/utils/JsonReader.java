/*
 * Reads a URL's whole response body into memory and parses it as a single JSON object.
 */
package com.live.play.haoqiu.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Blocking GET of a JSON object. */
public class JsonReader {

    public static JSONObject readJsonFromUrl(String url) throws IOException, JSONException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read blocks until data arrives and returns -1 at the end of the stream, which ends
            // the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // The body is decoded as UTF-8 whatever charset the server names.
            return new JSONObject(out.toString("UTF-8"));
        }
    }
}
