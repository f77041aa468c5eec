/*
 * Holds typed references to the include_select_price layout: cancel and confirm texts and a
 * WheelView inside a nested LinearLayout. inflate creates the tree and passes it to bind, which
 * looks up four child ids in order and constructs the binding only when all are present. The first
 * missing id stops the search and is reported by name in a NullPointerException.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.pickerview.view.WheelView;

public final class IncludeSelectPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here cancelTv is a TextView, whereas the similarly named field in the common picker layout is
   * an ImageView; the type follows each layout's XML.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView wheelView1;

  private IncludeSelectPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout ll, @NonNull TextView sureTv, @NonNull WheelView wheelView1) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ll = ll;
    this.sureTv = sureTv;
    this.wheelView1 = wheelView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only shapes LayoutParams; attaching happens next,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A null result breaks out of this block and skips straight to building the error message, so
    // later ids are not checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.wheel_view_1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      return new IncludeSelectPriceBinding((LinearLayout) rootView, cancelTv, ll, sureTv,
          wheelView1);
    }
    // The failed lookup's id is resolved to its full name, such as
    // "com.live.play.haoqiu:id/sure_tv" when sure_tv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
