/*
 * Binds the item_text_greet layout, a ConstraintLayout with a check image and two text views, to
 * typed fields. bind finds iv_check, tv_status and tv_text_greet_name in that order; the first one
 * absent ends the search with a NullPointerException naming it, so any returned binding has all
 * three set.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemTextGreetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextGreetName;

  private ItemTextGreetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvStatus, @NonNull TextView tvTextGreetName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvStatus = tvStatus;
    this.tvTextGreetName = tvTextGreetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_text_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextGreetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set,
    // e.g. to tv_status when iv_check is found but tv_status is not.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_greet_name;
      TextView tvTextGreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGreetName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemTextGreetBinding((ConstraintLayout) rootView, ivCheck, tvStatus,
          tvTextGreetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
