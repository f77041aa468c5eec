/*
 * Binds the love_include_delete_dialog layout, whose LinearLayout root holds two AppCompatButtons
 * and one TextView. inflate builds the tree and passes its top view to bind. bind fetches the
 * three children in order and returns a holder only if all are present; otherwise it throws on the
 * first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class LoveIncludeDeleteDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDialog1;

  @NonNull
  public final AppCompatButton btnDialog2;

  @NonNull
  public final TextView dialogText;

  private LoveIncludeDeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDialog1, @NonNull AppCompatButton btnDialog2,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach off, giving a detached root.
   */
  @NonNull
  public static LoveIncludeDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveIncludeDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false at the inflater so it returns this layout's root, not the parent. The
    // root is attached by hand below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.love_include_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveIncludeDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ids btn_dialog1, btn_dialog2 and dialog_text also appear in
    // LoveIncludeCommDialogBinding. Each bind searches only under its own root, so the shared ids
    // do not mix the two layouts.
    missingId: {
      id = R.id.btn_dialog1;
      // The lookup assigns to AppCompatButton, so a view of another class under btn_dialog1 fails
      // with ClassCastException rather than returning null.
      AppCompatButton btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      AppCompatButton btnDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      return new LoveIncludeDeleteDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          dialogText);
    }
    // Reports the first missing child by resource name, taken from the last value stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
