/*
 * Wraps the include_view_input_dialog layout, whose root is the app's ResizeLayout. That root is
 * exposed both through getRoot and as the public field parentFl. inflate produces the tree and
 * bind fills the remaining three fields by id in a fixed order, throwing a NullPointerException
 * that names the first one missing. Instances come only from bind.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.ResizeLayout;

public final class IncludeViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final LinearLayout mainOperationLl;

  @NonNull
  public final EditText messageEt;

  /**
   * The same object as rootView; bind assigns both from the root reference.
   */
  @NonNull
  public final ResizeLayout parentFl;

  /**
   * Private, so fields are set only after bind's null checks pass.
   */
  private IncludeViewInputDialogBinding(@NonNull ResizeLayout rootView,
      @NonNull Button btnSendMsg, @NonNull LinearLayout mainOperationLl,
      @NonNull EditText messageEt, @NonNull ResizeLayout parentFl) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.mainOperationLl = mainOperationLl;
    this.messageEt = messageEt;
    this.parentFl = parentFl;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the binding wraps the layout root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_view_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewInputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order btn_send_msg, main_operation_ll, message_et; the first one missing
    // is the one reported.
    missingId: {
      id = R.id.btn_send_msg;
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.main_operation_ll;
      LinearLayout mainOperationLl = ViewBindings.findChildViewById(rootView, id);
      if (mainOperationLl == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      // The root itself rather than a lookup, since findChildViewById skips rootView. The cast
      // runs after the child lookups, so a missing child is reported before a wrong root type
      // raises ClassCastException.
      ResizeLayout parentFl = (ResizeLayout) rootView;

      return new IncludeViewInputDialogBinding((ResizeLayout) rootView, btnSendMsg, mainOperationLl,
          messageEt, parentFl);
    }
    // Example: with btn_send_msg found and main_operation_ll absent, id holds
    // R.id.main_operation_ll, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
