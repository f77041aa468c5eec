/*
 * Holds typed references to the views of the dialog_system_more layout: a cancel text, a
 * delete-all text and a divider under a ConstraintLayout root. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each child by id and creates the instance only when all
 * three are found. Callers then use the public final fields for the children and getRoot for the
 * root.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogSystemMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDeleteAll;
    @NonNull
    public final View vDivider;

    private DialogSystemMoreBinding(@NonNull ConstraintLayout layout, @NonNull TextView tvCancel,
            @NonNull TextView tvDeleteAll, @NonNull View vDivider) {
        this.rootLayout = layout;
        this.tvCancel = tvCancel;
        this.tvDeleteAll = tvDeleteAll;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSystemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSystemMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters.
        // When attachToParent is true, parent must be non-null because it is then added here.
        View root = inflater.inflate(R.layout.dialog_system_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSystemMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the id that
        // failed, so the code below the block reports that id by name.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_delete_all;
            TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // fails here with ClassCastException.
            return new DialogSystemMoreBinding((ConstraintLayout) rootView, tvCancel, tvDeleteAll,
                    vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
