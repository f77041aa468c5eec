/*
 * A pager adapter over a list of views built by the caller: page n is the list's view n, added to
 * the container when the pager asks for it and removed when the pager drops it. The view itself is
 * the page key.
 */
package com.live.play.haoqiu.wishdialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the wish dialog: one prepared view a page.
 */
public class WishPageAdapter extends PagerAdapter {

    private final List<View> views;

    public WishPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the view instantiateItem returned, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in the list, so a later instantiateItem for the same position adds it
        // back.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Telling the pager no page keeps its position makes notifyDataSetChanged rebuild every
        // page.
        return POSITION_NONE;
    }
}
