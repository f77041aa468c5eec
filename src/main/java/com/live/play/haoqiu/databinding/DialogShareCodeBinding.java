/*
 * Binds eight views of dialog_share_code under a ConstraintLayout root. inflate builds the tree
 * and delegates to bind, which looks up seven children by id in a fixed order. bind reuses the
 * root itself as layoutShareCode instead of searching for it, then constructs the binding. A
 * NullPointerException names the first child that is not found.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogShareCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  /**
   * Although its name begins with iv, this field is typed as TextView, so the view with id iv_save
   * must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivSave;

  /**
   * This is the same object as root, so getRoot() and layoutShareCode are always the same
   * reference.
   */
  @NonNull
  public final ConstraintLayout layoutShareCode;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvScan;

  /**
   * root and layoutShareCode receive the same view from bind.
   */
  private DialogShareCodeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivCode, @NonNull TextView ivSave,
      @NonNull ConstraintLayout layoutShareCode, @NonNull RelativeLayout rlQr,
      @NonNull TextView tvInviteCode, @NonNull TextView tvScan) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivSave = ivSave;
    this.layoutShareCode = layoutShareCode;
    this.rlQr = rlQr;
    this.tvInviteCode = tvInviteCode;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the binding wraps the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      // The lookup is generic, so the assignment fails with ClassCastException if iv_save is an
      // ImageView in the layout.
      TextView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // The root view itself is the share-code layout.
      ConstraintLayout layoutShareCode = (ConstraintLayout) rootView;

      // layoutShareCode needed no lookup, so it can never be the view named in the missing-view
      // message; checking continues with rl_qr.
      id = R.id.rl_qr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once above for layoutShareCode; both casts need a
      // ConstraintLayout root.
      return new DialogShareCodeBinding((ConstraintLayout) rootView, ivBack, ivClose, ivCode, ivSave,
          layoutShareCode, rlQr, tvInviteCode, tvScan);
    }
    // Only the seven looked-up ids can appear in the message; for example, a missing tv_scan is
    // reported only after the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
