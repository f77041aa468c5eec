package com.live.play.haoqiu.face.renderer;

/** What CameraRenderer reports to its screen: the GL surface's life and each camera frame to draw. */
public interface OnRendererStatusListener {
    void onSurfaceCreated();

    void onSurfaceChanged(int viewWidth, int viewHeight);

    /** Returns the texture id to show for the frame. */
    int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight, float[] mtx,
                    float[] mtx2, long timeStamp);

    void onSurfaceDestroy();

    void onCameraChanged(int cameraFacing, int cameraOrientation);
}
