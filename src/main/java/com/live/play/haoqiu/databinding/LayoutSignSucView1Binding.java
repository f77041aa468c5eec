/*
 * Turns an inflated layout rooted in a ConstraintLayout into a holder of typed view references,
 * including an SVGAImageView from the svgaplayer library. inflate creates the tree and calls bind.
 * bind takes the root as consortiaLl, then checks six children in order, throwing on the first
 * missing one and otherwise building the holder. Apart from the layout resource it inflates, the
 * class matches LayoutSignSucViewBinding member for member.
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

public final class LayoutSignSucView1Binding implements ViewBinding {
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

  /**
   * Only bind calls this, after every child check has passed; consortiaLl and rootView arrive as
   * the same object.
   */
  private LayoutSignSucView1Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutSignSucView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignSucView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is added to parent below, so a
    // null parent is allowed only when the flag is false.
    View root = inflater.inflate(R.layout.layout_sign_suc_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignSucView1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      // consortiaLl is the root itself, cast rather than searched for, so it has no null check. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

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
      // Only locates the animation view; nothing here loads or starts an animation on it.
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

      return new LayoutSignSucView1Binding((ConstraintLayout) rootView, consortiaLl, llCenter,
          llCount, svgaTip, tvDoTask, tvGoldCount, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
