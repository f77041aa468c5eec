/*
 * Gives typed access to the views of R.layout.activity_withdraw_commit_result. inflate expands the
 * layout and may add it to a parent, then passes the root to bind. bind looks up eleven child
 * views by id and builds the binding through the private constructor. The ConstraintLayout root is
 * kept privately and returned by getRoot. A binding is built only when every child is found;
 * otherwise the first absent id ends the lookup with a NullPointerException that names it.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

/**
 * Holds view references and no other state; each call to bind returns a new instance over the same
 * views.
 */
public final class ActivityWithdrawCommitResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView imgCommitResult;

  @NonNull
  public final AppCompatTextView textWithdrawAccount;

  @NonNull
  public final AppCompatTextView textWithdrawAmount;

  @NonNull
  public final AppCompatTextView textWithdrawTime;

  @NonNull
  public final AppCompatTextView textWithdrawType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCommitResultTips;

  @NonNull
  public final AppCompatTextView withdrawAccount;

  @NonNull
  public final AppCompatTextView withdrawTime;

  @NonNull
  public final AppCompatTextView withdrawType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWithdrawCommitResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView amount, @NonNull AppCompatImageView imgCommitResult,
      @NonNull AppCompatTextView textWithdrawAccount,
      @NonNull AppCompatTextView textWithdrawAmount, @NonNull AppCompatTextView textWithdrawTime,
      @NonNull AppCompatTextView textWithdrawType, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvCommitResultTips, @NonNull AppCompatTextView withdrawAccount,
      @NonNull AppCompatTextView withdrawTime, @NonNull AppCompatTextView withdrawType) {
    this.rootLayout = rootLayout;
    this.amount = amount;
    this.imgCommitResult = imgCommitResult;
    this.textWithdrawAccount = textWithdrawAccount;
    this.textWithdrawAmount = textWithdrawAmount;
    this.textWithdrawTime = textWithdrawTime;
    this.textWithdrawType = textWithdrawType;
    this.titleBar = titleBar;
    this.tvCommitResultTips = tvCommitResultTips;
    this.withdrawAccount = withdrawAccount;
    this.withdrawTime = withdrawTime;
    this.withdrawType = withdrawType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWithdrawCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent can generate layout params, so the layout root's own layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent is used only to build layout
    // params and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_withdraw_commit_result, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCommitResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Each step sets id before searching, so after a break id still holds the lookup that failed;
    // if withdraw_account is absent, the first eight lookups succeed and the ninth breaks with id
    // equal to R.id.withdraw_account.
    missingId: {
      id = R.id.amount;
      // A null result means no view below the root has this id; the result type is inferred from
      // the assignment, so a view of another class with this id fails with ClassCastException.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.img_commit_result;
      AppCompatImageView imgCommitResult = ViewBindings.findChildViewById(rootView, id);
      if (imgCommitResult == null) {
        break missingId;
      }

      id = R.id.text_withdraw_account;
      AppCompatTextView textWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.text_withdraw_amount;
      AppCompatTextView textWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.text_withdraw_time;
      AppCompatTextView textWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawTime == null) {
        break missingId;
      }

      id = R.id.text_withdraw_type;
      AppCompatTextView textWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit_result_tips;
      AppCompatTextView tvCommitResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitResultTips == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      AppCompatTextView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_time;
      AppCompatTextView withdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTime == null) {
        break missingId;
      }

      id = R.id.withdraw_type;
      AppCompatTextView withdrawType = ViewBindings.findChildViewById(rootView, id);
      if (withdrawType == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawCommitResultBinding((ConstraintLayout) rootView, amount,
          imgCommitResult, textWithdrawAccount, textWithdrawAmount, textWithdrawTime,
          textWithdrawType, titleBar, tvCommitResultTips, withdrawAccount, withdrawTime,
          withdrawType);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
