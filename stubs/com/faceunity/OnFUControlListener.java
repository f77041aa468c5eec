// Stand-in for the FaceUnity beauty SDK and its demo module (not served by any registry): only the members this app calls.
package com.faceunity;

public interface OnFUControlListener {
    void onFilterNameSelected(String filterName);

    void onFilterLevelSelected(float level);

    void onBeautyParamChanged(String paramName, float value);

    void onStyleSelected(int style);

    void setBeautificationOn(boolean isOn);
}
