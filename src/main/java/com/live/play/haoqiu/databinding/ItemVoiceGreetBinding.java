/*
 * Wraps the item_voice_greet layout, a LinearLayout root with three text views, in typed
 * references. inflate builds the tree and passes its root to bind. bind looks up tv_name,
 * tv_review and tv_voice_length in that order and throws, naming the first absent one; llBox is
 * the root itself, not a child.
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

public final class ItemVoiceGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvVoiceLength;

  private ItemVoiceGreetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBox,
      @NonNull TextView tvName, @NonNull TextView tvReview, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.llBox = llBox;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-appropriate layout params.
    // attachToParent true then adds the root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceGreetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // even when a text view is also missing.
      LinearLayout llBox = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      return new ItemVoiceGreetBinding((LinearLayout) rootView, llBox, tvName, tvReview,
          tvVoiceLength);
    }
    // If only tv_voice_length is missing, the first two lookups pass and the message names
    // tv_voice_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
