/*
 * Binds layout_big_gift_animation_view, whose RelativeLayout root holds one SimpleDraweeView.
 * inflate builds the tree and passes it to bind; bind finds sdv_animate or throws an exception
 * carrying its resource name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.play.haoqiu.R;

public final class LayoutBigGiftAnimationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAnimate;

  private LayoutBigGiftAnimationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvAnimate) {
    this.rootView = rootView;
    this.sdvAnimate = sdvAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigGiftAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigGiftAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens in the next step, so the
    // layout root is what bind receives.
    View root = inflater.inflate(R.layout.layout_big_gift_animation_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigGiftAnimationViewBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the code after the labeled block can name the view if it is
    // missing.
    int id;
    missingId: {
      id = R.id.sdv_animate;
      SimpleDraweeView sdvAnimate = ViewBindings.findChildViewById(rootView, id);
      if (sdvAnimate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws here.
      return new LayoutBigGiftAnimationViewBinding((RelativeLayout) rootView, sdvAnimate);
    }
    // Only a failed sdv_animate lookup leads here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
