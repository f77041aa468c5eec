/*
 * Gives typed access to the item_dynamic_two layout. It has the same header, like, count and time
 * views as the other dynamic item layouts, plus four rounded image views and LinearLayout
 * containers. Both inflate overloads build the tree and hand it to bind, which checks thirteen ids
 * one after another and binds the header through its own binding class. Only when all of them
 * resolve does bind call the private constructor; the first miss throws, so a returned binding
 * never has a null field.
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

public final class ItemDynamicTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root cast to ConstraintLayout rather than a separate child, so it is the same reference as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final IncludeItemHeadPersonalInfoBinding head;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Four RoundImageView fields, named four, one, three and two and resolved in that alphabetical
   * order; there is no five or six here, unlike ItemDynamicThereBinding.
   */
  @NonNull
  public final RoundImageView ivSecondFour;

  @NonNull
  public final RoundImageView ivSecondOne;

  @NonNull
  public final RoundImageView ivSecondThree;

  @NonNull
  public final RoundImageView ivSecondTwo;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSecondOne;

  @NonNull
  public final LinearLayout llSecondTwo;

  /**
   * A LinearLayout despite the rv prefix; code that expects the RecyclerView of
   * ItemDynamicOneBinding cannot share this field.
   */
  @NonNull
  public final LinearLayout rvImg;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only path to an instance and the non-null guarantee on every field
   * holds.
   */
  private ItemDynamicTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consortiaLl, @NonNull IncludeItemHeadPersonalInfoBinding head,
      @NonNull AppCompatImageView ivLike, @NonNull RoundImageView ivSecondFour,
      @NonNull RoundImageView ivSecondOne, @NonNull RoundImageView ivSecondThree,
      @NonNull RoundImageView ivSecondTwo, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSecondOne, @NonNull LinearLayout llSecondTwo,
      @NonNull LinearLayout rvImg, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.consortiaLl = consortiaLl;
    this.head = head;
    this.ivLike = ivLike;
    this.ivSecondFour = ivSecondFour;
    this.ivSecondOne = ivSecondOne;
    this.ivSecondThree = ivSecondThree;
    this.ivSecondTwo = ivSecondTwo;
    this.llLike = llLike;
    this.llSecondOne = llSecondOne;
    this.llSecondTwo = llSecondTwo;
    this.rvImg = rvImg;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false keeps layout params from the parent without attaching;
   * attaching is done below and needs parent to be non-null.
   */
  @NonNull
  public static ItemDynamicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup breaks here to the shared error path, and id still holds the value that
    // failed.
    missingId: {
      // Fails with ClassCastException, before any child search, if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      IncludeItemHeadPersonalInfoBinding binding_head = IncludeItemHeadPersonalInfoBinding.bind(head);

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Example: a layout missing iv_second_four and tv_num stops at this check, so the message
      // names iv_second_four and tv_num is never searched.
      id = R.id.iv_second_four;
      RoundImageView ivSecondFour = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondFour == null) {
        break missingId;
      }

      id = R.id.iv_second_one;
      RoundImageView ivSecondOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondOne == null) {
        break missingId;
      }

      id = R.id.iv_second_three;
      RoundImageView ivSecondThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondThree == null) {
        break missingId;
      }

      id = R.id.iv_second_two;
      RoundImageView ivSecondTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondTwo == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_second_one;
      LinearLayout llSecondOne = ViewBindings.findChildViewById(rootView, id);
      if (llSecondOne == null) {
        break missingId;
      }

      id = R.id.ll_second_two;
      LinearLayout llSecondTwo = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTwo == null) {
        break missingId;
      }

      id = R.id.rv_img;
      // The found view is cast to LinearLayout on assignment; a view of another type here throws
      // ClassCastException, not the missing-view error.
      LinearLayout rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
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

      // Arguments must follow the constructor's parameter order exactly; the four RoundImageView
      // arguments share one type, so swapping two would compile and mislabel them.
      return new ItemDynamicTwoBinding((ConstraintLayout) rootView, consortiaLl, binding_head,
          ivLike, ivSecondFour, ivSecondOne, ivSecondThree, ivSecondTwo, llLike, llSecondOne,
          llSecondTwo, rvImg, tvNum, tvTime);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
