/*
 * Binds the views of the list_item_call_record layout to typed fields. Its RelativeLayout root
 * also serves as the content container, and its children are a circular head image, two AppCompat
 * image views and three text views. The inflate overloads inflate the layout and call bind, which
 * casts the root first and then finds the six children in a fixed order. The instance is created
 * only when all six are found; otherwise bind throws with the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemCallRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The same object as rootLayout, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final AppCompatImageView ivInline;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ListItemCallRecordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLl, @NonNull TextView contentTv,
      @NonNull CircleImageView headImg, @NonNull AppCompatImageView ivInline,
      @NonNull AppCompatImageView ivVideo, @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootLayout = rootLayout;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.ivInline = ivInline;
    this.ivVideo = ivVideo;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent still supplies layout params, and addView
    // handles attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallRecordBinding bind(@NonNull View rootView) {
    // The root view itself is the content container.
    RelativeLayout contentLl = (RelativeLayout) rootView;

    // Assigned only inside a failing branch, just before its break, so every path to the throw has
    // set it.
    int id;
    // The cast above has already run, so a root that is not a RelativeLayout throws
    // ClassCastException before any lookup. For example, if iv_video is missing, content_tv,
    // head_img and iv_inline are found, id becomes R.id.iv_video, and name_tv and time_tv are not
    // searched.
    missingId: {
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }

      CircleImageView headImg = ViewBindings.findChildViewById(rootView, R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }

      AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, R.id.iv_inline);
      if (ivInline == null) {
        id = R.id.iv_inline;
        break missingId;
      }

      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (ivVideo == null) {
        id = R.id.iv_video;
        break missingId;
      }

      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      // rootView is cast again here; it is the same object as contentLl.
      return new ListItemCallRecordBinding((RelativeLayout) rootView, contentLl, contentTv, headImg,
          ivInline, ivVideo, nameTv, timeTv);
    }
    // Reached only by break, so id names the first child that was not found, and the message gives
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
