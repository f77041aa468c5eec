/*
 * Wraps the item_view_search layout, a LinearLayout root holding seven child views: four text
 * views and three image views. inflate builds the tree and delegates to bind, which checks each
 * child by id in field order and throws, naming the first absent one. contentLl is not looked up:
 * it is the root itself, so it and getRoot return the same object.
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

public final class ItemViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView countNewTv;

  @NonNull
  public final ImageView genderAgeImg;

  @NonNull
  public final TextView genderAgeTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sayHiImg;

  @NonNull
  public final TextView tvLocation;

  private ItemViewSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull TextView countNewTv, @NonNull ImageView genderAgeImg, @NonNull TextView genderAgeTv,
      @NonNull ImageView headImg, @NonNull TextView nameTv, @NonNull ImageView sayHiImg,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.countNewTv = countNewTv;
    this.genderAgeImg = genderAgeImg;
    this.genderAgeTv = genderAgeTv;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.sayHiImg = sayHiImg;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-specific layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent shape the root's layout params
    // while this method decides on attaching. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.count_new_tv;
      TextView countNewTv = ViewBindings.findChildViewById(rootView, id);
      if (countNewTv == null) {
        break missingId;
      }

      id = R.id.gender_age_img;
      ImageView genderAgeImg = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeImg == null) {
        break missingId;
      }

      id = R.id.gender_age_tv;
      TextView genderAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.say_hi_img;
      ImageView sayHiImg = ViewBindings.findChildViewById(rootView, id);
      if (sayHiImg == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemViewSearchBinding((LinearLayout) rootView, contentLl, countNewTv, genderAgeImg,
          genderAgeTv, headImg, nameTv, sayHiImg, tvLocation);
    }
    // getResourceName gives the full resource name in package:type/entry form, so a missing
    // head_img yields a message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
