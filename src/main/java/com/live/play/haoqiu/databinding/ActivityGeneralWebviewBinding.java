/*
 * Wraps the activity_general_webview layout: a LinearLayout root with a title row holding three
 * image buttons and a title text, a fill view and a WebView. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding with all seven or throws, naming the missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityGeneralWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fillView;

    @NonNull
    public final ImageButton leftImg;

    @NonNull
    public final ImageButton refreshImg;

    @NonNull
    public final ImageButton rightImg;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final WebView webview;

    private ActivityGeneralWebviewBinding(@NonNull LinearLayout rootView, @NonNull View fillView,
            @NonNull ImageButton leftImg, @NonNull ImageButton refreshImg, @NonNull ImageButton rightImg,
            @NonNull RelativeLayout titleRl, @NonNull TextView titleTv, @NonNull WebView webview) {
        this.rootView = rootView;
        this.fillView = fillView;
        this.leftImg = leftImg;
        this.refreshImg = refreshImg;
        this.rightImg = rightImg;
        this.titleRl = titleRl;
        this.titleTv = titleTv;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only provides layout parameters.
        // It is added by hand when asked, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_general_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGeneralWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and id is assigned before each one. If several views
        // are missing, the exception reports only the first; for example, if both refresh_img and
        // webview are absent, it names refresh_img.
        missingId: {
            // fill_view is taken as a plain View, so a view of any type with this id satisfies the
            // lookup.
            id = R.id.fill_view;
            View fillView = ViewBindings.findChildViewById(rootView, id);
            if (fillView == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageButton leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.refresh_img;
            ImageButton refreshImg = ViewBindings.findChildViewById(rootView, id);
            if (refreshImg == null) {
                break missingId;
            }

            id = R.id.right_img;
            ImageButton rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups succeed. The root is cast to
            // LinearLayout, so a layout with a different root type fails here with
            // ClassCastException.
            return new ActivityGeneralWebviewBinding((LinearLayout) rootView, fillView, leftImg, refreshImg,
                    rightImg, titleRl, titleTv, webview);
        }
        // Reached only through a break. The numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
