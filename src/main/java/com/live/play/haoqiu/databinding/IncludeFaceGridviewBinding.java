/*
 * Wraps the include_face_gridview layout, whose only required child is a MyGridView under
 * message_face_bar_gv_emotes; inflate creates the LinearLayout tree and bind fetches that child or
 * throws.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.MyGridView;

public final class IncludeFaceGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view under this id must be that class or a subclass or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView messageFaceBarGvEmotes;

  private IncludeFaceGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView messageFaceBarGvEmotes) {
    this.rootView = rootView;
    this.messageFaceBarGvEmotes = messageFaceBarGvEmotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFaceGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFaceGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned root as this layout's
    // own view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_face_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFaceGridviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_face_bar_gv_emotes;
      MyGridView messageFaceBarGvEmotes = ViewBindings.findChildViewById(rootView, id);
      if (messageFaceBarGvEmotes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the grid view is found.
      return new IncludeFaceGridviewBinding((LinearLayout) rootView, messageFaceBarGvEmotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
