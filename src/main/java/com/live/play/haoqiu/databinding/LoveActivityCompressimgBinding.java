/*
 * Binds the love_activity_compressimg layout, whose RelativeLayout root holds two ImageViews, a
 * bottom RelativeLayout and two TextViews. Callers either inflate, which builds the tree and hands
 * its top view to bind, or call bind directly on an existing root. bind resolves all five children
 * by id and returns a holder whose final fields stay tied to that one tree. A missing child ends
 * in an exception, never in a partly filled binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class LoveActivityCompressimgBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot; its static type matches the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView compressImg;

  @NonNull
  public final ImageView compressIvTurn;

  @NonNull
  public final RelativeLayout compressRlBottom;

  @NonNull
  public final TextView compressTvCancel;

  @NonNull
  public final TextView compressTvSubmit;

  private LoveActivityCompressimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView compressImg, @NonNull ImageView compressIvTurn,
      @NonNull RelativeLayout compressRlBottom, @NonNull TextView compressTvCancel,
      @NonNull TextView compressTvSubmit) {
    this.rootView = rootView;
    this.compressImg = compressImg;
    this.compressIvTurn = compressIvTurn;
    this.compressRlBottom = compressRlBottom;
    this.compressTvCancel = compressTvCancel;
    this.compressTvSubmit = compressTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static LoveActivityCompressimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveActivityCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself, not the parent.
    // The manual addView then attaches that same root when asked, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.love_activity_compressimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveActivityCompressimgBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the constructor's parameter order, and id is assigned before each
    // lookup. After a break, id holds the first child that was not found, and later children are
    // not searched.
    missingId: {
      id = R.id.compress_img;
      ImageView compressImg = ViewBindings.findChildViewById(rootView, id);
      if (compressImg == null) {
        break missingId;
      }

      id = R.id.compress_iv_turn;
      ImageView compressIvTurn = ViewBindings.findChildViewById(rootView, id);
      if (compressIvTurn == null) {
        break missingId;
      }

      id = R.id.compress_rl_bottom;
      RelativeLayout compressRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (compressRlBottom == null) {
        break missingId;
      }

      id = R.id.compress_tv_cancel;
      TextView compressTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (compressTvCancel == null) {
        break missingId;
      }

      id = R.id.compress_tv_submit;
      TextView compressTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (compressTvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given the top view of some other layout.
      return new LoveActivityCompressimgBinding((RelativeLayout) rootView, compressImg,
          compressIvTurn, compressRlBottom, compressTvCancel, compressTvSubmit);
    }
    // getResourceName maps the int id to its resource name, so the message names the missing view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
