// Stand-in for the XTabLayout library (not served by any registry): only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The Material tab layout, which already has every member the app calls (newTab, addTab, getTabAt, setupWithViewPager, ...). */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
