/*
 * Adapts the raw HttpMsg callbacks into two abstract hooks, onSuccess and onError, for subclasses
 * to implement. Both callbacks are posted at the front of GlobalHandler's queue, so the hooks run
 * from that handler rather than inline, ahead of messages already waiting.
 */
package com.live.play.haoqiu.requestengine.impl;

import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;

public abstract class HttpMsgImpl implements HttpMsg {

    @Override
    public void logOutError(final Object object1, final Object object2, final Object object3) {

    }

    @Override
    public void handleResult(final Object object, final Object object1, final Object object2, final Object object3, final int what,
                             final int page, final int count, int totalPage) {
        // Only object, what, object1, page and count reach onSuccess. object2, object3 and
        // totalPage are dropped, and object1, page and count are packed into a DataPack.
        GlobalHandler.getInstance().postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                onSuccess(what, object, new DataPack(object1, page, count));
            }
        });


    }

    @Override
    public void handleErrorInfo(final String object, final Object object1, final int arg2, final int errorCode, int what, int message) {
        // onError gets errorCode, the text and arg2 as its request code. object1, what and message
        // are not passed on.
        GlobalHandler.getInstance().postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                onError(errorCode, object, arg2);
            }
        });


    }


    public abstract void onError(int errorCode, String errorInfo, int requestCode);


    public abstract void onSuccess(int requestCode, Object object, DataPack dataPack);


    /**
     * callback carries handleResult's third argument, not a listener.
     */
    public static class DataPack {
        public Object callback;
        public int page;

        public DataPack(Object callback, int page, int count) {
            this.callback = callback;
            this.page = page;
            this.count = count;
        }

        public int count;
    }
}
