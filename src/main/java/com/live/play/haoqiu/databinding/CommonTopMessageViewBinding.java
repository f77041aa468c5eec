/*
 * Gives typed access to R.layout.common_top_message_view, whose ConstraintLayout root holds an
 * avatar, three text views and a plain View. bind casts the root first, then looks up five
 * children by id in order. It builds the binding only if all five are present; otherwise it throws
 * naming the first missing id. inflate expands the layout, optionally adds it to a parent and then
 * calls bind.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommonTopMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout commonTopMsg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReply;

  /**
   * Typed only as View, so any view class with id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private CommonTopMessageViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout commonTopMsg, @NonNull CircleImageView ivHead,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReply, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.commonTopMsg = commonTopMsg;
    this.ivHead = ivHead;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonTopMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.common_top_message_view, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopMessageViewBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as commonTopMsg.
    ConstraintLayout commonTopMsg = (ConstraintLayout) rootView;

    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // The root was cast before this block, so a root of another type fails with ClassCastException
    // before any child is searched; the root is taken directly because these lookups search only
    // below it.
    missingId: {
      id = R.id.iv_head;
      // id is set before each search, so if tv_name is missing, iv_head and tv_msg succeed and the
      // break leaves id equal to R.id.tv_name.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // commonTopMsg and the first argument are the same object, so getRoot() and commonTopMsg
      // return one view.
      return new CommonTopMessageViewBinding((ConstraintLayout) rootView, commonTopMsg, ivHead,
          tvMsg, tvName, tvReply, view);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
