/*
 * Wraps the include_version_dialog layout, binding its ConstraintLayout root and eight
 * descendants. Among them are a ProgressBar and the app's own MaxHeightScrollView. Both inflate
 * overloads feed the new tree into bind. bind resolves each child by id in declaration order and
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find. Instances are immutable, and the root is reachable only through getRoot.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MaxHeightScrollView;

public final class IncludeVersionDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pb;

  /**
   * Declared as the app's MaxHeightScrollView, so the assignment in bind throws ClassCastException
   * if the view carrying this id is of another class.
   */
  @NonNull
  public final MaxHeightScrollView sv;

  @NonNull
  public final TextView tvFoundNewVersion;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateAnnouncement;

  @NonNull
  public final TextView versionTv;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private IncludeVersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUpdate, @NonNull ImageView ivClose, @NonNull ProgressBar pb,
      @NonNull MaxHeightScrollView sv, @NonNull TextView tvFoundNewVersion,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateAnnouncement,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.flUpdate = flUpdate;
    this.ivClose = ivClose;
    this.pb = pb;
    this.sv = sv;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvUpdate = tvUpdate;
    this.tvUpdateAnnouncement = tvUpdateAnnouncement;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned binding wraps the dialog's own root.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVersionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so that, after a break, id identifies the view that
    // failed. findChildViewById searches only below rootView, so none of these ids may belong to
    // the root itself.
    missingId: {
      id = R.id.fl_update;
      FrameLayout flUpdate = ViewBindings.findChildViewById(rootView, id);
      if (flUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.sv;
      MaxHeightScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_found_new_version;
      TextView tvFoundNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_announcement;
      TextView tvUpdateAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAnnouncement == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, reached only after all
      // eight lookups succeed.
      return new IncludeVersionDialogBinding((ConstraintLayout) rootView, flUpdate, ivClose, pb, sv,
          tvFoundNewVersion, tvUpdate, tvUpdateAnnouncement, versionTv);
    }
    // Example: if fl_update, iv_close and pb are found but sv is not, id holds R.id.sv, and the
    // message reads "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
