/*
 * Wraps the male no-reply screen's layout: a LinearLayout root, a FrameLayout container and an
 * included title section held as its own IncludeTitleBinding. The inflate overloads build the tree
 * and call bind. bind finds the container and the include's root by id. It then hands the include
 * root to IncludeTitleBinding.bind, so the title's child views are bound by that class.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityMaleNoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * A nested binding, not a view; the included title's root is reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding titleLayout;

  private ActivityMaleNoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContainer, @NonNull IncludeTitleBinding titleLayout) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaleNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaleNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only by hand below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_male_no_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaleNoReplyBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because it is the root of the included layout and only serves as
      // input to the nested bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any check of the title's inner views happens inside IncludeTitleBinding.bind, so an error
      // from there is not raised through this missingId block.
      IncludeTitleBinding binding_titleLayout = IncludeTitleBinding.bind(titleLayout);

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityMaleNoReplyBinding((LinearLayout) rootView, layoutContainer,
          binding_titleLayout);
    }
    // Reached only when layout_container or title_layout is absent; id names whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
