/*
 * Binds the activity_age_about layout to typed fields. The root LinearLayout is also exposed as
 * container, and the other six views are required children found by ID. bind throws a
 * NullPointerException naming the first one absent.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityAgeAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so
   * getRoot() and container refer to one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText nickEt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  private ActivityAgeAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView decTv, @NonNull TextView limitTv,
      @NonNull TextView nextBtn, @NonNull EditText nickEt, @NonNull TextView titleTv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.container = container;
    this.decTv = decTv;
    this.limitTv = limitTv;
    this.nextBtn = nextBtn;
    this.nickEt = nickEt;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only when asked, so a true attachToParent with a null
    // parent fails at addView. Either way bind runs on the new root.
    View root = inflater.inflate(R.layout.activity_age_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no ID lookup and no break path here. A root that is not a LinearLayout throws
      // ClassCastException before any child is checked, instead of the missing-ID exception below.
      LinearLayout container = (LinearLayout) rootView;

      // From here each check sets id before searching, so a break leaves it naming the missing
      // view. For example, if nick_et is absent, the message names nick_et even though dec_tv,
      // limit_tv and next_btn were found.
      id = R.id.dec_tv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nick_et;
      EditText nickEt = ViewBindings.findChildViewById(rootView, id);
      if (nickEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityAgeAboutBinding((LinearLayout) rootView, container, decTv, limitTv,
          nextBtn, nickEt, titleTv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
