/*
 * Binds the activity_search_user layout: a LinearLayout root, five direct child views, and an
 * included layout wrapped in its own ItemViewSearchBinding. inflate always ends in bind. bind
 * resolves ids in a fixed order and stops at the first one that is missing. It reports that id by
 * resource name through a NullPointerException. The included layout is bound as soon as its root
 * view is found, before the remaining lookups run.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the included item_search view, not a plain View, so its own children are
   * reachable through it.
   */
  @NonNull
  public final ItemViewSearchBinding itemSearch;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private; bind supplies every argument only after each lookup has succeeded.
   */
  private ActivitySearchUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ItemViewSearchBinding itemSearch, @NonNull ImageButton leftImg,
      @NonNull LinearLayout llTitleBar, @NonNull TextView titleRightTv,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.itemSearch = itemSearch;
    this.leftImg = leftImg;
    this.llTitleBar = llTitleBar;
    this.titleRightTv = titleRightTv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches manually, so the inflated layout root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block leaves id set to the view that was not found, and the code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.item_search;
      // Fetched as a plain View because only the included layout's root is known here; its type is
      // decided by ItemViewSearchBinding.bind.
      View itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }
      // Nothing here catches an exception from this call, so a failure inside the included layout
      // propagates with that binding's own message instead of going through missingId.
      ItemViewSearchBinding binditemSearch = ItemViewSearchBinding.bind(itemSearch);

      id = R.id.left_img;
      ImageButton leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySearchUserBinding((LinearLayout) rootView, etSearch, binditemSearch,
          leftImg, llTitleBar, titleRightTv, tvNoData);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, so the message
    // always carries a real resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
