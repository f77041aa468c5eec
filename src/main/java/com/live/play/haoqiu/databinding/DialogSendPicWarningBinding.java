/*
 * Binds the two text views of dialog_send_pic_warning to final fields under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind looks up tv_choose_pic and then
 * tv_do_not_show, and builds the binding only if both exist.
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

public final class DialogSendPicWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvChoosePic;

  @NonNull
  public final TextView tvDoNotShow;

  /**
   * Only bind calls this, after checking that both views are present.
   */
  private DialogSendPicWarningBinding(@NonNull LinearLayout root, @NonNull TextView tvChoosePic,
      @NonNull TextView tvDoNotShow) {
    this.root = root;
    this.tvChoosePic = tvChoosePic;
    this.tvDoNotShow = tvDoNotShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSendPicWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendPicWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the binding wraps the layout root rather than
    // the parent; the parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_send_pic_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendPicWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_choose_pic;
      TextView tvChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic == null) {
        break missingId;
      }

      id = R.id.tv_do_not_show;
      TextView tvDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws here.
      return new DialogSendPicWarningBinding((LinearLayout) rootView, tvChoosePic, tvDoNotShow);
    }
    // If both views are absent, the message names tv_choose_pic, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
