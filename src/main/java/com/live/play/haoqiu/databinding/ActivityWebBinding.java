/*
 * Holds typed references to the title row and content views of the activity_web layout. The title
 * row has three image buttons and a title text, and the content is a FrameLayout container plus a
 * filler view. Inflating goes through inflate, which delegates to bind; bind finds each of the
 * seven views by ID in field order. It returns an instance only when all seven are present, and
 * otherwise throws an exception naming the first missing one.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View fillView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final ImageButton refreshImg;

  @NonNull
  public final ImageButton rightImg;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; reached only from bind once all seven views were found.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull View fillView,
      @NonNull FrameLayout flContainer, @NonNull ImageButton leftImg,
      @NonNull ImageButton refreshImg, @NonNull ImageButton rightImg, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv) {
    this.rootLayout = rootView;
    this.fillView = fillView;
    this.flContainer = flContainer;
    this.leftImg = leftImg;
    this.refreshImg = refreshImg;
    this.rightImg = rightImg;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; attaching happens
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required ID and fails fast on the first absent one, so later
   * views are not looked up after a failure.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the failing view for the
    // message.
    int id;
    // Every null check breaks to the error path after this block, so the return inside is reached
    // only with all views set.
    missingId: {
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

      id = R.id.left_img;
      ImageButton leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageButton refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageButton rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast is safe only for a layout rooted at a LinearLayout; other roots throw
      // ClassCastException here.
      return new ActivityWebBinding((LinearLayout) rootView, fillView, flContainer, leftImg,
          refreshImg, rightImg, titleRl, titleTv);
    }
    // Turns the ID into a readable resource name, such as one ending in id/title_tv if the title
    // text is missing, before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
