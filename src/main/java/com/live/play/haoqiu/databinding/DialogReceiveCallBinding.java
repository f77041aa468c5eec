/*
 * Holds typed references to the views of the dialog_receive_call layout, so callers can reach them
 * without looking each one up. inflate builds the view tree from that layout and passes its root
 * to bind. bind finds each required child by id in a fixed order, then either constructs the
 * binding or throws an exception naming the first view it could not find. The layout's root must
 * be a RelativeLayout because bind casts it, and each field is set once in the constructor and
 * never reassigned.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogReceiveCallBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ConstraintLayout agree;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivReject;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout reject;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvReject;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private so that instances come only from bind, which passes the constructor views it has
   * already checked are not null.
   */
  private DialogReceiveCallBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout agree, @NonNull CircleImageView avatar,
      @NonNull AppCompatImageView ivAgree, @NonNull AppCompatImageView ivReject,
      @NonNull AppCompatTextView name, @NonNull ConstraintLayout reject,
      @NonNull RelativeLayout rlPrice, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvReject,
      @NonNull AppCompatTextView tvText) {
    this.root = root;
    this.agree = agree;
    this.avatar = avatar;
    this.ivAgree = ivAgree;
    this.ivReject = ivReject;
    this.name = name;
    this.reject = reject;
    this.rlPrice = rlPrice;
    this.tips = tips;
    this.tvAgree = tvAgree;
    this.tvReject = tvReject;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view by
    // hand, so root is always the layout's own root and never the parent; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_receive_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both agree and avatar were absent, the exception would
      // name agree.
      id = R.id.agree;
      ConstraintLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      // findChildViewById is generic, so the view with this id must be an AppCompatImageView or a
      // subclass; any other type fails with ClassCastException on this assignment.
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      AppCompatImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reject;
      ConstraintLayout reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      AppCompatTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only after all eleven children are found; the cast requires the layout root to be a
      // RelativeLayout, so another root type throws ClassCastException even when every child is
      // present.
      return new DialogReceiveCallBinding((RelativeLayout) rootView, agree, avatar, ivAgree,
          ivReject, name, reject, rlPrice, tips, tvAgree, tvReject, tvText);
    }
    // Reached only through a break; id still holds the failing lookup, and getResourceName turns
    // it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
