/*
 * Records a voice clip to a temporary MP3 file, lets the user preview it, and uploads it, or plays
 * and deletes a clip that already has a URL, all inside a bottom-sheet dialog. A four-value
 * currentState field plus the isPlaying flag drive changeState, which hides the optional views and
 * then re-applies the layout for the current state. Click handlers, recorder and player callbacks,
 * and a main-looper Handler move the dialog between states. The Handler ticks recording progress
 * every 100 ms (message 999) and receives upload results (998 success, 997 failure), which reach
 * the caller through RecordListener. The constructor only wires listeners; showVoiceDialog
 * attaches the content view and shows the dialog.
 */
package com.live.play.haoqiu.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.czt.mp3recorder.MP3Recorder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.IncludeRecordVoiceDialogBinding;
import com.live.play.haoqiu.image.MutilMediaType;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.TimeUtils;
import com.live.play.haoqiu.utils.voice.VoiceFileUtils;
import com.live.play.haoqiu.utils.voice.VoicePlayerUtils;
import com.live.play.haoqiu.utils.voice.VoiceUploadUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.List;

/**
 * 录音弹窗
 */
@SuppressLint("InflateParams")
public class RecordVoiceDialog extends Dialog implements HttpMsg, View.OnClickListener {

    /**
     * Inflated in the constructor, but only attached to the window in showVoiceDialog.
     */
    private final IncludeRecordVoiceDialogBinding binding;
    private BaseActivity baseHQActivity;
    private MP3Recorder mp3Recorder;
    private VoicePlayerUtils voicePlayerUtils;
    private Handler handler;

    /**
     * maxVoiceTime is in seconds, while recordTime counts 100 ms ticks, so whole seconds are
     * recordTime/10; for example 57 ticks display as 5 s.
     */
    private int maxVoiceTime;
    private int recordTime;

    private CommDialog commDialog;

    /**
     * Duration in seconds of the existing clip passed to showVoiceDialog; it is shown only in
     * STATE_HAS_URL.
     */
    private int voiceTime;

    private String voiceUrl;

    /**
     * NORMAL has no clip, HAS_URL has an uploaded clip at voiceUrl, RECORDING is capturing, and
     * RECORD_FINISH has a local temp file ready for preview or submit.
     */
    private final int STATE_NORMAL = 0;
    private final int STATE_HAS_URL = 1;
    private final int STATE_RECORDING = 2;
    private final int STATE_RECORD_FINISH = 3;

    private int currentState = STATE_NORMAL;

    private MutilMediaType mutilMediaType;

    private VoiceUploadUtils voiceUploadUtils;

    /**
     * The type only changes the STATE_HAS_URL layout: the multi type hides the right-hand
     * "re-record" group.
     */
    public static final int TYPE_MULTI_VOICE_GREET = 2;
    public static final int TYPE_SINGLE_VOICE_GREET = 1;

    private int type = TYPE_SINGLE_VOICE_GREET;

