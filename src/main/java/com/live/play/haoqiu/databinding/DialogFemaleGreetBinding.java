/*
 * Inflates the dialog_female_greet layout, or wraps a copy that is already inflated, and exposes
 * its root RelativeLayout and seven child views as public final fields. Both inflate overloads end
 * in bind, which looks up each view by id and builds an instance only when all seven are found, so
 * no field of a constructed binding is null. When a view is missing, bind throws rather than
 * return a partly filled binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogFemaleGreetBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout with a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGreet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvTextGreet;

  @NonNull
  public final TextView tvVoiceGreet;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogFemaleGreetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeImg, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llGreet,
      @NonNull RecyclerView rv, @NonNull TextView tvGreet, @NonNull TextView tvTextGreet,
      @NonNull TextView tvVoiceGreet) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.llEmpty = llEmpty;
    this.llGreet = llGreet;
    this.rv = rv;
    this.tvGreet = tvGreet;
    this.tvTextGreet = tvTextGreet;
    this.tvVoiceGreet = tvVoiceGreet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFemaleGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFemaleGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done below by hand, so bind gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_female_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFemaleGreetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. When several views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.close_img;
      ImageButton closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_greet;
      LinearLayout llGreet = ViewBindings.findChildViewById(rootView, id);
      if (llGreet == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_text_greet;
      TextView tvTextGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGreet == null) {
        break missingId;
      }

      id = R.id.tv_voice_greet;
      TextView tvVoiceGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceGreet == null) {
        break missingId;
      }

      return new DialogFemaleGreetBinding((RelativeLayout) rootView, closeImg, llEmpty, llGreet, rv,
          tvGreet, tvTextGreet, tvVoiceGreet);
    }
    // getResourceName turns the numeric id back into a readable name. For example, if close_img is
    // found but ll_empty is not, id still holds R.id.ll_empty and the message reads "Missing
    // required view with ID: <package>:id/ll_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
