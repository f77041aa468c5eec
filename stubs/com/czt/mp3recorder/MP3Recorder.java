// Stand-in for the mp3recorder library (not served by any registry): only the members this app calls.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.live.play.haoqiu.utils.voice.VoiceFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A plain stand-in for the microphone: from start to stop it records silence, written on stop as MPEG-1
 * Layer III frames (32 kbit/s, 44.1 kHz, mono: 1152 samples, 104 bytes each) covering the time it ran.
 * The app's fork records into the app's voice temp file when given no file (the callers pass null).
 * A file it can't write is reported to the listener on the main thread, as the recording thread would.
 */
public class MP3Recorder {
    private static final int FRAME_BYTES = 104;
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    private final RecordListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File output;
    private long startedAt = -1;

    public MP3Recorder(RecordListener listener) {
        this.listener = listener;
    }

    public void start(File output) {
        this.output = output != null ? output : VoiceFileUtils.getRecordTempFile();
        File dir = this.output.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(this.output)) {
            startedAt = SystemClock.uptimeMillis();
        } catch (IOException e) {
            error(e);
        }
    }

    public void stop() {
        if (startedAt < 0) return;
        long frames = Math.max(1, (long) Math.ceil((SystemClock.uptimeMillis() - startedAt) / FRAME_MILLIS));
        startedAt = -1;
        byte[] frame = new byte[FRAME_BYTES];
        // frame header: sync, MPEG-1, Layer III, no CRC; 32 kbit/s, 44.1 kHz, no padding; mono.
        // The zero side information gives no audio data: each frame decodes to silence.
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC0;
        try (FileOutputStream out = new FileOutputStream(output)) {
            for (long i = 0; i < frames; i++) out.write(frame);
        } catch (IOException e) {
            error(e);
        }
    }

    public void release() {
        stop();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void error(Exception e) {
        mainHandler.post(() -> listener.recordError(e));
    }

    public interface RecordListener {
        void recordError(Exception e);
    }
}
