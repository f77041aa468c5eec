/*
 * Holds the views of the include_empty_fans_attention_view layout, whose root RelativeLayout also
 * serves as emptyLl. bind searches for the image, text and chat-up views by id in that order,
 * throwing on the first absent one, and inflate feeds it a freshly inflated root.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeEmptyFansAttentionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Same object as rootView, taken from the root instead of from a child lookup.
   */
  @NonNull
  public final RelativeLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

  /**
   * Declared as AppCompatTextView, so the view under tv_chat_up must be that class or a subclass
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvChatUp;

  private IncludeEmptyFansAttentionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImg, @NonNull RelativeLayout emptyLl, @NonNull TextView emptyTv,
      @NonNull AppCompatTextView tvChatUp) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
    this.tvChatUp = tvChatUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyFansAttentionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyFansAttentionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView attaches afterwards when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_empty_fans_attention_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyFansAttentionViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a missing empty_img is reported before a wrong
      // root type, while a wrong root type is reported before a missing empty_tv or tv_chat_up.
      RelativeLayout emptyLl = (RelativeLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.tv_chat_up;
      AppCompatTextView tvChatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUp == null) {
        break missingId;
      }

      return new IncludeEmptyFansAttentionViewBinding((RelativeLayout) rootView, emptyImg, emptyLl,
          emptyTv, tvChatUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
