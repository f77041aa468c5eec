/*
 * Gives typed access to the TvWallView inside the home TV wall layout, whose root is a
 * ConstraintLayout. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates and optionally attaches. Both finish in bind, which checks that the child exists and
 * builds the holder.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.TvWallView;

public final class LayoutHomeTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TvWallView tvWall;

  private LayoutHomeTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TvWallView tvWall) {
    this.rootView = rootView;
    this.tvWall = tvWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTvWallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_wall;
      TvWallView tvWall = ViewBindings.findChildViewById(rootView, id);
      if (tvWall == null) {
        break missingId;
      }

      // Reached only when tvWall was found; any other exit from the labeled block leads to the
      // exception below.
      return new LayoutHomeTvWallBinding((ConstraintLayout) rootView, tvWall);
    }
    // getResourceName turns the failing id into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
