/*
 * Holds direct references to the views of the dialog_new_sign layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout, which then goes straight to bind,
 * or pass an already inflated root to bind. bind looks up seven child views by id in a fixed order
 * and stops at the first one that is absent, reporting its resource name. The instance is built
 * only when every lookup succeeds, so each public field is non-null once a binding exists.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogNewSignBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout cosContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private DialogNewSignBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout cosContent, @NonNull ImageView ivClose, @NonNull ImageView ivTip1,
      @NonNull ImageView ivTip2, @NonNull RecyclerView recyclerview, @NonNull TextView tvSign,
      @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.cosContent = cosContent;
    this.ivClose = ivClose;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.recyclerview = recyclerview;
    this.tvSign = tvSign;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it without adding the root. Attaching happens below only on request, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_new_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the return and
    // falls through to the error path with id still holding the failing id. For example, if
    // iv_tip_2 is absent, recyclerview is never looked up and the message names iv_tip_2.
    missingId: {
      id = R.id.cos_content;
      ConstraintLayout cosContent = ViewBindings.findChildViewById(rootView, id);
      if (cosContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tip_1;
      ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogNewSignBinding((ConstraintLayout) rootView, cosContent, ivClose, ivTip1,
          ivTip2, recyclerview, tvSign, tvTip);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
