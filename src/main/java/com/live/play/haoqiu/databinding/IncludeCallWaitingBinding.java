/*
 * Holds typed references to the views of the include_call_waiting layout, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and builds
 * the holder through the private constructor. The references are final and set once; waitingRl and
 * the root field point at the same RelativeLayout, and nothing here changes the views afterwards.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeCallWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final FrameLayout flVideoPrice;

  @NonNull
  public final LinearLayout llControlPanel;

  @NonNull
  public final TextView newComerDecTv;

  @NonNull
  public final ImageView newComerImg;

  @NonNull
  public final LinearLayout newComerLl;

  @NonNull
  public final Button newComerRemindBtn;

  @NonNull
  public final TextView newComerTitleTv;

  /**
   * Bound as a TextView; a view of any other type under new_comer_welfare_img makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final TextView newComerWelfareImg;

  @NonNull
  public final TextView rejectTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout waitingRl;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no argument is null
   * here.
   */
  private IncludeCallWaitingBinding(@NonNull RelativeLayout rootView, @NonNull TextView acceptTv,
      @NonNull FrameLayout flVideoPrice, @NonNull LinearLayout llControlPanel,
      @NonNull TextView newComerDecTv, @NonNull ImageView newComerImg,
      @NonNull LinearLayout newComerLl, @NonNull Button newComerRemindBtn,
      @NonNull TextView newComerTitleTv, @NonNull TextView newComerWelfareImg,
      @NonNull TextView rejectTv, @NonNull TextView tipTv, @NonNull TextView tvVideoPrice,
      @NonNull RelativeLayout waitingRl) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.flVideoPrice = flVideoPrice;
    this.llControlPanel = llControlPanel;
    this.newComerDecTv = newComerDecTv;
    this.newComerImg = newComerImg;
    this.newComerLl = newComerLl;
    this.newComerRemindBtn = newComerRemindBtn;
    this.newComerTitleTv = newComerTitleTv;
    this.newComerWelfareImg = newComerWelfareImg;
    this.rejectTv = rejectTv;
    this.tipTv = tipTv;
    this.tvVideoPrice = tvVideoPrice;
    this.waitingRl = waitingRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent LayoutParams and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate so the returned root is the layout's own view, not the
    // parent; attaching is then done by hand with addView when asked, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_call_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCallWaitingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip straight to the throw below; for example, if
    // accept_tv is present but fl_video_price is not, id holds R.id.fl_video_price at the break
    // and no later id is searched.
    missingId: {
      id = R.id.accept_tv;
      TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.fl_video_price;
      FrameLayout flVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (flVideoPrice == null) {
        break missingId;
      }

      id = R.id.ll_control_panel;
      LinearLayout llControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (llControlPanel == null) {
        break missingId;
      }

      id = R.id.new_comer_dec_tv;
      TextView newComerDecTv = ViewBindings.findChildViewById(rootView, id);
      if (newComerDecTv == null) {
        break missingId;
      }

      id = R.id.new_comer_img;
      ImageView newComerImg = ViewBindings.findChildViewById(rootView, id);
      if (newComerImg == null) {
        break missingId;
      }

      id = R.id.new_comer_ll;
      LinearLayout newComerLl = ViewBindings.findChildViewById(rootView, id);
      if (newComerLl == null) {
        break missingId;
      }

      id = R.id.new_comer_remind_btn;
      Button newComerRemindBtn = ViewBindings.findChildViewById(rootView, id);
      if (newComerRemindBtn == null) {
        break missingId;
      }

      id = R.id.new_comer_title_tv;
      TextView newComerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newComerTitleTv == null) {
        break missingId;
      }

      id = R.id.new_comer_welfare_img;
      TextView newComerWelfareImg = ViewBindings.findChildViewById(rootView, id);
      if (newComerWelfareImg == null) {
        break missingId;
      }

      id = R.id.reject_tv;
      TextView rejectTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than looked up among its children.
      RelativeLayout waitingRl = (RelativeLayout) rootView;

      return new IncludeCallWaitingBinding((RelativeLayout) rootView, acceptTv, flVideoPrice,
          llControlPanel, newComerDecTv, newComerImg, newComerLl, newComerRemindBtn,
          newComerTitleTv, newComerWelfareImg, rejectTv, tipTv, tvVideoPrice, waitingRl);
    }
    // getResourceName turns the int id back into its full package:type/name form, so the message
    // names the layout id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
