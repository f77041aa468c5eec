/*
 * Wraps the item_voice_greet_edit layout, a LinearLayout root holding one image view and three
 * text views. Both inflate overloads build the tree and call bind. bind finds iv_select,
 * tv_voice_length, tv_voice_name and tv_voice_verify in that order, throws on the first absent
 * one, and only then casts the root to LinearLayout.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemVoiceGreetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView tvVoiceVerify;

  private ItemVoiceGreetEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvVoiceLength, @NonNull TextView tvVoiceName,
      @NonNull TextView tvVoiceVerify) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvVoiceLength = tvVoiceLength;
    this.tvVoiceName = tvVoiceName;
    this.tvVoiceVerify = tvVoiceVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceGreetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceGreetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_voice_greet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceGreetEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked first, so if iv_select and tv_voice_verify are both missing, only iv_select
      // appears in the message.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.tv_voice_verify;
      TextView tvVoiceVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceVerify == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing view.
      return new ItemVoiceGreetEditBinding((LinearLayout) rootView, ivSelect, tvVoiceLength,
          tvVoiceName, tvVoiceVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
