/*
 * Wraps the gift grid layout, a LinearLayout root containing a MyGridView. Instances come only
 * from inflate or bind. bind throws NullPointerException naming mygridview when that child is
 * missing, so the mygridview field is set on every instance.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MyGridView;

public final class IncludeGiftGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView mygridview;

  private IncludeGiftGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView mygridview) {
    this.rootView = rootView;
    this.mygridview = mygridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container. The view
    // stays detached until the caller adds getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_gift_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mygridview;
      MyGridView mygridview = ViewBindings.findChildViewById(rootView, id);
      if (mygridview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new IncludeGiftGridviewBinding((LinearLayout) rootView, mygridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
