/*
 * Binds the activity_account_binding layout to eight required views named for a code button, code
 * and phone inputs, an image, an included title, an area code, a submit text and a divider. bind
 * resolves each by ID in order and throws naming the first one absent. The included layout_title
 * becomes its own IncludeTitleBinding.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivRewardText;

  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final View vDivider;

  private ActivityAccountBindingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetCode, @NonNull EditText etCode, @NonNull EditText etPhoneNum,
      @NonNull ImageView ivRewardText, @NonNull IncludeTitleBinding layoutTitle,
      @NonNull TextView tvAreaCode, @NonNull AppCompatTextView tvSubmit,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etPhoneNum = etPhoneNum;
    this.ivRewardText = ivRewardText;
    this.layoutTitle = layoutTitle;
    this.tvAreaCode = tvAreaCode;
    this.tvSubmit = tvSubmit;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Because addView is
    // then called on parent, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so a break exits with id naming the view that was
    // null; the code after the block relies on this.
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_reward_text;
      ImageView ivRewardText = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardText == null) {
        break missingId;
      }

      // layout_title is found as a plain View and then bound, so the included layout's own
      // children are resolved inside IncludeTitleBinding.bind before tv_area_code is checked.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // v_divider is held only as a View but is still required; a layout without it fails like any
      // other missing ID.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is the view passed in, not a found child, and the cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityAccountBindingBinding((LinearLayout) rootView, btnGetCode, etCode,
          etPhoneNum, ivRewardText, binding_layoutTitle, tvAreaCode, tvSubmit, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
