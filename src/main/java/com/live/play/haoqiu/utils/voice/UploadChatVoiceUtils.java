/*
 * Uploads a recorded voice message to Qiniu storage and records whether it arrived. addTask reads
 * uid and loginKey from user preferences and asks UploadMediaToken for an upload token, passing
 * this object as the HttpMsg callback. handleResult and handleErrorInfo pack the outcome into a
 * Message for UploadHandler. Its handleMessage either starts the upload or reports the error. Each
 * upload completion and each error message goes to updateMessageState, which stores state 1 or 3
 * in MessageDao and posts an EventBus event.
 */
package com.live.play.haoqiu.utils.voice;

import android.os.Handler;
import android.os.Message;

import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.MessageInfo;
import com.live.play.haoqiu.db.MessageDao;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.requestengine.entity.UploadMediaToken;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UploadChatVoiceUtils implements HttpMsg{
    /**
     * Holds the utils weakly so queued messages do not keep it alive; messages that arrive after
     * it is collected are dropped.
     */
    static class UploadHandler extends Handler {
        private WeakReference<UploadChatVoiceUtils> utilsReference;

        public UploadHandler(UploadChatVoiceUtils utils) {
            utilsReference = new WeakReference<UploadChatVoiceUtils>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != utilsReference && null != utilsReference.get()) {
                utilsReference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Created without a Looper, so it binds to the constructing thread's looper. Construct this
     * class on a thread that has one, such as the main thread; handleMessage then runs there.
     */
    private UploadChatVoiceUtils.UploadHandler handler = new UploadChatVoiceUtils.UploadHandler(this);
    private MessageDao messageDao;
    private UploadManager uploadManager;
    private long uid;
    private String loginKey;

    public UploadChatVoiceUtils() {
        Configuration config = new Configuration.Builder().zone(FixedZone.zone2).build();
        uploadManager = new UploadManager(config);
        messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
    }

    private void handleMessage(Message msg) {
        int what = msg.what;
        if (what == RequestTypeCode.GET_UPLOAD_TOKEN) {
            // A token result without the message has nothing to upload, so it is ignored and no
            // state is written.
            if (msg.getData().get("messageInfo") == null) {
                return;
            }
            final MessageInfo messageInfo = (MessageInfo) msg.getData().get("messageInfo");
            final String fileName = msg.getData().getString("fileName");
            String name = msg.getData().getString("name");
            String token = msg.getData().getString("token");
            // The voice URL field is opened as a File, so it must hold the local recording path at
            // this point.
            File file = new File(messageInfo.getVoiceUrl());
            HashMap<String, String> params = new HashMap<String, String>();
            // Keys with the "x:" prefix are Qiniu custom variables that travel with the upload;
            // the token is sent both as the upload credential and as one of these variables.
            params.put("x:loginKey", loginKey);
            params.put("x:uid", uid + "");
            params.put("x:fileName", fileName);
            params.put("x:token", token);
            params.put("x:type", Configs.UPLOAD_MEDIA_TYPE_VOICE_MESSAGE + "");
            params.put("x:toUid", messageInfo.getToUid() + "");
            params.put("x:mid", messageInfo.getM_id());
            params.put("x:second", messageInfo.getVoiceTime() + "");

            // No MIME type, no CRC check, and no progress or cancellation callbacks.
            UploadOptions uploadOptions = new UploadOptions(params, null, false, null, null);
            // name is the object key built in handleResult; success and failure both end in
            // updateMessageState.
            uploadManager.put(file, name, token, new UpCompletionHandler() {
                @Override
                public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                    if (responseInfo.isOK()) {
                        updateMessageState(messageInfo, true);
                    } else {
                        updateMessageState(messageInfo, false);
                    }
                }
            }, uploadOptions);
        } else if (what == RequestTypeCode.ERROR) {
            ErliaoApplication.getInstance().showToast((String) msg.obj);
            updateMessageState((MessageInfo) msg.getData().get("messageInfo"), false);
        }
    }

    private void updateMessageState(MessageInfo messageInfo, boolean isSuccess) {
        // After clear(), the update is dropped, so neither the database nor the listeners learn of
        // it until addTask recreates the DAO.
        if (null == messageDao) {
            return;
        }
        // 1 on success and 3 on failure; the event's index carries the same code.
        messageDao.UpdateMessageState(isSuccess ? 1 : 3, messageInfo.getM_id());
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageEventCode(MessageEventCode.MESSAGE_EVENT_MESSAGE_UPDATE_STATE);
        messageEvent.setMessageEventObject(messageInfo);
        messageEvent.setIndex(isSuccess ? 1 : 3);
        EventBus.getDefault().post(messageEvent);
    }

    public void addTask(MessageInfo messageInfo, int index) {
        if (null == messageDao) {
            messageDao = new MessageDao(ErliaoApplication.getInstance().getSqLiteInstance());
        }
        // Read again on every task, so a change of user between tasks is picked up.
        uid = UserInfoSharedPreference.getUserInfoLong(ErliaoApplication.getInstance(), "uid", 0L);
        loginKey = UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getInstance(), "loginKey", "");

        new UploadMediaToken(this, 1204, IHttpUrl.UPLOAD_QINIU_PIC).getToken(MutilMediaType.sendVoice, uid, messageInfo, index);
    }

    public void clear() {
        messageDao = null;
    }

    @Override
    public void handleResult(Object token, Object fileName, Object name, Object data, int what, int requestType, int index, int groupPosition) {
        // Only token results are forwarded; other request codes are ignored.
        if (what == RequestTypeCode.GET_UPLOAD_TOKEN) {
            Message message = new Message();
            message.what = what;
            // The object key is name followed by fileName: "dir/" and "a.mp3" give "dir/a.mp3".
            String name2 = (String) name + (String) fileName;
            message.obj = name2;
            message.getData().putString("fileName", (String) fileName);
            message.getData().putString("key", (String) name);
            message.getData().putString("name", name2);
            message.getData().putString("token", (String) token);
            message.arg1 = requestType;
            if (null != data) {
                // data must be Serializable to go into the bundle; handleMessage reads it back as
                // MessageInfo.
                message.getData().putSerializable("messageInfo", (Serializable) data);
            }
            handler.sendMessage(message);
        }
    }

    @Override
    public void handleErrorInfo(String data, Object data2, int index, int groupPosition, int tab, int requestType) {
        Message message = new Message();
        message.what = RequestTypeCode.ERROR;
        message.obj = data;
        message.arg1 = tab;
        if (null != data2) {
            message.getData().putSerializable("messageInfo", (Serializable) data2);
        }
        handler.sendMessage(message);
    }

    @Override
    public void logOutError(Object data, Object data2, Object data3) {
    }
}
