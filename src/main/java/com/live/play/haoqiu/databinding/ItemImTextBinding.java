/*
 * Wraps the item_im_text layout, a LinearLayoutCompat root with two TextViews, msgTextTv and
 * tvSendTip. Inflating always goes through bind, which finds both children in order and builds the
 * holder only when both exist.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemImTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView msgTextTv;

  @NonNull
  public final TextView tvSendTip;

  /**
   * Private constructor; instances come only from bind after every child lookup succeeded, so the
   * public fields are never null.
   */
  private ItemImTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView msgTextTv,
      @NonNull TextView tvSendTip) {
    this.rootView = rootView;
    this.msgTextTv = msgTextTv;
    this.tvSendTip = tvSendTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's own layout_ attributes get no parent to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order and stop at the first gap: if both ids are absent, the
    // error names msg_text_tv, because id still holds that value when the block is left.
    missingId: {
      id = R.id.msg_text_tv;
      TextView msgTextTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTextTv == null) {
        break missingId;
      }

      id = R.id.tv_send_tip;
      TextView tvSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ItemImTextBinding((LinearLayoutCompat) rootView, msgTextTv, tvSendTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
