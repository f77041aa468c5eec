/*
 * Builds two 300 ms slide animations measured in the view's own height. up moves the view from one
 * height below into place, and down moves it from place to one height below. init must run before
 * getUp or getDown, which return null until then. Both animations keep the view at their end
 * position.
 */
package com.live.play.haoqiu.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The TV-wall banner's slide in (up) and slide out (down) animations.
 */
public class AnimationUtil {
    private Animation up;
    private Animation down;
    private CountDownTimerUtil countDownTimerUtil;

    public void init() {
        // The Y offset goes from 1, a full own height below, to 0, its laid-out place.
        up = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        up.setDuration(300);
        // fillAfter keeps the view at the end position after the animation, so after down it stays
        // out of sight.
        up.setFillAfter(true);
        down = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        down.setDuration(300);
        down.setFillAfter(true);
    }

    public Animation getUp() {
        return up;
    }

    public Animation getDown() {
        return down;
    }

    public void setCountDownTimerUtil(CountDownTimerUtil countDownTimerUtil) {
        this.countDownTimerUtil = countDownTimerUtil;
    }
}
