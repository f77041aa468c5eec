/*
 * Wraps the include_user_info_bottom layout, whose LinearLayout root is exposed twice: privately
 * as rootView for getRoot and publicly as bottomOperationLl. inflate builds the view tree and
 * passes it to bind. bind takes the root first, then resolves the five remaining children by id in
 * a fixed order, and throws an exception naming the first one that is absent. Instances come only
 * from bind, so no field is ever null.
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

public final class IncludeUserInfoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root reference.
   */
  @NonNull
  public final LinearLayout bottomOperationLl;

  @NonNull
  public final TextView chatImg;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ImageView videoCallLl;

  @NonNull
  public final ImageView voiceCallImg;

  /**
   * Private, so only bind can build an instance, after every child has passed its null check.
   */
  private IncludeUserInfoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomOperationLl, @NonNull TextView chatImg,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llVoice, @NonNull ImageView videoCallLl,
      @NonNull ImageView voiceCallImg) {
    this.rootView = rootView;
    this.bottomOperationLl = bottomOperationLl;
    this.chatImg = chatImg;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.videoCallLl = videoCallLl;
    this.voiceCallImg = voiceCallImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the binding wraps the layout root. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_user_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserInfoBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below rootView. This cast runs before any child lookup, so a root of the wrong type fails
      // with ClassCastException before any missing id can be reported.
      LinearLayout bottomOperationLl = (LinearLayout) rootView;

      // Each id is assigned before its lookup so that a break leaves id naming the failed view.
      id = R.id.chat_img;
      TextView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.video_call_ll;
      ImageView videoCallLl = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLl == null) {
        break missingId;
      }

      id = R.id.voice_call_img;
      ImageView voiceCallImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallImg == null) {
        break missingId;
      }

      return new IncludeUserInfoBottomBinding((LinearLayout) rootView, bottomOperationLl, chatImg,
          llVideo, llVoice, videoCallLl, voiceCallImg);
    }
    // Only the first missing child reaches the message. Example: with chat_img present and
    // ll_video absent, id is R.id.ll_video and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
