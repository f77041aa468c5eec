/*
 * Holds typed references to the views of the include_beauty_set_pop layout, so callers reach them
 * through fields instead of repeated lookups. Callers can inflate the layout through either
 * inflate overload, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so every public field is non-null for the life of the object. A
 * child that cannot be found stops construction with an exception that names that view's resource.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeBeautySetPopBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast to LinearLayout in bind; getRoot hands it out so
   * callers can place it in a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beautyContentLl;

  @NonNull
  public final LinearLayout beautyLl;

  @NonNull
  public final TextView beautyTabTv;

  @NonNull
  public final Button btnBeauty1;

  @NonNull
  public final Button btnBeauty2;

  @NonNull
  public final Button btnBeauty3;

  @NonNull
  public final Button btnBeauty4;

  @NonNull
  public final LinearLayout filterContentLl;

  @NonNull
  public final LinearLayout filterLl;

  @NonNull
  public final TextView filterTabTv;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final SeekBar seekBarFilter;

  @NonNull
  public final LinearLayout seekBarLl1;

  @NonNull
  public final LinearLayout seekBarLl2;

  @NonNull
  public final TextView tvBeautyDefault;

  /**
   * Private so that only bind can build an instance, after it has checked each argument for null;
   * the constructor only stores references and does no checks of its own.
   */
  private IncludeBeautySetPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beautyContentLl, @NonNull LinearLayout beautyLl,
      @NonNull TextView beautyTabTv, @NonNull Button btnBeauty1, @NonNull Button btnBeauty2,
      @NonNull Button btnBeauty3, @NonNull Button btnBeauty4,
      @NonNull LinearLayout filterContentLl, @NonNull LinearLayout filterLl,
      @NonNull TextView filterTabTv, @NonNull GridView gridView, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull SeekBar seekBar3, @NonNull SeekBar seekBar4, @NonNull SeekBar seekBarFilter,
      @NonNull LinearLayout seekBarLl1, @NonNull LinearLayout seekBarLl2,
      @NonNull TextView tvBeautyDefault) {
    this.rootView = rootView;
    this.beautyContentLl = beautyContentLl;
    this.beautyLl = beautyLl;
    this.beautyTabTv = beautyTabTv;
    this.btnBeauty1 = btnBeauty1;
    this.btnBeauty2 = btnBeauty2;
    this.btnBeauty3 = btnBeauty3;
    this.btnBeauty4 = btnBeauty4;
    this.filterContentLl = filterContentLl;
    this.filterLl = filterLl;
    this.filterTabTv = filterTabTv;
    this.gridView = gridView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBarFilter = seekBarFilter;
    this.seekBarLl1 = seekBarLl1;
    this.seekBarLl2 = seekBarLl2;
    this.tvBeautyDefault = tvBeautyDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater derives no layout params from a container, and the root stays
   * detached until the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static IncludeBeautySetPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBeautySetPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is the literal false, so inflate returns this layout's own root rather than the
    // parent, and bind receives the right view; attaching, when asked, is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.include_beauty_set_pop, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBeautySetPopBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the break leaves the
    // labeled block, id still holds the failing id for the error message after the block.
    int id;
    missingId: {
      id = R.id.beauty_content_ll;
      // findChildViewById runs findViewById on each child of rootView, so a match can sit at any
      // depth below the root; a null result means the bound view tree has no view with that id.
      LinearLayout beautyContentLl = ViewBindings.findChildViewById(rootView, id);
      if (beautyContentLl == null) {
        break missingId;
      }

      id = R.id.beauty_ll;
      LinearLayout beautyLl = ViewBindings.findChildViewById(rootView, id);
      if (beautyLl == null) {
        break missingId;
      }

      id = R.id.beauty_tab_tv;
      TextView beautyTabTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyTabTv == null) {
        break missingId;
      }

      id = R.id.btn_beauty_1;
      Button btnBeauty1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty1 == null) {
        break missingId;
      }

      id = R.id.btn_beauty_2;
      Button btnBeauty2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty2 == null) {
        break missingId;
      }

      id = R.id.btn_beauty_3;
      Button btnBeauty3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty3 == null) {
        break missingId;
      }

      id = R.id.btn_beauty_4;
      Button btnBeauty4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty4 == null) {
        break missingId;
      }

      id = R.id.filter_content_ll;
      LinearLayout filterContentLl = ViewBindings.findChildViewById(rootView, id);
      if (filterContentLl == null) {
        break missingId;
      }

      id = R.id.filter_ll;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.filter_tab_tv;
      TextView filterTabTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTabTv == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBar4;
      SeekBar seekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar4 == null) {
        break missingId;
      }

      id = R.id.seekBar_filter;
      SeekBar seekBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFilter == null) {
        break missingId;
      }

      id = R.id.seek_bar_ll1;
      LinearLayout seekBarLl1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLl1 == null) {
        break missingId;
      }

      id = R.id.seek_bar_ll2;
      LinearLayout seekBarLl2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLl2 == null) {
        break missingId;
      }

      id = R.id.tv_beauty_default;
      TextView tvBeautyDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyDefault == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout, and nothing here catches it.
      return new IncludeBeautySetPopBinding((LinearLayout) rootView, beautyContentLl, beautyLl,
          beautyTabTv, btnBeauty1, btnBeauty2, btnBeauty3, btnBeauty4, filterContentLl, filterLl,
          filterTabTv, gridView, lineView1, lineView2, seekBar1, seekBar2, seekBar3, seekBar4,
          seekBarFilter, seekBarLl1, seekBarLl2, tvBeautyDefault);
    }
    // Reached only through a break. The lookups run in a fixed order, so when several ids are
    // absent only the first is reported: with both beauty_ll and gridView absent, the message
    // names beauty_ll. getResourceName returns the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
