/*
 * Binds the item_tv_wall layout, a RelativeLayout with a circular avatar, a gift image and five
 * text views, to typed fields. Both inflate overloads end in bind, which looks up seven children
 * in order, takes the root itself as rl, and throws NullPointerException naming the first child
 * that is absent. Callers therefore receive either a binding with every field set or an exception,
 * never a partial binding.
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

public final class ItemTvWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final AppCompatImageView ivGift;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvSend;

  private ItemTvWallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleView, @NonNull AppCompatImageView ivGift,
      @NonNull RelativeLayout rl, @NonNull AppCompatTextView tvAccept,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.ivGift = ivGift;
    this.rl = rl;
    this.tvAccept = tvAccept;
    this.tvCenter = tvCenter;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView attaches it only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seven lookups run in this order, so when several are absent the error names the
      // earliest, e.g. circle_view when both it and tv_send are missing.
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

      // The root is cast rather than looked up, since the child search does not return the root;
      // placed between lookups, this cast throws ClassCastException before tv_accept is checked if
      // the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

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

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This second cast of rootView acts on the object already cast as rl, so it cannot fail
      // here.
      return new ItemTvWallBinding((RelativeLayout) rootView, circleView, ivGift, rl, tvAccept,
          tvCenter, tvGiftName, tvNum, tvSend);
    }
    // id still holds the failed lookup's id, turned into a "<package>:id/<entry>" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
