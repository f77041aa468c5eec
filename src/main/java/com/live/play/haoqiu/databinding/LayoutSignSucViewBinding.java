/*
 * Builds a holder of typed references for the layout_sign_suc_view resource, rooted in a
 * ConstraintLayout. The views come either from inflate, which creates the tree and forwards it, or
 * from bind on an existing tree. bind reuses the root as consortiaLl and requires six named
 * descendants, failing fast on the first absent one. Apart from the layout resource, the members
 * and checks match LayoutSignSucView1Binding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutSignSucViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final SVGAImageView svgaTip;

  @NonNull
  public final TextView tvDoTask;

  @NonNull
  public final TextView tvGoldCount;

  @NonNull
  public final TextView tvSign;

  private LayoutSignSucViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consortiaLl, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llCount, @NonNull SVGAImageView svgaTip, @NonNull TextView tvDoTask,
      @NonNull TextView tvGoldCount, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.consortiaLl = consortiaLl;
    this.llCenter = llCenter;
    this.llCount = llCount;
    this.svgaTip = svgaTip;
    this.tvDoTask = tvDoTask;
    this.tvGoldCount = tvGoldCount;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignSucViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignSucViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and a true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.layout_sign_suc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignSucViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // Taken straight from the root, so consortiaLl and getRoot() return the same view.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      // The checks run in a fixed order; if both ll_center and tv_sign are missing, the first
      // check breaks out and the message names ll_center.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.svga_tip;
      SVGAImageView svgaTip = ViewBindings.findChildViewById(rootView, id);
      if (svgaTip == null) {
        break missingId;
      }

      id = R.id.tv_do_task;
      TextView tvDoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTask == null) {
        break missingId;
      }

      id = R.id.tv_gold_count;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every @NonNull field is satisfied.
      return new LayoutSignSucViewBinding((ConstraintLayout) rootView, consortiaLl, llCenter,
          llCount, svgaTip, tvDoTask, tvGoldCount, tvSign);
    }
    // getResourceName gives the failing id's full resource name, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
