/*
 * Binds the dialog_call_options layout, whose root is a LinearLayout, to three typed children: two
 * FrameLayouts and a TextView. The inflate overloads create the view tree and route its root
 * through bind. bind looks up each child by id and either returns a binding with all fields
 * non-null or throws a NullPointerException naming the first child not found.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogCallOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoCall;

  @NonNull
  public final FrameLayout flVoiceCall;

  @NonNull
  public final TextView tvCancel;

  private DialogCallOptionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideoCall,
      @NonNull FrameLayout flVoiceCall, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flVideoCall = flVideoCall;
    this.flVoiceCall = flVoiceCall;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // Checked first, so if fl_video_call and tv_cancel are both absent, the message names
      // fl_video_call.
      id = R.id.fl_video_call;
      FrameLayout flVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCall == null) {
        break missingId;
      }

      id = R.id.fl_voice_call;
      FrameLayout flVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only once all three lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogCallOptionsBinding((LinearLayout) rootView, flVideoCall, flVoiceCall,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
