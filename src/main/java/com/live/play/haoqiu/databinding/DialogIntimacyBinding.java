/*
 * Binds the views of the dialog_intimacy layout, whose root is a CardView, so callers get a
 * button, a container and three text views as typed final fields instead of looking them up
 * repeatedly. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each child by id in a fixed order and either returns a fully populated binding or throws with
 * the name of the first id it could not find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class DialogIntimacyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvIntimacyHint;

  @NonNull
  public final TextView tvIntimacyTitle;

  @NonNull
  public final TextView tvIntimacyValue;

  private DialogIntimacyBinding(@NonNull CardView rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout llContainer, @NonNull TextView tvIntimacyHint,
      @NonNull TextView tvIntimacyTitle, @NonNull TextView tvIntimacyValue) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llContainer = llContainer;
    this.tvIntimacyHint = tvIntimacyHint;
    this.tvIntimacyTitle = tvIntimacyTitle;
    this.tvIntimacyValue = tvIntimacyValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from any container and is returned
    // unattached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent still lets it create layout params suited to that parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_intimacy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_hint;
      TextView tvIntimacyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyHint == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_title;
      TextView tvIntimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_value;
      TextView tvIntimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyValue == null) {
        break missingId;
      }

      // The cast expects the given view to be this layout's CardView root; any other root type
      // fails here with a ClassCastException.
      return new DialogIntimacyBinding((CardView) rootView, btnSure, llContainer, tvIntimacyHint,
          tvIntimacyTitle, tvIntimacyValue);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if btn_sure is found but ll_container is not, the message names ll_container and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
