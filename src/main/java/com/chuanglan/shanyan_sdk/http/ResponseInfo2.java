/*
 * Holds nothing: its constructor takes a content type and length and keeps neither.
 */
package com.chuanglan.shanyan_sdk.http;

class ResponseInfo2 {
    public ResponseInfo2(String contentType, int contentLength) {
    }
}
