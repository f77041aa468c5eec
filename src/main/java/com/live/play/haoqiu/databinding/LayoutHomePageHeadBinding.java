/*
 * Binds the home page head layout, whose root is a HorizontalVP2Container, to a typed holder for
 * its one ScrollImage child. inflate builds the view tree and passes it to bind, and bind can also
 * be called on an existing tree. bind either returns the holder or throws when the child is
 * absent.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.HorizontalVP2Container;
import com.live.play.haoqiu.widget.ScrollImage;

public final class LayoutHomePageHeadBinding implements ViewBinding {
  @NonNull
  private final HorizontalVP2Container rootView;

  @NonNull
  public final ScrollImage scrollImage;

  private LayoutHomePageHeadBinding(@NonNull HorizontalVP2Container rootView,
      @NonNull ScrollImage scrollImage) {
    this.rootView = rootView;
    this.scrollImage = scrollImage;
  }

  @Override
  @NonNull
  public HorizontalVP2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params on the root while
    // leaving the attach decision to the flag.
    View root = inflater.inflate(R.layout.layout_home_page_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.scroll_image;
      // findChildViewById searches below rootView; a null result means no scroll_image view is
      // there, and control jumps past the block.
      ScrollImage scrollImage = ViewBindings.findChildViewById(rootView, id);
      if (scrollImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a HorizontalVP2Container.
      return new LayoutHomePageHeadBinding((HorizontalVP2Container) rootView, scrollImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
