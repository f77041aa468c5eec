/*
 * Uploads one voice recording at a time and reports the result to a listener given by the caller.
 * The constructor builds an UploadMultiMedia with an HttpMsg error callback and a completion
 * handler. upLoadFile sets the isUploading flag, stores the duration and passes the file and the
 * handler to put. Both callbacks clear the flag through uploadFailed or uploadSuccess before
 * notifying the listener, so a new upload is accepted only after one of them has run.
 */
package com.live.play.haoqiu.utils.voice;

import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.image.UploadMultiMedia;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.io.File;

import org.json.JSONObject;

public class VoiceUploadUtils {

    /**
     * Built once in the constructor and reused for every upload.
     */
    private UpCompletionHandler jsonObjectRet;
    private MutilMediaType mType;
    private UploadMultiMedia uploadMultiMedia;
    private UploadListener uploadListener;
    private boolean isUploading;
    private String filePath;
    /**
     * Duration from the last upLoadFile call, echoed back to the listener on success.
     */
    private int second;

    public VoiceUploadUtils(MutilMediaType type, UploadListener uploadListener) {
        this.mType = type;
        this.uploadListener = uploadListener;
        initUpCompletionHandler();
    }

    private void initUpCompletionHandler() {
        uploadMultiMedia = new UploadMultiMedia(ErliaoApplication.getInstance(), new HttpMsg() {
            @Override
            public void handleResult(Object obj, Object source, Object source_str, Object pBundle, int flag, int task_id, int request_id, int intArg2) {
            }

            @Override
            public void logOutError(Object from, Object error, Object pBundle) {
            }

            @Override
            public void handleErrorInfo(String errorInfo, Object flag, int errortype, int sub_errortype, int arg2, int errno) {
                // Only errors for which MutilMediaError returns true end the upload; any other
                // error leaves isUploading true and blocks later uploads.
                boolean error_return = uploadMultiMedia
                        .MutilMediaError(sub_errortype);
                if (error_return) {
                    uploadFailed(errorInfo);
                }
            }
        }, mType);

        // 处理返回内容
        jsonObjectRet = new UpCompletionHandler() {
            @Override
            public void complete(String code, ResponseInfo info,
                                 JSONObject response) {
                LogDataUtils.printlnData(info.toString());
                if (info.isOK()) {
                    LogDataUtils.printlnData(response.toString());
                    // A response without a "data" object, or with {"data":{}}, still counts as
                    // success with url "".
                    JSONObject data = response.optJSONObject("data");
                    String url = "";
                    if (data != null) {
                        url = data.optString("url", "");
                    }
                    uploadSuccess(url);
                } else {
                    // A null error text is replaced by a fixed message, so the listener never
                    // receives null here.
                    uploadFailed(info.error == null ? "上传错误" : info.error);
                }

            }
        };
    }

    private void uploadFailed(String mesage) {
        isUploading = false;
        uploadListener.uploadFailed(mesage);
    }

    private void uploadSuccess(String url) {
        isUploading = false;
        uploadListener.uploadSuccess(url, second);
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void upLoadFile(String filePath, int second) {
        // A call while busy shows a toast and drops the request without calling the listener.
        if (isUploading) {
            ErliaoApplication.getInstance().showToast("正在上保存，请稍后再试");
            return;
        }
        this.filePath = filePath;
        this.second = second;
        // Set before put so that a call made during this upload is rejected.
        isUploading = true;
        uploadMultiMedia.setMutilMediaType(mType);
        uploadMultiMedia.setSecond(second);
        File file = new File(filePath);
        uploadMultiMedia.put(file, jsonObjectRet);
    }

    /**
     * Receives exactly one callback for each accepted upload that completes or fails through a
     * handled error.
     */
    public interface UploadListener {
        public void uploadSuccess(String url, int second);

        public void uploadFailed(String mesage);
    }

}
