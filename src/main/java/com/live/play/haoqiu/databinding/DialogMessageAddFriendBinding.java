/*
 * Binds the dialog_message_add_friend layout, rooted in a ConstraintLayout, to typed fields: a
 * circular head image from the CircleImageView library, two LinearLayouts, two RelativeLayouts and
 * four AppCompatTextViews. The no-parent inflate delegates to the parent-aware one, which inflates
 * the layout and then calls bind; bind can also be used on its own with a view inflated elsewhere.
 * bind checks all nine children in a fixed order, so an instance exists only when every one of
 * them is present; otherwise it throws, naming the first absent id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogMessageAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as CircleImageView, so the view with id iv_head must be of that class or the assignment
   * after the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvGirlSend;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and reached only from bind, so the non-null annotations on these parameters hold for
   * every instance.
   */
  private DialogMessageAddFriendBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llBg, @NonNull LinearLayout llSend,
      @NonNull RelativeLayout rlSend, @NonNull RelativeLayout rlTop,
      @NonNull AppCompatTextView tvGirlSend, @NonNull AppCompatTextView tvMoney,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivHead = ivHead;
    this.llBg = llBg;
    this.llSend = llSend;
    this.rlSend = rlSend;
    this.rlTop = rlTop;
    this.tvGirlSend = tvGirlSend;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMessageAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing the parent only lets the inflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_message_add_friend, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageAddFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order matters only for which id gets reported: the first null in this sequence decides
    // the message.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_girl_send;
      AppCompatTextView tvGirlSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlSend == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new DialogMessageAddFriendBinding((ConstraintLayout) rootView, ivHead, llBg, llSend,
          rlSend, rlTop, tvGirlSend, tvMoney, tvSend, tvTitle);
    }
    // For example, a layout with every view except tv_money breaks with id equal to R.id.tv_money,
    // so the exception message ends with the resource name for tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
