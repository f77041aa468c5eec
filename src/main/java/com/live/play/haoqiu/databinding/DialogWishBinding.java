/*
 * Binds a RelativeLayout-rooted dialog layout with a back button, a choice area, a tip row and tip
 * text, add and reduce image views around a number text, a commit text view and a ViewPager.
 * inflate always goes through bind, which resolves nine child views by id in order and takes rl
 * from the root itself. bind then either returns the complete binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;

public final class DialogWishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final LinearLayout tip;

  /**
   * tvAdd and tvReduce are image views despite their prefix, and bind looks them up with those
   * types.
   */
  @NonNull
  public final AppCompatImageView tvAdd;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatImageView tvReduce;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final ViewPager viewpager;

  private DialogWishBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ivBack,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlChoice, @NonNull LinearLayout tip,
      @NonNull AppCompatImageView tvAdd, @NonNull AppCompatTextView tvCommit,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatImageView tvReduce,
      @NonNull AppCompatTextView tvTip, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rl = rl;
    this.rlChoice = rlChoice;
    this.tip = tip;
    this.tvAdd = tvAdd;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
    this.tvReduce = tvReduce;
    this.tvTip = tvTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The root is added afterwards only when
    // attachToParent is true, so true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with the next resource id, so a break leaves the
    // failing one behind. If tv_num is missing, iv_back through tv_commit were found, id is
    // R.id.tv_num, and tv_reduce, tv_tip and viewpager are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rl needs no lookup or null check because it is the root. The cast sits between lookups, so
      // it throws ClassCastException before rl_choice is searched if the root is not a
      // RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_choice;
      RelativeLayout rlChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlChoice == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      AppCompatImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A ViewPager is required, and a layout without this id fails here after the eight earlier
      // lookups succeeded.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new DialogWishBinding((RelativeLayout) rootView, ivBack, rl, rlChoice, tip, tvAdd,
          tvCommit, tvNum, tvReduce, tvTip, viewpager);
    }
    // getResourceName gives the full resource name, which is appended to the fixed message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
