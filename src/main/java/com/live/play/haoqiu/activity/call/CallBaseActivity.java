/*
 * Base activity for voice and video call screens. initCall optionally builds the
 * face-beautification renderer and its dialog, then initialises the audio route manager and a
 * 480x640 video stream config. addPreviewCallback relies on that renderer and must come after
 * initCall; it hooks every outgoing video frame so the renderer can replace the frame's texture.
 * initCallHandler is a separate step that creates a weak-reference handler, which passes messages
 * to subclasses through handleCallMessage. onDestroy clears pending messages and tears down the
 * renderer, the RTC engine and the audio route manager.
 */
package com.live.play.haoqiu.activity.call;

import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;

import cn.rongcloud.rtc.api.RCRTCAudioRouteManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCParamsType;

import com.faceunity.FURenderer;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.call.CallManager;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.widget.dialog.BeautyDialog;

import io.rong.calllib.CallVideoFrame;
import io.rong.calllib.RongCallClient;

import java.lang.ref.WeakReference;

public class CallBaseActivity extends BaseActivity {

    public long callId;
    /**
     * Message codes run consecutively from 100 (join success) to 104 (offline).
     */
    public final int MESSAGE_WHAT_JOIN_SUCCESS = 100;
    public final int MESSAGE_WHAT_USER_JOINED = MESSAGE_WHAT_JOIN_SUCCESS + 1;
    public final int MESSAGE_WHAT_REMOTE_VIDEO_FRAME = MESSAGE_WHAT_JOIN_SUCCESS + 2;
    public final int MESSAGE_WHAT_TIME = MESSAGE_WHAT_JOIN_SUCCESS + 3;
    public final int MESSAGE_WHAT_OFFLINE = MESSAGE_WHAT_JOIN_SUCCESS + 4;
    protected SurfaceView localSurfaceView;
    protected SurfaceView remoteSurfaceView;
    protected FURenderer mFURenderer;
    public CallHandler callHandler;
    private long lastSwitchTime;
    public String rtmpUrl;
    public String channelKey;
    public String roomKey;
    public BeautyDialog beautyDialog;
    public int state;

    /**
     * Non-male users always get beautification; male users get it only when both bundle resources
     * exist. For example, a male user without ai_face_processor.bundle gets false.
     */
    private boolean isBeautyEnabled() {
        return (UserCompat.get().isMale() && CheckUtil.checkHasResource("face_beautification.bundle")
                && CheckUtil.checkHasResource("ai_face_processor.bundle"))
                || (!UserCompat.get().isMale());
    }

    /**
     * Only frames with a positive OES texture id are drawn through the renderer, and the texture
     * id it returns replaces the frame's own; other frames pass through unchanged.
     */
    private CallVideoFrame processVideoFrame(CallVideoFrame videoFrame) {
        if (videoFrame.getOesTextureId() > 0) {
            videoFrame.setOesTextureId(mFURenderer.onDrawFrame(videoFrame.getOesTextureId(),
                    videoFrame.getWidth(), videoFrame.getHeight()));
        }
        return videoFrame;
    }

    /**
     * Uses mFURenderer, which initCall creates under the same condition, so initCall must run
     * first.
     */
    protected void addPreviewCallback() {
        if (isBeautyEnabled()) {
            mFURenderer.onSurfaceCreated();
            RongCallClient.getInstance().registerVideoFrameListener(this::processVideoFrame);
        }
    }

    public void initCall() {
        if (isBeautyEnabled()) {
            // Tracks up to four faces and uses the caller's EGL context rather than creating its
            // own.
            mFURenderer = new FURenderer.Builder(this)
                    .maxFaces(4)
                    .createEGLContext(false)
                    .inputTextureType(1)
                    .build();
            beautyDialog = new BeautyDialog(this, mFURenderer, screenWidth);
        }
        // Initialised here and uninitialised in onDestroy.
        RCRTCAudioRouteManager.getInstance().init(this);
        initVideoConfig();
    }

    /**
     * Kept apart from initCall, so callHandler stays null until a subclass calls this; onDestroy
     * checks for that.
     */
    public void initCallHandler() {
        callHandler = new CallHandler(this);
    }

    protected void initVideoConfig() {
        RCRTCVideoStreamConfig.Builder builder = RCRTCVideoStreamConfig.Builder.create();
        builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640);
        if (RongCallClient.getInstance() != null) {
            RongCallClient.getInstance().setVideoConfig(builder);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback, so no queued call message
        // reaches a destroyed activity.
        if (callHandler != null) callHandler.removeCallbacksAndMessages(null);
        if (mFURenderer != null) {
            RongCallClient.getInstance().registerVideoFrameListener(null);
            mFURenderer.onSurfaceDestroyed();
        }
        releaseResources();
        RCRTCEngine.getInstance().unInit();
        RCRTCAudioRouteManager.getInstance().setOnAudioRouteChangedListener(null);
        RCRTCAudioRouteManager.getInstance().unInit();
    }

    private void releaseResources() {

    }

    /**
     * Static, so it holds no implicit reference to the activity; the weak reference lets the
     * activity be collected while messages are still queued.
     */
    public static class CallHandler extends Handler {
        private WeakReference<CallBaseActivity> activityRef;

        public CallHandler(CallBaseActivity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CallBaseActivity activity = activityRef.get();
            super.handleMessage(msg);
            // Messages are dropped once the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.handleCallMessage(msg);
            }
        }
    }

    /**
     * Default does nothing; subclasses override it to react to the MESSAGE_WHAT_* codes.
     */
    public void handleCallMessage(Message msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void rotate_tvOperation() {
        // The first switch always goes through (lastSwitchTime is 0); after that the gap must
        // exceed 1500 ms. A switch at 10000 ms blocks a tap at 11200 ms, and a tap at 11600 ms
        // switches. Math.abs lets a backward clock change still count as a gap.
        if (lastSwitchTime == 0 || Math.abs(System.currentTimeMillis() - lastSwitchTime) > 1500) {
            lastSwitchTime = System.currentTimeMillis();
            CallManager.get().switchCamera();
        }
    }
}
