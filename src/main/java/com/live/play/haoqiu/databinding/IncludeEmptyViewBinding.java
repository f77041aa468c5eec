/*
 * Exposes the include_empty_view layout's views: bind looks up empty_img and empty_tv among the
 * root's children and treats the root LinearLayout itself as emptyLl. inflate delegates to bind,
 * which throws NullPointerException naming the first id it could not find.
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

public final class IncludeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  private IncludeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImg,
      @NonNull LinearLayout emptyLl, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root passed to bind is always this layout's
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.include_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // Cast after empty_img is found, so a missing empty_img is reported even if the root is not
      // a LinearLayout.
      LinearLayout emptyLl = (LinearLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      return new IncludeEmptyViewBinding((LinearLayout) rootView, emptyImg, emptyLl, emptyTv);
    }
    // Only empty_img or empty_tv can lead here; the message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
