/*
 * Gives typed access to the twelve child views of the voice waiting include layout, among them the
 * accept and reject text views, a video price frame and text, and a group of new_comer views.
 * inflate builds the view tree and hands it to bind. bind resolves each id in a fixed order and
 * constructs the binding only when all twelve are found. A missing id ends the lookups at once and
 * is reported by resource name in a NullPointerException.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

/**
 * Holds typed references to the views of R.layout.include_voice_waiting, looked up once so callers
 * skip repeated findViewById calls.
 */
public final class IncludeVoiceWaitingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView acceptTv;

  @NonNull
  public final android.widget.FrameLayout flVideoPrice;

  @NonNull
  public final android.widget.TextView newComerDecTv;

  @NonNull
  public final android.widget.ImageView newComerImg;

  @NonNull
  public final android.widget.LinearLayout newComerLl;

  @NonNull
  public final android.widget.Button newComerRemindBtn;

  @NonNull
  public final android.widget.TextView newComerTitleTv;

  @NonNull
  public final android.widget.TextView newComerWelfareImg;

  @NonNull
  public final android.widget.TextView rejectTv;

  @NonNull
  public final android.widget.TextView tipTv;

  @NonNull
  public final android.widget.TextView tvVideoPrice;

  @NonNull
  public final android.widget.RelativeLayout waitingRl;

  /**
   * Only bind calls this, after confirming each argument is non-null, so every public field can be
   * read without a null check.
   */
  private IncludeVoiceWaitingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView acceptTv, @NonNull android.widget.FrameLayout flVideoPrice, @NonNull android.widget.TextView newComerDecTv, @NonNull android.widget.ImageView newComerImg, @NonNull android.widget.LinearLayout newComerLl, @NonNull android.widget.Button newComerRemindBtn, @NonNull android.widget.TextView newComerTitleTv, @NonNull android.widget.TextView newComerWelfareImg, @NonNull android.widget.TextView rejectTv, @NonNull android.widget.TextView tipTv, @NonNull android.widget.TextView tvVideoPrice, @NonNull android.widget.RelativeLayout waitingRl) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.flVideoPrice = flVideoPrice;
    this.newComerDecTv = newComerDecTv;
    this.newComerImg = newComerImg;
    this.newComerLl = newComerLl;
    this.newComerRemindBtn = newComerRemindBtn;
    this.newComerTitleTv = newComerTitleTv;
    this.newComerWelfareImg = newComerWelfareImg;
    this.rejectTv = rejectTv;
    this.tipTv = tipTv;
    this.tvVideoPrice = tvVideoPrice;
    this.waitingRl = waitingRl;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // returning the inflated root itself, which bind then receives.
    View root = inflater.inflate(R.layout.include_voice_waiting, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceWaitingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.accept_tv;
      // Lookups search below rootView only. If rootView has no children, the first lookup,
      // accept_tv, fails and the message names it.
      android.widget.TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }
      id = R.id.fl_video_price;
      android.widget.FrameLayout flVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPrice == null) {
        break missingId;
      }
      id = R.id.new_comer_dec_tv;
      android.widget.TextView newComerDecTv = ViewBindings.findChildViewById(rootView, id);
      if (newComerDecTv == null) {
        break missingId;
      }
      id = R.id.new_comer_img;
      android.widget.ImageView newComerImg = ViewBindings.findChildViewById(rootView, id);
      if (newComerImg == null) {
        break missingId;
      }
      id = R.id.new_comer_ll;
      android.widget.LinearLayout newComerLl = ViewBindings.findChildViewById(rootView, id);
      if (newComerLl == null) {
        break missingId;
      }
      id = R.id.new_comer_remind_btn;
      android.widget.Button newComerRemindBtn = ViewBindings.findChildViewById(rootView, id);
      if (newComerRemindBtn == null) {
        break missingId;
      }
      id = R.id.new_comer_title_tv;
      android.widget.TextView newComerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newComerTitleTv == null) {
        break missingId;
      }
      id = R.id.new_comer_welfare_img;
      // The declared type is TextView. A view with this id of an incompatible class fails at this
      // assignment with ClassCastException, not through the missing-id path.
      android.widget.TextView newComerWelfareImg = ViewBindings.findChildViewById(rootView, id);
      if (newComerWelfareImg == null) {
        break missingId;
      }
      id = R.id.reject_tv;
      android.widget.TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }
      id = R.id.tip_tv;
      android.widget.TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }
      id = R.id.tv_video_price;
      android.widget.TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }
      id = R.id.waiting_rl;
      android.widget.RelativeLayout waitingRl = ViewBindings.findChildViewById(rootView, id);
      if (waitingRl == null) {
        break missingId;
      }
      // The LinearLayout cast comes after all twelve lookups, so a root of a different type only
      // fails here.
      return new IncludeVoiceWaitingBinding((android.widget.LinearLayout) rootView, acceptTv, flVideoPrice, newComerDecTv, newComerImg, newComerLl, newComerRemindBtn, newComerTitleTv, newComerWelfareImg, rejectTv, tipTv, tvVideoPrice, waitingRl);
    }
    // For example, if tip_tv is absent, id is R.id.tip_tv and the message ends with a name of the
    // form package:id/tip_tv. The later lookups for tv_video_price and waiting_rl never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
