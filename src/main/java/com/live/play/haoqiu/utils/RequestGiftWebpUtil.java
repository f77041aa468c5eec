/*
 * Prefetches a list of image URLs one at a time in the background: the list is fetched from
 * GET_CACHE_URL, and each image is saved through WallpaperUtil. request starts the list fetch, and
 * the handler stores the returned list. judgeSize then pops the head and passes it to
 * startDownLoad, whose worker sends message 1 when done, which triggers the next judgeSize.
 * isRunning guards against parallel chains: it is set when a fetch or download starts and cleared
 * by every message the handler receives.
 */
package com.live.play.haoqiu.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.component.executor.TaskExecutor;
import com.live.play.haoqiu.requestengine.entity.MainRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RequestGiftWebpUtil implements HttpMsg {
    private Handler handler;
    private boolean isRunning;

    private List<String> urlList = new ArrayList<>();
    private WallpaperUtil wallpaperUtil = new WallpaperUtil(3);//礼物

    public RequestGiftWebpUtil() {
        initHandler();
    }

    private void initHandler() {
        // Bound to the constructing thread's looper, so the object must be created on a thread
        // that has one; network results and the download worker both report back through it.
        handler = new Handler(Looper.myLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                isRunning = false;
                switch (msg.what) {
                    case RequestTypeCode.GET_CACHE_CODE:
                        // Replaces any URLs still queued with the freshly fetched list.
                        urlList = (List<String>) msg.obj;
                        judgeSize();
                        break;
                    case 1:
                        judgeSize();
                        break;
                }
            }
        };
    }

    private void judgeSize() {
        // Downloads only outside a room and on Wi-Fi; otherwise the URLs stay queued until
        // fromResumeCheck or a later message retries. Each call removes exactly one URL, so a list
        // of three needs three completion messages to drain.
        if (!ErliaoApplication.getInstance().isInRoom() && urlList.size() > 0 && CommTool.isWifiNetWork(ErliaoApplication.getInstance())) {
            startDownLoad(urlList.remove(0));
        }
    }

    public void fromResumeCheck() {
        if (!isRunning) {
            judgeSize();
        }
    }

    @Override
    public void handleErrorInfo(String error, Object obj1, int position, int execId, int requestActId, int module) {
        Message msg = new Message();
        msg.what = RequestTypeCode.ERROR;
        msg.obj = position;
        handler.sendMessage(msg);
    }

    @Override
    public void handleResult(Object obj0, Object obj1, Object obj2, Object obj3, int position, int execId, int requestActId, int module) {
        Message msg = new Message();
        msg.obj = obj0;
        msg.what = position;
        handler.sendMessage(msg);
    }


    @Override
    public void logOutError(Object arg0, Object arg1, Object arg2) {

    }

    public boolean isRunning() {
        return isRunning;
    }

    public void request() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        new MainRequest(this, IHttpUrl.GET_CACHE_URL, RequestTypeCode.GET_CACHE_CODE).requestActions(new HashMap<>(), 0, null);
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public void startDownLoad(final String url) {
        isRunning = true;
        TaskExecutor.get().execute(new Runnable() {
            @Override
            public void run() {
                if (!wallpaperUtil.IsExist(url)) {
                    wallpaperUtil.loadAndSaveTempImage(url);
                }
                handler.sendEmptyMessage(1);
            }
        });
    }
}
