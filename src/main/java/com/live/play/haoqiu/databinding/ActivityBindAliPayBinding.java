/*
 * Binds the Alipay-account layout's views to final typed fields. The inflate overloads create the
 * view tree and hand it to bind. bind looks up seven required children by id, in order, and only
 * then calls the private constructor. If a child is absent, it throws at once, naming the first
 * missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityBindAliPayBinding implements ViewBinding {
  /**
   * The layout's top view. Because bind casts the root to ConstraintLayout, a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText aliPayAccountInput;

  @NonNull
  public final AppCompatTextView commitBtn;

  @NonNull
  public final AppCompatImageView imgAliPayTipsResult;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAliPayAccount;

  @NonNull
  public final AppCompatTextView tvInputInfo;

  /**
   * Stores the already-found views and does no checking. bind is the only caller, and it has ruled
   * out nulls.
   */
  private ActivityBindAliPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText aliPayAccountInput, @NonNull AppCompatTextView commitBtn,
      @NonNull AppCompatImageView imgAliPayTipsResult, @NonNull AppCompatTextView tips,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAliPayAccount,
      @NonNull AppCompatTextView tvInputInfo) {
    this.rootView = rootView;
    this.aliPayAccountInput = aliPayAccountInput;
    this.commitBtn = commitBtn;
    this.imgAliPayTipsResult = imgAliPayTipsResult;
    this.tips = tips;
    this.titleBar = titleBar;
    this.tvAliPayAccount = tvAliPayAccount;
    this.tvInputInfo = tvInputInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to any parent. The caller must add it, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters. The root
    // is added explicitly below when asked, which keeps the returned root equal to the inflated
    // view.
    View root = inflater.inflate(R.layout.activity_bind_ali_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAliPayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block. Reaching the end of the block
    // therefore means all seven views exist. For example, if tips is absent, id is still R.id.tips
    // when the block exits.
    missingId: {
      id = R.id.ali_pay_account_input;
      AppCompatEditText aliPayAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (aliPayAccountInput == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      AppCompatTextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.img_ali_pay_tips_result;
      AppCompatImageView imgAliPayTipsResult = ViewBindings.findChildViewById(rootView, id);
      if (imgAliPayTipsResult == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay_account;
      AppCompatTextView tvAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_input_info;
      AppCompatTextView tvInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInfo == null) {
        break missingId;
      }

      return new ActivityBindAliPayBinding((ConstraintLayout) rootView, aliPayAccountInput,
          commitBtn, imgAliPayTipsResult, tips, titleBar, tvAliPayAccount, tvInputInfo);
    }
    // Turns the numeric id into its resource name for the message. Only the first missing view is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
