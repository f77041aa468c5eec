/*
 * View binding for activity_my_wish, wrapping a LinearLayout root with a RecyclerView, a
 * SlideSwitch and the binding of an included title layout. inflate loads the layout and passes its
 * root to bind. bind searches for the three ids in order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.SlideSwitch;

public final class ActivityMyWishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SlideSwitch slideWish;

    /**
     * This is produced from the included title view by IncludeTitleBinding.bind, so it is a
     * binding object rather than a View.
     */
    @NonNull
    public final IncludeTitleBinding title;

    private ActivityMyWishBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
                                  @NonNull SlideSwitch slideWish, @NonNull IncludeTitleBinding title) {
        this.rootView = rootView;
        this.rv = rv;
        this.slideWish = slideWish;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWishBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so it receives the parent's layout params, then
        // added explicitly. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWishBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order rv, slide_wish, title, and id is updated before each one.
        // If rv exists but slide_wish does not, the exception names slide_wish.
        missingId:
        {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.slide_wish;
            SlideSwitch slideWish = ViewBindings.findChildViewById(rootView, id);
            if (slideWish == null) {
                break missingId;
            }
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This is reached only after the title view passed its null check. The LinearLayout
            // cast below then requires this layout's root type.
            IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(title);
            return new ActivityMyWishBinding((LinearLayout) rootView, rv, slideWish, titleBinding);
        }
        // getResourceName gives the full package:type/entry name for the id that stopped the
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
