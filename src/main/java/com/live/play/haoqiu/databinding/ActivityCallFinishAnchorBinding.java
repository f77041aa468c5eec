/*
 * Binds the call-finished screen's views to final typed fields: a back button, a circular head
 * image and four text views. inflate builds the view tree and passes its root to bind. bind
 * resolves all six children by id, in order, and only then calls the private constructor, so a
 * built object never holds a null field. The first child that is absent stops binding with a
 * NullPointerException naming its resource.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallFinishAnchorBinding implements ViewBinding {
  /**
   * Layout root. bind casts the given view to FrameLayout, so a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTips;

  /**
   * Only assigns fields. bind has already ensured that every argument is non-null.
   */
  private ActivityCallFinishAnchorBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull CircleImageView headImg, @NonNull TextView incomeTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headImg = headImg;
    this.incomeTv = incomeTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallFinishAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to any parent. Adding it to a window or parent is up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallFinishAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The optional attach is
    // then done by hand, so both paths hand the same view to bind.
    View root = inflater.inflate(R.layout.activity_call_finish_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallFinishAnchorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Whatever value it holds when the block is left names the view
    // that failed.
    int id;
    // The labelled block is exited with break at the first lookup that returns null. For example,
    // if income_tv is missing, btn_back and head_img have already been found, and id stays
    // R.id.income_tv. The constructor call at the end of the block runs only when all six lookups
    // succeed.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityCallFinishAnchorBinding((FrameLayout) rootView, btnBack, headImg,
          incomeTv, nameTv, timeTv, tvTips);
    }
    // Reports the resource name rather than the raw number, and only for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
