/*
 * Binds the dialog_male_no_reply_operate layout, a LinearLayout holding cancel and delete-all text
 * views and a divider, to typed fields. Inflation always routes through bind, which checks the
 * three children in order and throws, naming the first one it cannot find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogMaleNoReplyOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteAll;

  /**
   * Typed as plain View, so any view class carrying the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private DialogMaleNoReplyOperateBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvDeleteAll, @NonNull View vDivider) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvDeleteAll = tvDeleteAll;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaleNoReplyOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaleNoReplyOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so the returned root is
    // the inflated LinearLayout.
    View root = inflater.inflate(R.layout.dialog_male_no_reply_operate, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaleNoReplyOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogMaleNoReplyOperateBinding((LinearLayout) rootView, tvCancel, tvDeleteAll,
          vDivider);
    }
    // For example, a layout lacking tv_delete_all exits the block with id set to
    // R.id.tv_delete_all, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
