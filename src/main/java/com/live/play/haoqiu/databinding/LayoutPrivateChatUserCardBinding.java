/*
 * Wraps a card layout rooted in a ConstraintLayout and exposes eleven public view fields, one of
 * which is the root itself. inflate creates the tree and calls bind. bind looks up ten children
 * one after another and throws at the first missing one with a message naming its id; otherwise it
 * passes everything to the private constructor. The holder only keeps references and does not fill
 * in or listen to the views.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutPrivateChatUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ConstraintLayout consortiaTop;

  @NonNull
  public final AppCompatImageView ivAuth;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPhotoList;

  /**
   * The argument order matches the field order and must match the call at the end of bind, since
   * several parameters share a type and a swap would compile unnoticed.
   */
  private LayoutPrivateChatUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ConstraintLayout consortiaTop,
      @NonNull AppCompatImageView ivAuth, @NonNull ImageView ivFollow,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout llPhone,
      @NonNull RecyclerView photoList, @NonNull ConstraintLayout rlUserInfo,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvName, @NonNull TextView tvPhotoList) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.consortiaTop = consortiaTop;
    this.ivAuth = ivAuth;
    this.ivFollow = ivFollow;
    this.layoutFollow = layoutFollow;
    this.llPhone = llPhone;
    this.photoList = photoList;
    this.rlUserInfo = rlUserInfo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPhotoList = tvPhotoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateChatUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivateChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_private_chat_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateChatUserCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // For example, if civ_user through ll_phone are present and photo_list is absent, six checks
      // pass, the seventh breaks out, and the message names photo_list.
      id = R.id.civ_user;
      CircleImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.consortia_top;
      ConstraintLayout consortiaTop = ViewBindings.findChildViewById(rootView, id);
      if (consortiaTop == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      AppCompatImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.photo_list;
      // photoList is returned as-is; this class sets no adapter or layout manager on it.
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // rlUserInfo is cast from the root itself rather than looked up, so it needs no null check.
      // findChildViewById searches only beneath the root, so a lookup would not return the root.
      ConstraintLayout rlUserInfo = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_photo_list;
      TextView tvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoList == null) {
        break missingId;
      }

      // rootView fills both the root field and rlUserInfo, so getRoot() and rlUserInfo return the
      // same view.
      return new LayoutPrivateChatUserCardBinding((ConstraintLayout) rootView, civUser,
          consortiaTop, ivAuth, ivFollow, layoutFollow, llPhone, photoList, rlUserInfo, tvDesc,
          tvName, tvPhotoList);
    }
    // Reached only through a break; id then holds the id of the first missing view in the lookup
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
