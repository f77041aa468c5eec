/*
 * Holds typed references to the views of the activity_voice_main layout so callers reach them
 * without repeated ID lookups. Callers get an instance from one of the two inflate methods, which
 * inflate the layout and hand the root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves each required child ID in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. It then either returns a fully populated
 * instance or throws on the first view it cannot find. All references are final, so an instance is
 * a fixed view of one inflated hierarchy.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVoiceMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException instead of reaching this field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Binding for the included chatting sub-layout, so its children are reached as chat.someField
   * rather than being duplicated in this class.
   */
  @NonNull
  public final IncludeVoiceChattingBinding chat;

  @NonNull
  public final ImageView coverAboveImg;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final View fillView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView followStateImg;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivCalling;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llVoiceCalling;

  @NonNull
  public final FrameLayout loadingAboveFl;

  @NonNull
  public final FrameLayout loadingFl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView networkBadTv;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Binding for the included waiting sub-layout, built from the view found under R.id.wait in the
   * same way as chat.
   */
  @NonNull
  public final IncludeVoiceWaitingBinding wait;

  /**
   * Private, so the only way to build one is through bind, which has already checked every
   * argument for null before calling here.
   */
  private ActivityVoiceMainBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeVoiceChattingBinding chat, @NonNull ImageView coverAboveImg,
      @NonNull ImageView coverImg, @NonNull View fillView, @NonNull FrameLayout flContainer,
      @NonNull ImageView followStateImg, @NonNull CircleImageView headImg,
      @NonNull ImageView ivCalling, @NonNull ImageView ivSmall,
      @NonNull LinearLayout llVoiceCalling, @NonNull FrameLayout loadingAboveFl,
      @NonNull FrameLayout loadingFl, @NonNull TextView locationTv, @NonNull TextView nameTv,
      @NonNull TextView networkBadTv, @NonNull StatusBarView statusBar,
      @NonNull IncludeVoiceWaitingBinding wait) {
    this.rootLayout = rootView;
    this.chat = chat;
    this.coverAboveImg = coverAboveImg;
    this.coverImg = coverImg;
    this.fillView = fillView;
    this.flContainer = flContainer;
    this.followStateImg = followStateImg;
    this.headImg = headImg;
    this.ivCalling = ivCalling;
    this.ivSmall = ivSmall;
    this.llVoiceCalling = llVoiceCalling;
    this.loadingAboveFl = loadingAboveFl;
    this.loadingFl = loadingFl;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.networkBadTv = networkBadTv;
    this.statusBar = statusBar;
    this.wait = wait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; use
   * the three-argument form when the container's params matter.
   */
  @NonNull
  public static ActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params; attaching is
    // done separately below so that bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_voice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in field order and stops at the first one that is
   * absent. It does not inflate anything, so it works on any view tree that contains these IDs.
   */
  @NonNull
  public static ActivityVoiceMainBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, so only a
    // complete set of views reaches the constructor call.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding here, so chat children are
      // resolved relative to that include rather than to rootView.
      IncludeVoiceChattingBinding binding_chat = IncludeVoiceChattingBinding.bind(chat);

      id = R.id.cover_above_img;
      ImageView coverAboveImg = ViewBindings.findChildViewById(rootView, id);
      if (coverAboveImg == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.fill_view;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.follow_state_img;
      ImageView followStateImg = ViewBindings.findChildViewById(rootView, id);
      if (followStateImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_calling;
      ImageView ivCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivCalling == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ll_voice_calling;
      LinearLayout llVoiceCalling = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceCalling == null) {
        break missingId;
      }

      id = R.id.loading_above_fl;
      FrameLayout loadingAboveFl = ViewBindings.findChildViewById(rootView, id);
      if (loadingAboveFl == null) {
        break missingId;
      }

      id = R.id.loading_fl;
      FrameLayout loadingFl = ViewBindings.findChildViewById(rootView, id);
      if (loadingFl == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.network_bad_tv;
      TextView networkBadTv = ViewBindings.findChildViewById(rootView, id);
      if (networkBadTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.wait;
      View wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }
      // wait is wrapped last, after every other lookup has succeeded.
      IncludeVoiceWaitingBinding binding_wait = IncludeVoiceWaitingBinding.bind(wait);

      return new ActivityVoiceMainBinding((LinearLayout) rootView, binding_chat, coverAboveImg,
          coverImg, fillView, flContainer, followStateImg, headImg, ivCalling, ivSmall,
          llVoiceCalling, loadingAboveFl, loadingFl, locationTv, nameTv, networkBadTv, statusBar,
          binding_wait);
    }
    // Turns the numeric ID into its resource name. For example, if cover_img is absent, id still
    // holds R.id.cover_img and the message ends with a name of the form package:id/cover_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
