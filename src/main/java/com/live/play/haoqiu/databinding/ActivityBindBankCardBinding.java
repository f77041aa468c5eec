/*
 * Binds the bank-card layout's views to final typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves eight required children by id, in a fixed order, before calling the
 * private constructor. The first child that cannot be found ends binding with a
 * NullPointerException whose message carries that child's resource name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityBindBankCardBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so a mismatched root type
   * throws before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two inputs below are separate fields; neither one derives from the other.
   */
  @NonNull
  public final AppCompatEditText bankCardAccountInput;

  @NonNull
  public final AppCompatEditText bankCardPhoneInput;

  @NonNull
  public final AppCompatTextView commitBtn;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBankCardAccount;

  @NonNull
  public final AppCompatTextView tvBankCardPhone;

  @NonNull
  public final AppCompatTextView tvInputInfo;

  /**
   * Plain field assignment. The non-null guarantee comes from bind, which is the only caller.
   */
  private ActivityBindBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText bankCardAccountInput,
      @NonNull AppCompatEditText bankCardPhoneInput, @NonNull AppCompatTextView commitBtn,
      @NonNull AppCompatTextView tips, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBankCardAccount, @NonNull AppCompatTextView tvBankCardPhone,
      @NonNull AppCompatTextView tvInputInfo) {
    this.rootView = rootView;
    this.bankCardAccountInput = bankCardAccountInput;
    this.bankCardPhoneInput = bankCardPhoneInput;
    this.commitBtn = commitBtn;
    this.tips = tips;
    this.titleBar = titleBar;
    this.tvBankCardAccount = tvBankCardAccount;
    this.tvBankCardPhone = tvBankCardPhone;
    this.tvInputInfo = tvInputInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout parameters apply while keeping
    // the returned root the inflated view itself. Attaching is done by hand below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, so the error path can report which view is missing.
    int id;
    // Each lookup that returns null jumps past the constructor call to the error path. Lookups
    // after the failing one are never tried. For example, if commit_btn is missing, the two input
    // fields are found first and then the block exits with id set to R.id.commit_btn.
    missingId: {
      id = R.id.bank_card_account_input;
      AppCompatEditText bankCardAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAccountInput == null) {
        break missingId;
      }

      id = R.id.bank_card_phone_input;
      AppCompatEditText bankCardPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (bankCardPhoneInput == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      AppCompatTextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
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

      id = R.id.tv_bank_card_account;
      AppCompatTextView tvBankCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_phone;
      AppCompatTextView tvBankCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardPhone == null) {
        break missingId;
      }

      id = R.id.tv_input_info;
      AppCompatTextView tvInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInputInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. It is alphabetical by field name,
      // not the lookup order that a reader might assume from the layout.
      return new ActivityBindBankCardBinding((ConstraintLayout) rootView, bankCardAccountInput,
          bankCardPhoneInput, commitBtn, tips, titleBar, tvBankCardAccount, tvBankCardPhone,
          tvInputInfo);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
