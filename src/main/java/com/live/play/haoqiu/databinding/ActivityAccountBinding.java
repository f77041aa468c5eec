/*
 * Binds the activity_account layout, whose LinearLayoutCompat root holds nine required children
 * found by ID: three ConstraintLayouts and six text views named for ali pay, bank card and
 * real-name items. bind checks them in a fixed order and stops at the first missing one, throwing
 * with its resource name. A complete layout yields a binding whose fields are all non-null.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ConstraintLayout clBankCard;

  @NonNull
  public final ConstraintLayout clRealName;

  @NonNull
  public final AppCompatTextView goAuth;

  @NonNull
  public final AppCompatTextView goBindAliPay;

  @NonNull
  public final AppCompatTextView goBindBankCard;

  @NonNull
  public final AppCompatTextView textAliPay;

  @NonNull
  public final AppCompatTextView textBankCard;

  @NonNull
  public final AppCompatTextView textRealNameAuth;

  private ActivityAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAliPay, @NonNull ConstraintLayout clBankCard,
      @NonNull ConstraintLayout clRealName, @NonNull AppCompatTextView goAuth,
      @NonNull AppCompatTextView goBindAliPay, @NonNull AppCompatTextView goBindBankCard,
      @NonNull AppCompatTextView textAliPay, @NonNull AppCompatTextView textBankCard,
      @NonNull AppCompatTextView textRealNameAuth) {
    this.rootView = rootView;
    this.clAliPay = clAliPay;
    this.clBankCard = clBankCard;
    this.clRealName = clRealName;
    this.goAuth = goAuth;
    this.goBindAliPay = goBindAliPay;
    this.goBindBankCard = goBindBankCard;
    this.textAliPay = textAliPay;
    this.textBankCard = textBankCard;
    this.textRealNameAuth = textRealNameAuth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end in bind, so a layout missing any of the nine IDs throws here
    // rather than at first use of a field. The one-argument form passes no parent and does not
    // attach.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it still names the failed
    // one. For example, if only clBankCard is absent, the message built below names cl_bank_card.
    missingId: {
      // IDs are checked in the order listed, so when several are absent the exception names only
      // the earliest one in this sequence.
      id = R.id.cl_ali_pay;
      ConstraintLayout clAliPay = ViewBindings.findChildViewById(rootView, id);
      if (clAliPay == null) {
        break missingId;
      }

      id = R.id.cl_bank_card;
      ConstraintLayout clBankCard = ViewBindings.findChildViewById(rootView, id);
      if (clBankCard == null) {
        break missingId;
      }

      id = R.id.cl_real_name;
      ConstraintLayout clRealName = ViewBindings.findChildViewById(rootView, id);
      if (clRealName == null) {
        break missingId;
      }

      id = R.id.go_auth;
      AppCompatTextView goAuth = ViewBindings.findChildViewById(rootView, id);
      if (goAuth == null) {
        break missingId;
      }

      id = R.id.go_bind_ali_pay;
      AppCompatTextView goBindAliPay = ViewBindings.findChildViewById(rootView, id);
      if (goBindAliPay == null) {
        break missingId;
      }

      id = R.id.go_bind_bank_card;
      AppCompatTextView goBindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (goBindBankCard == null) {
        break missingId;
      }

      id = R.id.text_ali_pay;
      AppCompatTextView textAliPay = ViewBindings.findChildViewById(rootView, id);
      if (textAliPay == null) {
        break missingId;
      }

      id = R.id.text_bank_card;
      AppCompatTextView textBankCard = ViewBindings.findChildViewById(rootView, id);
      if (textBankCard == null) {
        break missingId;
      }

      id = R.id.text_real_name_auth;
      AppCompatTextView textRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (textRealNameAuth == null) {
        break missingId;
      }

      // The root itself is not looked up by ID. It is cast to LinearLayoutCompat, which must match
      // the layout's top element or the cast throws.
      return new ActivityAccountBinding((LinearLayoutCompat) rootView, clAliPay, clBankCard,
          clRealName, goAuth, goBindAliPay, goBindBankCard, textAliPay, textBankCard,
          textRealNameAuth);
    }
    // Reached only through a break, so id is the ID whose view was null. The thrown message names
    // that resource so the mismatch between layout and binding can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
