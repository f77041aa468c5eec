/*
 * View binding for the customer-service phone screen built from activity_kefu_phone, with a root
 * LinearLayout, an included title bar and two text views. Inflating hands the new root to bind,
 * which checks each required id in order. It wraps the title view in its own IncludeTitleBinding
 * and throws, naming the id, if any view is missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityKefuPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the nested binding of the included title layout, not the raw view, so its child views
   * are reached through it.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPhone;

  private ActivityKefuPhoneBinding(@NonNull LinearLayout rootLayout,
      @NonNull IncludeTitleBinding titleBar, @NonNull TextView tvCopy, @NonNull TextView tvPhone) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKefuPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. It is attached below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kefu_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuPhoneBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last assigned id is missing.
    int id;
    missingId: {
      // The include is looked up by the id it carries in this layout, then bound with the included
      // layout's own bind.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Any required view missing inside the title layout makes this nested bind throw before
      // tv_copy is checked.
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new ActivityKefuPhoneBinding((LinearLayout) rootView, binding_titleBar, tvCopy,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
