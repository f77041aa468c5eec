/*
 * Binds the verify_dialog tree: a LinearLayout root with seven children looked up by id. These are
 * four TextViews, two AppCompatTextViews and an inner LinearLayout. inflate creates the tree under
 * an optional parent and passes the layout's own root to bind. bind checks the ids in a fixed
 * order and throws on the first absent one, so a returned binding has every public field set.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class VerifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDialog1;

  @NonNull
  public final TextView btnDialog2;

  /**
   * A LinearLayout found inside the root by id ll_verify_bg. It is a different view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout llVerifyBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind once all seven children were found; it stores the references unchecked.
   */
  private VerifyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDialog1,
      @NonNull TextView btnDialog2, @NonNull LinearLayout llVerifyBg, @NonNull TextView tvContent,
      @NonNull TextView tvKefu, @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.llVerifyBg = llVerifyBg;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated LinearLayout rather than the
    // parent. Attaching is done by the addView call below, which fails if parent is null.
    View root = inflater.inflate(R.layout.verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btn_dialog1 to tv_title. If, for example, tv_content and tv_tip are both
    // missing, the thrown message names only tv_content, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.btn_dialog1;
      TextView btnDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      TextView btnDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.ll_verify_bg;
      LinearLayout llVerifyBg = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven children were found. So a
      // missing id is reported before a wrong root type would be.
      return new VerifyDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2, llVerifyBg,
          tvContent, tvKefu, tvTip, tvTitle);
    }
    // Turns the failed int id into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
