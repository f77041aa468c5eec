/*
 * Opens the front-facing camera at 1280x720, or camera 0 when no camera faces front, and streams
 * its preview into an offscreen SurfaceTexture. It forwards each GLSurfaceView.Renderer callback
 * to the listener. onResume opens the camera before resuming the view. onPause queues the
 * listener's teardown, pauses the view, then releases the camera and the texture. The one byte
 * array frame is registered as the camera's callback buffer and is also the array passed to every
 * onDrawFrame, so the listener sees whatever bytes the camera last wrote into it.
 */
package com.live.play.haoqiu.face.renderer;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Feeds the front camera's preview frames to a GLSurfaceView and hands each frame to the listener to
 * draw. The activity, when it is a Camera.PreviewCallback, gets the frames to request renders.
 */
public class CameraRenderer implements GLSurfaceView.Renderer {
    private static final int WIDTH = 1280, HEIGHT = 720;
    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private final OnRendererStatusListener listener;
    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int cameraOrientation;
    /**
     * One YUV 4:2:0 frame at 1.5 bytes per pixel: 1280*720*3/2 = 1,382,400 bytes, the size the
     * camera needs for a callback buffer at this preview size.
     */
    private final byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
    private final float[] mtx = new float[16];

    public CameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
    }

    public void onResume() {
        openCamera();
        if (glSurfaceView != null) glSurfaceView.onResume();
    }

    public void onPause() {
        if (glSurfaceView != null) {
            // Queued instead of called directly, so the listener's teardown runs on the GL thread
            // that owns its resources.
            glSurfaceView.queueEvent(listener::onSurfaceDestroy);
            glSurfaceView.onPause();
        }
        if (camera != null) {
            // The preview callback is detached first, so the activity gets no frame while the
            // camera stops and is released.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    private void openCamera() {
        try {
            int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Stays 0 if the loop finds no front camera, so the first camera is opened instead.
            int cameraId = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            // Info is read again for the chosen id: after a loop with no match it still holds the
            // last camera's data, not camera 0's.
            Camera.getCameraInfo(cameraId, info);
            cameraOrientation = info.orientation;
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(WIDTH, HEIGHT);
            camera.setParameters(parameters);
            // onPause releases the texture and sets it to null, so each reopen after a pause gets
            // a new one.
            if (surfaceTexture == null) surfaceTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(surfaceTexture);
            // Frames are only delivered when the activity implements the callback; otherwise frame
            // is never written.
            if (activity instanceof Camera.PreviewCallback) {
                camera.addCallbackBuffer(frame);
                camera.setPreviewCallbackWithBuffer((Camera.PreviewCallback) activity);
            }
            camera.startPreview();
            listener.onCameraChanged(info.facing, cameraOrientation);
        } catch (IOException | RuntimeException e) {
            Log.e("CameraRenderer", "openCamera failed", e);
            if (camera != null) camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        listener.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        listener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        listener.onDrawFrame(frame, 0, WIDTH, HEIGHT, mtx, mtx, System.nanoTime());
    }
}
