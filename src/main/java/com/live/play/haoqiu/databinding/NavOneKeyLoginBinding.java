/*
 * Binds the nav_one_key_login layout, a LinearLayout root whose five child views are each found by
 * ID and kept as a final field. Callers get an instance only through inflate or bind. inflate
 * creates the root detached, attaches it when asked, then calls bind, which looks up the children
 * in order and constructs the binding. If any lookup finds nothing, the call throws
 * NullPointerException with that view's resource name, so a returned binding never holds a null
 * view.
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

public final class NavOneKeyLoginBinding implements ViewBinding {
  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final ImageButton rightImg;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order mirrors bind's lookup order: left image, right image, right title text, title
   * container, title text. Both same-typed pairs would compile if swapped, so keep this order in
   * step with bind.
   */
  private NavOneKeyLoginBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2) {
    this.rootLayout = linearLayout;
    this.leftImg = imageButton;
    this.rightImg = imageButton2;
    this.titleRightTv = textView;
    this.titleRl = relativeLayout;
    this.titleTv = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static NavOneKeyLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static NavOneKeyLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // Inflates with attachToRoot false so the inflated root, not the parent, is what gets bound.
    View inflate = layoutInflater.inflate(R.layout.nav_one_key_login, viewGroup, false);
    // When z is true, viewGroup must not be null.
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static NavOneKeyLoginBinding bind(@NonNull View view) {
    // Example: if title_rl is missing, the first three lookups succeed, i becomes R.id.title_rl,
    // the null check fails, and control falls through to the throw with that ID.
    int i = R.id.left_img;
    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
    if (imageButton != null) {
      i = R.id.right_img;
      ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
      if (imageButton2 != null) {
        i = R.id.title_right_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
          i = R.id.title_rl;
          RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
          if (relativeLayout != null) {
            i = R.id.title_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
              // The root cast requires the layout's top element to be a LinearLayout.
              return new NavOneKeyLoginBinding((LinearLayout) view, imageButton, imageButton2, textView, relativeLayout, textView2);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
