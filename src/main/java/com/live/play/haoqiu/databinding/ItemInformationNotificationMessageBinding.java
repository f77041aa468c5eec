/*
 * Binds the item_information_notification_message layout: a RelativeLayout root whose six named
 * children, two layouts and four TextViews, become public final fields. Each inflate overload
 * builds the tree and passes its root to bind. bind looks up each child id in a fixed order,
 * keeping the latest id in a local so that the first failed lookup can be reported by name. The
 * private constructor runs only once all six are found, so a built instance never holds a null
 * field.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final LinearLayout layoutWatch;

  @NonNull
  public final TextView rcMsg;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchStatus;

  @NonNull
  public final TextView tvWatchTips;

  private ItemInformationNotificationMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTips, @NonNull LinearLayout layoutWatch,
      @NonNull TextView rcMsg, @NonNull TextView tvWatch, @NonNull TextView tvWatchStatus,
      @NonNull TextView tvWatchTips) {
    // The constructor's parameter order must match the single call in bind; reordering parameters
    // means changing that call too.
    this.rootView = rootView;
    this.layoutTips = layoutTips;
    this.layoutWatch = layoutWatch;
    this.rcMsg = rcMsg;
    this.tvWatch = tvWatch;
    this.tvWatchStatus = tvWatchStatus;
    this.tvWatchTips = tvWatchTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater resolve layout_ attributes
    // for the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_information_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationNotificationMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example: if layout_tips and layout_watch exist but rc_msg does not, the block is left with
    // id set to rc_msg, the later lookups never run, and the thrown message names rc_msg.
    missingId: {
      id = R.id.layout_tips;
      RelativeLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_watch;
      LinearLayout layoutWatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatch == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      TextView rcMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcMsg == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watch_status;
      TextView tvWatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_watch_tips;
      TextView tvWatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchTips == null) {
        break missingId;
      }

      return new ItemInformationNotificationMessageBinding((RelativeLayout) rootView, layoutTips,
          layoutWatch, rcMsg, tvWatch, tvWatchStatus, tvWatchTips);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message
    // identifies the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
