/*
 * Binds the views of the list_item_beauty layout to typed fields, so callers need no repeated id
 * lookups; the layout has a ConstraintLayout root holding a card, two images and three text views.
 * Callers either inflate the layout with one of the inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind finds every child before the constructor
 * runs, so a built instance holds all six views, and its fields never change afterwards.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ListItemBeautyBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cvHead,
      @NonNull ImageView ivHead, @NonNull ImageView ivOnlineStatus, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.cvHead = cvHead;
    this.ivHead = ivHead;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root's layout params
    // are built for it, and the addView below does the attaching. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBeautyBinding bind(@NonNull View rootView) {
    // id holds the view id of the lookup that failed, for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first view not found. For example, if
    // cv_head exists but iv_head does not, id is left as R.id.iv_head, the later four views are
    // never searched, and the message names iv_head.
    missingId: {
      id = R.id.cv_head;
      CardView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here, after all six children were found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point rather than the
      // missing-view error.
      return new ListItemBeautyBinding((ConstraintLayout) rootView, cvHead, ivHead, ivOnlineStatus,
          tvAge, tvContent, tvName);
    }
    // Reached only through a break, so id always holds a lookup that returned null. The full
    // resource name makes the message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
