/*
 * Wraps the main screen's view tree in typed fields: a bottom tab bar, a pager, a movable chat
 * frame, a tab background image and a status-bar placeholder view. The root FrameLayout doubles as
 * the contentFl field. inflate always produces the tree and sends its root to bind. bind looks up
 * the five id-bearing children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MoveFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout bottomTabLayout;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final MoveFrameLayout flChat;

  @NonNull
  public final AppCompatImageView homeTabBackground;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View viewStatusBarPlace;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout bottomTabLayout, @NonNull FrameLayout contentFl,
      @NonNull MoveFrameLayout flChat, @NonNull AppCompatImageView homeTabBackground,
      @NonNull ViewPager2 pager, @NonNull View viewStatusBarPlace) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.contentFl = contentFl;
    this.flChat = flChat;
    this.homeTabBackground = homeTabBackground;
    this.pager = pager;
    this.viewStatusBarPlace = viewStatusBarPlace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the field order; a missing bottom_tab_layout is reported before any later
      // view.
      id = R.id.bottom_tab_layout;
      CommonTabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      // Takes the root itself with no lookup, so this step cannot break the block and id is not
      // changed for it.
      FrameLayout contentFl = (FrameLayout) rootView;

      id = R.id.fl_chat;
      MoveFrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.home_tab_background;
      AppCompatImageView homeTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBackground == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_status_bar_place;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View viewStatusBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarPlace == null) {
        break missingId;
      }

      // rootView is cast twice, for the root and for contentFl; a root that is not a FrameLayout
      // fails with a ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomTabLayout, contentFl, flChat,
          homeTabBackground, pager, viewStatusBarPlace);
    }
    // Names the id from the failed lookup; contentFl never appears here because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
