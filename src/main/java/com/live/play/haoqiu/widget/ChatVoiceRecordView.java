/*
 * Overlay shown while a voice message is recorded: a framed box whose background marks recording
 * or cancel, and a label with the elapsed seconds. The recording button resets it, updates it and
 * hides it.
 */
package com.live.play.haoqiu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;

public class ChatVoiceRecordView extends LinearLayout {

    private TextView record_time_tv;
    private FrameLayout chat_voice_record_fl;

    public ChatVoiceRecordView(Context context) {
        super(context);
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_chat_voice_record, this);
        chat_voice_record_fl = findViewById(R.id.chat_voice_record_fl);
        record_time_tv = findViewById(R.id.record_time_tv);
    }

    public ChatVoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns to the recording background and 0 seconds.
     */
    public void reset() {
        setNormal();
        setTime(0);
    }

    public void setCancel() {
        chat_voice_record_fl.setBackgroundResource(R.drawable.bg_voice_cancel);
    }

    public void setNormal() {
        chat_voice_record_fl.setBackgroundResource(R.drawable.bg_voice_recording);
    }

    /**
     * Shows the count followed by a double-prime mark, so 3 becomes 3″.
     */
    public void setTime(int time) {
        record_time_tv.setText(time + "″");
    }

}
