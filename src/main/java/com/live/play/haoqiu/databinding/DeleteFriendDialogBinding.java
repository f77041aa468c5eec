/*
 * Holds typed references to the views of the delete_friend_dialog layout, so a dialog can reach
 * btnDialog1, btnDialog2, contentText, dialogText and the layoutTell and layoutUntell rows with
 * their ivTell and ivUntell images without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds all eight child views by id and passes them to
 * the private constructor, which is the only way instances are created. getRoot returns the
 * LinearLayout that bind received.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DeleteFriendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialog1;

  @NonNull
  public final TextView btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final AppCompatImageView ivTell;

  @NonNull
  public final AppCompatImageView ivUntell;

  @NonNull
  public final RelativeLayout layoutTell;

  @NonNull
  public final RelativeLayout layoutUntell;

  private DeleteFriendDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialog1,
      @NonNull TextView btnDialog2, @NonNull TextView contentText, @NonNull TextView dialogText,
      @NonNull AppCompatImageView ivTell, @NonNull AppCompatImageView ivUntell,
      @NonNull RelativeLayout layoutTell, @NonNull RelativeLayout layoutUntell) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.ivTell = ivTell;
    this.ivUntell = ivUntell;
    this.layoutTell = layoutTell;
    this.layoutUntell = layoutUntell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the layout's own root rather than parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.delete_friend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFriendDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block on
    // the first null leaves id naming the missing view. For example, if btn_dialog1 is found but
    // btn_dialog2 is not, the exception names btn_dialog2 and later ids are never checked.
    missingId: {
      id = R.id.btn_dialog1;
      TextView btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      TextView btnDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.iv_tell;
      AppCompatImageView ivTell = ViewBindings.findChildViewById(rootView, id);
      if (ivTell == null) {
        break missingId;
      }

      id = R.id.iv_untell;
      AppCompatImageView ivUntell = ViewBindings.findChildViewById(rootView, id);
      if (ivUntell == null) {
        break missingId;
      }

      id = R.id.layout_tell;
      RelativeLayout layoutTell = ViewBindings.findChildViewById(rootView, id);
      if (layoutTell == null) {
        break missingId;
      }

      id = R.id.layout_untell;
      RelativeLayout layoutUntell = ViewBindings.findChildViewById(rootView, id);
      if (layoutUntell == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes rootView is a LinearLayout
      // and throws ClassCastException otherwise.
      return new DeleteFriendDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, dialogText, ivTell, ivUntell, layoutTell, layoutUntell);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
