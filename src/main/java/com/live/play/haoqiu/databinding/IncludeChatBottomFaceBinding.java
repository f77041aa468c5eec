/*
 * Binds the include_chat_bottom_face layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which checks three child ids in order and throws on the first absent
 * one. The root LinearLayout is stored twice, as rootView and as chatFactOperationLl.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;

public final class IncludeChatBottomFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatFactOperationLl;

  /**
   * Kept as a plain View, so any view type under divide_view is accepted.
   */
  @NonNull
  public final View divideView;

  /**
   * Must be an androidx ViewPager; another view type under this id fails the assignment in bind.
   */
  @NonNull
  public final ViewPager myImageScrollView;

  @NonNull
  public final LinearLayout myPageControlView;

  private IncludeChatBottomFaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatFactOperationLl, @NonNull View divideView,
      @NonNull ViewPager myImageScrollView, @NonNull LinearLayout myPageControlView) {
    this.rootView = rootView;
    this.chatFactOperationLl = chatFactOperationLl;
    this.divideView = divideView;
    this.myImageScrollView = myImageScrollView;
    this.myPageControlView = myPageControlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but never lets the inflater attach, so the
    // returned root is always the layout's own LinearLayout; addView does the attaching when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chat_bottom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatBottomFaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as this field instead of being searched for, and the cast runs before
      // any lookup, so a root that is not a LinearLayout fails with ClassCastException even when
      // every child exists.
      LinearLayout chatFactOperationLl = (LinearLayout) rootView;

      id = R.id.divide_view;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.myImageScrollView;
      ViewPager myImageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myImageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout myPageControlView = ViewBindings.findChildViewById(rootView, id);
      if (myPageControlView == null) {
        break missingId;
      }

      return new IncludeChatBottomFaceBinding((LinearLayout) rootView, chatFactOperationLl,
          divideView, myImageScrollView, myPageControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
