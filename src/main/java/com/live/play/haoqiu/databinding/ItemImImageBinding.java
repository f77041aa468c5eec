/*
 * Wraps the item_im_image layout, a LinearLayout root holding one ImageView, so callers reach that
 * image through a field instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the child by id and builds the holder, or throws if the layout lacks it.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemImImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImg;

  /**
   * Private, so an instance can only come from bind, after the ImageView lookup has succeeded.
   */
  private ItemImImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImg) {
    this.rootView = rootView;
    this.chatImg = chatImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is always left to the next step, so a
    // null parent works when attachToParent is false; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_im_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.chat_img;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      return new ItemImImageBinding((LinearLayout) rootView, chatImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
