/*
 * Binds the home_message_list_header layout and exposes its LinearLayout root and seven child
 * views: two RelativeLayouts, a FrameLayout, an ImageView and three text views. Either inflate
 * method inflates the layout and passes it to bind, and bind can also be called directly on a view
 * that was inflated elsewhere. bind finds each child by id in declaration order. It builds the
 * binding only when all seven exist, and otherwise throws, naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class HomeMessageListHeaderBinding implements ViewBinding {
  /**
   * The view given to bind. It is cast to LinearLayout only in the final return, after every child
   * has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed AppCompatTextView, so the view with id iv_repair must be a text view. findChildViewById
   * returns whatever type the assignment asks for, so a view of any other type fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatTextView ivRepair;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final RelativeLayout rlCloseMsg;

  @NonNull
  public final RelativeLayout rlRepair;

  @NonNull
  public final AppCompatTextView tvCloseMsg;

  @NonNull
  public final TextView tvMsgText;

  /**
   * Called only from bind, with views already checked for null. The parameters are positional and
   * include two RelativeLayouts and two AppCompatTextViews. Swapping either pair here without
   * changing bind's call would compile but bind the wrong views.
   */
  private HomeMessageListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView ivRepair, @NonNull FrameLayout layoutContainer,
      @NonNull RelativeLayout rlCloseMsg, @NonNull RelativeLayout rlRepair,
      @NonNull AppCompatTextView tvCloseMsg, @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRepair = ivRepair;
    this.layoutContainer = layoutContainer;
    this.rlCloseMsg = rlCloseMsg;
    this.rlRepair = rlRepair;
    this.tvCloseMsg = tvCloseMsg;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView afterwards when asked. The parent is still
   * passed so the root gets LayoutParams of the parent's type, and attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static HomeMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_message_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go iv_close, iv_repair, layout_container, rl_close_msg, rl_repair, tv_close_msg,
   * tv_msg_text. For example, with the first four present and rl_repair absent, id is
   * R.id.rl_repair at the break, and tv_close_msg and tv_msg_text are never searched.
   */
  @NonNull
  public static HomeMessageListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_repair;
      AppCompatTextView ivRepair = ViewBindings.findChildViewById(rootView, id);
      if (ivRepair == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rl_close_msg;
      RelativeLayout rlCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseMsg == null) {
        break missingId;
      }

      id = R.id.rl_repair;
      RelativeLayout rlRepair = ViewBindings.findChildViewById(rootView, id);
      if (rlRepair == null) {
        break missingId;
      }

      id = R.id.tv_close_msg;
      AppCompatTextView tvCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new HomeMessageListHeaderBinding((LinearLayout) rootView, ivClose, ivRepair,
          layoutContainer, rlCloseMsg, rlRepair, tvCloseMsg, tvMsgText);
    }
    // Converts the id held at the break into a name of the form package:id/rl_repair and throws
    // NullPointerException carrying that name. There is no return on this path, so no partially
    // filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
