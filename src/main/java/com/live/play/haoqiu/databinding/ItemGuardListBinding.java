/*
 * Binds the item_guard_list layout, whose root is a ConstraintLayout, to six typed child views
 * held in final fields. inflate inflates the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order. It returns a binding only when all six are found, and
 * otherwise throws with the name of the first missing id.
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

public final class ItemGuardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivInline;

  /**
   * A RelativeLayout child found by id inside the ConstraintLayout root; it is not the root.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvIntimacyValue;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ItemGuardListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull AppCompatImageView ivInline, @NonNull RelativeLayout rlTop,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvIntimacyValue,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivInline = ivInline;
    this.rlTop = rlTop;
    this.tvAbout = tvAbout;
    this.tvIntimacyValue = tvIntimacyValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot is false; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_guard_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardListBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the error path can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_inline;
      AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, id);
      if (ivInline == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_value;
      AppCompatTextView tvIntimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is any other type.
      return new ItemGuardListBinding((ConstraintLayout) rootView, ivHead, ivInline, rlTop, tvAbout,
          tvIntimacyValue, tvName);
    }
    // Reached only by a break; id is the first lookup that returned null, and getResourceName
    // gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
