/*
 * Binds the views of the shimmerlayout_fragment_me layout to typed fields, so callers reach them
 * without their own lookups. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or from bind on a tree that is already inflated. The private constructor
 * only stores what bind found. bind checks fifteen child ids in a fixed order and throws on the
 * first one that is absent, so every public field of a returned binding is set. getRoot returns
 * the ConstraintLayout at the top of that tree.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShimmerlayoutFragmentMeBinding implements ViewBinding {
  /**
   * The top view of the tree given to bind, exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFansTv;

  @NonNull
  public final ConstraintLayout cosDiamond;

  @NonNull
  public final TextView fans;

  @NonNull
  public final RelativeLayout fansLl;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivWaitGetCoin;

  @NonNull
  public final ConstraintLayout nameHeadLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Only bind calls this, and only after every lookup succeeded. It stores the references without
   * checking them, so all sixteen arguments must already be non-null.
   */
  private ShimmerlayoutFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFansTv, @NonNull ConstraintLayout cosDiamond, @NonNull TextView fans,
      @NonNull RelativeLayout fansLl, @NonNull TextView fansTv, @NonNull LinearLayout followLl,
      @NonNull TextView followTv, @NonNull CircleImageView headImg,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull AppCompatImageView ivWaitGetCoin, @NonNull ConstraintLayout nameHeadLl,
      @NonNull TextView nameTv, @NonNull TextView numTv, @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.addFansTv = addFansTv;
    this.cosDiamond = cosDiamond;
    this.fans = fans;
    this.fansLl = fansLl;
    this.fansTv = fansTv;
    this.followLl = followLl;
    this.followTv = followTv;
    this.headImg = headImg;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivWaitGetCoin = ivWaitGetCoin;
    this.nameHeadLl = nameHeadLl;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerlayoutFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build LayoutParams from,
    // so a caller that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerlayoutFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies
    // LayoutParams here. The inflated root, not the parent, is what this returns and what reaches
    // bind.
    View root = inflater.inflate(R.layout.shimmerlayout_fragment_me, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerlayoutFragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break always carries the id that failed. The order
    // also decides which id is reported: if both add_fans_tv and status_bar are absent, only
    // add_fans_tv is named.
    missingId: {
      id = R.id.add_fans_tv;
      TextView addFansTv = ViewBindings.findChildViewById(rootView, id);
      if (addFansTv == null) {
        break missingId;
      }

      id = R.id.cos_diamond;
      ConstraintLayout cosDiamond = ViewBindings.findChildViewById(rootView, id);
      if (cosDiamond == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_ll;
      RelativeLayout fansLl = ViewBindings.findChildViewById(rootView, id);
      if (fansLl == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.follow_ll;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_wait_get_coin;
      AppCompatImageView ivWaitGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitGetCoin == null) {
        break missingId;
      }

      id = R.id.name_head_ll;
      ConstraintLayout nameHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (nameHeadLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root's type is checked by this
      // cast only after the ids have been checked.
      return new ShimmerlayoutFragmentMeBinding((ConstraintLayout) rootView, addFansTv, cosDiamond,
          fans, fansLl, fansTv, followLl, followTv, headImg, ivBack, ivEdit, ivWaitGetCoin,
          nameHeadLl, nameTv, numTv, statusBar);
    }
    // getResourceName turns the int id into its full resource name for the message. The exception
    // type is NullPointerException, although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
