/*
 * Binds the image-browser layout's two views, a page-index label and a pager, to final fields.
 * inflate creates the tree and passes its root to bind. bind finds each child by id before
 * building the object, and throws a NullPointerException naming the first one that is absent.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.HackyViewPager;

public final class ActivityBrowseImgBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageIndexTv;

  @NonNull
  public final HackyViewPager viewpager;

  private ActivityBrowseImgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageIndexTv, @NonNull HackyViewPager viewpager) {
    this.rootView = rootView;
    this.pageIndexTv = pageIndexTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned root stays the inflated view. When attachToParent is
    // true, the root is added to parent explicitly just below.
    View root = inflater.inflate(R.layout.activity_browse_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseImgBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the absent view. For example, a missing
    // viewpager leaves id as R.id.viewpager for the message below.
    missingId: {
      id = R.id.pageIndexTv;
      TextView pageIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HackyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityBrowseImgBinding((RelativeLayout) rootView, pageIndexTv, viewpager);
    }
    // Converts the id to its resource name, so the exception reports a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
