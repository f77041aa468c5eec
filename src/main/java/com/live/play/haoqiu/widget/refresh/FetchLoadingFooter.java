/*
 * A SmartRefreshLayout footer whose only content is an indeterminate ProgressBar centred in the
 * component; no refresh-state callbacks are overridden, so what it shows does not change with the
 * loading state.
 */
package com.live.play.haoqiu.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The load-more footer of the SmartRefresh layouts: a spinner while more is loading.
 */
public class FetchLoadingFooter extends SimpleComponent implements RefreshFooter {

    public FetchLoadingFooter(Context context) {
        this(context, null);
    }

    public FetchLoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The call to addRule shows these are RelativeLayout's LayoutParams, which is what allows
        // the centring rule.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(new ProgressBar(context), params);
    }
}
