/*
 * Holds typed references to the views of the activity_notify_setting layout, so callers reach its
 * switches, rows and title without repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each required child by id and creates the holder through the
 * private constructor, so every instance comes from bind. bind fails on the first id it cannot
 * find. The root must be a LinearLayout, because it is cast to one.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.SlideSwitch;

public final class ActivityNotifySettingBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which is what callers
   * pass to setContentView or add to a parent.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llCloseMsg;

  @NonNull
  public final LinearLayout llTopMsg;

  @NonNull
  public final LinearLayout llVibrate;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final SlideSwitch notifySlide;

  @NonNull
  public final LinearLayout openMsgNotifyLl;

  @NonNull
  public final SlideSwitch slideCloseMsg;

  /**
   * This is not a view but a nested binding over the included title layout, built in bind from the
   * view found at R.id.titleBar.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final SlideSwitch vibrateSs;

  @NonNull
  public final SlideSwitch vibrateTopMsg;

  @NonNull
  public final SlideSwitch voiceSs;

  /**
   * The constructor is private, so every instance is built by bind after each argument has been
   * checked for null.
   */
  private ActivityNotifySettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llCloseMsg, @NonNull LinearLayout llTopMsg,
      @NonNull LinearLayout llVibrate, @NonNull LinearLayout llVoice,
      @NonNull SlideSwitch notifySlide, @NonNull LinearLayout openMsgNotifyLl,
      @NonNull SlideSwitch slideCloseMsg, @NonNull IncludeTitleBinding titleBar,
      @NonNull AppCompatTextView tvMsg, @NonNull SlideSwitch vibrateSs,
      @NonNull SlideSwitch vibrateTopMsg, @NonNull SlideSwitch voiceSs) {
    this.rootLayout = rootLayout;
    this.llCloseMsg = llCloseMsg;
    this.llTopMsg = llTopMsg;
    this.llVibrate = llVibrate;
    this.llVoice = llVoice;
    this.notifySlide = notifySlide;
    this.openMsgNotifyLl = openMsgNotifyLl;
    this.slideCloseMsg = slideCloseMsg;
    this.titleBar = titleBar;
    this.tvMsg = tvMsg;
    this.vibrateSs = vibrateSs;
    this.vibrateTopMsg = vibrateTopMsg;
    this.voiceSs = voiceSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand afterward, while parent
    // still lets the inflater build matching layout parameters. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id in id.
    // Checks run in field order, so when several views are missing, the first listed one is
    // reported.
    missingId: {
      id = R.id.ll_close_msg;
      LinearLayout llCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCloseMsg == null) {
        break missingId;
      }

      id = R.id.ll_top_msg;
      LinearLayout llTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (llTopMsg == null) {
        break missingId;
      }

      id = R.id.ll_vibrate;
      LinearLayout llVibrate = ViewBindings.findChildViewById(rootView, id);
      if (llVibrate == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.notify_slide;
      SlideSwitch notifySlide = ViewBindings.findChildViewById(rootView, id);
      if (notifySlide == null) {
        break missingId;
      }

      id = R.id.open_msg_notify_ll;
      LinearLayout openMsgNotifyLl = ViewBindings.findChildViewById(rootView, id);
      if (openMsgNotifyLl == null) {
        break missingId;
      }

      id = R.id.slide_close_msg;
      SlideSwitch slideCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (slideCloseMsg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The included title is found as a plain View and then wrapped. IncludeTitleBinding.bind
      // checks the included layout's own children and can throw before the remaining ids here are
      // checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBar = IncludeTitleBinding.bind(titleBar);

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vibrate_ss;
      SlideSwitch vibrateSs = ViewBindings.findChildViewById(rootView, id);
      if (vibrateSs == null) {
        break missingId;
      }

      id = R.id.vibrate_top_msg;
      SlideSwitch vibrateTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTopMsg == null) {
        break missingId;
      }

      id = R.id.voice_ss;
      SlideSwitch voiceSs = ViewBindings.findChildViewById(rootView, id);
      if (voiceSs == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityNotifySettingBinding((LinearLayout) rootView, llCloseMsg, llTopMsg,
          llVibrate, llVoice, notifySlide, openMsgNotifyLl, slideCloseMsg, binding_titleBar, tvMsg,
          vibrateSs, vibrateTopMsg, voiceSs);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
