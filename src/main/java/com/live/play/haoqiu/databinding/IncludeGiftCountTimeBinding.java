/*
 * Wraps the count-time layout, a ConstraintLayout root with one RecyclerView, so callers reach the
 * list through rvCountTime and the whole layout through getRoot. inflate builds the view tree and
 * passes it to bind. bind finds the list by ID and throws when it is absent, so an instance always
 * holds both views.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeGiftCountTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCountTime;

  private IncludeGiftCountTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCountTime) {
    this.rootView = rootView;
    this.rvCountTime = rvCountTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root, which bind casts to ConstraintLayout,
    // while parent still supplies layout parameters. Attaching, when requested, is done explicitly
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_gift_count_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftCountTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_count_time;
      RecyclerView rvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (rvCountTime == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new IncludeGiftCountTimeBinding((ConstraintLayout) rootView, rvCountTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
