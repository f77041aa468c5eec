/*
 * Holds direct references to the views of the activity_info_perfect layout and gives the static
 * entry points that create or attach a binding for that layout. Callers use inflate to build a new
 * view tree or bind to wrap one that is already inflated. Both routes go through the
 * ViewDataBinding helpers with R.layout.activity_info_perfect, and the concrete subclass returned
 * by them fills every public field once, in its constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one
 * explicitly.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.StatusBarView;
import com.live.play.haoqiu.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInfoPerfectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreeLl;

  @NonNull
  public final StatusBarView bar;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText inputInviteCode;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatTextView ivUpload;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llEmotion;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llGreet;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RelativeLayout rlPerfect;

  @NonNull
  public final FlowLayout tagcontainerLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAboutStatus;

  @NonNull
  public final AppCompatTextView tvAboutTop;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEditNum;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final AppCompatTextView tvHeightLl;

  @NonNull
  public final AppCompatTextView tvInputInviteCodePoint;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final AppCompatTextView tvPerfectEdit;

  @NonNull
  public final TextView tvRandomName;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvUploadAboutMoney;

  @NonNull
  public final TextView tvUserAgree;

  /**
   * The view parameters follow field-name order, not layout order. The subclass must pass its
   * casts in exactly this order; two arguments of the same type, such as two LinearLayouts, would
   * still compile if swapped but would bind the wrong views.
   */
  protected ActivityInfoPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreeLl, StatusBarView bar, ImageView cbAgree, EditText edit,
      EditText inputInviteCode, CircleImageView ivHead, AppCompatTextView ivUpload,
      ConstraintLayout layoutHead, LinearLayout llAge, LinearLayout llEmotion, LinearLayout llFlow,
      LinearLayout llGreet, LinearLayout llHeight, LinearLayout llJob, NestedScrollView nest,
      RelativeLayout rlPerfect, FlowLayout tagcontainerLayout, TitleBar titleBar,
      AppCompatTextView tvAboutStatus, AppCompatTextView tvAboutTop, TextView tvBirthday,
      TextView tvConfirm, AppCompatTextView tvEditNum, TextView tvEmotion, TextView tvGoal,
      TextView tvGreet, TextView tvHeight, AppCompatTextView tvHeightLl,
      AppCompatTextView tvInputInviteCodePoint, TextView tvJob, AppCompatTextView tvPerfectEdit,
      TextView tvRandomName, AppCompatTextView tvTip, AppCompatTextView tvUploadAboutMoney,
      TextView tvUserAgree) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeLl = agreeLl;
    this.bar = bar;
    this.cbAgree = cbAgree;
    this.edit = edit;
    this.inputInviteCode = inputInviteCode;
    this.ivHead = ivHead;
    this.ivUpload = ivUpload;
    this.layoutHead = layoutHead;
    this.llAge = llAge;
    this.llEmotion = llEmotion;
    this.llFlow = llFlow;
    this.llGreet = llGreet;
    this.llHeight = llHeight;
    this.llJob = llJob;
    this.nest = nest;
    this.rlPerfect = rlPerfect;
    this.tagcontainerLayout = tagcontainerLayout;
    this.titleBar = titleBar;
    this.tvAboutStatus = tvAboutStatus;
    this.tvAboutTop = tvAboutTop;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvEditNum = tvEditNum;
    this.tvEmotion = tvEmotion;
    this.tvGoal = tvGoal;
    this.tvGreet = tvGreet;
    this.tvHeight = tvHeight;
    this.tvHeightLl = tvHeightLl;
    this.tvInputInviteCodePoint = tvInputInviteCodePoint;
    this.tvJob = tvJob;
    this.tvPerfectEdit = tvPerfectEdit;
    this.tvRandomName = tvRandomName;
    this.tvTip = tvTip;
    this.tvUploadAboutMoney = tvUploadAboutMoney;
    this.tvUserAgree = tvUserAgree;
  }

  /**
   * The view is expected to be the root of an inflated activity_info_perfect layout, for example a
   * view set with setContentView.
   */
  public static ActivityInfoPerfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoPerfectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper picks the concrete binding from the layout id, so the cast holds only for
    // views of this layout.
    return (ActivityInfoPerfectBinding)bind(component, view, R.layout.activity_info_perfect);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds it; root and attachToRoot follow
    // LayoutInflater rules.
    return (ActivityInfoPerfectBinding)inflateInternal(inflater, R.layout.activity_info_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and unattached, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new tree detached, so the caller must add
    // getRoot() itself, for example with setContentView.
    return (ActivityInfoPerfectBinding)inflateInternal(inflater, R.layout.activity_info_perfect, null, false, component);
  }
}
