/*
 * Binds the home_follow_recommend layout, whose LinearLayout root holds an ImageView, a nested
 * LinearLayout and a RecyclerView, all exposed as final fields. Both inflate methods feed into
 * bind, which resolves the three children by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class HomeFollowRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeImg;

  @NonNull
  public final LinearLayout recContentLl;

  @NonNull
  public final RecyclerView recRv;

  /**
   * Private and called only from bind, after all three views are known to be non-null.
   */
  private HomeFollowRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView changeImg,
      @NonNull LinearLayout recContentLl, @NonNull RecyclerView recRv) {
    this.rootView = rootView;
    this.changeImg = changeImg;
    this.recContentLl = recContentLl;
    this.recRv = recRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the view to the parent
   * explicitly. For that reason, attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static HomeFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_follow_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run change_img, then rec_content_ll, then rec_rv. If change_img is present but
   * rec_content_ll is not, the break leaves id at R.id.rec_content_ll, rec_rv is never searched,
   * and the message names rec_content_ll.
   */
  @NonNull
  public static HomeFollowRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change_img;
      ImageView changeImg = ViewBindings.findChildViewById(rootView, id);
      if (changeImg == null) {
        break missingId;
      }

      id = R.id.rec_content_ll;
      LinearLayout recContentLl = ViewBindings.findChildViewById(rootView, id);
      if (recContentLl == null) {
        break missingId;
      }

      id = R.id.rec_rv;
      RecyclerView recRv = ViewBindings.findChildViewById(rootView, id);
      if (recRv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type passes the child
      // checks and then throws ClassCastException.
      return new HomeFollowRecommendBinding((LinearLayout) rootView, changeImg, recContentLl,
          recRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
