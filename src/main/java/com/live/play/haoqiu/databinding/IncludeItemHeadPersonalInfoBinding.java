/*
 * Binds the personal-info header layout, a ConstraintLayout root with a CircleImageView, two
 * AppCompatImageViews, a MoreTextLayout and four AppCompatTextViews. inflate creates the views and
 * passes the root to bind, which resolves all eight children by ID in a fixed order and only then
 * calls the private constructor. A binding is therefore either created holding every view or not
 * created at all. The final fields keep each binding tied to the same views for its lifetime.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MoreTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeItemHeadPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleHead;

  @NonNull
  public final AppCompatImageView ivLoveOrChat;

  @NonNull
  public final AppCompatImageView ivReal;

  @NonNull
  public final MoreTextLayout mtl;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvText;

  private IncludeItemHeadPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleHead, @NonNull AppCompatImageView ivLoveOrChat,
      @NonNull AppCompatImageView ivReal, @NonNull MoreTextLayout mtl,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.circleHead = circleHead;
    this.ivLoveOrChat = ivLoveOrChat;
    this.ivReal = ivReal;
    this.mtl = mtl;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemHeadPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemHeadPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind casts to
    // ConstraintLayout; parent is still passed so the root's layout parameters are resolved. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_item_head_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemHeadPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block's last statement returns, so the code after the block is reached only through a
    // break from a failed lookup. For example, if circle_head and iv_love_or_chat exist but
    // iv_real does not, the third break fires with id equal to R.id.iv_real, the exception names
    // iv_real, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.circle_head;
      CircleImageView circleHead = ViewBindings.findChildViewById(rootView, id);
      if (circleHead == null) {
        break missingId;
      }

      id = R.id.iv_love_or_chat;
      AppCompatImageView ivLoveOrChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveOrChat == null) {
        break missingId;
      }

      id = R.id.iv_real;
      AppCompatImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.mtl;
      MoreTextLayout mtl = ViewBindings.findChildViewById(rootView, id);
      if (mtl == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException even when all eight children are found.
      return new IncludeItemHeadPersonalInfoBinding((ConstraintLayout) rootView, circleHead,
          ivLoveOrChat, ivReal, mtl, tvDesc, tvName, tvStatus, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
