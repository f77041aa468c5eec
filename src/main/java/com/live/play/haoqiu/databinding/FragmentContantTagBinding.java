/*
 * Binds the fragment_contant_tag layout through plain view binding and keeps ten child views plus
 * the ConstraintLayout root. The children are a top image, a friend-request icon and text, an
 * unread indicator and a MagicIndicator. They also include a RelativeLayout for reconnecting, a
 * disconnect text, a reconnect text, a StatusBarView and a ViewPager2. The inflate overloads
 * funnel into bind, which resolves the children one at a time in a fixed order and builds the
 * instance only when all ten are found. A missing child ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances exist only through bind, since the constructor is private; every field is final and
 * non-null once built.
 */
public final class FragmentContantTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final ImageView ivFriendRequest;

  @NonNull
  public final AppCompatImageView ivUnread;

  @NonNull
  public final MagicIndicator magical;

  @NonNull
  public final RelativeLayout rlReconnect;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvDisconnectText;

  @NonNull
  public final AppCompatTextView tvFriendRequest;

  @NonNull
  public final AppCompatTextView tvReconnect;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Takes views that bind has already checked for null, in the same order as the fields.
   */
  private FragmentContantTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTop, @NonNull ImageView ivFriendRequest,
      @NonNull AppCompatImageView ivUnread, @NonNull MagicIndicator magical,
      @NonNull RelativeLayout rlReconnect, @NonNull StatusBarView statusBar,
      @NonNull TextView tvDisconnectText, @NonNull AppCompatTextView tvFriendRequest,
      @NonNull AppCompatTextView tvReconnect, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.ivFriendRequest = ivFriendRequest;
    this.ivUnread = ivUnread;
    this.magical = magical;
    this.rlReconnect = rlReconnect;
    this.statusBar = statusBar;
    this.tvDisconnectText = tvDisconnectText;
    this.tvFriendRequest = tvFriendRequest;
    this.tvReconnect = tvReconnect;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContantTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give back a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContantTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that this method, not the inflater, decides about
    // attaching; with attachToParent true, parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_contant_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContantTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and the first null breaks out of the block, so only the
    // earliest missing view is reported even when several are absent.
    missingId: {
      id = R.id.img_top;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_friend_request;
      ImageView ivFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRequest == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      AppCompatImageView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.magical;
      // findChildViewById is generic in its return type, so the library's MagicIndicator is
      // assigned without a cast.
      MagicIndicator magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.rl_reconnect;
      RelativeLayout rlReconnect = ViewBindings.findChildViewById(rootView, id);
      if (rlReconnect == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_disconnect_text;
      TextView tvDisconnectText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectText == null) {
        break missingId;
      }

      id = R.id.tv_friend_request;
      AppCompatTextView tvFriendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendRequest == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      AppCompatTextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentContantTagBinding((ConstraintLayout) rootView, imgTop, ivFriendRequest,
          ivUnread, magical, rlReconnect, statusBar, tvDisconnectText, tvFriendRequest, tvReconnect,
          vpContent);
    }
    // id still holds the failing view's id, for example R.id.magical when only the indicator is
    // absent, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
