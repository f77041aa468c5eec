/*
 * Holds typed references to the activity_persion_img layout: an included title bar, a RecyclerView
 * and a text view. The inflate overloads feed bind, which checks the three ids in order and builds
 * the holder only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityPersionImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is a nested binding over the included title layout, not the raw view found at
   * R.id.layout.
   */
  @NonNull
  public final IncludeTitleBinding layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvNoData;

  private ActivityPersionImgBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull IncludeTitleBinding layout, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvNoData) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.rv = rv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPersionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_persion_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // IncludeTitleBinding.bind may throw its own missing-view exception, before rv and
      // tv_no_data are checked.
      IncludeTitleBinding binding_layout = IncludeTitleBinding.bind(layout);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPersionImgBinding((ConstraintLayout) rootView, binding_layout, rv,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
