/*
 * Moves a tab indicator view by setting its left margin from the pager position.
 */
package com.live.play.haoqiu.utils;

import android.view.View;
import android.widget.FrameLayout;

public class PageScrolledUtils {

    private int item_width, extWidth;
    private View tabView;

    public PageScrolledUtils(int item_width, int extWidth, View tabView) {
        this.item_width = item_width;
        this.extWidth = extWidth;
        this.tabView = tabView;
    }

    /**
     * Only the two branches below change leftMargin, and both need positionOffsetPixels 0; any
     * other call reapplies params unchanged. With item_width 100 and extWidth 20, pos 0 at offset
     * 0.5 gives 50+20 = 70, and pos 1 at offset 0.5 gives 100-50+20 = 70.
     */
    public void onPageScrolled(int pos, int positionOffsetPixels, float positionOffset, FrameLayout.LayoutParams params) {
        //向左滑正向
        if (pos == 0 && positionOffsetPixels == 0) {
            params.leftMargin = (int) (pos * item_width + positionOffset * item_width + extWidth);
            //向左滑反向
        }else if (pos == 1 && positionOffsetPixels == 0) {
            params.leftMargin = (int) (pos * item_width - (1 - positionOffset) * item_width + extWidth);
        }
        tabView.setLayoutParams(params);
    }
}
