/*
 * Gives typed access to the views of the activity_anchor_price layout, so callers need no manual
 * id lookups. Both inflate overloads build the layout detached, add it to a parent if asked, and
 * then hand the root to bind. bind looks up seven required children in a fixed order and builds
 * the instance. The included title bar is wrapped in its own IncludeTitleBinding rather than kept
 * as a bare view. An instance only holds references, and the views belong to the hierarchy
 * returned by getRoot.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityAnchorPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llChatPrice;

  @NonNull
  public final RelativeLayout llVideoPrice;

  @NonNull
  public final RelativeLayout llVoicePrice;

  /**
   * A nested binding rather than a view, so the title's widgets are reached through its fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvChatDes;

  @NonNull
  public final TextView tvVideoDes;

  @NonNull
  public final TextView tvVoiceDes;

  private ActivityAnchorPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llChatPrice, @NonNull RelativeLayout llVideoPrice,
      @NonNull RelativeLayout llVoicePrice, @NonNull IncludeTitleBinding titleBar,
      @NonNull TextView tvChatDes, @NonNull TextView tvVideoDes, @NonNull TextView tvVoiceDes) {
    this.rootView = rootView;
    this.llChatPrice = llChatPrice;
    this.llVideoPrice = llVideoPrice;
    this.llVoicePrice = llVoicePrice;
    this.titleBar = titleBar;
    this.tvChatDes = tvChatDes;
    this.tvVideoDes = tvVideoDes;
    this.tvVoiceDes = tvVoiceDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent. The parent is still passed so that matching layout params are built, and any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_anchor_price, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_chat_price;
      RelativeLayout llChatPrice = ViewBindings.findChildViewById(rootView, id);
      if (llChatPrice == null) {
        break missingId;
      }

      id = R.id.ll_video_price;
      RelativeLayout llVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPrice == null) {
        break missingId;
      }

      id = R.id.ll_voice_price;
      RelativeLayout llVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (llVoicePrice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The title bar is an included layout, so it is fetched as a plain View, checked for null,
      // and only then wrapped by IncludeTitleBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      id = R.id.tv_chat_des;
      TextView tvChatDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDes == null) {
        break missingId;
      }

      id = R.id.tv_video_des;
      TextView tvVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDes == null) {
        break missingId;
      }

      id = R.id.tv_voice_des;
      TextView tvVoiceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDes == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityAnchorPriceBinding((LinearLayout) rootView, llChatPrice, llVideoPrice,
          llVoicePrice, binding_titleBar, tvChatDes, tvVideoDes, tvVoiceDes);
    }
    // id still holds the last id tried. For example, if ll_video_price is absent, the message
    // names that resource, and the voice, title and text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
