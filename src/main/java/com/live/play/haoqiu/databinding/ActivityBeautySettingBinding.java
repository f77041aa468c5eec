/*
 * Gives typed access to the activity_beauty_setting layout. Its FrameLayout root holds a
 * GLSurfaceView, a BeautyControlView, a RelativeLayout and plain ImageView, TextView and View
 * children. inflate builds the tree detached, adds it to a parent if asked, and passes it to bind.
 * bind resolves six ids in a fixed order and either constructs the instance or throws, naming the
 * first id it did not find.
 */
package com.live.play.haoqiu.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.face.BeautyControlView;

public final class ActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BeautyControlView beautyControlView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Held only as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View fillView;

  /**
   * Typed as GLSurfaceView, so the layout element must be that class or a subclass; nothing here
   * sets a renderer on it.
   */
  @NonNull
  public final GLSurfaceView localSurfaceView;

  @NonNull
  public final RelativeLayout parentFl;

  @NonNull
  public final TextView saveBtn;

  private ActivityBeautySettingBinding(@NonNull FrameLayout rootView,
      @NonNull BeautyControlView beautyControlView, @NonNull ImageView closeImg,
      @NonNull View fillView, @NonNull GLSurfaceView localSurfaceView,
      @NonNull RelativeLayout parentFl, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.beautyControlView = beautyControlView;
    this.closeImg = closeImg;
    this.fillView = fillView;
    this.localSurfaceView = localSurfaceView;
    this.parentFl = parentFl;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned; when requested,
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.beauty_control_view;
      BeautyControlView beautyControlView = ViewBindings.findChildViewById(rootView, id);
      if (beautyControlView == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.fill_view;
      View fillView = ViewBindings.findChildViewById(rootView, id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.local_surface_view;
      GLSurfaceView localSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (localSurfaceView == null) {
        break missingId;
      }

      id = R.id.parent_fl;
      RelativeLayout parentFl = ViewBindings.findChildViewById(rootView, id);
      if (parentFl == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires a FrameLayout root
      // element, and a mismatch throws ClassCastException instead of the missing-view error.
      return new ActivityBeautySettingBinding((FrameLayout) rootView, beautyControlView, closeImg,
          fillView, localSurfaceView, parentFl, saveBtn);
    }
    // If only save_btn is absent, the first five lookups succeed and id ends as R.id.save_btn,
    // which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
