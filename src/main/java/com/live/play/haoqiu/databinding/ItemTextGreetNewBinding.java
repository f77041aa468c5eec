/*
 * Binds the item_text_greet_new layout, a ConstraintLayout holding a select image and two text
 * views, to typed fields. The fields parallel the other greeting item binding, with iv_select and
 * tv_checking in place of iv_check and tv_status. bind looks these up and throws on the first
 * absent one, so a returned binding has no null field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemTextGreetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvTextGreetName;

  private ItemTextGreetNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvChecking, @NonNull TextView tvTextGreetName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvChecking = tvChecking;
    this.tvTextGreetName = tvTextGreetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextGreetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextGreetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_greet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextGreetNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      // This lookup comes last, so an error names it only when iv_select and tv_checking were both
      // found.
      id = R.id.tv_text_greet_name;
      TextView tvTextGreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGreetName == null) {
        break missingId;
      }

      return new ItemTextGreetNewBinding((ConstraintLayout) rootView, ivSelect, tvChecking,
          tvTextGreetName);
    }
    // getResourceName turns id into the "<package>:id/<entry>" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
