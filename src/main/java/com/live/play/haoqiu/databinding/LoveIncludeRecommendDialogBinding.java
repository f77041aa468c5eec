/*
 * Holds typed references to nine child views of the love_include_recommend_dialog layout, whose
 * root is a ConstraintLayout. The two inflate overloads produce the root view and hand it to bind,
 * which looks up every child by ID in a fixed order and passes them to the private constructor.
 * Binding either yields an object with no null field or throws a NullPointerException naming the
 * first ID not found.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class LoveIncludeRecommendDialogBinding implements ViewBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeImg;

  @NonNull
  public final ConstraintLayout consortiaLl;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final Button operationBtn;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; getRoot returns it typed as ConstraintLayout, so callers can use constraint APIs on
   * the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvSet;

  /**
   * Only bind calls this. The two ConstraintLayout parameters are the root and then the
   * consortia_ll child, and the two TextViews must stay in title-then-remind order to match bind,
   * since swapped same-typed arguments would still compile.
   */
  private LoveIncludeRecommendDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull ImageButton imageButton, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView) {
    this.rootLayout = constraintLayout;
    this.barrier = barrier;
    this.closeImg = imageButton;
    this.consortiaLl = constraintLayout2;
    this.llEmpty = linearLayout;
    this.operationBtn = button;
    this.recommendTitleTv = textView;
    this.remindTv = textView2;
    this.rv = recyclerView;
    this.tvSet = appCompatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static LoveIncludeRecommendDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with no parent and no attachment, so the result is a detached root.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LoveIncludeRecommendDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot is fixed to false so the returned View is the layout's own root; with true,
    // LayoutInflater would return the parent instead and bind would search the wrong view.
    View inflate = layoutInflater.inflate(R.layout.love_include_recommend_dialog, viewGroup, false);
    // Attaching is a separate addView step, which needs a non-null viewGroup whenever z is true.
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static LoveIncludeRecommendDialogBinding bind(@NonNull View view) {
    // Lookups run in the order written and stop at the first null; i is updated before each one,
    // so it always identifies the view that was just searched for.
    int i = R.id.barrier;
    // findChildViewById searches each child of view and that child's descendants, so a matching ID
    // at any depth below the root satisfies the lookup, but the root itself is never matched.
    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
    if (barrier != null) {
      i = R.id.close_img;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
      if (imageButton != null) {
        i = R.id.consortia_ll;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
          i = R.id.ll_empty;
          LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
          if (linearLayout != null) {
            i = R.id.operation_btn;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
              i = R.id.recommend_title_tv;
              TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
              if (textView != null) {
                i = R.id.remind_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                  i = R.id.rv;
                  RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                  if (recyclerView != null) {
                    i = R.id.tv_set;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                      // All nine children were found. view is cast to ConstraintLayout, so a root
                      // of any other type throws ClassCastException here.
                      return new LoveIncludeRecommendDialogBinding((ConstraintLayout) view, barrier, imageButton, constraintLayout, linearLayout, button, textView, textView2, recyclerView, appCompatTextView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message carries the full resource name of the first missing ID, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
