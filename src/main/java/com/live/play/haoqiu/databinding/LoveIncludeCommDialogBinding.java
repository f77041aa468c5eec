/*
 * Binds the love_include_comm_dialog layout, whose LinearLayout root holds two Buttons, two
 * TextViews and two plain Views. inflate creates the tree and delegates to bind. bind resolves the
 * six children by id and packs them with the root into an immutable holder. If any lookup comes
 * back null, bind stops at that child and throws an exception naming its id instead of returning a
 * partial binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class LoveIncludeCommDialogBinding implements ViewBinding {
  /**
   * Reached through getRoot; it must be a LinearLayout, since bind casts the root it receives to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  /**
   * Plain View fields accept any view class under their id, so only presence is checked for
   * empty_view and line_view.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View lineView;

  private LoveIncludeCommDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog1,
      @NonNull Button btnDialog2, @NonNull TextView contentText, @NonNull TextView dialogText,
      @NonNull View emptyView, @NonNull View lineView) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.emptyView = emptyView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LoveIncludeCommDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveIncludeCommDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's top view rather than the
    // parent. When attachToParent is true, the manual addView attaches that root, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.love_include_comm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveIncludeCommDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break, id names the first child not found. For
    // instance, a layout lacking only line_view passes five lookups and reports line_view.
    missingId: {
      id = R.id.btn_dialog1;
      Button btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      Button btnDialog2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new LoveIncludeCommDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, dialogText, emptyView, lineView);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
