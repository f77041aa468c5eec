/*
 * Binds item_invite_reward_detail, a ConstraintLayout root whose six children are a
 * CircleImageView, four TextViews and a divider View. Either inflate overload ends in bind, which
 * resolves iv_head, tv_earn, tv_id, tv_name, tv_time and v_divider one after another and builds
 * the holder only once all are present. A missing id ends the search and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the circleimageview library's CircleImageView, so the layout element with this id
   * must be that class or a subclass, or the lookup fails with a cast error.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  private ItemInviteRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvEarn, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvEarn = tvEarn;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: there is no parent for layout parameters and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRewardDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks to the throw below, and
    // only a fully successful pass reaches the return inside.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all children were found.
      return new ItemInviteRewardDetailBinding((ConstraintLayout) rootView, ivHead, tvEarn, tvId,
          tvName, tvTime, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
