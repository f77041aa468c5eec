/*
 * Declares the typed view fields of R.layout.activity_setting and a factory that inflates the
 * layout. inflate calls inflateInternal with no parent and the default component. The resulting
 * binding's constructor hands each found view to the protected constructor, which stores it in its
 * field. Eighteen fields are LinearLayout or TextView views, and titleBar is an
 * IncludeTitleBinding for the included layout rather than a view.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

/**
 * Data binding class for R.layout.activity_setting, with the views SettingActivity reads; the generated
 * ActivitySettingBindingImpl supplies them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final LinearLayout accountSetLl;

  @NonNull
  public final LinearLayout blackLl;

  @NonNull
  public final LinearLayout checkUpdateLl;

  @NonNull
  public final LinearLayout contactUsLl;

  @NonNull
  public final LinearLayout feedBackLl;

  @NonNull
  public final LinearLayout llAnchorPrice;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llInvisibleOnline;

  @NonNull
  public final LinearLayout llLogoff;

  @NonNull
  public final LinearLayout llPersonalizeRecommend;

  @NonNull
  public final LinearLayout llYoungPro;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final LinearLayout messageNotifyLl;

  @NonNull
  public final LinearLayout skinCareLl;

  /**
   * This is a binding, not a view; reach the title bar's own views through its fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView tvBindPhoneNumber;

  @NonNull
  public final TextView tvBindPhoneReward;

  @NonNull
  public final TextView tvCurrentVersion;

  /**
   * The parameters are positional. ActivitySettingBindingImpl passes slot 1 as aboutLl through
   * slot 19 as tvCurrentVersion in alphabetical id order, so a reordered parameter list quietly
   * swaps views of the same type.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLl, LinearLayout accountSetLl, LinearLayout blackLl, LinearLayout checkUpdateLl, LinearLayout contactUsLl, LinearLayout feedBackLl, LinearLayout llAnchorPrice, LinearLayout llHelpCenter, LinearLayout llInvisibleOnline, LinearLayout llLogoff, LinearLayout llPersonalizeRecommend, LinearLayout llYoungPro, TextView logoutBtn, LinearLayout messageNotifyLl, LinearLayout skinCareLl, IncludeTitleBinding titleBar, TextView tvBindPhoneNumber, TextView tvBindPhoneReward, TextView tvCurrentVersion) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.accountSetLl = accountSetLl;
    this.blackLl = blackLl;
    this.checkUpdateLl = checkUpdateLl;
    this.contactUsLl = contactUsLl;
    this.feedBackLl = feedBackLl;
    this.llAnchorPrice = llAnchorPrice;
    this.llHelpCenter = llHelpCenter;
    this.llInvisibleOnline = llInvisibleOnline;
    this.llLogoff = llLogoff;
    this.llPersonalizeRecommend = llPersonalizeRecommend;
    this.llYoungPro = llYoungPro;
    this.logoutBtn = logoutBtn;
    this.messageNotifyLl = messageNotifyLl;
    this.skinCareLl = skinCareLl;
    this.titleBar = titleBar;
    this.tvBindPhoneNumber = tvBindPhoneNumber;
    this.tvBindPhoneReward = tvBindPhoneReward;
    this.tvCurrentVersion = tvCurrentVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_ attributes get no container
    // to apply to, so the caller must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
