/*
 * Binds the item_up layout, a RelativeLayout root that also serves as rlAdd and contains one upImg
 * image view, to typed fields. bind throws NullPointerException naming upImg if it is absent.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView and as getRoot's result.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final AppCompatImageView upImg;

  private ItemUpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAdd,
      @NonNull AppCompatImageView upImg) {
    this.rootView = rootView;
    this.rlAdd = rlAdd;
    this.upImg = upImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before upImg is searched; the root is cast because the child search never returns it.
      RelativeLayout rlAdd = (RelativeLayout) rootView;

      id = R.id.upImg;
      AppCompatImageView upImg = ViewBindings.findChildViewById(rootView, id);
      if (upImg == null) {
        break missingId;
      }

      return new ItemUpBinding((RelativeLayout) rootView, rlAdd, upImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
