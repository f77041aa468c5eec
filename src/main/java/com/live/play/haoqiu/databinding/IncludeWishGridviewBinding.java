/*
 * Wraps the include_wish_gridview layout, a LinearLayout root holding one RecyclerView, in an
 * object with a typed field for that list. Both inflate overloads finish in bind, which does the
 * ID lookup and the root cast, and fails at once if the list is absent.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeWishGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView wishRv;

  private IncludeWishGridviewBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView wishRv) {
    this.rootLayout = rootLayout;
    this.wishRv = wishRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeWishGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWishGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is wanted, so a non-null parent
    // still supplies layout params while the returned view stays the layout root. It is then added
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_wish_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWishGridviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID, for the
    // error below.
    missingId: {
      id = R.id.wish_rv;
      RecyclerView wishRv = ViewBindings.findChildViewById(rootView, id);
      if (wishRv == null) {
        break missingId;
      }

      return new IncludeWishGridviewBinding((LinearLayout) rootView, wishRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
