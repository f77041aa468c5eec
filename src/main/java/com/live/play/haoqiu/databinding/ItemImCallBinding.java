/*
 * Binds the item_im_call layout, whose root is a LinearLayout, to three typed child views. inflate
 * inflates the layout and passes the root to bind. bind finds each child by id and either returns
 * a fully populated binding or throws with the name of the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemImCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView callScoreTv;

    @NonNull
    public final TextView callTextTv;

    /**
     * A child LinearLayout found by id, separate from the root returned by getRoot().
     */
    @NonNull
    public final LinearLayout layoutScore;

    /**
     * Private; only bind constructs instances, after all three lookups succeed.
     */
    private ItemImCallBinding(@NonNull LinearLayout rootView, @NonNull TextView callScoreTv,
            @NonNull TextView callTextTv, @NonNull LinearLayout layoutScore) {
        this.rootView = rootView;
        this.callScoreTv = callScoreTv;
        this.callTextTv = callTextTv;
        this.layoutScore = layoutScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying the parent while attachToRoot is false gives the root proper layout params;
        // any attaching happens below.
        View root = inflater.inflate(R.layout.item_im_call, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImCallBinding bind(@NonNull View rootView) {
        // id records the current lookup, so after a break it identifies the missing view for the
        // error message.
        int id;
        missingId: {
            id = R.id.call_score_tv;
            TextView callScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (callScoreTv == null) {
                break missingId;
            }

            id = R.id.call_text_tv;
            TextView callTextTv = ViewBindings.findChildViewById(rootView, id);
            if (callTextTv == null) {
                break missingId;
            }

            id = R.id.layout_score;
            LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }

            // The root is cast, not looked up, and a non-LinearLayout root throws
            // ClassCastException here.
            return new ItemImCallBinding((LinearLayout) rootView, callScoreTv, callTextTv, layoutScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
