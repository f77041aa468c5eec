/*
 * Binds the views of the list_item_user_detail_info layout, whose RelativeLayout root holds two
 * TextViews. Both inflate overloads build the tree and pass its top view to bind. bind looks up
 * each child by id and returns one holder with final fields, or throws if a child is missing.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

/**
 * list_item_user_detail_info.xml的布局实体类
 */
public final class ListItemUserDetailInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout, the type bind casts the passed root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoNameTv;

  @NonNull
  public final TextView infoValueTv;

  private ListItemUserDetailInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoNameTv, @NonNull TextView infoValueTv) {
    this.rootView = rootView;
    this.infoNameTv = infoNameTv;
    this.infoValueTv = infoValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be read against it. Attach stays false so
    // the inflater returns the layout's own top view rather than the parent, which is what bind
    // needs. attachToParent set to true requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.list_item_user_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the first missing id out of the block. For
    // example, if info_name_tv is found but info_value_tv is not, the exception names
    // info_value_tv.
    missingId: {
      id = R.id.info_name_tv;
      TextView infoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (infoNameTv == null) {
        break missingId;
      }

      id = R.id.info_value_tv;
      TextView infoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (infoValueTv == null) {
        break missingId;
      }

      return new ListItemUserDetailInfoBinding((RelativeLayout) rootView, infoNameTv, infoValueTv);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share the
    // label's name. getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
