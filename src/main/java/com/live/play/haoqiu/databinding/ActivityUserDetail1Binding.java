/*
 * Gives typed access to the views of the activity_user_detail1 layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up 39 required child views by id in a
 * fixed order, stops at the first one it cannot find, and throws an exception that names that id.
 * When every lookup succeeds, bind passes the root and all the found views to the private
 * constructor, which stores them in final fields. The result is one object in which every public
 * field refers to a view that was present when bind ran.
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
 * Every instance comes from bind, so each field is set exactly once and none of them is null. A
 * view that may be absent from the layout would not fit here, because bind treats every listed id
 * as required.
 */
public final class ActivityUserDetail1Binding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. bind casts the root it is given to
   * FrameLayout only after all child lookups succeed, so a root of another type fails with a
   * ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is filled from the lookup of the matching id in bind. Its
   * declared type must be compatible with the view the layout puts under that id.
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
   * ivPostMoment and ivSelfPostMoment are typed as TextView, not ImageView, so they take text APIs
   * despite their prefix.
   */
  @NonNull
  public final TextView ivPostMoment;

  @NonNull
  public final TextView ivSelfPostMoment;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llPhone;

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
   * rv is the layout's generic id; it is a different list from detailRv, detailInfoRv and
   * rvMoment.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMoment;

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
  public final TextView tvTag;

  @NonNull
  public final UserInfoBottomView userBottomView;

  /**
   * The parameter order must match the argument order in the call at the end of bind. Many
   * parameters share a type, such as the RecyclerViews, TextViews and ImageButtons, so swapping
   * two of them would still compile but would wire fields to the wrong views.
   */
  private ActivityUserDetail1Binding(@NonNull FrameLayout rootView, @NonNull TextView aboutTv,
      @NonNull ImageButton backBlackImg, @NonNull FrameLayout backGroundView,
      @NonNull ImageButton backImg, @NonNull RecyclerView detailInfoRv,
      @NonNull RecyclerView detailRv, @NonNull ImageView followImg, @NonNull ImageView headImg,
      @NonNull AppCompatImageView ivAuth, @NonNull TextView ivPostMoment,
      @NonNull TextView ivSelfPostMoment, @NonNull ImageView ivWish, @NonNull LinearLayout llMoment,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSelfPostMoment,
      @NonNull ImageButton moreBlackImg, @NonNull ImageButton moreImg, @NonNull TextView nameTv,
      @NonNull TextView nameTvHide, @NonNull RelativeLayout rlMyWish,
      @NonNull RelativeLayout rlWatchWc, @NonNull RecyclerView rv, @NonNull RecyclerView rvMoment,
      @NonNull ScrollViewExt scrollViewExt, @NonNull ImageView statusImg,
      @NonNull MySwipeRefreshLayout swipeFreshLayout, @NonNull FlowLayout tagcontainerLayout,
      @NonNull FrameLayout topBarFl, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvEditSelfInfo, @NonNull TextView tvId,
      @NonNull AppCompatTextView tvInvitation, @NonNull AppCompatTextView tvInvitationTxt,
      @NonNull TextView tvMoment, @NonNull AppCompatTextView tvMyWish, @NonNull TextView tvPhotoList,
      @NonNull TextView tvPhotoNum, @NonNull TextView tvTag,
      @NonNull UserInfoBottomView userBottomView) {
    // The constructor does no checks of its own; the non-null guarantee comes entirely from bind
    // having checked each lookup first.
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
    this.ivWish = ivWish;
    this.llMoment = llMoment;
    this.llPhone = llPhone;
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
    this.tvEditSelfInfo = tvEditSelfInfo;
    this.tvId = tvId;
    this.tvInvitation = tvInvitation;
    this.tvInvitationTxt = tvInvitationTxt;
    this.tvMoment = tvMoment;
    this.tvMyWish = tvMyWish;
    this.tvPhotoList = tvPhotoList;
    this.tvPhotoNum = tvPhotoNum;
    this.tvTag = tvTag;
    this.userBottomView = userBottomView;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the inflated tree. Callers
   * pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent LayoutParams are generated for the root. The
   * layout_width and layout_height on the root element of the XML are therefore not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityUserDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root comes back instead of the parent. The
    // parent is still passed in so its LayoutParams are built for the root. When attachToParent is
    // true, parent must be non-null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_user_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the returned root, whether or not it was added to a parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains all the required ids, not only one made by inflate. A
   * tree with any id missing produces a NullPointerException, never a partial binding.
   */
  @NonNull
  public static ActivityUserDetail1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below knows which view was
    // missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break.
    // Only a full run reaches the return statement inside the block.
    missingId: {
      id = R.id.about_tv;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when nothing matches. Its generic result is cast to the declared type on assignment. If
      // the view under this id has another type, a ClassCastException is thrown here instead of
      // the missing-view error.
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      // The checks run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.back_black_img;
      ImageButton backBlackImg = ViewBindings.findChildViewById(rootView, id);
      if (backBlackImg == null) {
        break missingId;
      }

      id = R.id.back_ground_view;
      FrameLayout backGroundView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageButton backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.detail_info_rv;
      RecyclerView detailInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoRv == null) {
        break missingId;
      }

      id = R.id.detail_rv;
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      AppCompatImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_post_moment;
      TextView ivPostMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivPostMoment == null) {
        break missingId;
      }

      id = R.id.iv_self_post_moment;
      TextView ivSelfPostMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfPostMoment == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_self_post_moment;
      LinearLayout llSelfPostMoment = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPostMoment == null) {
        break missingId;
      }

      id = R.id.more_black_img;
      ImageButton moreBlackImg = ViewBindings.findChildViewById(rootView, id);
      if (moreBlackImg == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageButton moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv_hide;
      TextView nameTvHide = ViewBindings.findChildViewById(rootView, id);
      if (nameTvHide == null) {
        break missingId;
      }

      id = R.id.rl_my_wish;
      RelativeLayout rlMyWish = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWish == null) {
        break missingId;
      }

      id = R.id.rl_watch_wc;
      RelativeLayout rlWatchWc = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchWc == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.scroll_view_ext;
      ScrollViewExt scrollViewExt = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewExt == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.swipe_fresh_layout;
      MySwipeRefreshLayout swipeFreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeFreshLayout == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the field keeps
      // the same spelling.
      id = R.id.tagcontainerLayout;
      FlowLayout tagcontainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_fl;
      FrameLayout topBarFl = ViewBindings.findChildViewById(rootView, id);
      if (topBarFl == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_self_info;
      AppCompatTextView tvEditSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSelfInfo == null) {
        break missingId;
      }

      // Example: if tv_id is absent but every earlier lookup succeeds, id is set to R.id.tv_id,
      // the lookup returns null, and the break sends control to the throw. The message then names
      // tv_id.
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      AppCompatTextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_invitation_txt;
      AppCompatTextView tvInvitationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationTxt == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_my_wish;
      AppCompatTextView tvMyWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWish == null) {
        break missingId;
      }

      id = R.id.tv_photo_list;
      TextView tvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoList == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all 39 locals are non-null when the
      // constructor is called.
      id = R.id.user_bottom_view;
      UserInfoBottomView userBottomView = ViewBindings.findChildViewById(rootView, id);
      if (userBottomView == null) {
        break missingId;
      }

      // The FrameLayout cast is the first point where the root's own type is checked. The
      // arguments follow the constructor's parameter order, field by field.
      return new ActivityUserDetail1Binding((FrameLayout) rootView, aboutTv, backBlackImg,
          backGroundView, backImg, detailInfoRv, detailRv, followImg, headImg, ivAuth,
          ivPostMoment, ivSelfPostMoment, ivWish, llMoment, llPhone, llSelfPostMoment, moreBlackImg,
          moreImg, nameTv, nameTvHide, rlMyWish, rlWatchWc, rv, rvMoment, scrollViewExt, statusImg,
          swipeFreshLayout, tagcontainerLayout, topBarFl, tvAddress, tvEditSelfInfo, tvId,
          tvInvitation, tvInvitationTxt, tvMoment, tvMyWish, tvPhotoList, tvPhotoNum, tvTag,
          userBottomView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/entry name, so the error says which view is missing instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that bind never returns a binding with a null field.
    // Callers see the failure at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
