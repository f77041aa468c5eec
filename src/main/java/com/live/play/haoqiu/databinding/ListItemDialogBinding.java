/*
 * Binds the dialog list item layout. inflate builds the view tree and passes its root to bind.
 * bind resolves a divider view, a name text view and a selection image by id, then returns them
 * with the LinearLayout root in a new instance, or throws when one of them is missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final View divideView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView selectedImg;

    private ListItemDialogBinding(@NonNull LinearLayout rootLayout, @NonNull View divideView,
            @NonNull TextView nameTv, @NonNull ImageView selectedImg) {
        this.rootLayout = rootLayout;
        this.divideView = divideView;
        this.nameTv = nameTv;
        this.selectedImg = selectedImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent, so the root is inflated without
        // container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so parent only supplies layout params. A true
        // attachToParent needs a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.list_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The lookups run in the order divide_view, name_tv, selected_img. If name_tv and
        // selected_img are both absent, id ends as name_tv, and that is the name reported.
        missingId: {
            id = R.id.divide_view;
            View divideView = ViewBindings.findChildViewById(rootView, id);
            if (divideView == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.selected_img;
            ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
            if (selectedImg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view exception.
            return new ListItemDialogBinding((LinearLayout) rootView, divideView, nameTv,
                    selectedImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
