// Stand-in for the RongCloud call SDK (not served by any registry): only the members this app calls.
package io.rong.calllib;

public interface CameraSwitchCallBack {
    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorDescription);
}
