/*
 * Plays a looping ringtone and a repeating vibration, keeping the player and vibrator in shared
 * fields so that stop() can end what start() began. Call start() first and stop() once the ringing
 * should end.
 */
package com.live.play.haoqiu.call.helper

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import com.live.play.haoqiu.R
import com.live.play.haoqiu.utils.CommTool
import com.live.play.haoqiu.utils.LogDataUtils
import kotlin.jvm.JvmStatic

object VoiceAndVibrator {
    var mediaPlayer: MediaPlayer? = null
    var vibrator: Vibrator? = null

    @JvmStatic
    fun start(context: Context?, isVoice: Boolean, isVibrator: Boolean) {
        if (context == null) return
        if (isVoice) {
            // Releases any earlier player before creating a new one, so repeated start() calls do
            // not leave an older ringtone playing.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(context, R.raw.phonering)
            mediaPlayer?.setOnCompletionListener { mp: MediaPlayer -> onPlayerCompletion(mp) }
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        }
        if (isVibrator) {
            try {
                vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Waits 1000 ms, vibrates 1000 ms, pauses 1000 ms and vibrates 1000 ms, then
                // repeats from index 0 until cancel() is called.
                val pattern = longArrayOf(1000L, 1000L, 1000L, 1000L)
                vibrator!!.vibrate(pattern, 0)
            } catch (exception: Exception) {
                // Errors from the cast or the vibrate call are only logged, so the ringtone
                // started above keeps playing.
                LogDataUtils.printlnData(CommTool.getErrorStack(exception, -1))
            }
        }
    }

    private fun onPlayerCompletion(mp: MediaPlayer) {
    }

    @JvmStatic
    fun stop() {
        mediaPlayer?.release()
        vibrator?.cancel()
    }
}
