package com.live.play.haoqiu.impl;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager listener whose methods do nothing; callers override the ones they need.
 */
public class OnPageChangeListenerAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
