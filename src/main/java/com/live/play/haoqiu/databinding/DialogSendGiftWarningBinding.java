/*
 * Gives typed access to the three text views of dialog_send_gift_warning, whose root must be a
 * LinearLayout. inflate creates the view tree and hands its root to bind. bind looks up
 * tv_choose_pic, tv_close_pic and tv_tip in that order, and throws a NullPointerException naming
 * the first one that is not found.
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

public final class DialogSendGiftWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvChoosePic;

  @NonNull
  public final TextView tvClosePic;

  @NonNull
  public final TextView tvTip;

  private DialogSendGiftWarningBinding(@NonNull LinearLayout root,
      @NonNull TextView tvChoosePic, @NonNull TextView tvClosePic, @NonNull TextView tvTip) {
    this.root = root;
    this.tvChoosePic = tvChoosePic;
    this.tvClosePic = tvClosePic;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSendGiftWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView, so bind always gets the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_gift_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_choose_pic;
      TextView tvChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic == null) {
        break missingId;
      }

      id = R.id.tv_close_pic;
      TextView tvClosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePic == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, even when
      // all three children were found.
      return new DialogSendGiftWarningBinding((LinearLayout) rootView, tvChoosePic, tvClosePic,
          tvTip);
    }
    // id holds the lookup that failed, for example tv_close_pic if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
