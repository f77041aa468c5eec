/*
 * Adds no behaviour to VideoView; its two constructors only let it be created in code or inflated
 * from layout XML.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The login guide's background video view (love_activity_login_guide.xml). */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
