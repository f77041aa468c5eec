/*
 * Wraps the include_tv_wall layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves every
 * child by id beneath the inflated root and hands them, with the root, to the private constructor,
 * so a binding exists only when all of them were found. The binding keeps the views it was built
 * with and never looks them up again, so it stays tied to that one view tree.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeTvWallBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivSmall;

  /**
   * A RelativeLayout found by id beneath the root. It is a separate object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout rlTvWall;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private IncludeTvWallBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView circleView,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivSmall,
      @NonNull RelativeLayout rlTvWall, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.ivGift = ivGift;
    this.ivSmall = ivSmall;
    this.rlTvWall = rlTvWall;
    this.tvAccept = tvAccept;
    this.tvCenter = tvCenter;
    this.tvGiftName = tvGiftName;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout attributes take effect only once some container adds the view.
   */
  @NonNull
  public static IncludeTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent is used only to build
    // layout parameters. Attaching is done by addView below, so the result is always a binding of
    // the layout root rather than of the parent.
    View root = inflater.inflate(R.layout.include_tv_wall, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTvWallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that after a break it names the view that failed. The order
    // of the steps decides which view is reported when several are absent. findChildViewById
    // searches only below rootView and never matches rootView itself.
    missingId: {
      id = R.id.circle_view;
      CircleImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_small;
      AppCompatImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.rl_tv_wall;
      RelativeLayout rlTvWall = ViewBindings.findChildViewById(rootView, id);
      if (rlTvWall == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      AppCompatTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_center;
      AppCompatTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after all nine
      // children were found.
      return new IncludeTvWallBinding((RelativeLayout) rootView, circleView, ivGift, ivSmall,
          rlTvWall, tvAccept, tvCenter, tvGiftName, tvSend, tvTime);
    }
    // Example: if circle_view is found but iv_gift is not, id still holds R.id.iv_gift.
    // getResourceName returns a name of the form package:type/entry, so the message ends with
    // com.live.play.haoqiu:id/iv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
