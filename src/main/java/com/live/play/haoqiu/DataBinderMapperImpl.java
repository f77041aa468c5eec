/*
 * Maps layout resource ids and view tag strings to the matching ViewDataBinding implementation
 * classes for this package's layouts. A layout id is first turned into a small internal number
 * from 1 to 50 through a static SparseIntArray. A switch then uses that number to pick the binding
 * class, after checking that the root view's tag equals the one expected string for that layout. A
 * second static table, built on first use, runs the other way, from tag string back to layout id,
 * and a third turns binding ids into names. Ids this mapper does not know give null or 0, and
 * collectDependencies hands the caller two further mappers to consult.
 */
package com.live.play.haoqiu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.databinding.ActivityAuthBindingImpl;
import com.live.play.haoqiu.databinding.ActivityBindAccountBindingImpl;
import com.live.play.haoqiu.databinding.ActivityChatSystemBindingImpl;
import com.live.play.haoqiu.databinding.ActivityCloseYoungModeBindingImpl;
import com.live.play.haoqiu.databinding.ActivityDynamicDetailBindingImpl;
import com.live.play.haoqiu.databinding.ActivityDynamicImgBindingImpl;
import com.live.play.haoqiu.databinding.ActivityDynamicPublishBindingImpl;
import com.live.play.haoqiu.databinding.ActivityFansAndAttentionBindingImpl;
import com.live.play.haoqiu.databinding.ActivityFriendsBindingImpl;
import com.live.play.haoqiu.databinding.ActivityGuardBindingImpl;
import com.live.play.haoqiu.databinding.ActivityInfoPerfectBindingImpl;
import com.live.play.haoqiu.databinding.ActivityInfoReviewBindingImpl;
import com.live.play.haoqiu.databinding.ActivityKefuBindingImpl;
import com.live.play.haoqiu.databinding.ActivityLoginCodeBindingImpl;
import com.live.play.haoqiu.databinding.ActivityMomentNotificationBindingImpl;
import com.live.play.haoqiu.databinding.ActivityQuestionBindingImpl;
import com.live.play.haoqiu.databinding.ActivitySelectGender1BindingImpl;
import com.live.play.haoqiu.databinding.ActivitySelectGenderBindingImpl;
import com.live.play.haoqiu.databinding.ActivitySettingBindingImpl;
import com.live.play.haoqiu.databinding.ActivityUserInfoEditBindingImpl;
import com.live.play.haoqiu.databinding.ActivityYoungProtectBindingImpl;
import com.live.play.haoqiu.databinding.ActivityYoungPwdConfirmBindingImpl;
import com.live.play.haoqiu.databinding.ActivityYoungPwdSetBindingImpl;
import com.live.play.haoqiu.databinding.DialogAgreeGuideBindingImpl;
import com.live.play.haoqiu.databinding.DialogBindPhoneBindingImpl;
import com.live.play.haoqiu.databinding.DialogBindingAccountBindingImpl;
import com.live.play.haoqiu.databinding.DialogCommonCallBindingImpl;
import com.live.play.haoqiu.databinding.DialogDynamicPublishBindingImpl;
import com.live.play.haoqiu.databinding.DialogLayoutGreetBindingImpl;
import com.live.play.haoqiu.databinding.DialogMaleRewardBindingImpl;
import com.live.play.haoqiu.databinding.DialogPerfectInfoBindingImpl;
import com.live.play.haoqiu.databinding.DialogProvinceCityBindingImpl;
import com.live.play.haoqiu.databinding.DialogRigorousMattersBindingImpl;
import com.live.play.haoqiu.databinding.DialogTaWishBindingImpl;
import com.live.play.haoqiu.databinding.DialogUpLoadHeadBindingImpl;
import com.live.play.haoqiu.databinding.DialogWishRewardBindingImpl;
import com.live.play.haoqiu.databinding.DialogYoungProtectLayoutBindingImpl;
import com.live.play.haoqiu.databinding.FragmentAttentionAndFansBindingImpl;
import com.live.play.haoqiu.databinding.FragmentDynamicBindingImpl;
import com.live.play.haoqiu.databinding.FragmentDynamicFocusOnBindingImpl;
import com.live.play.haoqiu.databinding.FragmentDynamicRecommendBindingImpl;
import com.live.play.haoqiu.databinding.FragmentMainHomeBindingImpl;
import com.live.play.haoqiu.databinding.FragmentMainHomeNewpeopleBindingImpl;
import com.live.play.haoqiu.databinding.FragmentMaleDiscoverBindingImpl;
import com.live.play.haoqiu.databinding.FragmentTextGreetBindingImpl;
import com.live.play.haoqiu.databinding.FragmentVoiceGreetBindingImpl;
import com.live.play.haoqiu.databinding.ItemAddHeadDynamicBindingImpl;
import com.live.play.haoqiu.databinding.ItemImAddHeadViewBindingImpl;
import com.live.play.haoqiu.databinding.RefreshLoadViewBindingImpl;
import com.live.play.haoqiu.databinding.ViewFocusOnTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every table is static and filled once when its class is initialized, and
 * the methods below only read them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 50 with no gaps and no repeats. They start at 1 because
   * getDataBinder treats 0 as the missing-key result of SparseIntArray.get, so a layout numbered 0
   * could never be bound. A new layout needs a fresh number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or
   * one of the lookups will miss it.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYBINDACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYCHATSYSTEM = 3;

  private static final int LAYOUT_ACTIVITYCLOSEYOUNGMODE = 4;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDYNAMICIMG = 6;

  private static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 7;

  private static final int LAYOUT_ACTIVITYFANSANDATTENTION = 8;

  private static final int LAYOUT_ACTIVITYFRIENDS = 9;

  private static final int LAYOUT_ACTIVITYGUARD = 10;

  private static final int LAYOUT_ACTIVITYINFOPERFECT = 11;

  private static final int LAYOUT_ACTIVITYINFOREVIEW = 12;

  private static final int LAYOUT_ACTIVITYKEFU = 13;

  private static final int LAYOUT_ACTIVITYLOGINCODE = 14;

  private static final int LAYOUT_ACTIVITYMOMENTNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYQUESTION = 16;

  /**
   * LAYOUT_ACTIVITYSELECTGENDER and LAYOUT_ACTIVITYSELECTGENDER1 are two separate layouts with
   * their own tags and binding classes; the trailing 1 belongs to the layout name
   * activity_select_gender1.
   */
  private static final int LAYOUT_ACTIVITYSELECTGENDER = 17;

  private static final int LAYOUT_ACTIVITYSELECTGENDER1 = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 20;

  private static final int LAYOUT_ACTIVITYYOUNGPROTECT = 21;

  private static final int LAYOUT_ACTIVITYYOUNGPWDCONFIRM = 22;

  private static final int LAYOUT_ACTIVITYYOUNGPWDSET = 23;

  /**
   * Numbers 24 to 37 cover the dialog_ layouts; the grouping by prefix only orders the list, and
   * the values matter only in being distinct and non-zero.
   */
  private static final int LAYOUT_DIALOGAGREEGUIDE = 24;

  private static final int LAYOUT_DIALOGBINDPHONE = 25;

  private static final int LAYOUT_DIALOGBINDINGACCOUNT = 26;

  private static final int LAYOUT_DIALOGCOMMONCALL = 27;

  private static final int LAYOUT_DIALOGDYNAMICPUBLISH = 28;

  private static final int LAYOUT_DIALOGLAYOUTGREET = 29;

  private static final int LAYOUT_DIALOGMALEREWARD = 30;

  private static final int LAYOUT_DIALOGPERFECTINFO = 31;

  private static final int LAYOUT_DIALOGPROVINCECITY = 32;

  private static final int LAYOUT_DIALOGRIGOROUSMATTERS = 33;

  private static final int LAYOUT_DIALOGTAWISH = 34;

  private static final int LAYOUT_DIALOGUPLOADHEAD = 35;

  private static final int LAYOUT_DIALOGWISHREWARD = 36;

  private static final int LAYOUT_DIALOGYOUNGPROTECTLAYOUT = 37;

  /**
   * Numbers 38 to 46 cover the fragment_ layouts, keeping the same alphabetical order as the
   * imports and both tables.
   */
  private static final int LAYOUT_FRAGMENTATTENTIONANDFANS = 38;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 39;

  private static final int LAYOUT_FRAGMENTDYNAMICFOCUSON = 40;

  private static final int LAYOUT_FRAGMENTDYNAMICRECOMMEND = 41;

  private static final int LAYOUT_FRAGMENTMAINHOME = 42;

  private static final int LAYOUT_FRAGMENTMAINHOMENEWPEOPLE = 43;

  private static final int LAYOUT_FRAGMENTMALEDISCOVER = 44;

  private static final int LAYOUT_FRAGMENTTEXTGREET = 45;

  private static final int LAYOUT_FRAGMENTVOICEGREET = 46;

  /**
   * The remaining four layouts take 47 to 50; LAYOUT_VIEWFOCUSONTOP is the highest number and must
   * stay within the cases handled by getDataBinder.
   */
  private static final int LAYOUT_ITEMADDHEADDYNAMIC = 47;

  private static final int LAYOUT_ITEMIMADDHEADVIEW = 48;

  private static final int LAYOUT_REFRESHLOADVIEW = 49;

  private static final int LAYOUT_VIEWFOCUSONTOP = 50;

  /**
   * Keyed by layout resource id and valued by internal number. Its initial capacity of 50 matches
   * the 50 entries put below, though SparseIntArray grows if more are added. A lookup of an absent
   * key returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Fills the table once during class initialization, before any getDataBinder call can read it.
    // Each resource id appears once; a repeated key would overwrite the earlier internal number
    // and make the first layout unreachable by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_account, LAYOUT_ACTIVITYBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_system, LAYOUT_ACTIVITYCHATSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_young_mode, LAYOUT_ACTIVITYCLOSEYOUNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_img, LAYOUT_ACTIVITYDYNAMICIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_and_attention, LAYOUT_ACTIVITYFANSANDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard, LAYOUT_ACTIVITYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_perfect, LAYOUT_ACTIVITYINFOPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_review, LAYOUT_ACTIVITYINFOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_notification, LAYOUT_ACTIVITYMOMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_gender, LAYOUT_ACTIVITYSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_gender1, LAYOUT_ACTIVITYSELECTGENDER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_protect, LAYOUT_ACTIVITYYOUNGPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_pwd_confirm, LAYOUT_ACTIVITYYOUNGPWDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_pwd_set, LAYOUT_ACTIVITYYOUNGPWDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agree_guide, LAYOUT_DIALOGAGREEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_binding_account, LAYOUT_DIALOGBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_call, LAYOUT_DIALOGCOMMONCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_publish, LAYOUT_DIALOGDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_greet, LAYOUT_DIALOGLAYOUTGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_male_reward, LAYOUT_DIALOGMALEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_perfect_info, LAYOUT_DIALOGPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_province_city, LAYOUT_DIALOGPROVINCECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rigorous_matters, LAYOUT_DIALOGRIGOROUSMATTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ta_wish, LAYOUT_DIALOGTAWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_load_head, LAYOUT_DIALOGUPLOADHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wish_reward, LAYOUT_DIALOGWISHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_young_protect_layout, LAYOUT_DIALOGYOUNGPROTECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_and_fans, LAYOUT_FRAGMENTATTENTIONANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_focus_on, LAYOUT_FRAGMENTDYNAMICFOCUSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_recommend, LAYOUT_FRAGMENTDYNAMICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_newpeople, LAYOUT_FRAGMENTMAINHOMENEWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_male_discover, LAYOUT_FRAGMENTMALEDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_greet, LAYOUT_FRAGMENTTEXTGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_greet, LAYOUT_FRAGMENTVOICEGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_head_dynamic, LAYOUT_ITEMADDHEADDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_add_head_view, LAYOUT_ITEMIMADDHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_load_view, LAYOUT_REFRESHLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_focus_on_top, LAYOUT_VIEWFOCUSONTOP);
  }

  /**
   * Builds the binding for a single root view. It looks up the internal number for layoutId,
   * requires the view to carry a tag, and constructs the binding class only when the tag equals
   * that layout's one expected string. For example, the id of activity_auth maps to 1, and a root
   * tagged "layout/activity_auth_0" yields a new ActivityAuthBindingImpl built from component and
   * view. It returns null for layout ids not in the table, and throws RuntimeException for an
   * untagged root and IllegalArgumentException for a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the static block comes back as 0, the SparseIntArray
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. Unknown ones skip straight to the final return null without
    // touching the view, so the view is not dereferenced for them.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares against it. The view
      // must be non-null here, or the getTag call throws NullPointerException.
      final Object tag = view.getTag();
      // Without this check a null tag would fall through to the case's IllegalArgumentException
      // with "Received: null"; here it fails earlier with a plain RuntimeException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with that layout's literal, then either
      // return a new binding or throw. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal is on the left of equals, so a tag that is not a String just fails the
          // comparison instead of causing a cast or a null dereference.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // A view whose tag names another layout lands here, for example
          // "layout/activity_bind_account_0" arriving with the id of activity_auth. The id chose
          // the case, so the tag has to agree with it.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDACCOUNT: {
          if ("layout/activity_bind_account_0".equals(tag)) {
            return new ActivityBindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSYSTEM: {
          if ("layout/activity_chat_system_0".equals(tag)) {
            return new ActivityChatSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEYOUNGMODE: {
          if ("layout/activity_close_young_mode_0".equals(tag)) {
            return new ActivityCloseYoungModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_young_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICIMG: {
          if ("layout/activity_dynamic_img_0".equals(tag)) {
            return new ActivityDynamicImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
          if ("layout/activity_dynamic_publish_0".equals(tag)) {
            return new ActivityDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSANDATTENTION: {
          if ("layout/activity_fans_and_attention_0".equals(tag)) {
            return new ActivityFansAndAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_and_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARD: {
          if ("layout/activity_guard_0".equals(tag)) {
            return new ActivityGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOPERFECT: {
          if ("layout/activity_info_perfect_0".equals(tag)) {
            return new ActivityInfoPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOREVIEW: {
          if ("layout/activity_info_review_0".equals(tag)) {
            return new ActivityInfoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEFU: {
          if ("layout/activity_kefu_0".equals(tag)) {
            return new ActivityKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTNOTIFICATION: {
          if ("layout/activity_moment_notification_0".equals(tag)) {
            return new ActivityMomentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGENDER: {
          if ("layout/activity_select_gender_0".equals(tag)) {
            return new ActivitySelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_gender is invalid. Received: " + tag);
        }
        // Only "layout/activity_select_gender1_0" passes here. "layout/activity_select_gender_0"
        // would throw, even though it is the valid tag for internal number 17.
        case  LAYOUT_ACTIVITYSELECTGENDER1: {
          if ("layout/activity_select_gender1_0".equals(tag)) {
            return new ActivitySelectGender1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_gender1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOEDIT: {
          if ("layout/activity_user_info_edit_0".equals(tag)) {
            return new ActivityUserInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGPROTECT: {
          if ("layout/activity_young_protect_0".equals(tag)) {
            return new ActivityYoungProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGPWDCONFIRM: {
          if ("layout/activity_young_pwd_confirm_0".equals(tag)) {
            return new ActivityYoungPwdConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_pwd_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGPWDSET: {
          if ("layout/activity_young_pwd_set_0".equals(tag)) {
            return new ActivityYoungPwdSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_pwd_set is invalid. Received: " + tag);
        }
        // The dialog layouts use the same check; only the expected literal, the binding class and
        // the error message change from case to case.
        case  LAYOUT_DIALOGAGREEGUIDE: {
          if ("layout/dialog_agree_guide_0".equals(tag)) {
            return new DialogAgreeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agree_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONE: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new DialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDINGACCOUNT: {
          if ("layout/dialog_binding_account_0".equals(tag)) {
            return new DialogBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_binding_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCALL: {
          if ("layout/dialog_common_call_0".equals(tag)) {
            return new DialogCommonCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICPUBLISH: {
          if ("layout/dialog_dynamic_publish_0".equals(tag)) {
            return new DialogDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTGREET: {
          if ("layout/dialog_layout_greet_0".equals(tag)) {
            return new DialogLayoutGreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_greet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMALEREWARD: {
          if ("layout/dialog_male_reward_0".equals(tag)) {
            return new DialogMaleRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_male_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERFECTINFO: {
          if ("layout/dialog_perfect_info_0".equals(tag)) {
            return new DialogPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROVINCECITY: {
          if ("layout/dialog_province_city_0".equals(tag)) {
            return new DialogProvinceCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_province_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRIGOROUSMATTERS: {
          if ("layout/dialog_rigorous_matters_0".equals(tag)) {
            return new DialogRigorousMattersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rigorous_matters is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAWISH: {
          if ("layout/dialog_ta_wish_0".equals(tag)) {
            return new DialogTaWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ta_wish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADHEAD: {
          if ("layout/dialog_up_load_head_0".equals(tag)) {
            return new DialogUpLoadHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_load_head is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWISHREWARD: {
          if ("layout/dialog_wish_reward_0".equals(tag)) {
            return new DialogWishRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wish_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGPROTECTLAYOUT: {
          if ("layout/dialog_young_protect_layout_0".equals(tag)) {
            return new DialogYoungProtectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_young_protect_layout is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern; the message names the layout so that a
        // mismatch shows both the expected layout and the tag actually received.
        case  LAYOUT_FRAGMENTATTENTIONANDFANS: {
          if ("layout/fragment_attention_and_fans_0".equals(tag)) {
            return new FragmentAttentionAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_and_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICFOCUSON: {
          if ("layout/fragment_dynamic_focus_on_0".equals(tag)) {
            return new FragmentDynamicFocusOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_focus_on is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICRECOMMEND: {
          if ("layout/fragment_dynamic_recommend_0".equals(tag)) {
            return new FragmentDynamicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOME: {
          if ("layout/fragment_main_home_0".equals(tag)) {
            return new FragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOMENEWPEOPLE: {
          if ("layout/fragment_main_home_newpeople_0".equals(tag)) {
            return new FragmentMainHomeNewpeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_newpeople is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALEDISCOVER: {
          if ("layout/fragment_male_discover_0".equals(tag)) {
            return new FragmentMaleDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_male_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTGREET: {
          if ("layout/fragment_text_greet_0".equals(tag)) {
            return new FragmentTextGreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_greet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEGREET: {
          if ("layout/fragment_voice_greet_0".equals(tag)) {
            return new FragmentVoiceGreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_greet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDHEADDYNAMIC: {
          if ("layout/item_add_head_dynamic_0".equals(tag)) {
            return new ItemAddHeadDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_head_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMADDHEADVIEW: {
          if ("layout/item_im_add_head_view_0".equals(tag)) {
            return new ItemImAddHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_add_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHLOADVIEW: {
          if ("layout/refresh_load_view_0".equals(tag)) {
            return new RefreshLoadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_load_view is invalid. Received: " + tag);
        }
        // This is the last case, number 50. Every number from 1 to 50 has a case, so for a known
        // id the switch always returns or throws and never falls out.
        case  LAYOUT_VIEWFOCUSONTOP: {
          if ("layout/view_focus_on_top_0".equals(tag)) {
            return new ViewFocusOnTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_focus_on_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id this mapper does not hold.
    return null;
  }

  /**
   * Variant for a binding whose layout spans several root views. It returns null for a null or
   * empty array. For a known layout id it checks only that the first view has a tag. The method
   * has no per-layout case, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below; an empty array would otherwise throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 again means the id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached alike for unknown ids and for known ids whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. For example,
   * "layout/fragment_dynamic_0" gives the id of fragment_dynamic, while
   * "layout/fragment_dynamic_1" or any other unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gives 0 at once without touching the table, the same value an unlisted string gets
    // below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 50-entry map is
    // built on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag becomes 0 before
    // the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id into its name through InnerBrLookup. Only id 0 is registered; any other id,
   * negative ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding a fresh instance of each of two other mappers: one from
   * the androidx.databinding base adapters package and one from a library package. The caller can
   * then consult them for layouts and ids that this mapper answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds. The list is not shared between calls, so a caller may
    // change it without affecting later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The fully qualified name is needed because the class has the same simple name as this one.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for binding ids. It sits in its own nested class so it is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other id is registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table. Every key here is the same literal that the matching case in
   * getDataBinder compares against, so the two must be edited together, or a tag accepted by one
   * lookup would be rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 50 for the 50 tags put below; the HashMap resizes as needed, so further
     * entries are still accepted.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and maps to the same resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. For example, "layout/activity_kefu_0"
      // gives the activity_kefu id, which that table turns into 13.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_bind_account_0", R.layout.activity_bind_account);
      sKeys.put("layout/activity_chat_system_0", R.layout.activity_chat_system);
      sKeys.put("layout/activity_close_young_mode_0", R.layout.activity_close_young_mode);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_img_0", R.layout.activity_dynamic_img);
      sKeys.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_fans_and_attention_0", R.layout.activity_fans_and_attention);
      sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
      sKeys.put("layout/activity_guard_0", R.layout.activity_guard);
      sKeys.put("layout/activity_info_perfect_0", R.layout.activity_info_perfect);
      sKeys.put("layout/activity_info_review_0", R.layout.activity_info_review);
      sKeys.put("layout/activity_kefu_0", R.layout.activity_kefu);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_moment_notification_0", R.layout.activity_moment_notification);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_select_gender_0", R.layout.activity_select_gender);
      // Kept apart from the activity_select_gender entry above; each tag string is unique, so
      // neither put overwrites the other.
      sKeys.put("layout/activity_select_gender1_0", R.layout.activity_select_gender1);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_edit_0", R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_young_protect_0", R.layout.activity_young_protect);
      sKeys.put("layout/activity_young_pwd_confirm_0", R.layout.activity_young_pwd_confirm);
      sKeys.put("layout/activity_young_pwd_set_0", R.layout.activity_young_pwd_set);
      sKeys.put("layout/dialog_agree_guide_0", R.layout.dialog_agree_guide);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_binding_account_0", R.layout.dialog_binding_account);
      sKeys.put("layout/dialog_common_call_0", R.layout.dialog_common_call);
      sKeys.put("layout/dialog_dynamic_publish_0", R.layout.dialog_dynamic_publish);
      sKeys.put("layout/dialog_layout_greet_0", R.layout.dialog_layout_greet);
      sKeys.put("layout/dialog_male_reward_0", R.layout.dialog_male_reward);
      sKeys.put("layout/dialog_perfect_info_0", R.layout.dialog_perfect_info);
      sKeys.put("layout/dialog_province_city_0", R.layout.dialog_province_city);
      sKeys.put("layout/dialog_rigorous_matters_0", R.layout.dialog_rigorous_matters);
      sKeys.put("layout/dialog_ta_wish_0", R.layout.dialog_ta_wish);
      sKeys.put("layout/dialog_up_load_head_0", R.layout.dialog_up_load_head);
      sKeys.put("layout/dialog_wish_reward_0", R.layout.dialog_wish_reward);
      sKeys.put("layout/dialog_young_protect_layout_0", R.layout.dialog_young_protect_layout);
      sKeys.put("layout/fragment_attention_and_fans_0", R.layout.fragment_attention_and_fans);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_focus_on_0", R.layout.fragment_dynamic_focus_on);
      sKeys.put("layout/fragment_dynamic_recommend_0", R.layout.fragment_dynamic_recommend);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home_newpeople_0", R.layout.fragment_main_home_newpeople);
      sKeys.put("layout/fragment_male_discover_0", R.layout.fragment_male_discover);
      sKeys.put("layout/fragment_text_greet_0", R.layout.fragment_text_greet);
      sKeys.put("layout/fragment_voice_greet_0", R.layout.fragment_voice_greet);
      sKeys.put("layout/item_add_head_dynamic_0", R.layout.item_add_head_dynamic);
      sKeys.put("layout/item_im_add_head_view_0", R.layout.item_im_add_head_view);
      sKeys.put("layout/refresh_load_view_0", R.layout.refresh_load_view);
      // This is the last of the 50 entries, pairing with LAYOUT_VIEWFOCUSONTOP = 50. Both tables
      // list the layouts in the same order, so the two lists can be checked against each other
      // line by line.
      sKeys.put("layout/view_focus_on_top_0", R.layout.view_focus_on_top);
    }
  }
}
