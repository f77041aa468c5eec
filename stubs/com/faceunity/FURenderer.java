// Stand-in for the FaceUnity beauty SDK and its demo module (not served by any registry): only the members this app calls.
// A renderer: no effect is drawn, every frame leaves with the texture it came in with.
package com.faceunity;

import android.content.Context;

public class FURenderer implements OnFUControlListener {
    /** The filters this renderer knows, by the name onFilterNameSelected takes. */
    public static final String[] FILTER_NAMES = {"原图", "自然", "粉嫩", "白亮"};

    public static void initFURenderer(Context context) {
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }

    public void onCameraChange(int cameraType, int cameraOrientation) {
    }

    public int onDrawFrame(int texId, int width, int height) {
        return texId;
    }

    public int onDrawFrame(byte[] img, int texId, int width, int height, byte[] readBackImg, int readBackWidth,
                           int readBackHeight) {
        return texId;
    }

    @Override
    public void onFilterNameSelected(String filterName) {
    }

    @Override
    public void onFilterLevelSelected(float level) {
    }

    @Override
    public void onBeautyParamChanged(String paramName, float value) {
    }

    @Override
    public void onStyleSelected(int style) {
    }

    @Override
    public void setBeautificationOn(boolean isOn) {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            return this;
        }

        public Builder createEGLContext(boolean createEGLContext) {
            return this;
        }

        public Builder inputTextureType(int inputTextureType) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }
}
