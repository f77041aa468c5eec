/*
 * Registers a page-change callback on the pager that forwards scroll, selection and scroll-state
 * events to the indicator, so its tabs follow the pager.
 */
package com.live.play.haoqiu.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Passes a ViewPager2's page events on to its MagicIndicator.
 */
public class ViewPager2Helper {
    public static void bind(final MagicIndicator indicator, ViewPager2 pager) {
        // The callback is never unregistered here, so it lives as long as the pager; calling bind
        // twice forwards every event twice.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Same as bind.
     */
    public static void bindChange(MagicIndicator indicator, ViewPager2 pager) {
        bind(indicator, pager);
    }
}
