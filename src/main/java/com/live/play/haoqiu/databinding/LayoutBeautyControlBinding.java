/*
 * Gives typed, non-null references to the views of the layout_beauty_control layout, so callers
 * need no findViewById calls or casts. Control runs from inflate, which builds the view tree, into
 * bind, which looks up each of the 54 identified descendants by resource id in a fixed order. Only
 * after every lookup succeeds does bind call the private constructor, which stores the views in
 * final public fields. If any lookup comes back null, bind stops at that id and throws with its
 * resource name, so a binding object never exists with a missing view. The root ConstraintLayout
 * is handed back by getRoot for the caller to display or attach.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.face.BeautyBox;
import com.live.play.haoqiu.face.BeautyBoxGroup;
import com.live.play.haoqiu.face.CheckBoxCompat;
import com.live.play.haoqiu.face.CheckGroup;
import com.live.play.haoqiu.face.DiscreteSeekBar;
import com.live.play.haoqiu.face.TouchStateImageView;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so a
 * binding stays tied to the one view tree it was built from. Inflating again yields a new binding
 * over new views, and an older binding keeps pointing at the old tree.
 */
public final class LayoutBeautyControlBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * is given to ConstraintLayout, so the layout's top element must be of that type or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here down is non-null once bind returns, because bind throws
   * before construction if any one of them is absent. Callers can therefore use these fields
   * without null checks.
   */
  @NonNull
  public final BeautyBox beautyBoxBlurLevel;

  @NonNull
  public final BeautyBox beautyBoxCanthus;

  @NonNull
  public final BeautyBox beautyBoxCheekNarrow;

  @NonNull
  public final BeautyBox beautyBoxCheekSmall;

  @NonNull
  public final BeautyBox beautyBoxCheekThinning;

  @NonNull
  public final BeautyBox beautyBoxCheekV;

  @NonNull
  public final BeautyBox beautyBoxCheekbones;

  @NonNull
  public final BeautyBox beautyBoxColorLevel;

  @NonNull
  public final BeautyBox beautyBoxEyeBright;

  @NonNull
  public final BeautyBox beautyBoxEyeCircle;

  @NonNull
  public final BeautyBox beautyBoxEyeEnlarge;

  @NonNull
  public final BeautyBox beautyBoxEyeRotate;

  @NonNull
  public final BeautyBox beautyBoxEyeSpace;

  @NonNull
  public final BeautyBox beautyBoxIntensityChin;

  @NonNull
  public final BeautyBox beautyBoxIntensityForehead;

  @NonNull
  public final BeautyBox beautyBoxIntensityMouth;

  @NonNull
  public final BeautyBox beautyBoxIntensityNose;

  @NonNull
  public final BeautyBox beautyBoxLongNose;

  @NonNull
  public final BeautyBox beautyBoxLowerJaw;

  @NonNull
  public final BeautyBox beautyBoxNasolabial;

  @NonNull
  public final BeautyBox beautyBoxPhiltrum;

  @NonNull
  public final BeautyBox beautyBoxPouch;

  @NonNull
  public final BeautyBox beautyBoxRedLevel;

  @NonNull
  public final BeautyBox beautyBoxSharpen;

  @NonNull
  public final BeautyBox beautyBoxSmile;

  @NonNull
  public final BeautyBox beautyBoxStyle1;

  @NonNull
  public final BeautyBox beautyBoxStyle2;

  @NonNull
  public final BeautyBox beautyBoxStyle3;

  @NonNull
  public final BeautyBox beautyBoxStyle4;

  @NonNull
  public final BeautyBox beautyBoxStyle5;

  @NonNull
  public final BeautyBox beautyBoxStyle6;

  @NonNull
  public final BeautyBox beautyBoxToothWhiten;

  /**
   * The three group fields are looked up separately from the box fields. bind searches the whole
   * tree under the root, so a box is found whether or not it sits inside one of these groups, and
   * group and box fields all refer to views of the same tree.
   */
  @NonNull
  public final BeautyBoxGroup beautyGroupFaceShape;

  @NonNull
  public final BeautyBoxGroup beautyGroupSkinBeauty;

  @NonNull
  public final BeautyBoxGroup beautyGroupStyle;

  @NonNull
  public final CheckBoxCompat beautyRadioFaceShape;

  @NonNull
  public final CheckBoxCompat beautyRadioFilter;

  @NonNull
  public final CheckGroup beautyRadioGroup;

  @NonNull
  public final CheckBoxCompat beautyRadioSkinBeauty;

  @NonNull
  public final CheckBoxCompat beautyRadioStyle;

  @NonNull
  public final DiscreteSeekBar beautySeekBar;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clStyleNone;

  @NonNull
  public final RecyclerView filterRecycleView;

  @NonNull
  public final FrameLayout flFaceShapeItems;

  @NonNull
  public final FrameLayout flFaceSkinItems;

  @NonNull
  public final FrameLayout flFaceStyleItems;

  @NonNull
  public final TouchStateImageView ivCompare;

  @NonNull
  public final ImageView ivRecoverFaceShape;

  @NonNull
  public final ImageView ivRecoverFaceSkin;

  @NonNull
  public final ImageView ivStyleNone;

  @NonNull
  public final TextView tvRecoverFaceShape;

  @NonNull
  public final TextView tvRecoverFaceSkin;

  @NonNull
  public final TextView tvStyleNone;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are matched by position, and
   * most share the type BeautyBox, so swapping two of them in bind's call would still compile but
   * would silently attach a field to the wrong view. Keep the parameter order, the field order and
   * bind's argument order in step.
   */
  private LayoutBeautyControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautyBox beautyBoxBlurLevel, @NonNull BeautyBox beautyBoxCanthus,
      @NonNull BeautyBox beautyBoxCheekNarrow, @NonNull BeautyBox beautyBoxCheekSmall,
      @NonNull BeautyBox beautyBoxCheekThinning, @NonNull BeautyBox beautyBoxCheekV,
      @NonNull BeautyBox beautyBoxCheekbones, @NonNull BeautyBox beautyBoxColorLevel,
      @NonNull BeautyBox beautyBoxEyeBright, @NonNull BeautyBox beautyBoxEyeCircle,
      @NonNull BeautyBox beautyBoxEyeEnlarge, @NonNull BeautyBox beautyBoxEyeRotate,
      @NonNull BeautyBox beautyBoxEyeSpace, @NonNull BeautyBox beautyBoxIntensityChin,
      @NonNull BeautyBox beautyBoxIntensityForehead, @NonNull BeautyBox beautyBoxIntensityMouth,
      @NonNull BeautyBox beautyBoxIntensityNose, @NonNull BeautyBox beautyBoxLongNose,
      @NonNull BeautyBox beautyBoxLowerJaw, @NonNull BeautyBox beautyBoxNasolabial,
      @NonNull BeautyBox beautyBoxPhiltrum, @NonNull BeautyBox beautyBoxPouch,
      @NonNull BeautyBox beautyBoxRedLevel, @NonNull BeautyBox beautyBoxSharpen,
      @NonNull BeautyBox beautyBoxSmile, @NonNull BeautyBox beautyBoxStyle1,
      @NonNull BeautyBox beautyBoxStyle2, @NonNull BeautyBox beautyBoxStyle3,
      @NonNull BeautyBox beautyBoxStyle4, @NonNull BeautyBox beautyBoxStyle5,
      @NonNull BeautyBox beautyBoxStyle6, @NonNull BeautyBox beautyBoxToothWhiten,
      @NonNull BeautyBoxGroup beautyGroupFaceShape, @NonNull BeautyBoxGroup beautyGroupSkinBeauty,
      @NonNull BeautyBoxGroup beautyGroupStyle, @NonNull CheckBoxCompat beautyRadioFaceShape,
      @NonNull CheckBoxCompat beautyRadioFilter, @NonNull CheckGroup beautyRadioGroup,
      @NonNull CheckBoxCompat beautyRadioSkinBeauty, @NonNull CheckBoxCompat beautyRadioStyle,
      @NonNull DiscreteSeekBar beautySeekBar, @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clStyleNone, @NonNull RecyclerView filterRecycleView,
      @NonNull FrameLayout flFaceShapeItems, @NonNull FrameLayout flFaceSkinItems,
      @NonNull FrameLayout flFaceStyleItems, @NonNull TouchStateImageView ivCompare,
      @NonNull ImageView ivRecoverFaceShape, @NonNull ImageView ivRecoverFaceSkin,
      @NonNull ImageView ivStyleNone, @NonNull TextView tvRecoverFaceShape,
      @NonNull TextView tvRecoverFaceSkin, @NonNull TextView tvStyleNone) {
    // Plain reference assignments with no validation, since bind has already null-checked every
    // argument before calling here.
    this.rootView = rootView;
    this.beautyBoxBlurLevel = beautyBoxBlurLevel;
    this.beautyBoxCanthus = beautyBoxCanthus;
    this.beautyBoxCheekNarrow = beautyBoxCheekNarrow;
    this.beautyBoxCheekSmall = beautyBoxCheekSmall;
    this.beautyBoxCheekThinning = beautyBoxCheekThinning;
    this.beautyBoxCheekV = beautyBoxCheekV;
    this.beautyBoxCheekbones = beautyBoxCheekbones;
    this.beautyBoxColorLevel = beautyBoxColorLevel;
    this.beautyBoxEyeBright = beautyBoxEyeBright;
    this.beautyBoxEyeCircle = beautyBoxEyeCircle;
    this.beautyBoxEyeEnlarge = beautyBoxEyeEnlarge;
    this.beautyBoxEyeRotate = beautyBoxEyeRotate;
    this.beautyBoxEyeSpace = beautyBoxEyeSpace;
    this.beautyBoxIntensityChin = beautyBoxIntensityChin;
    this.beautyBoxIntensityForehead = beautyBoxIntensityForehead;
    this.beautyBoxIntensityMouth = beautyBoxIntensityMouth;
    this.beautyBoxIntensityNose = beautyBoxIntensityNose;
    this.beautyBoxLongNose = beautyBoxLongNose;
    this.beautyBoxLowerJaw = beautyBoxLowerJaw;
    this.beautyBoxNasolabial = beautyBoxNasolabial;
    this.beautyBoxPhiltrum = beautyBoxPhiltrum;
    this.beautyBoxPouch = beautyBoxPouch;
    this.beautyBoxRedLevel = beautyBoxRedLevel;
    this.beautyBoxSharpen = beautyBoxSharpen;
    this.beautyBoxSmile = beautyBoxSmile;
    this.beautyBoxStyle1 = beautyBoxStyle1;
    this.beautyBoxStyle2 = beautyBoxStyle2;
    this.beautyBoxStyle3 = beautyBoxStyle3;
    this.beautyBoxStyle4 = beautyBoxStyle4;
    this.beautyBoxStyle5 = beautyBoxStyle5;
    this.beautyBoxStyle6 = beautyBoxStyle6;
    this.beautyBoxToothWhiten = beautyBoxToothWhiten;
    this.beautyGroupFaceShape = beautyGroupFaceShape;
    this.beautyGroupSkinBeauty = beautyGroupSkinBeauty;
    this.beautyGroupStyle = beautyGroupStyle;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.beautyRadioStyle = beautyRadioStyle;
    this.beautySeekBar = beautySeekBar;
    this.clBottomView = clBottomView;
    this.clStyleNone = clStyleNone;
    this.filterRecycleView = filterRecycleView;
    this.flFaceShapeItems = flFaceShapeItems;
    this.flFaceSkinItems = flFaceSkinItems;
    this.flFaceStyleItems = flFaceStyleItems;
    this.ivCompare = ivCompare;
    this.ivRecoverFaceShape = ivRecoverFaceShape;
    this.ivRecoverFaceSkin = ivRecoverFaceSkin;
    this.ivStyleNone = ivStyleNone;
    this.tvRecoverFaceShape = tvRecoverFaceShape;
    this.tvRecoverFaceSkin = tvRecoverFaceSkin;
    this.tvStyleNone = tvStyleNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // layout_ attributes on the layout's top element are dropped. Use the three-argument form with
    // a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose: with true, LayoutInflater.inflate returns the
    // parent rather than the new layout root, and bind needs the layout root itself. Attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_beauty_control, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is then called
    // on it directly. With attachToParent false the parent may be null.
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the layout params produced
      // during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message below relies on.
    int id;
    // Labeled block used as a forward jump: any break skips the return at its end and lands at the
    // throw after the block. The only way to leave the block without throwing is the return.
    missingId: {
      // Lookups run in a fixed order sorted by id name, so when several views are missing only the
      // first one in this order is reported.
      id = R.id.beauty_box_blur_level;
      // findChildViewById searches inside rootView's children, not rootView itself, so an id
      // placed on the root element would not be found here. A view found under this id but of a
      // different class makes the cast throw ClassCastException instead of reaching the
      // missing-view error.
      BeautyBox beautyBoxBlurLevel = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id; the break carries the current id out of the
      // block.
      if (beautyBoxBlurLevel == null) {
        break missingId;
      }

      id = R.id.beauty_box_canthus;
      BeautyBox beautyBoxCanthus = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxCanthus == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_narrow;
      BeautyBox beautyBoxCheekNarrow = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxCheekNarrow == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_small;
      BeautyBox beautyBoxCheekSmall = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxCheekSmall == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_thinning;
      BeautyBox beautyBoxCheekThinning = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxCheekThinning == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_v;
      BeautyBox beautyBoxCheekV = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxCheekV == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheekbones;
      BeautyBox beautyBoxCheekbones = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxCheekbones == null) {
        break missingId;
      }

      id = R.id.beauty_box_color_level;
      BeautyBox beautyBoxColorLevel = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxColorLevel == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_bright;
      BeautyBox beautyBoxEyeBright = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxEyeBright == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_circle;
      BeautyBox beautyBoxEyeCircle = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxEyeCircle == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_enlarge;
      BeautyBox beautyBoxEyeEnlarge = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxEyeEnlarge == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_rotate;
      BeautyBox beautyBoxEyeRotate = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxEyeRotate == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_space;
      BeautyBox beautyBoxEyeSpace = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxEyeSpace == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_chin;
      BeautyBox beautyBoxIntensityChin = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxIntensityChin == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_forehead;
      BeautyBox beautyBoxIntensityForehead = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxIntensityForehead == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_mouth;
      BeautyBox beautyBoxIntensityMouth = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxIntensityMouth == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_nose;
      BeautyBox beautyBoxIntensityNose = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxIntensityNose == null) {
        break missingId;
      }

      id = R.id.beauty_box_long_nose;
      BeautyBox beautyBoxLongNose = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxLongNose == null) {
        break missingId;
      }

      id = R.id.beauty_box_lower_jaw;
      BeautyBox beautyBoxLowerJaw = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxLowerJaw == null) {
        break missingId;
      }

      id = R.id.beauty_box_nasolabial;
      BeautyBox beautyBoxNasolabial = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxNasolabial == null) {
        break missingId;
      }

      id = R.id.beauty_box_philtrum;
      BeautyBox beautyBoxPhiltrum = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxPhiltrum == null) {
        break missingId;
      }

      id = R.id.beauty_box_pouch;
      BeautyBox beautyBoxPouch = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxPouch == null) {
        break missingId;
      }

      id = R.id.beauty_box_red_level;
      BeautyBox beautyBoxRedLevel = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxRedLevel == null) {
        break missingId;
      }

      id = R.id.beauty_box_sharpen;
      BeautyBox beautyBoxSharpen = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxSharpen == null) {
        break missingId;
      }

      id = R.id.beauty_box_smile;
      BeautyBox beautyBoxSmile = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxSmile == null) {
        break missingId;
      }

      // The six style boxes are separate lookups with separate ids; removing any one of these ids
      // from the layout makes bind throw with that id's name.
      id = R.id.beauty_box_style_1;
      BeautyBox beautyBoxStyle1 = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxStyle1 == null) {
        break missingId;
      }

      id = R.id.beauty_box_style_2;
      BeautyBox beautyBoxStyle2 = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxStyle2 == null) {
        break missingId;
      }

      id = R.id.beauty_box_style_3;
      BeautyBox beautyBoxStyle3 = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxStyle3 == null) {
        break missingId;
      }

      id = R.id.beauty_box_style_4;
      BeautyBox beautyBoxStyle4 = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxStyle4 == null) {
        break missingId;
      }

      id = R.id.beauty_box_style_5;
      BeautyBox beautyBoxStyle5 = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxStyle5 == null) {
        break missingId;
      }

      id = R.id.beauty_box_style_6;
      BeautyBox beautyBoxStyle6 = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxStyle6 == null) {
        break missingId;
      }

      id = R.id.beauty_box_tooth_whiten;
      BeautyBox beautyBoxToothWhiten = (BeautyBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBoxToothWhiten == null) {
        break missingId;
      }

      id = R.id.beauty_group_face_shape;
      BeautyBoxGroup beautyGroupFaceShape = (BeautyBoxGroup) ViewBindings.findChildViewById(rootView, id);
      if (beautyGroupFaceShape == null) {
        break missingId;
      }

      id = R.id.beauty_group_skin_beauty;
      BeautyBoxGroup beautyGroupSkinBeauty = (BeautyBoxGroup) ViewBindings.findChildViewById(rootView, id);
      if (beautyGroupSkinBeauty == null) {
        break missingId;
      }

      id = R.id.beauty_group_style;
      BeautyBoxGroup beautyGroupStyle = (BeautyBoxGroup) ViewBindings.findChildViewById(rootView, id);
      if (beautyGroupStyle == null) {
        break missingId;
      }

      id = R.id.beauty_radio_face_shape;
      CheckBoxCompat beautyRadioFaceShape = (CheckBoxCompat) ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioFaceShape == null) {
        break missingId;
      }

      id = R.id.beauty_radio_filter;
      CheckBoxCompat beautyRadioFilter = (CheckBoxCompat) ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioFilter == null) {
        break missingId;
      }

      // Looked up by its own id like any other view, independent of the check boxes beside it in
      // this sequence.
      id = R.id.beauty_radio_group;
      CheckGroup beautyRadioGroup = (CheckGroup) ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioGroup == null) {
        break missingId;
      }

      id = R.id.beauty_radio_skin_beauty;
      CheckBoxCompat beautyRadioSkinBeauty = (CheckBoxCompat) ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioSkinBeauty == null) {
        break missingId;
      }

      id = R.id.beauty_radio_style;
      CheckBoxCompat beautyRadioStyle = (CheckBoxCompat) ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioStyle == null) {
        break missingId;
      }

      id = R.id.beauty_seek_bar;
      DiscreteSeekBar beautySeekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      // A ConstraintLayout found among the descendants; it is a different view from rootView,
      // which is never matched by id as noted above.
      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_style_none;
      ConstraintLayout clStyleNone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStyleNone == null) {
        break missingId;
      }

      id = R.id.filter_recycle_view;
      RecyclerView filterRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecycleView == null) {
        break missingId;
      }

      id = R.id.fl_face_shape_items;
      FrameLayout flFaceShapeItems = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFaceShapeItems == null) {
        break missingId;
      }

      id = R.id.fl_face_skin_items;
      FrameLayout flFaceSkinItems = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFaceSkinItems == null) {
        break missingId;
      }

      id = R.id.fl_face_style_items;
      FrameLayout flFaceStyleItems = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFaceStyleItems == null) {
        break missingId;
      }

      // Cast to TouchStateImageView, so the view with this id must be that class or a subclass; a
      // plain ImageView here would fail the cast.
      id = R.id.iv_compare;
      TouchStateImageView ivCompare = (TouchStateImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_recover_face_shape;
      ImageView ivRecoverFaceShape = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecoverFaceShape == null) {
        break missingId;
      }

      id = R.id.iv_recover_face_skin;
      ImageView ivRecoverFaceSkin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecoverFaceSkin == null) {
        break missingId;
      }

      id = R.id.iv_style_none;
      ImageView ivStyleNone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStyleNone == null) {
        break missingId;
      }

      id = R.id.tv_recover_face_shape;
      TextView tvRecoverFaceShape = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverFaceShape == null) {
        break missingId;
      }

      id = R.id.tv_recover_face_skin;
      TextView tvRecoverFaceSkin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverFaceSkin == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the lookups above found its
      // view.
      id = R.id.tv_style_none;
      TextView tvStyleNone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStyleNone == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children are found, so a root of the
      // wrong type surfaces as a ClassCastException and not as a missing-view error. Arguments
      // follow the constructor's positional order exactly.
      return new LayoutBeautyControlBinding((ConstraintLayout) rootView, beautyBoxBlurLevel,
          beautyBoxCanthus, beautyBoxCheekNarrow, beautyBoxCheekSmall, beautyBoxCheekThinning,
          beautyBoxCheekV, beautyBoxCheekbones, beautyBoxColorLevel, beautyBoxEyeBright,
          beautyBoxEyeCircle, beautyBoxEyeEnlarge, beautyBoxEyeRotate, beautyBoxEyeSpace,
          beautyBoxIntensityChin, beautyBoxIntensityForehead, beautyBoxIntensityMouth,
          beautyBoxIntensityNose, beautyBoxLongNose, beautyBoxLowerJaw, beautyBoxNasolabial,
          beautyBoxPhiltrum, beautyBoxPouch, beautyBoxRedLevel, beautyBoxSharpen, beautyBoxSmile,
          beautyBoxStyle1, beautyBoxStyle2, beautyBoxStyle3, beautyBoxStyle4, beautyBoxStyle5,
          beautyBoxStyle6, beautyBoxToothWhiten, beautyGroupFaceShape, beautyGroupSkinBeauty,
          beautyGroupStyle, beautyRadioFaceShape, beautyRadioFilter, beautyRadioGroup,
          beautyRadioSkinBeauty, beautyRadioStyle, beautySeekBar, clBottomView, clStyleNone,
          filterRecycleView, flFaceShapeItems, flFaceSkinItems, flFaceStyleItems, ivCompare,
          ivRecoverFaceShape, ivRecoverFaceSkin, ivStyleNone, tvRecoverFaceShape,
          tvRecoverFaceSkin, tvStyleNone);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName gives
    // the full package:type/entry form, for example com.live.play.haoqiu:id/beauty_seek_bar when
    // the seek bar lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message naming the id, for example "Missing required
    // view with ID: com.live.play.haoqiu:id/beauty_seek_bar", so the log identifies which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
