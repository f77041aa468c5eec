/*
 * Holds typed references to the include_title layout, a title bar with left and right image
 * buttons, a title text, a right-side text, a RelativeLayout container and a plain filler View.
 * inflate builds the LinearLayout tree and passes it to bind, which resolves six child ids in
 * order and takes the root itself as llTitleBar. Construction happens only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View operations such as visibility or size changes apply
   * without a cast.
   */
  @NonNull
  public final View fillView;

  @NonNull
  public final ImageButton leftImg;

  /**
   * Filled by casting the root in bind, so this field and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final ImageButton rightImg;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull View fillView,
      @NonNull ImageButton leftImg, @NonNull LinearLayout llTitleBar,
      @NonNull ImageButton rightImg, @NonNull TextView titleRightTv,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.fillView = fillView;
    this.leftImg = leftImg;
    this.llTitleBar = llTitleBar;
    this.rightImg = rightImg;
    this.titleRightTv = titleRightTv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes LayoutParams, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the resource that was missing.
    missingId: {
      id = R.id.fill_view;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageButton leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches children; a
      // different root type throws ClassCastException.
      LinearLayout llTitleBar = (LinearLayout) rootView;

      id = R.id.right_img;
      ImageButton rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (titleRightTv == null) {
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

      // rootView and llTitleBar are passed the same root object.
      return new IncludeTitleBinding((LinearLayout) rootView, fillView, leftImg, llTitleBar,
          rightImg, titleRightTv, titleRl, titleTv);
    }
    // For example, a layout lacking title_rl yields the message "Missing required view with ID:
    // com.live.play.haoqiu:id/title_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
