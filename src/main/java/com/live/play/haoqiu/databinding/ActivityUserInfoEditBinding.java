/*
 * Holds typed references to the views of the activity_user_info_edit layout and gives static
 * factories that inflate or bind that layout through the data binding library. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the overloads that do, and those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. A subclass,
 * ActivityUserInfoEditBindingImpl, finds the views and hands them to the protected constructor,
 * which stores each one in a final public field. Callers then reach the views through these
 * fields; no binding variables are declared here.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.widget.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it holds no lookup logic; ActivityUserInfoEditBindingImpl resolves each view
 * and passes it to the constructor below.
 */
public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final LinearLayout emotionLl;

  @NonNull
  public final TextView emotionTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final RelativeLayout headLl;

  @NonNull
  public final LinearLayout heightLl;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayout incomeLl;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final AppCompatImageView ivAgeRight;

  @NonNull
  public final AppCompatImageView ivNameRight;

  @NonNull
  public final LinearLayout jobLl;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llHasCar;

  @NonNull
  public final LinearLayout llHasHome;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView starRedTv1;

  @NonNull
  public final TextView starRedTv2;

  @NonNull
  public final FlowLayout tagcontainerLayout;

  /**
   * Unlike the other fields, this is a nested binding for the title bar rather than a view; the
   * subclass builds it with IncludeTitleBinding.bind on the view it finds for that slot.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final AppCompatTextView tvAboutStatus;

  @NonNull
  public final AppCompatTextView tvAboutTop;

  @NonNull
  public final AppCompatTextView tvAgeStatus;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final AppCompatTextView tvEditNum;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHeadImgStatus;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final AppCompatTextView tvNameStatus;

  @NonNull
  public final TextView tvNicknameStatus;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvUploadAboutMoney;

  @NonNull
  public final AppCompatTextView tvUploadHeadMoney;

  @NonNull
  public final AppCompatTextView tvUploadPersonalMoney;

  @NonNull
  public final AppCompatTextView tvUploadPhotoMoney;

  @NonNull
  public final AppCompatTextView tvUploadPurposeMoney;

  /**
   * The parameters are positional, and many share a type such as TextView or LinearLayout. A
   * caller that swaps two of them still compiles but wires the wrong view into a field, so the
   * argument order in the subclass must follow this list exactly. _localFieldCount is the number
   * of observable fields the base class tracks; the subclass passes 0.
   */
  protected ActivityUserInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout birthdayLl, TextView birthdayTv, AppCompatTextView edit, LinearLayout emotionLl,
      TextView emotionTv, CircleImageView headImg, RelativeLayout headLl, LinearLayout heightLl,
      TextView heightTv, LinearLayout homeLl, TextView homeTv, LinearLayout incomeLl,
      TextView incomeTv, AppCompatImageView ivAgeRight, AppCompatImageView ivNameRight,
      LinearLayout jobLl, TextView jobTv, LinearLayout llAge, LinearLayout llHasCar,
      LinearLayout llHasHome, RelativeLayout llName, LinearLayout llNick, TextView nickTv,
      RecyclerView rv, TextView starRedTv1, TextView starRedTv2, FlowLayout tagcontainerLayout,
      IncludeTitleBinding titleBar, AppCompatTextView tvAboutStatus, AppCompatTextView tvAboutTop,
      AppCompatTextView tvAgeStatus, TextView tvCar, AppCompatTextView tvEditNum, TextView tvHead,
      TextView tvHeadImgStatus, TextView tvHome, AppCompatTextView tvNameStatus,
      TextView tvNicknameStatus, TextView tvPhone, TextView tvPhotoCount, TextView tvPurpose,
      AppCompatTextView tvSex, AppCompatTextView tvUploadAboutMoney,
      AppCompatTextView tvUploadHeadMoney, AppCompatTextView tvUploadPersonalMoney,
      AppCompatTextView tvUploadPhotoMoney, AppCompatTextView tvUploadPurposeMoney) {
    // Must come first: the base class records the component and root view before any field is
    // read.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLl = birthdayLl;
    this.birthdayTv = birthdayTv;
    this.edit = edit;
    this.emotionLl = emotionLl;
    this.emotionTv = emotionTv;
    this.headImg = headImg;
    this.headLl = headLl;
    this.heightLl = heightLl;
    this.heightTv = heightTv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.incomeLl = incomeLl;
    this.incomeTv = incomeTv;
    this.ivAgeRight = ivAgeRight;
    this.ivNameRight = ivNameRight;
    this.jobLl = jobLl;
    this.jobTv = jobTv;
    this.llAge = llAge;
    this.llHasCar = llHasCar;
    this.llHasHome = llHasHome;
    this.llName = llName;
    this.llNick = llNick;
    this.nickTv = nickTv;
    this.rv = rv;
    this.starRedTv1 = starRedTv1;
    this.starRedTv2 = starRedTv2;
    this.tagcontainerLayout = tagcontainerLayout;
    this.titleBar = titleBar;
    this.tvAboutStatus = tvAboutStatus;
    this.tvAboutTop = tvAboutTop;
    this.tvAgeStatus = tvAgeStatus;
    this.tvCar = tvCar;
    this.tvEditNum = tvEditNum;
    this.tvHead = tvHead;
    this.tvHeadImgStatus = tvHeadImgStatus;
    this.tvHome = tvHome;
    this.tvNameStatus = tvNameStatus;
    this.tvNicknameStatus = tvNicknameStatus;
    this.tvPhone = tvPhone;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPurpose = tvPurpose;
    this.tvSex = tvSex;
    this.tvUploadAboutMoney = tvUploadAboutMoney;
    this.tvUploadHeadMoney = tvUploadHeadMoney;
    this.tvUploadPersonalMoney = tvUploadPersonalMoney;
    this.tvUploadPhotoMoney = tvUploadPhotoMoney;
    this.tvUploadPurposeMoney = tvUploadPurposeMoney;
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which DataBindingUtil returns as null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built from the inflated view.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, com.live.play.haoqiu.R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, com.live.play.haoqiu.R.layout.activity_user_info_edit, null, false, component);
  }

  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_info_edit; the default component is supplied
    // as above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build; its
    // ViewDataBinding result is then cast to this type.
    return (ActivityUserInfoEditBinding)bind(component, view, com.live.play.haoqiu.R.layout.activity_user_info_edit);
  }
}
