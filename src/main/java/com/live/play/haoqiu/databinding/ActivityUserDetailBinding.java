/*
 * Builds a typed holder for the views of the activity_user_detail layout, so callers reach each
 * view through a final field instead of looking it up by id. Callers either let `inflate` create
 * the layout from a LayoutInflater, or pass an already inflated root to `bind`. Both paths end in
 * `bind`, which looks up every required id under the root in a fixed order. If all are found, it
 * passes them to the private constructor; if any is missing, it stops at the first gap and throws,
 * so no half-filled holder is ever returned.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.FlowLayout;
import com.live.play.haoqiu.widget.MySwipeRefreshLayout;
import com.live.play.haoqiu.widget.ScrollViewExt;
import com.live.play.haoqiu.widget.UserInfoBottomView;

/**
 * Instances come only from `bind`, because the constructor is private; every public view field is
 * therefore non-null once an instance exists.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; `bind` casts the passed root to FrameLayout, so
   * the layout's outermost element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set exactly once in the constructor, so the references stay
   * fixed for the holder's life; swapping a view in the hierarchy later does not update them.
   */
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final ImageButton backBlackImg;

  @NonNull
  public final FrameLayout backGroundView;

  @NonNull
  public final ImageButton backImg;

  @NonNull
  public final RecyclerView detailInfoRv;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final AppCompatImageView ivAuth;

  /**
   * Declared as a TextView even though its name starts with iv, so only TextView members are
   * available on it; the same holds for ivSelfPostMoment.
   */
  @NonNull
  public final TextView ivPostMoment;

  @NonNull
  public final TextView ivSelfPostMoment;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRenzheng;

  @NonNull
  public final LinearLayout llSelfPostMoment;

  @NonNull
  public final ImageButton moreBlackImg;

  @NonNull
  public final ImageButton moreImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTvHide;

  @NonNull
  public final RelativeLayout rlMyWish;

  @NonNull
  public final RelativeLayout rlWatchWc;

  /**
   * Holds the view with id rv; it is a separate RecyclerView from detailRv, detailInfoRv and
   * rvMoment, each bound to its own id.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMoment;

  /**
   * ScrollViewExt, MySwipeRefreshLayout, FlowLayout and UserInfoBottomView are app widget types,
   * and `bind` casts to them directly, so the layout must declare these exact classes or a
   * subclass at these ids.
   */
  @NonNull
  public final ScrollViewExt scrollViewExt;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final MySwipeRefreshLayout swipeFreshLayout;

  @NonNull
  public final FlowLayout tagcontainerLayout;

  @NonNull
  public final FrameLayout topBarFl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final AppCompatTextView tvEditSelfInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvInvitation;

  @NonNull
  public final AppCompatTextView tvInvitationTxt;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final AppCompatTextView tvMyWish;

  @NonNull
  public final TextView tvPhotoList;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final UserInfoBottomView userBottomView;

  /**
   * The parameter order must match the argument order in the `new` call inside `bind` exactly.
   * Several neighbours share a type, such as the run of TextViews, so a swap there still compiles
   * but would wire the wrong views to the fields.
   */
  private ActivityUserDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageButton backBlackImg, @NonNull FrameLayout backGroundView,
      @NonNull ImageButton backImg, @NonNull RecyclerView detailInfoRv,
      @NonNull RecyclerView detailRv, @NonNull ImageView followImg, @NonNull ImageView headImg,
      @NonNull AppCompatImageView ivAuth, @NonNull TextView ivPostMoment,
      @NonNull TextView ivSelfPostMoment, @NonNull ImageView ivSex, @NonNull ImageView ivWish,
      @NonNull LinearLayout llMoment, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRenzheng, @NonNull LinearLayout llSelfPostMoment,
      @NonNull ImageButton moreBlackImg, @NonNull ImageButton moreImg, @NonNull TextView nameTv,
      @NonNull TextView nameTvHide, @NonNull RelativeLayout rlMyWish,
      @NonNull RelativeLayout rlWatchWc, @NonNull RecyclerView rv, @NonNull RecyclerView rvMoment,
      @NonNull ScrollViewExt scrollViewExt, @NonNull ImageView statusImg,
      @NonNull MySwipeRefreshLayout swipeFreshLayout, @NonNull FlowLayout tagcontainerLayout,
      @NonNull FrameLayout topBarFl, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvAge1, @NonNull AppCompatTextView tvEditSelfInfo, @NonNull TextView tvId,
      @NonNull AppCompatTextView tvInvitation, @NonNull AppCompatTextView tvInvitationTxt,
      @NonNull TextView tvMoment, @NonNull AppCompatTextView tvMyWish,
      @NonNull TextView tvPhotoList, @NonNull TextView tvPhotoNum, @NonNull TextView tvRenzheng,
      @NonNull TextView tvTag, @NonNull UserInfoBottomView userBottomView) {
    // Stores references only; the constructor does no lookups or checks and trusts `bind` to have
    // rejected nulls already.
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.backBlackImg = backBlackImg;
    this.backGroundView = backGroundView;
    this.backImg = backImg;
    this.detailInfoRv = detailInfoRv;
    this.detailRv = detailRv;
    this.followImg = followImg;
    this.headImg = headImg;
    this.ivAuth = ivAuth;
    this.ivPostMoment = ivPostMoment;
    this.ivSelfPostMoment = ivSelfPostMoment;
    this.ivSex = ivSex;
    this.ivWish = ivWish;
    this.llMoment = llMoment;
    this.llPhone = llPhone;
    this.llRenzheng = llRenzheng;
    this.llSelfPostMoment = llSelfPostMoment;
    this.moreBlackImg = moreBlackImg;
    this.moreImg = moreImg;
    this.nameTv = nameTv;
    this.nameTvHide = nameTvHide;
    this.rlMyWish = rlMyWish;
    this.rlWatchWc = rlWatchWc;
    this.rv = rv;
    this.rvMoment = rvMoment;
    this.scrollViewExt = scrollViewExt;
    this.statusImg = statusImg;
    this.swipeFreshLayout = swipeFreshLayout;
    this.tagcontainerLayout = tagcontainerLayout;
    this.topBarFl = topBarFl;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAge1 = tvAge1;
    this.tvEditSelfInfo = tvEditSelfInfo;
    this.tvId = tvId;
    this.tvInvitation = tvInvitation;
    this.tvInvitationTxt = tvInvitationTxt;
    this.tvMoment = tvMoment;
    this.tvMyWish = tvMyWish;
    this.tvPhotoList = tvPhotoList;
    this.tvPhotoNum = tvPhotoNum;
    this.tvRenzheng = tvRenzheng;
    this.tvTag = tvTag;
    this.userBottomView = userBottomView;
  }

  /**
   * Returns the same FrameLayout that was passed to `bind`, which is the view a caller hands to
   * setContentView or attaches to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * this form suits an activity that calls setContentView with the result.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView; passing null with true fails at that call.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. LayoutInflater then returns
    // the layout's own root rather than the parent, and still uses the parent to build the root's
    // layout params, so the view added below is sized as the parent expects.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // The root is attached manually after inflation so that the value handed to `bind` is always
    // the layout root, whether or not it ends up inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation always ends in `bind`, so a layout missing a required id fails here with the same
    // exception as a direct `bind` call.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one inflated elsewhere and
   * passed in. Each lookup uses ViewBindings.findChildViewById, which searches under rootView
   * rather than matching rootView itself.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failed lookup when
    // control breaks out to the error code after the block.
    int id;
    // Every lookup jumps out of this labelled block on the first null. The return inside the block
    // is reached only when all lookups succeed; otherwise control falls through to the throw after
    // it.
    missingId: {
      // Each step assigns `id` before its lookup. The error message names whatever `id` holds at
      // the break, so dropping one of these assignments would blame the previous view instead of
      // the missing one.
      id = R.id.about_tv;
      // The cast is unchecked. A view that exists under this id but has an incompatible class
      // raises ClassCastException here rather than the missing-view exception below.
      TextView aboutTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.back_black_img;
      ImageButton backBlackImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBlackImg == null) {
        break missingId;
      }

      id = R.id.back_ground_view;
      FrameLayout backGroundView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backGroundView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageButton backImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.detail_info_rv;
      RecyclerView detailInfoRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailInfoRv == null) {
        break missingId;
      }

      id = R.id.detail_rv;
      RecyclerView detailRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      // The cast is to the AppCompat class, so the layout must produce an AppCompatImageView at
      // iv_auth. The AppCompatTextView lookups later in the sequence carry the same requirement.
      AppCompatImageView ivAuth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_post_moment;
      TextView ivPostMoment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivPostMoment == null) {
        break missingId;
      }

      id = R.id.iv_self_post_moment;
      TextView ivSelfPostMoment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelfPostMoment == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_renzheng;
      LinearLayout llRenzheng = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRenzheng == null) {
        break missingId;
      }

      id = R.id.ll_self_post_moment;
      LinearLayout llSelfPostMoment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelfPostMoment == null) {
        break missingId;
      }

      id = R.id.more_black_img;
      ImageButton moreBlackImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moreBlackImg == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageButton moreImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv_hide;
      TextView nameTvHide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvHide == null) {
        break missingId;
      }

      id = R.id.rl_my_wish;
      RelativeLayout rlMyWish = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMyWish == null) {
        break missingId;
      }

      id = R.id.rl_watch_wc;
      RelativeLayout rlWatchWc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWatchWc == null) {
        break missingId;
      }

      // The lookups run in the field order of the class, and the first missing id ends the search.
      // If both rv and tv_tag were absent, only rv would be reported.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.scroll_view_ext;
      ScrollViewExt scrollViewExt = (ScrollViewExt) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewExt == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.swipe_fresh_layout;
      MySwipeRefreshLayout swipeFreshLayout = (MySwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeFreshLayout == null) {
        break missingId;
      }

      id = R.id.tagcontainerLayout;
      FlowLayout tagcontainerLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_fl;
      FrameLayout topBarFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarFl == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age1;
      TextView tvAge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge1 == null) {
        break missingId;
      }

      id = R.id.tv_edit_self_info;
      AppCompatTextView tvEditSelfInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditSelfInfo == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      AppCompatTextView tvInvitation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invitation_txt;
      AppCompatTextView tvInvitationTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTxt == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_my_wish;
      AppCompatTextView tvMyWish = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyWish == null) {
        break missingId;
      }

      id = R.id.tv_photo_list;
      TextView tvPhotoList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching past it means every field has a non-null view,
      // which is what lets the fields carry @NonNull.
      id = R.id.user_bottom_view;
      UserInfoBottomView userBottomView = (UserInfoBottomView) ViewBindings.findChildViewById(rootView, id);
      if (userBottomView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout happens only after all children are found. A root of
      // another type therefore fails with ClassCastException here, after the lookups, not with the
      // missing-view message.
      return new ActivityUserDetailBinding((FrameLayout) rootView, aboutTv, backBlackImg,
          backGroundView, backImg, detailInfoRv, detailRv, followImg, headImg, ivAuth,
          ivPostMoment, ivSelfPostMoment, ivSex, ivWish, llMoment, llPhone, llRenzheng,
          llSelfPostMoment, moreBlackImg, moreImg, nameTv, nameTvHide, rlMyWish, rlWatchWc, rv,
          rvMoment, scrollViewExt, statusImg, swipeFreshLayout, tagcontainerLayout, topBarFl,
          tvAddress, tvAge, tvAge1, tvEditSelfInfo, tvId, tvInvitation, tvInvitationTxt, tvMoment,
          tvMyWish, tvPhotoList, tvPhotoNum, tvRenzheng, tvTag, userBottomView);
    }
    // Reached only through a break, so `id` holds the first id whose lookup returned null.
    // getResourceName turns it into the full resource name in package:type/entry form, for example
    // the entry tv_age when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A layout change that drops or
    // renames any of these ids therefore fails as soon as the binding is created, instead of when
    // the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
