/*
 * Decodes a successful response body with the charset that the public constructor fixes at UTF-8,
 * and passes the text to onText. An unsupported charset is reported through onFailure instead.
 */
package com.chuanglan.shanyan_sdk.http;

import java.io.UnsupportedEncodingException;

public abstract class TextResponseCallback extends ResponseCallback {
    private String charset = null;

    public TextResponseCallback() {
        this("utf-8");
    }

    private TextResponseCallback(String charset) {
        this.charset = charset;
    }

    protected abstract void onText(String value);

    @Override
    public void onSuccess(byte[] bytes) {
        try {
            String string = new String(bytes, charset);


            onText(string);
        } catch (UnsupportedEncodingException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }
}
