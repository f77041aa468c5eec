/*
 * Holds typed references to the views of the include_record_voice_dialog layout, whose root is a
 * ConstraintLayout holding an SVGA animation view, a circular progress view, two constraint Groups
 * and several text and image views. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or from bind directly on a tree inflated elsewhere. bind looks up
 * fourteen child ids in a fixed order and constructs the binding only when every one is found. The
 * first missing id stops the lookups and raises a NullPointerException that names that resource.
 * All fields are final, so a binding always reflects the tree it was built from.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.CircleProgressView;
import com.opensource.svgaplayer.SVGAImageView;

public final class IncludeRecordVoiceDialogBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; it is the same object stored in ll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animationView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final TextView countingTime;

  @NonNull
  public final ImageView finishRecordView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * toggling this one shows or hides a whole set of views together.
   */
  @NonNull
  public final Group groupLeft;

  @NonNull
  public final Group groupRight;

  @NonNull
  public final TextView leftTv;

  /**
   * Not found by id: bind casts the root itself into this field, so ll and getRoot() return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final ImageView recordImgBack;

  @NonNull
  public final TextView recordTipsView;

  @NonNull
  public final ImageView redoRecordView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private IncludeRecordVoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animationView, @NonNull CircleProgressView circleProgressView,
      @NonNull TextView countingTime, @NonNull ImageView finishRecordView,
      @NonNull Group groupLeft, @NonNull Group groupRight, @NonNull TextView leftTv,
      @NonNull ConstraintLayout ll, @NonNull ImageView recordImg, @NonNull ImageView recordImgBack,
      @NonNull TextView recordTipsView, @NonNull ImageView redoRecordView,
      @NonNull TextView rightTv, @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.circleProgressView = circleProgressView;
    this.countingTime = countingTime;
    this.finishRecordView = finishRecordView;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.leftTv = leftTv;
    this.ll = ll;
    this.recordImg = recordImg;
    this.recordImgBack = recordImgBack;
    this.recordTipsView = recordTipsView;
    this.redoRecordView = redoRecordView;
    this.rightTv = rightTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes cannot be resolved into LayoutParams,
    // so the caller must supply sizing when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is passed only so the root gets matching
    // LayoutParams, and attaching happens below. Passing attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_record_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordVoiceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the remaining lookups, so only
    // the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.animation_view;
      SVGAImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.circle_progress_view;
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.counting_time;
      TextView countingTime = ViewBindings.findChildViewById(rootView, id);
      if (countingTime == null) {
        break missingId;
      }

      id = R.id.finish_record_view;
      ImageView finishRecordView = ViewBindings.findChildViewById(rootView, id);
      if (finishRecordView == null) {
        break missingId;
      }

      id = R.id.group_left;
      Group groupLeft = ViewBindings.findChildViewById(rootView, id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_right;
      Group groupRight = ViewBindings.findChildViewById(rootView, id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root is cast
      // instead; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.record_img;
      ImageView recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_img_back;
      ImageView recordImgBack = ViewBindings.findChildViewById(rootView, id);
      if (recordImgBack == null) {
        break missingId;
      }

      id = R.id.record_tips_view;
      TextView recordTipsView = ViewBindings.findChildViewById(rootView, id);
      if (recordTipsView == null) {
        break missingId;
      }

      id = R.id.redo_record_view;
      ImageView redoRecordView = ViewBindings.findChildViewById(rootView, id);
      if (redoRecordView == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new IncludeRecordVoiceDialogBinding((ConstraintLayout) rootView, animationView,
          circleProgressView, countingTime, finishRecordView, groupLeft, groupRight, leftTv, ll,
          recordImg, recordImgBack, recordTipsView, redoRecordView, rightTv, tipTv, titleTv);
    }
    // id still holds the value set just before the failed lookup; for example, if title_tv is
    // absent the message ends with "com.live.play.haoqiu:id/title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
