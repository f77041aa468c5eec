/*
 * Binds the radio list dialog layout, a LinearLayout root with two text views and a ListView. bind
 * resolves btn_finish, dialog_text and list_view by ID. parentLl is taken from the root rather
 * than looked up, so it adds no failure case of its own. All fields are set once in the private
 * constructor.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeRadioListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout parentLl;

  private IncludeRadioListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinish, @NonNull TextView dialogText, @NonNull ListView listView,
      @NonNull LinearLayout parentLl) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.dialogText = dialogText;
    this.listView = listView;
    this.parentLl = parentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRadioListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRadioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind casts, and parent is
    // used only for layout parameters. Attaching afterwards through addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_radio_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRadioListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these three lookups can fail, and the first null among them sets the ID reported in
      // the exception.
      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as parentLl
      LinearLayout parentLl = (LinearLayout) rootView;

      // The root and parentLl arguments are one object, so getRoot and parentLl return the same
      // view. A root that is not a LinearLayout has already thrown ClassCastException at the
      // parentLl cast, before this constructor runs.
      return new IncludeRadioListDialogBinding((LinearLayout) rootView, btnFinish, dialogText,
          listView, parentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
