/*
 * Wraps the activity_greet_message_edit layout: a LinearLayout root with an EditText, a next
 * button, a TitleBar and a text view for the maximum count. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children in order and returns the
 * binding only if all are found; otherwise it throws, naming the missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityGreetMessageEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etGreet;

    @NonNull
    public final AppCompatTextView nextBtn;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvGreetMaxNum;

    private ActivityGreetMessageEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etGreet,
            @NonNull AppCompatTextView nextBtn, @NonNull TitleBar titleBar,
            @NonNull TextView tvGreetMaxNum) {
        this.rootView = rootView;
        this.etGreet = etGreet;
        this.nextBtn = nextBtn;
        this.titleBar = titleBar;
        this.tvGreetMaxNum = tvGreetMaxNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGreetMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGreetMessageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, then added by hand when attachToParent is true.
        // In that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_greet_message_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGreetMessageEditBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id naming the first required view not
        // found. Lookups run in the order et_greet, next_btn, titleBar, tv_greet_max_num.
        missingId: {
            id = R.id.et_greet;
            EditText etGreet = ViewBindings.findChildViewById(rootView, id);
            if (etGreet == null) {
                break missingId;
            }

            id = R.id.next_btn;
            // The generic lookup returns the view typed as AppCompatTextView, so the view with
            // this id must be that class or a subclass.
            AppCompatTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_greet_max_num;
            TextView tvGreetMaxNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGreetMaxNum == null) {
                break missingId;
            }

            return new ActivityGreetMessageEditBinding((LinearLayout) rootView, etGreet, nextBtn, titleBar,
                    tvGreetMaxNum);
        }
        // Reached only through a break. getResourceName gives the resource name of the missing id
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
