/*
 * Binds item_add_voice_greet, whose LinearLayout root has no child views exposed, so the binding
 * only holds and returns that root.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.live.play.haoqiu.R;

public final class ItemAddVoiceGreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private ItemAddVoiceGreetBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddVoiceGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVoiceGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to the parent by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_voice_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVoiceGreetBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. A null view is rejected explicitly before
    // the cast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddVoiceGreetBinding((LinearLayout) rootView);
  }
}
