/*
 * Binds the views of the second call-screen layout to typed fields, including two nested bindings
 * for included sub-layouts. The inflate methods create the layout and pass its root to bind. bind
 * looks up twenty-two children by ID in a fixed order. For the chat and wait includes, it wraps
 * each found root in that sub-layout's own binding. The result is built only when every lookup
 * succeeds; otherwise bind throws and names the first missing ID. getRoot returns the
 * RelativeLayout root for display or attaching.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallMain2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurBigImg;

  @NonNull
  public final FrameLayout blurBigImgFl;

  @NonNull
  public final TextView blurBigText;

  @NonNull
  public final ImageView blurSmallImg;

  @NonNull
  public final TextView blurTv;

  /**
   * Nested binding for the included chat sub-layout; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeCallChatting1Binding chat;

  @NonNull
  public final ImageView coverAboveImg;

  @NonNull
  public final ImageView coverImg;

  /**
   * Held as a plain View, so the layout may use any view type under fill_view.
   */
  @NonNull
  public final View fillView;

  @NonNull
  public final ImageView followStateImg;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llProfileBox;

  @NonNull
  public final FrameLayout loadingAboveFl;

  @NonNull
  public final FrameLayout loadingFl;

  @NonNull
  public final FrameLayout localFl;

  @NonNull
  public final FrameLayout localFl2;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView networkBadTv;

  @NonNull
  public final FrameLayout remoteFl;

  /**
   * Nested binding for the included waiting sub-layout, built in bind from the view found under
   * R.id.wait.
   */
  @NonNull
  public final IncludeCallWaitingBinding wait;

  /**
   * Private, so instances come only from bind, after each view and both nested bindings have been
   * obtained.
   */
  private ActivityCallMain2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurBigImg, @NonNull FrameLayout blurBigImgFl,
      @NonNull TextView blurBigText, @NonNull ImageView blurSmallImg, @NonNull TextView blurTv,
      @NonNull IncludeCallChatting1Binding chat, @NonNull ImageView coverAboveImg,
      @NonNull ImageView coverImg, @NonNull View fillView, @NonNull ImageView followStateImg,
      @NonNull CircleImageView headImg, @NonNull ImageView ivSmall,
      @NonNull LinearLayout llProfileBox, @NonNull FrameLayout loadingAboveFl,
      @NonNull FrameLayout loadingFl, @NonNull FrameLayout localFl, @NonNull FrameLayout localFl2,
      @NonNull TextView locationTv, @NonNull TextView nameTv, @NonNull TextView networkBadTv,
      @NonNull FrameLayout remoteFl, @NonNull IncludeCallWaitingBinding wait) {
    this.rootView = rootView;
    this.blurBigImg = blurBigImg;
    this.blurBigImgFl = blurBigImgFl;
    this.blurBigText = blurBigText;
    this.blurSmallImg = blurSmallImg;
    this.blurTv = blurTv;
    this.chat = chat;
    this.coverAboveImg = coverAboveImg;
    this.coverImg = coverImg;
    this.fillView = fillView;
    this.followStateImg = followStateImg;
    this.headImg = headImg;
    this.ivSmall = ivSmall;
    this.llProfileBox = llProfileBox;
    this.loadingAboveFl = loadingAboveFl;
    this.loadingFl = loadingFl;
    this.localFl = localFl;
    this.localFl2 = localFl2;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.networkBadTv = networkBadTv;
    this.remoteFl = remoteFl;
    this.wait = wait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // For a root with no parent yet, for example before
    // Activity.setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params but does not attach. That way bind
    // receives the layout root rather than the parent, which LayoutInflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_call_main2, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallMain2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the exception message.
    int id;
    missingId: {
      id = R.id.blur_big_img;
      ImageView blurBigImg = ViewBindings.findChildViewById(rootView, id);
      if (blurBigImg == null) {
        break missingId;
      }

      id = R.id.blur_big_img_fl;
      FrameLayout blurBigImgFl = ViewBindings.findChildViewById(rootView, id);
      if (blurBigImgFl == null) {
        break missingId;
      }

      id = R.id.blur_big_text;
      TextView blurBigText = ViewBindings.findChildViewById(rootView, id);
      if (blurBigText == null) {
        break missingId;
      }

      id = R.id.blur_small_img;
      ImageView blurSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (blurSmallImg == null) {
        break missingId;
      }

      id = R.id.blur_tv;
      TextView blurTv = ViewBindings.findChildViewById(rootView, id);
      if (blurTv == null) {
        break missingId;
      }

      id = R.id.chat;
      // Only the ID is checked here, so the lookup uses plain View; the include's root is then
      // handed to the nested binding.
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // The nested bind runs at once. Any exception it throws leaves this method at this point,
      // before the outer views after chat have been checked.
      IncludeCallChatting1Binding chatBinding = IncludeCallChatting1Binding.bind(chat);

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

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ll_profile_box;
      LinearLayout llProfileBox = ViewBindings.findChildViewById(rootView, id);
      if (llProfileBox == null) {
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

      id = R.id.local_fl;
      FrameLayout localFl = ViewBindings.findChildViewById(rootView, id);
      if (localFl == null) {
        break missingId;
      }

      // The ID local_fl_2 maps to the field localFl2.
      id = R.id.local_fl_2;
      FrameLayout localFl2 = ViewBindings.findChildViewById(rootView, id);
      if (localFl2 == null) {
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

      id = R.id.remote_fl;
      FrameLayout remoteFl = ViewBindings.findChildViewById(rootView, id);
      if (remoteFl == null) {
        break missingId;
      }

      // The wait include is checked last, so a missing outer view such as remote_fl is reported
      // before any problem with the waiting sub-layout.
      id = R.id.wait;
      View wait = ViewBindings.findChildViewById(rootView, id);
      if (wait == null) {
        break missingId;
      }
      // As with chat, any exception from the nested bind propagates out of this method, and no
      // outer binding is built.
      IncludeCallWaitingBinding waitBinding = IncludeCallWaitingBinding.bind(wait);

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityCallMain2Binding((RelativeLayout) rootView, blurBigImg, blurBigImgFl,
          blurBigText, blurSmallImg, blurTv, chatBinding, coverAboveImg, coverImg, fillView,
          followStateImg, headImg, ivSmall, llProfileBox, loadingAboveFl, loadingFl, localFl,
          localFl2, locationTv, nameTv, networkBadTv, remoteFl, waitBinding);
    }
    // Example: if all views up to location_tv are found but name_tv is absent, id still holds
    // R.id.name_tv. The message then ends with package:id/name_tv, and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
