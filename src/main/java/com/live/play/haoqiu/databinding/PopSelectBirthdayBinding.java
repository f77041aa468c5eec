/*
 * Binds the pop_select_birthday layout, a LinearLayout root holding five TextViews, three
 * WheelViews and an inner LinearLayout, each found by ID. bind runs the lookups inside a labeled
 * block and leaves it with break at the first miss. The code after the block then throws with that
 * ID's name, and breaking out is the only way to reach it. The inflate overloads inflate the
 * layout detached, attach it if asked, and defer to bind.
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

public final class PopSelectBirthdayBinding implements ViewBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final WheelView day;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final WheelView month;

  /**
   * Private; exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final WheelView year;

  /**
   * Private, so every instance comes from bind with all eight children non-null. age, cancelTv,
   * constellation and sureTv are all TextViews, and day, month and year are all WheelViews, so a
   * swapped argument would compile and bind the wrong view.
   */
  private PopSelectBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView cancelTv, @NonNull TextView constellation, @NonNull WheelView day,
      @NonNull LinearLayout ll, @NonNull WheelView month, @NonNull TextView sureTv,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.age = age;
    this.cancelTv = cancelTv;
    this.constellation = constellation;
    this.day = day;
    this.ll = ll;
    this.month = month;
    this.sureTv = sureTv;
    this.year = year;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.pop_select_birthday, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBirthdayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value, the ID that failed, is still
    // visible after the break.
    int id;
    missingId: {
      id = R.id.age;
      // findChildViewById is generic, so no explicit cast appears, yet a view of another type
      // under this ID would still throw ClassCastException at the assignment.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new PopSelectBirthdayBinding((LinearLayout) rootView, age, cancelTv, constellation,
          day, ll, month, sureTv, year);
    }
    // Runs only after a break. For example, a missing month view leaves id equal to R.id.month,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
