/*
 * View binding for the activity_contact_us layout: a LinearLayout root with a TitleBar widget and
 * two TextViews. inflate creates the tree and calls bind, which looks the three views up by id in
 * a fixed order. If one is absent, bind throws with its resource name, so a returned binding has
 * every field set.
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
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the TitleBar widget, while the same titleBar id in ActivityCommFreshRvBinding names
   * an included layout; the two layouts use the id differently.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvContact, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root bind needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Reached only once all three lookups succeeded; the root cast expects a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, titleBar, tvContact, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_copy absent, for example, id still holds R.id.tv_copy and the message ends in that
    // id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