    public RecordVoiceDialog(@NonNull BaseActivity context, MutilMediaType mutilMediaType, RecordListener recordListener) {
        super(context, R.style.MyDialogStyle);
        binding = IncludeRecordVoiceDialogBinding.inflate(getLayoutInflater());
        this.baseHQActivity = context;
        findWidget();
        this.mutilMediaType = mutilMediaType;
        // userVoice allows 15 s and other types 20 s; the progress maximum is in ticks, so 15 s
        // gives 150.
        maxVoiceTime = mutilMediaType == MutilMediaType.userVoice ? 15 : 20;
        setCanceledOnTouchOutside(true);
        this.recordListener = recordListener;

        binding.circleProgressView.setMaxProgress(maxVoiceTime*10);

        displayTitle(mutilMediaType);

        // Dismissing stops playback, and stops the recorder if it is still running so capture and
        // the 999 ticks do not continue after the dialog closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopPlay();
                if (currentState == STATE_RECORDING) {
                    stopRecord();
                }
            }
        });

        commDialog = new CommDialog(context);

        voicePlayerUtils = new VoicePlayerUtils();
        // isPlaying is cleared before changeState so the layout flips back to the play button.
        voicePlayerUtils.setCompletionListener(new VoicePlayerUtils.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
                changeState();
            }
        });

        voicePlayerUtils.setErrorListener(new VoicePlayerUtils.OnErrorListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
                ErliaoApplication.getInstance().showToast("播放错误" + what);
                isPlaying = false;
                changeState();
            }
        });

        // time is in milliseconds: dividing by 1000 gives the seconds label and by 100 gives
        // progress on the same tick scale as recording; for example 3450 ms shows 3 s and progress
        // 34. The isPlaying check keeps late callbacks from overwriting the layout after a stop.
        voicePlayerUtils.setPlayerProgressListener(new VoicePlayerUtils.OnPlayerProgressListener() {
            @Override
            public void onProgress(int time) {
                if (isPlaying) {
                    binding.countingTime.setText(TimeUtils.showTimeRecord(time/1000));
                    binding.circleProgressView.setProgress(time/100);
                }
            }

            @Override
            public void onDuration(int duration) {

            }
        });

        // The upload results are forwarded as messages instead of touching views here, so the
        // handling in initHandler runs on the main looper.
        voiceUploadUtils = new VoiceUploadUtils(this.mutilMediaType, new VoiceUploadUtils.UploadListener() {
            @Override
            public void uploadFailed(String msg) {
                Message obtainMessage = new Message();
                obtainMessage.what = 997;
                obtainMessage.obj = msg;
                handler.sendMessage(obtainMessage);
            }

            @Override
            public void uploadSuccess(String url, int time) {
                Message obtainMessage = new Message();
                obtainMessage.what = 998;
                obtainMessage.obj = url;
                obtainMessage.arg1 = time;
                handler.sendMessage(obtainMessage);
            }
        });

        // On a recorder error, the state falls back to HAS_URL if a URL was given and to NORMAL
        // otherwise, and the pending tick is cancelled.
        mp3Recorder = new MP3Recorder(new MP3Recorder.RecordListener() {
            @Override
            public void recordError(Exception e) {
                LogDataUtils.printlnDataAll(CommTool.getErrorStack(e,-1));
                currentState = StringUtils.isBlank(voiceUrl) ? STATE_NORMAL : STATE_HAS_URL;
                handler.removeMessages(999);
                changeState();
            }
        });

        // The handler is created last, after the callbacks above that post to it have been
        // registered.
        initHandler();
    }

    private void displayTitle(MutilMediaType mutilMediaType) {
        if (mutilMediaType == MutilMediaType.userVoice) {
            binding.titleTv.setText("声音签名");
            binding.titleTv.setVisibility(View.VISIBLE);
        } else {
            binding.titleTv.setText("打招呼录音");
            binding.titleTv.setVisibility(View.VISIBLE);
        }
    }

    private void findWidget() {
        binding.recordImg.setOnClickListener(this);
        binding.redoRecordView.setOnClickListener(this);
        binding.finishRecordView.setOnClickListener(this);
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Messages are dropped once the host activity is finishing, so no views or dialogs
                // are updated for a closing screen.
                if (baseHQActivity == null || baseHQActivity.isFinishing()) {
                    return;
                }

                switch (msg.what) {
                    // Each tick adds one 100 ms unit. Because the count starts at 0 and grows by
                    // 1, the equality test hits the limit exactly, for example at 200 for 20 s,
                    // and then stops recording; otherwise the next tick is scheduled.
                    case 999:
                        if (currentState == STATE_RECORDING) {
                            recordTime ++;
                            binding.countingTime.setText(TimeUtils.showTimeRecord(recordTime/10));
                            binding.circleProgressView.setProgress(recordTime);
                            if (recordTime == maxVoiceTime*10) {
                                stopRecord();
                            } else {
                                handler.sendEmptyMessageDelayed(999, 100);
                            }
                        }
                        break;
                    // On success the caller gets the seconds and URL, the state moves to HAS_URL,
                    // and the dialog closes.
                    case 998:
                        baseHQActivity.closeLoadingDialog();
                        String url = (String) msg.obj;
                        int time = msg.arg1;
                        recordListener.recordSuccess(time, url);
                        currentState = STATE_HAS_URL;
                        changeState();
                        dismiss();
                        break;
                    // On failure the state stays at RECORD_FINISH, so the user can submit the same
                    // recording again.
                    case 997:
                        baseHQActivity.closeLoadingDialog();
                        String errorMsg = (String) msg.obj;
                        ErliaoApplication.getInstance().showToast(errorMsg);
                        break;
                }
            }
        };
    }

    private boolean isPlaying = false;

    /**
     * Every optional view is hidden first so that each state only turns on what it needs. Callers
     * must set currentState and isPlaying before calling this.
     */
    private void changeState() {
        binding.circleProgressView.setVisibility(View.GONE);
        binding.recordImgBack.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.GONE);
        binding.groupLeft.setVisibility(View.GONE);
        binding.groupRight.setVisibility(View.GONE);

        switch (currentState) {
            case STATE_NORMAL:
                binding.recordImg.setImageResource(R.drawable.bg_record_img);
                binding.tipTv.setVisibility(View.VISIBLE);
                binding.tipTv.setText("录音时长最多为"+maxVoiceTime+"秒");
                binding.recordTipsView.setText("点击开始录音");
                binding.countingTime.setText("");
                break;
            case STATE_HAS_URL:
                binding.leftTv.setText("删除");
                if (type == TYPE_MULTI_VOICE_GREET) {
                    binding.groupRight.setVisibility(View.GONE);
                } else {
                    binding.rightTv.setText("重新录制");
                    binding.groupRight.setVisibility(View.VISIBLE);
                }
                binding.groupLeft.setVisibility(View.VISIBLE);
                binding.countingTime.setText(TimeUtils.showTimeRecord(voiceTime));
                // While playing, progress is reset to 0 and then advanced by the player progress
                // listener.
                if (isPlaying) {
                    binding.recordTipsView.setText("点击暂停");
                    binding.circleProgressView.setVisibility(View.VISIBLE);
                    binding.circleProgressView.setProgress(0);
                    binding.recordImg.setImageResource(R.drawable.bg_record_img_pause);
                    binding.animationView.setVisibility(View.VISIBLE);
                    recordIngAnimation();
                } else {
                    binding.recordImgBack.setVisibility(View.VISIBLE);
                    binding.recordImg.setImageResource(R.drawable.bg_record_img_play);
                    binding.recordTipsView.setText("试听");
                }
                break;
            case STATE_RECORDING:
                binding.tipTv.setVisibility(View.GONE);
                binding.animationView.setVisibility(View.VISIBLE);
                binding.circleProgressView.setVisibility(View.VISIBLE);
                binding.recordTipsView.setText("点击暂停");
                binding.recordImg.setImageResource(R.drawable.bg_record_img_pause);
                binding.countingTime.setText(TimeUtils.showTimeRecord(recordTime/10));
                recordIngAnimation();
                break;
            case STATE_RECORD_FINISH:
                binding.groupLeft.setVisibility(View.VISIBLE);
                binding.groupRight.setVisibility(View.VISIBLE);
                binding.leftTv.setText("重新录制");
                binding.rightTv.setText("提交");
                binding.recordTipsView.setText("");
                binding.countingTime.setText(TimeUtils.showTimeRecord(recordTime/10));
                if (isPlaying) {
                    binding.recordTipsView.setText("点击暂停");
                    binding.circleProgressView.setVisibility(View.VISIBLE);
                    binding.circleProgressView.setProgress(0);
                    binding.recordImg.setImageResource(R.drawable.bg_record_img_pause);
                    binding.animationView.setVisibility(View.VISIBLE);
                    recordIngAnimation();
                } else {
                    binding.recordTipsView.setText("试听");
                    binding.recordImgBack.setVisibility(View.VISIBLE);
                    binding.recordImg.setImageResource(R.drawable.bg_record_img_play);
                }
                break;
        }

        // The left icon follows the left label's text. Any label other than "re-record" gets the
        // delete icon, and the length tip is hidden.
        if (binding.leftTv.getText().equals("重新录制")) {
            binding.redoRecordView.setImageResource(R.drawable.btn_record_redo);
        } else {
            binding.redoRecordView.setImageResource(R.drawable.del_voice);
            binding.tipTv.setVisibility(View.GONE);
        }
    }

    /**
     * isPlaying is set before changeState so the pause layout shows while the local temp file
     * loads.
     */
    private void playRecordVoice() {
        isPlaying = true;
        changeState();
        voicePlayerUtils.setData(VoiceFileUtils.getRecordTempFilePath());
    }

    private void playUrlVoice() {
        isPlaying = true;
        changeState();
        voicePlayerUtils.setData(voiceUrl);
    }

    /**
     * The animation asset is decoded on every call and loops without end (-1 loops). Decode errors
     * are ignored, so the animation view stays empty.
     */
    private void recordIngAnimation() {
        SVGAParser.Companion.shareParser().decodeFromAssets("luyin_bg.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                binding.animationView.setImageDrawable(drawable);
                binding.animationView.setClearsAfterDetached(true);
                binding.animationView.setLoops(-1);
                binding.animationView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    private final View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private final View.OnClickListener reRecordClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commDialog.dismiss();
            stopPlay();
            currentState = STATE_NORMAL;
            binding.circleProgressView.setProgress(0);
            changeState();
        }
    };

    /**
     * Used as the confirm action of the delete prompt. It resets to NORMAL, tells the caller the
     * clip was deleted, and closes the dialog.
     */
    private final View.OnClickListener deleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commDialog.dismiss();
            stopPlay();
            currentState = STATE_NORMAL;
            binding.circleProgressView.setProgress(0);
            changeState();
            recordListener.deleteSuccess();
            dismiss();
        }
    };

    @Override
    public void onClick(View v) {
        // The main button acts only after the voice permission is granted. What it does depends on
        // currentState: start recording, toggle URL playback, stop recording, or toggle the local
        // preview.
        if (v.getId() == R.id.record_img) {//录音
            PermissionManager.requestVoicePermission(baseHQActivity, new PermissionResultCallback(baseHQActivity) {
                @Override
                public void onResult(boolean isAllGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                    super.onResult(isAllGranted, grantedPermissions, deniedPermissions);
                    if (isAllGranted) {
                        if (currentState == STATE_NORMAL) {
                            // A new recording cannot start while the previous upload is still
                            // running.
                            if (voiceUploadUtils.isUploading()) {
                                ErliaoApplication.getInstance().showToast("正在保存，请稍后再试");
                                return;
                            }
                            startRecord();
                        } else if (currentState == STATE_HAS_URL) {
                            if (isPlaying) {
                                stopPlay();
                            } else {
                                playUrlVoice();
                            }
                        } else if (currentState == STATE_RECORDING) {
                            stopRecord();
                        } else {
                            if (isPlaying) {
                                stopPlay();
                                changeState();
                            } else {
                                playRecordVoice();
                            }
                        }
                    }
                }
            });

        } else if (v.getId() == R.id.redo_record_view) {//左边按钮
            // The left button's meaning is read from its label. "Re-record" resets to NORMAL at
            // once, while delete first asks for confirmation through commDialog with deleteClick.
            if (binding.leftTv.getText().equals("重新录制")) {
                stopPlay();
                currentState = STATE_NORMAL;
                binding.circleProgressView.setProgress(0);
                changeState();
            } else {
                commDialog.showDialogComm(deleteClick, "删除后将无法找回，是否删除", null, "取消", "删除", "温馨提示", true);
            }
        } else if (v.getId() == R.id.finish_record_view) {// 右边按钮  提交
            // The right button reads "re-record" only in STATE_HAS_URL for the single type;
            // otherwise it submits.
            if (binding.rightTv.getText().equals("重新录制")) {
                stopPlay();
                currentState = STATE_NORMAL;
                binding.circleProgressView.setProgress(0);
                changeState();
            } else {
                // userVoice and greetVoice need at least 5 s and other types 1 s. Integer division
                // truncates, so 49 ticks count as 4 s and are rejected, while 50 ticks pass.
                if (mutilMediaType == MutilMediaType.userVoice || mutilMediaType == MutilMediaType.greetVoice) {
                    if (recordTime/10 < 5) {
                        ErliaoApplication.getInstance().showToast("请录制5s以上");
                        return;
                    }
                } else {
                    if (recordTime/10 < 1) {
                        ErliaoApplication.getInstance().showToast("请录制1s以上");
                        return;
                    }
                }
                stopPlay();
                baseHQActivity.showLoadingDialog("正在保存...", R.string.operationing);
                // The temp file is uploaded with its length in whole seconds, and the result comes
                // back through handler messages 998 or 997.
                voiceUploadUtils.upLoadFile(VoiceFileUtils.getRecordTempFilePath(), recordTime/10);
            }
        }
    }

    /**
     * changeState runs before recordTime is reset, so the label may briefly show the previous
     * count until the line that rewrites it. The first tick fires after 100 ms.
     */
    private void startRecord() {
        mp3Recorder.start(null);
        currentState = STATE_RECORDING;
        changeState();
        recordTime = 0;
        binding.countingTime.setText(TimeUtils.showTimeRecord(recordTime/10));
        handler.sendEmptyMessageDelayed(999, 100);
    }

    /**
     * Does nothing when nothing is playing, so it can be called from any state.
     */
    private void stopPlay() {
        if (isPlaying) {
            isPlaying = false;
            voicePlayerUtils.stopPlay();
            changeState();
        }
    }

    /**
     * The tick is removed so the counter freezes at the recorded length, which is later used for
     * the minimum check and the upload.
     */
    private void stopRecord() {
        mp3Recorder.stop();
        handler.removeMessages(999);
        currentState = STATE_RECORD_FINISH;
        changeState();
    }

    /**
     * Stores the existing clip, then shows a full-width bottom sheet 246 dp tall with 0.5 dim. The
     * state is chosen from whether the URL is blank even if the window is null and the dialog is
     * not shown.
     */
    public void showVoiceDialog(String url, int time){
        voiceUrl = url;
        voiceTime = time;

        Window win = getWindow();
        if (win!=null) {
            win.setContentView(binding.getRoot());
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = ScreenUtils.dip2px(getContext(), 246);
            wl.gravity = Gravity.BOTTOM;
            wl.windowAnimations = R.style.AnimationBottom;
            win.setDimAmount(0.5f);
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setAttributes(wl);
            show();
        }

        currentState = StringUtils.isBlank(url) ? STATE_NORMAL : STATE_HAS_URL;
        changeState();
    }

    /**
     * The type is set before delegating because changeState reads it. Auto-play applies only when
     * a URL put the dialog into STATE_HAS_URL.
     */
    public void showVoiceDialog(String url, int time, int type, boolean autoPlay){
        this.type = type;
        showVoiceDialog(url, time);
        if (autoPlay) {
            if (currentState == STATE_HAS_URL) {
                if (isPlaying) {
                    stopPlay();
                } else {
                    playUrlVoice();
                }
            }
        }
    }

    /**
     * These HttpMsg callbacks have empty bodies; upload results arrive through the
     * VoiceUploadUtils listener instead.
     */
    @Override
    public void handleResult(Object returnObj, Object identifierObj, Object bizTypeObj, Object e, int type, int reCode, int what, int arg2) {

    }

    @Override
    public void handleErrorInfo(String methodName, Object errorCode, int arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void logOutError(Object returnObj, Object identifierObj, Object e) {

    }

    /**
     * Set in the constructor and called without null checks on upload success and on delete.
     */
    private RecordListener recordListener;

    /**
     * recordSuccess receives the clip length in seconds and the uploaded URL. deleteSuccess fires
     * after the user confirms deletion.
     */
    public interface RecordListener {
        void recordSuccess(int time, String url);
        void deleteSuccess();
    }
}
