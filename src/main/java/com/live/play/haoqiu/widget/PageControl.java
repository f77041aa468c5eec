/*
 * Row of page-indicator dots. The constructor picks a drawable pair and margin from the icon style
 * code, then builds count dots through moveToPosition. Each dot is tagged with its index, and a
 * click on it reports that tag to the listener. moveToPosition rebuilds every dot so only the
 * current index uses the focus drawable.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.DisplayUtils;

public class PageControl extends LinearLayout {
    private Context context;
    private int current = 0;
    private int icon;
    private int count = 0;
    /**
     * Passing this to moveToPosition forces a rebuild and focuses the first dot.
     */
    public static final int DEFAULT_POSITION = -1;

    /**
     * Horizontal margin in pixels on each side of every dot: 2 dp, except style 5, which uses 4
     * dp.
     */
    private int martin;
    private int icon_focus = R.drawable.pic_banner_slide_active;
    private int icon_normal = R.drawable.pic_banner_slide_normal;
    private OnPageControlListener onPageControlListener;

    public void setOnPageControlListener(OnPageControlListener onPageControlListener) {
        this.onPageControlListener = onPageControlListener;
    }


    public interface OnPageControlListener {
        void onPageControl(Object id);
    }

    /**
     * One listener shared by all dots; it forwards the clicked dot's index tag and does nothing
     * while no listener is set.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onPageControlListener != null) {
                onPageControlListener.onPageControl(v.getTag());
            }
        }
    };

    public PageControl(Context context, int count, int current, int icon) {
        super(context);
        this.context = context;
        this.count = count;
        // Starting at DEFAULT_POSITION means the moveToPosition call below never returns early.
        this.current = DEFAULT_POSITION;
        this.icon = icon;
        this.martin = DisplayUtils.dip2px(context, 2);
        resetIntroduceIcon(icon);
        moveToPosition(current);
    }

    private void resetIntroduceIcon(int icon) {
        // Codes 1 and 3 give the same result, code 2 changes only the drawables, and any other
        // code keeps the field defaults.
        if (icon == 1) {
            icon_normal = R.drawable.pic_banner_slide_normal;
            icon_focus = R.drawable.pic_banner_slide_active;
            martin = DisplayUtils.dip2px(context, 2);
        } else if (icon == 2) {
            icon_normal = R.drawable.pic_slide_white_normal;
            icon_focus = R.drawable.pic_slide_white_active;
        } else if (icon == 3) {
            icon_normal = R.drawable.pic_banner_slide_normal;
            icon_focus = R.drawable.pic_banner_slide_active;
            martin = DisplayUtils.dip2px(context, 2);
        } else if (icon == 4) {
            icon_normal = R.drawable.pic_call_banner_slide_normal;
            icon_focus = R.drawable.pic_call_banner_slide_active;
            martin = DisplayUtils.dip2px(context, 2);
        } else if (icon == 5) {
            icon_normal = R.drawable.ic_point_off;
            icon_focus = R.drawable.ic_point_on;
            martin = DisplayUtils.dip2px(context, 4);
        }

    }

    /**
     * 移除所有的图片，根据当前显示的位置，遍历所有的图片，显示当前激活的图片
     */
    public void moveToPosition(int position) {
        // Asking for the index already shown skips the rebuild, but DEFAULT_POSITION always
        // rebuilds.
        if (current == position && position != DEFAULT_POSITION) {
            return;
        }
        this.removeAllViews();
        // An index outside 0 to count-1 leaves no dot focused.
        current = position == DEFAULT_POSITION ? 0 : position;
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A single LayoutParams object is shared by all dots, so they all get the same margins.
        params.setMargins(martin, 0, martin, 0);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(current == i ? icon_focus : icon_normal);
            imageView.setTag(i);
            imageView.setOnClickListener(onClickListener);
            this.addView(imageView, params);
        }
    }

}
