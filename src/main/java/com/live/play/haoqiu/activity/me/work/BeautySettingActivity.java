/*
 * Shows a live camera preview with FaceUnity beauty effects and a control panel where the user
 * adjusts settings, then saves or discards them. The GLSurfaceView renders only on demand: each
 * camera preview frame returns its buffer to the camera and requests a render, and CameraRenderer
 * then calls back into onDrawFrame, which hands the frame to FURenderer and returns the processed
 * texture id. Surface and camera callbacks are forwarded to FURenderer so its GL state follows the
 * surface. BeautyControlView holds three change flags; saving writes its values to preferences and
 * clears them, and the back and close paths read the flags to decide whether to ask before
 * leaving.
 */
package com.live.play.haoqiu.activity.me.work;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.faceunity.FURenderer;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.face.BeautyControlView;
import com.live.play.haoqiu.face.renderer.CameraRenderer;
import com.live.play.haoqiu.face.renderer.OnRendererStatusListener;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.widget.dialog.CommDialog;

public class BeautySettingActivity extends BaseActivity implements Camera.PreviewCallback, OnRendererStatusListener {
    /**
     * Created in initCamera; CameraRenderer draws into it, and onPreviewFrame triggers each
     * render.
     */
    GLSurfaceView glSurfaceView;
    BeautyControlView beautyControlView;
    /**
     * Handles up to four faces and reuses the renderer's GL context instead of creating its own.
     * It is also registered as the control view's listener, so slider and selection changes reach
     * it directly.
     */
    private FURenderer faceUnityRenderer;
    private CameraRenderer cameraRenderer;
    private CommDialog commDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_setting);
        setStatusBarTint(false);
        // Must run before cameraRenderer.onResume in onResume, because initCamera is what creates
        // cameraRenderer.
        initCamera();
        faceUnityRenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .createEGLContext(false)
                .inputTextureType(1)
                .build();
        findViewById(R.id.close_img).setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        findViewById(R.id.save_btn).setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        beautyControlView = (BeautyControlView) findViewById(R.id.beauty_control_view);
        beautyControlView.setOnFUControlListener(faceUnityRenderer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraRenderer.onPause();
    }

    @Override
    public void onCameraChanged(int size, int cameraId) {
        faceUnityRenderer.onCameraChange(size, cameraId);
    }

    @Override
    public void onSurfaceCreated() {
        faceUnityRenderer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceDestroy() {
        faceUnityRenderer.onSurfaceDestroyed();
    }

    @Override
    public void onSurfaceChanged(int screenWidth, int screenHeight) {

    }

    @Override
    public int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight, float[] mtx,
                            float[] mtx2, long timeStamp) {
        // A fresh output buffer the size of the input NV21 frame receives the processed bytes,
        // which this method never reads; only the texture id goes back to the renderer.
        byte[] result = new byte[cameraNv21Byte.length];
        int fuTextureId = faceUnityRenderer.onDrawFrame(cameraNv21Byte, cameraTextureId, cameraWidth, cameraHeight, result,
                cameraWidth, cameraHeight);
        return fuTextureId;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // Returning the buffer lets the camera reuse it for a later frame; with
        // RENDERMODE_WHEN_DIRTY, requestRender is what makes each frame draw.
        camera.addCallbackBuffer(bytes);
        glSurfaceView.requestRender();
    }

    @Override
    public void onBackPressed() {
        if (beautyControlView != null) {
            // If any of the three flags is set, there are unsaved edits, so a dialog offers save
            // or exit. With no edits, or before the control view exists, the screen simply closes.
            if (beautyControlView.beautySeekBarChange || beautyControlView.beautySelectChange || beautyControlView.beautyStyleChange) {
                if (commDialog == null) {
                    // Created on the first prompt and reused on later back presses.
                    commDialog = new CommDialog(this);
                }
                commDialog.showDialogComm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Save path: persists the settings and clears the flags, then after a
                        // one-second delay dismisses the dialog, shows the save toast and closes.
                        beautyControlView.setSharePrefrenceForBeauty();
                        beautyControlView.beautySeekBarChange = false;
                        beautyControlView.beautySelectChange = false;
                        beautyControlView.beautyStyleChange = false;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                commDialog.dismiss();
                                ErliaoApplication.getInstance().showToast("保存成功");
                                BeautySettingActivity.this.finish();
                            }
                        }, 1000);
                    }
                }, "退出前是否保存设置？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Exit path discards edits by clearing the flags without writing
                        // preferences.
                        commDialog.dismiss();
                        beautyControlView.beautySeekBarChange = false;
                        beautyControlView.beautySelectChange = false;
                        beautyControlView.beautyStyleChange = false;
                        BeautySettingActivity.this.finish();
                    }
                }, "退出", "保存", null, false);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void initCamera() {
        try {
            glSurfaceView = (GLSurfaceView) findViewById(R.id.local_surface_view);
            // The GLES 2 context version has to be set before setRenderer, as GLSurfaceView
            // requires.
            glSurfaceView.setEGLContextClientVersion(2);
            // GLSurfaceView 渲染相关
            cameraRenderer = new CameraRenderer(this, glSurfaceView, this);
            glSurfaceView.setRenderer(cameraRenderer);
            // Frames draw only when onPreviewFrame calls requestRender, not continuously.
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        } catch (Exception e) {
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The save button saves every time, even with no changes, and closes after one second. The
        // close icon goes through onBackPressed so it gets the unsaved-changes prompt.
        if (id == R.id.save_btn) {
            if (beautyControlView != null) {
                beautyControlView.setSharePrefrenceForBeauty();
                beautyControlView.beautySeekBarChange = false;
                beautyControlView.beautySelectChange = false;
                beautyControlView.beautyStyleChange = false;
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ErliaoApplication.getInstance().showToast("保存成功");
                    BeautySettingActivity.this.finish();
                }
            }, 1000);
        } else if (id == R.id.close_img) {
            onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity hides the panel's bottom layout while the panel is
        // shown; the event is still passed on.
        if (beautyControlView.isShown()) {
            beautyControlView.hideBottomLayoutAnimator();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraRenderer.onResume();
        if (beautyControlView != null) {
            beautyControlView.onResume();
        }
    }
}
