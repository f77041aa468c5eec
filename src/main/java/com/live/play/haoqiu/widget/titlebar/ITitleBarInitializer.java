/*
 * Describes how a title bar is built: horizontal and vertical padding, the left, title and right
 * text views, the background drawable and the divider line, each created from a Context.
 */
package com.live.play.haoqiu.widget.titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public interface ITitleBarInitializer {

    int getHorizontalPadding(Context context);

    int getVerticalPadding(Context context);

    TextView getLeftView(Context context);

    TextView getTitleView(Context context);

    TextView getRightView(Context context);

    Drawable getBackgroundDrawable(Context context);

    View getLineView(Context context);
}
