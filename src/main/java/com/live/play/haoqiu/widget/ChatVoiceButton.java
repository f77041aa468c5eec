/*
 * Turns a press-and-hold gesture into an MP3 voice recording, with a slide-away gesture to cancel.
 * initListener must run first, because it supplies the overlay view, the result listener, the
 * recorder and the tick handler that onTouchEvent uses. A press starts the recorder and a
 * one-second tick that counts mTime and updates the overlay. Vertical movement switches between
 * the recording and want-to-cancel states through changeState. Release either reports the renamed
 * file and its duration to RecordVoiceListener or discards it, and each press and release is
 * announced on EventBus.
 */
package com.live.play.haoqiu.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.czt.mp3recorder.MP3Recorder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.event.PressChatVoiceButtonEvent;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.FileUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.PermissionUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.voice.VoiceFileUtils;

import org.greenrobot.eventbus.EventBus;

public class ChatVoiceButton extends AppCompatButton {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Sets the button's look and decides what release does: a file is delivered only if the state
     * is STATE_RECORDING at release.
     */
    private int mCurState = STATE_NORMAL;
    /**
     * True only between a successful press and its release, cancel, auto-stop or error; move
     * events are ignored while it is false.
     */
    private boolean isRecording = false;//录音标识
    private int touchDownY;
    /**
     * 80dp converted to pixels in initListener; a vertical drift of at least this much from the
     * press point means cancel.
     */
    private int maxDistance;
    private Activity baseActivity;
    private boolean init;
    private MP3Recorder mp3Recorder;
    private Handler handler;
    private ChatVoiceRecordView chatVoiceRecordView;
    private RecordVoiceListener recordVoiceListener;
    /**
     * Whole seconds recorded, counted by handler ticks rather than read from the recorder.
     */
    private int mTime;
    private final int maxRecordTime = 60;//秒

    public interface RecordVoiceListener {
        void recordSuccess(String voiceUrl, int duration, String fileName);
    }

    public ChatVoiceButton(Context context) {
        super(context);
    }

