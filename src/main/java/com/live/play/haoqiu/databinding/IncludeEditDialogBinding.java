/*
 * Binds the include_edit_dialog layout: inflate builds a LinearLayout tree and bind fetches the
 * close button, text field, limit label and action button by id, stopping at the first that is
 * absent. Instances come only from bind, so every field is non-null once a binding is returned.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageButton; a plain ImageView under close_img fails the assignment in bind.
   */
  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final Button operationBtn;

  private IncludeEditDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeImg,
      @NonNull EditText et, @NonNull TextView limitTv, @NonNull Button operationBtn) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.et = et;
    this.limitTv = limitTv;
    this.operationBtn = operationBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_edit_dialog, parent, false);
    // Attaching is kept apart from inflating so the inflater always returns the layout root;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageButton closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.operation_btn;
      Button operationBtn = ViewBindings.findChildViewById(rootView, id);
      if (operationBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four views have been found.
      return new IncludeEditDialogBinding((LinearLayout) rootView, closeImg, et, limitTv,
          operationBtn);
    }
    // With close_img and et present but limit_tv absent, id is R.id.limit_tv here and
    // operation_btn was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
