/*
 * Gives typed access to the item_dynamic_one_new layout, which has a single RoundImageView, ivImg,
 * where item_dynamic_one has an image list and a like animation. Both inflate overloads end in
 * bind, which resolves each required child by id and binds the header include through its own
 * binding class. The private constructor runs only when every view is found; otherwise bind
 * throws, so no partly filled binding ever exists.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import net.csdn.roundview.RoundImageView;

public final class ItemDynamicOneNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final IncludeItemHeadPersonalInfoBinding head;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemDynamicOneNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consortiaLl, @NonNull IncludeItemHeadPersonalInfoBinding head,
      @NonNull RoundImageView ivImg, @NonNull AppCompatImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.consortiaLl = consortiaLl;
    this.head = head;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the view is added by hand when
   * attachToParent is true, and in that case the parent must be non-null.
   */
  @NonNull
  public static ItemDynamicOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicOneNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Throws ClassCastException, not the missing-view error, if the layout root is some other
      // view type.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      // Each id assignment comes before its lookup so the shared error path after the block names
      // the view that failed. With head present but iv_img absent, the thrown message ends in
      // id/iv_img.
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Any exception thrown by the header's own bind propagates from here, before the later ids
      // are checked.
      IncludeItemHeadPersonalInfoBinding binding_head = IncludeItemHeadPersonalInfoBinding.bind(head);

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through consortiaLl, so the two fields
      // always refer to the same view.
      return new ItemDynamicOneNewBinding((ConstraintLayout) rootView, consortiaLl, binding_head,
          ivImg, ivLike, llLike, tvNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
