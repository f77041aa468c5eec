package com.live.play.haoqiu.requestengine.factory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream helper of the request layer. */
public class Tools {

    /** Reads the stream to its end and returns it as UTF-8 text. */
    public static String seekSep(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
