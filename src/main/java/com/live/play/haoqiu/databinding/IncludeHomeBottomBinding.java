/*
 * Wraps the home bottom layout, a LinearLayout with a single text view exposed as notMoreTv.
 * inflate produces the view tree, and bind checks that the text view is present before building
 * the binding. A missing view ends in a NullPointerException naming its ID, never in a binding
 * with a null field.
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

public final class IncludeHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notMoreTv;

  private IncludeHomeBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView notMoreTv) {
    this.rootView = rootView;
    this.notMoreTv = notMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_bottom, parent, false);
    // Attaching happens after inflation through addView, so the view becomes the last child of
    // parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.not_more_tv;
      TextView notMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (notMoreTv == null) {
        break missingId;
      }

      return new IncludeHomeBottomBinding((LinearLayout) rootView, notMoreTv);
    }
    // getResourceName returns the full name in package:type/entry form, which is then put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
