/*
 * Binds the love_activity_login_guide layout, whose ConstraintLayout root holds ten children:
 * layouts, an image, text views and a CustomVideoView from the app's widget package. inflate
 * creates the view tree from the layout and passes its top view to bind. bind looks up the
 * children in a fixed order and returns a holder only when all ten are present. Otherwise it
 * throws, naming the first id it could not find. The holder's fields are final, so one binding
 * always refers to the single tree it was built from.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.CustomVideoView;

public final class LoveActivityLoginGuideBinding implements ViewBinding {
  /**
   * The root's type is ConstraintLayout because bind casts the given root to it; getRoot returns
   * it with that same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreeLl;

  /**
   * A nested ConstraintLayout found by id under the root; it is distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView cbAgree;

  /**
   * Typed as AppCompatTextView, and the lookup for iv_wechat assigns to exactly this type,
   * whatever the field name suggests.
   */
  @NonNull
  public final AppCompatTextView ivWechat;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvPrivacyAgree;

  @NonNull
  public final TextView tvUserAgree;

  /**
   * A CustomVideoView from the app's own widget package; the lookup succeeds only if the view
   * under video_view is of that class.
   */
  @NonNull
  public final CustomVideoView videoView;

  private LoveActivityLoginGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreeLl, @NonNull ConstraintLayout bottom, @NonNull ImageView cbAgree,
      @NonNull AppCompatTextView ivWechat, @NonNull LinearLayout line,
      @NonNull AppCompatImageView logo, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvPrivacyAgree, @NonNull TextView tvUserAgree,
      @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.agreeLl = agreeLl;
    this.bottom = bottom;
    this.cbAgree = cbAgree;
    this.ivWechat = ivWechat;
    this.line = line;
    this.logo = logo;
    this.tvCodeLogin = tvCodeLogin;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvUserAgree = tvUserAgree;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached tree whose root layout params
   * are not resolved against any container.
   */
  @NonNull
  public static LoveActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater returns the layout's own top view, which bind
    // needs. When attachToParent is true, the root is added to parent by hand afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.love_activity_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveActivityLoginGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, and each one sets id first. For example,
    // if agree_ll and bottom are found but cb_agree is not, the break leaves id at cb_agree and
    // the remaining seven lookups are skipped.
    missingId: {
      id = R.id.agree_ll;
      LinearLayout agreeLl = ViewBindings.findChildViewById(rootView, id);
      if (agreeLl == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      ImageView cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatTextView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agree;
      TextView tvPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById searches the views under rootView, not rootView itself, so the root
      // cannot satisfy any of these ids.
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LoveActivityLoginGuideBinding((ConstraintLayout) rootView, agreeLl, bottom,
          cbAgree, ivWechat, line, logo, tvCodeLogin, tvPrivacyAgree, tvUserAgree, videoView);
    }
    // Resolves the int in id to its resource name, so the exception text identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
