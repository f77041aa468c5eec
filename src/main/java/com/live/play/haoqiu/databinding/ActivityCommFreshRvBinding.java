/*
 * View binding for the activity_comm_fresh_rv layout, whose LinearLayout root holds a
 * RecyclerView, a SwipeRefreshLayout and an included title layout. inflate builds the tree and
 * passes its root to bind, which finds the three views by id in order and wraps the title include
 * in IncludeTitleBinding. bind either returns a complete binding or throws, naming the first id
 * not found.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityCommFreshRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding of the included title layout; that layout's children are reached through titleBar's
   * fields rather than through fields of this class.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  private ActivityCommFreshRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull IncludeTitleBinding titleBar) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommFreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommFreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not parent, comes back; if
    // attachment is requested, it happens just below with addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_comm_fresh_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommFreshRvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a generic View because only the included layout's root is needed here;
      // IncludeTitleBinding.bind then resolves its children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      // Casting rootView assumes the layout's root is a LinearLayout; reaching this line means all
      // three lookups succeeded.
      return new ActivityCommFreshRvBinding((LinearLayout) rootView, rv, swipeRefreshLayout,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
