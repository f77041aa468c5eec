/*
 * View-binding holder for activity_vistor: a LinearLayout root holding a ViewPager and an
 * XTabLayout. inflate inflates the layout and hands the root to bind, which looks up both children
 * by id and throws if either one is missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.live.play.haoqiu.R;

public final class ActivityVistorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final XTabLayout tablayout;

    private ActivityVistorBinding(@NonNull LinearLayout rootView,
                                  @NonNull ViewPager pager,
                                  @NonNull XTabLayout tablayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tablayout = tablayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVistorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVistorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below. When
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_vistor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVistorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // id. For example, if pager is found but tablayout is not, the message names tablayout's
        // resource.
        missingId: {
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tablayout;
            XTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            // Casts root to LinearLayout; a root of any other type throws ClassCastException.
            return new ActivityVistorBinding((LinearLayout) rootView, pager, tablayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
