// Stand-in for the mp3recorder library (not served by any registry): only the members this app calls.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Has no microphone capture or MP3 encoder: start reports a recording error to the listener, posted to the
 * main thread as a failure of the recording thread would be, and stop and release have nothing to end.
 */
public class MP3Recorder {

    private final RecordListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MP3Recorder(RecordListener listener) {
        this.listener = listener;
    }

    public void start(File output) {
        mainHandler.post(() -> listener.recordError(
                new UnsupportedOperationException("no MP3 recorder in this build")));
    }

    public void stop() {
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public interface RecordListener {
        void recordError(Exception e);
    }
}
