/*
 * Binds the views of the list_item_black layout to typed fields; its LinearLayout root holds a
 * circular head image and three text views. Both inflate overloads lead to bind, which finds each
 * child by id in a fixed order. bind builds the instance only if all four children exist;
 * otherwise it throws with the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView blackTv;

  /**
   * A view under head_img of another class would fail the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView nameTv;

  private ListItemBlackBinding(@NonNull LinearLayout rootLayout, @NonNull TextView aboutTv,
      @NonNull TextView blackTv, @NonNull CircleImageView headImg, @NonNull TextView nameTv) {
    this.rootLayout = rootLayout;
    this.aboutTv = aboutTv;
    this.blackTv = blackTv;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes layout params, and addView
    // below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlackBinding bind(@NonNull View rootView) {
    // id holds the view id of the lookup that failed, for the error message.
    int id;
    // For example, with about_tv and black_tv present but head_img absent, id ends as
    // R.id.head_img and name_tv is never searched.
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.black_tv;
      TextView blackTv = ViewBindings.findChildViewById(rootView, id);
      if (blackTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ListItemBlackBinding((LinearLayout) rootView, aboutTv, blackTv, headImg, nameTv);
    }
    // The resource name lets the message identify the view by name instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
