/*
 * Holds typed references to the views of the activity_wish_gift layout under its ConstraintLayout
 * root. These are the image views, a RecyclerView, the title bar, the status bar view and two text
 * views. A caller inflates the layout through either inflate overload, both of which end in bind,
 * or calls bind on an existing hierarchy. bind checks nine IDs in the same order as the fields. It
 * builds an instance only when every one resolves, and otherwise reports the first missing ID
 * through a NullPointerException. Because the fields are final and public, callers read views
 * directly without further lookups.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityWishGiftBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a ConstraintLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivAward;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRightNowRaffle;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Named top, but typed as the status bar view; its ID in the layout is R.id.top.
   */
  @NonNull
  public final StatusBarView top;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private ActivityWishGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAward, @NonNull ImageView ivBg,
      @NonNull AppCompatImageView ivRightNowRaffle, @NonNull AppCompatImageView ivRule,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull StatusBarView top,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvText) {
    this.rootLayout = rootView;
    this.ivAward = ivAward;
    this.ivBg = ivBg;
    this.ivRightNowRaffle = ivRightNowRaffle;
    this.ivRule = ivRule;
    this.rv = rv;
    this.titleBar = titleBar;
    this.top = top;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent contributes only layout params; the explicit
    // addView below is the sole place the root is attached.
    View root = inflater.inflate(R.layout.activity_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view by ID under rootView, following the field order, and stops at the
   * first null.
   */
  @NonNull
  public static ActivityWishGiftBinding bind(@NonNull View rootView) {
    // Kept in step with each lookup so the error path knows which ID failed.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception; it
    // is the single exit taken for any missing view.
    missingId: {
      id = R.id.iv_award;
      AppCompatImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_right_now_raffle;
      AppCompatImageView ivRightNowRaffle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightNowRaffle == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This ID is camel case rather than snake case, so it must match the layout spelling exactly
      // or the lookup returns null.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top;
      StatusBarView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWishGiftBinding((ConstraintLayout) rootView, ivAward, ivBg,
          ivRightNowRaffle, ivRule, rv, titleBar, top, tvNum, tvText);
    }
    // Resolves the failing ID to its resource name. For example, if rv is absent, id holds R.id.rv
    // and the message ends with a name of the form package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
