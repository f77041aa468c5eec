/*
 * setData tears down any earlier player, creates a MediaPlayer and prepares it asynchronously.
 * Once prepared, it starts playback, reports the duration and posts a main-thread task that
 * reports the position every 100 ms. Completion, errors and stopPlay all release the player and
 * stop that task; completion and errors then notify their listeners. At most one player exists at
 * a time, held in player.
 */
package com.live.play.haoqiu.utils.voice;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one voice (a local path or a URL) and reports its progress in milliseconds while playing.
 */
public class VoicePlayerUtils {
    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        void onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnPlayerProgressListener {
        void onProgress(int time);

        void onDuration(int duration);
    }

    /**
     * Milliseconds between progress reports.
     */
    private static final int PROGRESS_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnPlayerProgressListener progressListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // A null player means playback was stopped; returning without reposting ends the loop.
            if (player == null) return;
            if (progressListener != null) progressListener.onProgress(player.getCurrentPosition());
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public void setCompletionListener(OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setErrorListener(OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setPlayerProgressListener(OnPlayerProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /** Stops what plays and starts the given voice. */
    public void setData(String path) {
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            // A prepare callback from a player that has since been replaced is ignored, so an
            // older source never starts.
            if (player != p) return;
            p.start();
            if (progressListener != null) progressListener.onDuration(p.getDuration());
            handler.post(progressTask);
        });
        mp.setOnCompletionListener(p -> {
            // The player is released before the listener is called, so the MediaPlayer passed to
            // it is already released.
            stopPlay();
            if (completionListener != null) completionListener.onCompletion(p);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            stopPlay();
            if (errorListener != null) errorListener.onError(p, what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mp.setDataSource(path);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stopPlay();
            if (errorListener != null) errorListener.onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void stopPlay() {
        // Cancels the pending progress report first; calling this with no player only does that.
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
