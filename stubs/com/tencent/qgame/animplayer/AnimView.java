// Stand-in for the VAP animation player (not served by any registry): only the members this app calls.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * Has no video decoder: a missing file is reported through onFailed, an existing one plays as a clip with
 * no frames (start, complete and destroy are reported at once), so nothing is ever left running.
 */
public class AnimView extends FrameLayout {

    private static final int ERROR_FILE_NOT_FOUND = 10007;

    private IAnimListener animListener;
    private int videoMode;
    private boolean version1Enabled;
    private ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void enableVersion1(boolean enable) {
        this.version1Enabled = enable;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isRunning() {
        return false;
    }

    public void startPlay(File file) {
        IAnimListener listener = animListener;
        if (listener == null) {
            return;
        }
        if (file == null || !file.isFile()) {
            listener.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file);
            return;
        }
        listener.onVideoStart();
        listener.onVideoComplete();
        listener.onVideoDestroy();
    }

    /** Nothing is ever left running, so there is nothing to stop. */
    public void stopPlay() {
    }
}
