/*
 * Binds item_main_home_new_people, a ConstraintLayout root holding a CardView, three
 * AppCompatImageViews, three AppCompatTextViews and a plain View. inflate produces the tree and
 * passes the root to bind, which resolves eight child ids in a fixed order and stops at the first
 * one missing. One field, consortiaLl, is not looked up at all: it is the root view itself, so it
 * and getRoot() refer to the same ConstraintLayout. All nine fields are set only through the
 * private constructor, after every lookup has succeeded.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemMainHomeNewPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same object as the root, so anything set through this field, such as padding or a background,
   * applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivOnline;

  /**
   * Typed AppCompatImageView, so the tv_chat element in the layout must be an AppCompatImageView
   * or a subclass.
   */
  @NonNull
  public final AppCompatImageView tvChat;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFemaleAge;

  @NonNull
  public final AppCompatTextView tvFemaleName;

  @NonNull
  public final View view4;

  private ItemMainHomeNewPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ConstraintLayout consortiaLl,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivOnline,
      @NonNull AppCompatImageView tvChat, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvFemaleAge, @NonNull AppCompatTextView tvFemaleName,
      @NonNull View view4) {
    this.rootView = rootView;
    this.card = card;
    this.consortiaLl = consortiaLl;
    this.ivHead = ivHead;
    this.ivOnline = ivOnline;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvFemaleAge = tvFemaleAge;
    this.tvFemaleName = tvFemaleName;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeNewPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeNewPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attaching happens in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_home_new_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeNewPeopleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root's own id is never searched for; the root is reused directly, so this field cannot
      // trigger the missing-view error, and the checks go straight from card to iv_head.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_online;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatImageView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_female_age;
      AppCompatTextView tvFemaleAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleAge == null) {
        break missingId;
      }

      id = R.id.tv_female_name;
      AppCompatTextView tvFemaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast twice, once for consortiaLl and once here, and both casts yield the same
      // ConstraintLayout.
      return new ItemMainHomeNewPeopleBinding((ConstraintLayout) rootView, card, consortiaLl, ivHead,
          ivOnline, tvChat, tvContent, tvFemaleAge, tvFemaleName, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
