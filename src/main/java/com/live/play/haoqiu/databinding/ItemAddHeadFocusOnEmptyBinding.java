/*
 * Binds item_add_head_focus_on_empty, a ConstraintLayout root with an image, a text view and an
 * AppCompatTextView. bind reuses the root as the consortiaLl field, resolves the three children in
 * order and then builds the binding. inflate runs bind on the freshly inflated view. A missing
 * child stops bind with a NullPointerException naming its ID.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemAddHeadFocusOnEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This is the same object as rootLayout; both are filled from the root view in bind.
   */
  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemAddHeadFocusOnEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout consortiaLl, @NonNull ImageView emptyImg, @NonNull TextView emptyTv,
      @NonNull AppCompatTextView tvMore) {
    this.rootLayout = rootLayout;
    this.consortiaLl = consortiaLl;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddHeadFocusOnEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHeadFocusOnEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_head_focus_on_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHeadFocusOnEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is cast here and again for the constructor, so both casts expect a
      // ConstraintLayout root. This step has no ID to look up and cannot reach the error path.
      ConstraintLayout consortiaLl = (ConstraintLayout) rootView;

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // For example, with empty_img and empty_tv present but tv_more absent, id ends as
      // R.id.tv_more and the exception reports that resource name.
      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemAddHeadFocusOnEmptyBinding((ConstraintLayout) rootView, consortiaLl, emptyImg,
          emptyTv, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