    public ChatVoiceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getBackground();
    }

    /**
     * Returns early when the state is unchanged, so the stream of move events restyles the button
     * only on an actual transition.
     */
    private void changeState(int mCurState) {
        if (this.mCurState == mCurState)
            return;
        this.mCurState = mCurState;
        switch (mCurState) {
            case STATE_NORMAL:
                setBackgroundResource(normalDrawable);
                setText("按住 说话");
                setTextColor(Color.BLACK);
                chatVoiceRecordView.setNormal();
                break;
            case STATE_RECORDING:
                setBackgroundResource(recordingDrawable);
                setText("松开 结束");
                setTextColor(Color.WHITE);
                chatVoiceRecordView.setNormal();
                break;
            case STATE_WANT_TO_CANCEL:
                setBackgroundResource(waitCancelDrawable);
                setText("松开 结束");
                setTextColor(Color.WHITE);
                chatVoiceRecordView.setCancel();
                break;
            default:
                break;
        }
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each tick adds one second and schedules the next, so mTime is the number of full
                // seconds since the press; at 60 it finishes with duration 60 instead of
                // scheduling another tick.
                if (msg.what == 999) {
                    mTime++;
                    chatVoiceRecordView.setTime(mTime);
                    if (mTime == maxRecordTime) {
                        recordFinish(maxRecordTime);
                        isRecording = false;
                        // The 60-second tip is shown only once, because the stored flag is set to
                        // false the first time.
                        if (AppConfigSharedPreferences.getAppInfoBoolean(ErliaoApplication.getInstance(),
                                "record_time_tip", true)) {
                            AppConfigSharedPreferences.setAppInfoBoolean(ErliaoApplication.getInstance(),
                                    "record_time_tip", false);
                            ErliaoApplication.getInstance().showToast("单次语音最长为60s");
                        }
                        reset();
                    } else
                        handler.sendEmptyMessageDelayed(999, 1000);
                }
            }
        };
    }


    private void recordCancel() {
        // Only stops the recorder; the temporary file is neither renamed nor reported.
        mp3Recorder.stop();
    }


    private void recordFinish(int duration) {
        mp3Recorder.stop();
        // One random name serves for both the renamed path and the reported name, so the listener
        // receives the cache path plus name.mp3, the duration in seconds, and the name.
        String newName = StringUtils.getRanUUID();
        FileUtil.renameFile(VoiceFileUtils.getRecordTempFilePath(), VoiceFileUtils.getCacheFileMainPath() + "/" + newName + ".mp3");
        recordVoiceListener.recordSuccess(VoiceFileUtils.getCacheFileMainPath() + "/" + newName + ".mp3", duration, newName);//返回录音路径、时长和文件名
    }

    private void reset() {
        // Pending ticks are removed before mTime returns to 0, so the counter cannot advance after
        // a reset; the overlay is then reset and hidden.
        handler.removeMessages(999);
        isRecording = false;
        changeState(STATE_NORMAL);
        mTime = 0;
        chatVoiceRecordView.reset();
        chatVoiceRecordView.setVisibility(View.GONE);
    }

    private boolean wantToCancel(int y) {
        // Measured in either direction from the press point, so sliding down as far as up also
        // cancels.
        boolean cancel = Math.abs(y - touchDownY) >= maxDistance;
        return cancel;
    }

    private long lastActionDownTime;
    private long lastActionUpTime = 0;

    public void initListener(final ChatVoiceRecordView chatVoiceRecordView, final Activity activity, RecordVoiceListener recordListener) {
        // Only the first call takes effect; later calls with other views or listeners are ignored.
        if (init)
            return;
        init = true;
        this.baseActivity = activity;
        this.chatVoiceRecordView = chatVoiceRecordView;
        this.recordVoiceListener = recordListener;
        maxDistance = DisplayUtils.dip2px(activity, 80f);
        mp3Recorder = new MP3Recorder(new MP3Recorder.RecordListener() {
            @Override
            public void recordError(Exception e) {
                // A recorder failure stops recording and restores the idle look without reporting
                // anything to the listener.
                LogDataUtils.printlnDataAll(CommTool.getErrorStack(e, -1));
                recordCancel();
                isRecording = false;
                reset();
            }
        });
        initHandler();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A press within 500 ms of the previous press or 800 ms of the previous release is
                // rejected, and it is consumed by returning true.
                if (System.currentTimeMillis() - lastActionDownTime < 500 || System.currentTimeMillis() - lastActionUpTime < 800) {
                    ErliaoApplication.getInstance().showToast("请不要频繁点击");
                    return true;
                }
                lastActionDownTime = System.currentTimeMillis();
                try {
                    LogDataUtils.printlnData("x---" + x + "---y---" + y);
                    boolean audioPermission = PermissionUtils.hasVoicePermission(baseActivity);
                    // Without audio permission the press returns false, so this view does not
                    // receive the rest of the gesture, and a permission request is made.
                    if (!audioPermission) {
                        ErliaoApplication.getInstance().showToast("录音权限被禁用,不能正常录音！");
                        changeState(STATE_NORMAL);
                        PermissionUtils.checkAudioPermission(baseActivity);
                        return false;
                    }
                    this.touchDownY = y;
                    isRecording = true;
                    changeState(STATE_RECORDING);
                    showView();
                    EventBus.getDefault().post(new PressChatVoiceButtonEvent().setPress(true));
                    mp3Recorder.start(null);
                    // The first tick is due one second after the press.
                    handler.sendEmptyMessageDelayed(999, 1000);
                } catch (Exception e) {
                    LogDataUtils.printlnDataAll(CommTool.getErrorStack(e, -1));
                    ErliaoApplication.getInstance().showToast("录音失败");
                    isRecording = false;
                    reset();
                    EventBus.getDefault().post(new PressChatVoiceButtonEvent().setPress(false));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only restyles while recording; the state left here decides on release whether
                // the file is kept.
                if (isRecording) {
                    if (wantToCancel(y))
                        changeState(STATE_WANT_TO_CANCEL);
                    else
                        changeState(STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always discards any recording in progress and announces the
                // release.
                if (isRecording) {
                    recordCancel();
                    isRecording = false;
                    reset();
                }
                EventBus.getDefault().post(new PressChatVoiceButtonEvent().setPress(false));
                break;
            case MotionEvent.ACTION_UP:
                lastActionUpTime = System.currentTimeMillis();
                try {
                    isRecording = false;
                    // The recorder is stopped in every case. A recording state under 2 seconds is
                    // then discarded: a release at 1.5 s leaves mTime 1 and shows the too-short
                    // toast, while a release at 2.3 s has mTime 2 and keeps the file with duration
                    // 2.
                    mp3Recorder.stop();
                    // If the 60-second limit already finished the recording, the state here is
                    // STATE_NORMAL, so neither branch delivers a second file.
                    if (mCurState == STATE_RECORDING) {
                        if (mTime < 2) {
                            ErliaoApplication.getInstance().showToast("说话时间太短");
                            recordCancel();
                        } else {
                            recordFinish(mTime);
                        }
                    } else if (mCurState == STATE_WANT_TO_CANCEL)
                        recordCancel();
                    reset();
                } catch (Exception e) {
                }
                EventBus.getDefault().post(new PressChatVoiceButtonEvent().setPress(false));
                break;
        }
        return super.onTouchEvent(event);
    }

    public void release() {
        // Recorder and handler exist only after initListener, so both are released only in that
        // case.
        if (mp3Recorder != null) {
            mp3Recorder.release();
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * With these defaults the recording and cancel states share one drawable and the same text, so
     * the cancel state differs visibly only in the overlay; setStateDrawable takes effect at the
     * next state change.
     */
    int normalDrawable = R.drawable.bg_send_voice_normal;
    int recordingDrawable = R.drawable.bg_send_voice_press;
    int waitCancelDrawable = R.drawable.bg_send_voice_press;

    public void setStateDrawable(int normal, int recording, int cancel) {
        normalDrawable = normal;
        recordingDrawable = recording;
        waitCancelDrawable = cancel;
    }

    /**
     * Resets the overlay to 0 seconds and the recording background before showing it.
     */
    public void showView() {
        chatVoiceRecordView.reset();
        chatVoiceRecordView.setVisibility(View.VISIBLE);
    }

}
