/*
 * Binds the dialog_voip_tip layout, whose root is a LinearLayout, to three text views. inflate
 * builds the view tree and always finishes in bind. bind finds each child by id and either returns
 * a binding with every field filled or throws a NullPointerException naming the first id it could
 * not find.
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

public final class DialogVoipTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToChat;

  private DialogVoipTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSendGift,
      @NonNull TextView tvTips, @NonNull TextView tvToChat) {
    this.rootView = rootView;
    this.tvSendGift = tvSendGift;
    this.tvTips = tvTips;
    this.tvToChat = tvToChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The view is added below only when attachToParent is true, and a null parent
    // with true fails in addView.
    View root = inflater.inflate(R.layout.dialog_voip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoipTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still names the missing view.
    // Lookups run tv_send_gift, then tv_tips, then tv_to_chat, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      TextView tvToChat = ViewBindings.findChildViewById(rootView, id);
      if (tvToChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogVoipTipBinding((LinearLayout) rootView, tvSendGift, tvTips, tvToChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
