/*
 * Wraps the include_chat_voice_record layout: inflate creates the tree and bind checks for its one
 * required child, record_time_tv, before building the holder. The root FrameLayout doubles as
 * chatVoiceRecordFl, so that field and getRoot return the same view.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeChatVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final FrameLayout chatVoiceRecordFl;

  @NonNull
  public final TextView recordTimeTv;

  private IncludeChatVoiceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatVoiceRecordFl, @NonNull TextView recordTimeTv) {
    this.rootView = rootView;
    this.chatVoiceRecordFl = chatVoiceRecordFl;
    this.recordTimeTv = recordTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; when attachToParent is true the root
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chat_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatVoiceRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout chatVoiceRecordFl = (FrameLayout) rootView;

      id = R.id.record_time_tv;
      TextView recordTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTv == null) {
        break missingId;
      }

      return new IncludeChatVoiceRecordBinding((FrameLayout) rootView, chatVoiceRecordFl,
          recordTimeTv);
    }
    // Reached only when record_time_tv is absent, since that is the one lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
