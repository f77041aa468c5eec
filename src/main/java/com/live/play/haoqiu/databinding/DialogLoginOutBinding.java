/*
 * Binds the dialog_login_out layout: a LinearLayout root with two AppCompat text buttons and a
 * message text view. The inflate overloads create the tree and pass its root to bind. bind checks
 * the three children in order, returning a complete binding or throwing with the first missing id.
 * All fields are final and assigned only in the private constructor.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogLoginOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both button fields are typed as AppCompatTextView, so bind's lookup returns that type without
   * a separate cast.
   */
  @NonNull
  public final AppCompatTextView btnDialog1;

  @NonNull
  public final AppCompatTextView btnDialog2;

  @NonNull
  public final TextView dialogText;

  private DialogLoginOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDialog1, @NonNull AppCompatTextView btnDialog2,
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

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is kept from attaching so that the inflated root, not the parent, is bound; a
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_login_out, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_dialog1;
      AppCompatTextView btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      AppCompatTextView btnDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The cast requires the view to be this layout's LinearLayout root; anything else throws
      // ClassCastException.
      return new DialogLoginOutBinding((LinearLayout) rootView, btnDialog1, btnDialog2, dialogText);
    }
    // id is left at the failing lookup. For example, if both buttons resolve but dialog_text does
    // not, the message names dialog_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
