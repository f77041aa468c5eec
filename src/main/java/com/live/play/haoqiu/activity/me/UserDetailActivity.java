/*
 * Shows one user's profile page, either the viewer's own or someone else's. It paints at once from
 * the UserBaseInfo passed in the launching intent, then fetches full UserDetailInfo on every
 * resume and paints again. Each request carries an integer code, and its reply comes back through
 * handleMessageInfo as Message.what equal to that code. Errors come back through handleErrorInfo.
 * detailInfo and userBaseInfo are shared by nearly every method: most actions refuse to run until
 * detailInfo is non-null. isSelf, isMale and isSystem are computed once in onCreate and decide
 * which controls appear.
 */
package com.live.play.haoqiu.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GeneralWebViewActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.dynamic.DynamicPublish;
import com.live.play.haoqiu.activity.voice.VoiceMainActivity;
import com.live.play.haoqiu.adapter.ChoiceWishAdapter;
import com.live.play.haoqiu.adapter.UserDetailInfoAdapter;
import com.live.play.haoqiu.adapter.UserDetailMomentAdapter;
import com.live.play.haoqiu.adapter.UserDetailPicAdapter;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.bean.UserWishBean;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.Photo;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.bean.TagsBean;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.bean.WatchWeChatBean;
import com.live.play.haoqiu.bean.ZoneImgInfo;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.ActivityUserDetailBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.entity.WishRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.utils.ViewableKt;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.CallRechargeDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.CommListViewDialog;
import com.live.play.haoqiu.wishdialog.WatchWeChatDialog;

import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields hold both the parsed profile and the views and adapters that show it. initWidget must run
 * before anything that touches myWishText, recyclerView, watchWeChatDialog or the adapters.
 */
public class UserDetailActivity extends BaseActivity {

    /**
     * Row that starts the WeChat flow through onWatchWeChatClick; initWidget sets its visibility.
     */
    private RelativeLayout watchWeChatLayout;

    /**
     * These three flags are assigned only in onCreate, from targetUid and the intent's gender, and
     * stay fixed for the life of the screen.
     */
    private boolean isSelf;
    private boolean isMale;
    private boolean isSystem;
    /**
     * Stays null until the first valid 1010 reply arrives. The menu, follow and edit actions check
     * it and show a "refresh first" toast while it is null.
     */
    private UserDetailInfo detailInfo;
    /**
     * Built on the first tap of either more button and reused afterwards. Its item listener is
     * menuItemClickListener.
     */
    private CommListViewDialog moreDialog;
    /**
     * Block-confirmation dialog, created lazily on the first block choice.
     */
    private CommDialog commDialog;
    /**
     * Labels give row order and the map gives each row's value, keyed by label. These same
     * instances are handed to infoAdapter, and fillInfoList clears and refills them in place.
     */
    private List<String> infoLabels = new ArrayList<>();
    private Map<String, String> infoMap = new HashMap<>();
    private UserDetailInfoAdapter infoAdapter;
    private UserDetailPicAdapter picAdapter;
    /**
     * Backing list of picAdapter. initWidget seeds it from the intent data and fillInfoList
     * replaces it; either way it holds at most 3 entries.
     */
    List<PhotoInfo> photoList = new ArrayList<>();

    private ChoiceWishAdapter wishAdapter;
    /**
     * Created eagerly so initWidget can attach it to rvMoment before any moment data exists.
     */
    private UserDetailMomentAdapter momentAdapter=new UserDetailMomentAdapter();

    /**
     * Refilled by the 90002/90004 handler whenever a wish list reply carries data.
     */
    private List<ChoiceWishBean> wishList = new ArrayList<>();

    private UserBaseInfo userBaseInfo;
    /**
     * Uid of the profile shown. It stays 0 when no user came in the intent, and the ID-copy click
     * ignores values of 0 or less.
     */
    private long targetUid;
    /**
     * Base entries for the more menu, chosen by the block flag. menuItemClickListener compares the
     * tapped label against these exact strings, so changing a label here means changing it there
     * too.
     */
    private String[] normalMenu = new String[]{"举报", "拉黑", "备注"};
    private String[] blockedMenu = new String[]{"举报", "取消拉黑", "备注"};

    RelativeLayout myWishLayout;
    AppCompatTextView myWishText;
    RecyclerView recyclerView;
    /**
     * Created in initWidget. The 20900 reply fills it with data before showWatchWeChatDialog shows
     * it.
     */
    private WatchWeChatDialog watchWeChatDialog;
    private ActivityUserDetailBinding binding;
    /**
     * Records a visit to targetUid under code 2079. onCreate calls it only for other users'
     * profiles, and handleMessageInfo has no case for 2079, so the reply goes only to the base
     * class.
     */
    private void recordVisit() {
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.USER_ADDUSERVISIT_URL, RequestTypeCode.USER_ADDUSERVISIT_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", targetUid);
        baseRequest.requestActions(params, 0, null);
    }

    /**
     * Chooses the endpoint and reply code by isSelf. Both codes land in the same handler case,
     * which decides whether the wish section shows. Another user's wishes need toUid, while the
     * own list sends empty params. It writes to myWishText, so it runs after initWidget: once when
     * the first detail arrives (case 1010, which the wish reply needs) and after a wish gift.
     */
    private void loadWish() {
        WishRequest wishRequest = null;
        if (!isSelf) {
            myWishText.setText("TA的心愿");
            wishRequest = new WishRequest(this, IHttpUrl.TA_WISH, 90002);
            HashMap<String, Object> params = new HashMap<>();
            wishRequest.setSelf(isSelf);
            params.put("toUid", targetUid);
            wishRequest.post(params);
        } else {
            myWishText.setText("我的心愿");
            wishRequest = new WishRequest(this, IHttpUrl.MY_WISH, 90004);
            HashMap<String, Object> params = new HashMap<>();
            wishRequest.setSelf(isSelf);
            wishRequest.post(params);
        }
    }

    private void requestBlack(int state) {
        // The state is sent as flag and also picks the reply code. requestBlack(1) comes back as
        // 1032, which marks the user blocked; requestBlack(0) comes back as 1033, which clears the
        // mark. userBaseInfo must be non-null.
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.RELATION_BLACK_OPERATION_URL, state == 0 ? RequestTypeCode.USER_BLACK_REMOVE_CODE : RequestTypeCode.USER_BLACK_ADD_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", userBaseInfo.getUid());
        params.put("flag", state);
        baseRequest.requestActions(params, 0, null);
    }

    /**
     * Called right after setContentView, before any data exists. That is why each handler reached
     * through onViewClicked checks detailInfo itself.
     */
    private void initClickListeners() {
        binding.followImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.backImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.moreImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.backBlackImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.moreBlackImg.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.tvEditSelfInfo.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivPostMoment.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivSelfPostMoment.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    /**
     * Own profile opens the own WeChat screen. For another user, a loaded detail whose WeChat
     * state is 0 only shows a toast. Any other case, including detail not yet loaded, sends the
     * 20900 request.
     */
    private void onWatchWeChatClick(View v) {
        if (isSelf) {
            startActivity(new Intent(this, WatchWeChatActivity.class));
        } else if (detailInfo != null && detailInfo.getWeChatIdState() == 0) {
            ErliaoApplication.getInstance().showToast("对方未设置微信");
        } else {
            requestWatchWeChat();
        }
    }

    /**
     * Builds the bottom bar's two price labels. The first call, from onCreate through
     * showUserInfo, returns here because detailInfo is still null. The bar fills in once
     * bindUserData runs.
     */
    private void updateBottomBar() {
        UserDetailInfo _info = detailInfo;
        if (_info == null) {
            return;
        }
        int guardType = _info.getGuardFlag();
        String videoPriceText;
        // Guard flag 4 shows half the anchor's video price (a price of 100 shows as 50). Flag 1
        // shows the free-guard string. Any other flag shows the full price. The voice price is
        // never adjusted.
        if (detailInfo.getGuardFlag() == 4) {
            videoPriceText = "" + (detailInfo.getAnchor().getVideoPrice() / 2);
        } else if (detailInfo.getGuardFlag() == 1) {
            videoPriceText = getString(R.string.str_guard_free);
        } else {
            videoPriceText = "" + detailInfo.getAnchor().getVideoPrice();
        }

        String voicePriceText = detailInfo.getAnchor().getVoicePrice() + "";
        binding.userBottomView.init(isSystem,isSelf,false,guardType,videoPriceText,voicePriceText);

    }

    /**
     * Rebuilds the tag strip from scratch. removeAllViews runs before adding, so calling this
     * again does not duplicate tags. Every tag view shares one itemParams, with a top and right
     * margin.
     */
    private void showTags(List<TagsBean> tagsBeans){
            if(tagsBeans==null||tagsBeans.size()==0){
                return;
            }

        // Container height depends on the tag count: 2 tags get 150, 4 tags get 260. The values go
        // straight into LayoutParams, so they are pixels.
        int containerHeight=tagsBeans.size()<=3?150:260;
        int lineMarginTop=20;
        //每一个标签的布局参数
        LinearLayout.LayoutParams itemParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.setMargins(0, lineMarginTop, 30, 0);
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, containerHeight);
        params.setMargins(0,15,15,0);
        if(binding != null) {
            binding.tagcontainerLayout.setLayoutParams(params);
            binding.tagcontainerLayout.removeAllViews();
        }
        for (int i = 0; i <tagsBeans.size() ; i++) {

            TextView text=new TextView(this);
            text.setPadding(26, 13, 26, 13);
            // Each tag is a single-line TextView of at most 10 ems, so long purposes are cut off.
            // Its colours come from styleTag using the tag id.
            ViewableKt.setDefaultSizeRes(text, R.dimen.default_13dp);

            text.setText(tagsBeans.get(i).getPurpose());
            text.setMaxEms(10);
            text.setSingleLine();
            styleTag(text,tagsBeans.get(i).getId());

            text.setLayoutParams(itemParams);
            binding.tagcontainerLayout.addView(text, itemParams);
        }

    }

    private void refreshBottomBar() {
        updateBottomBar();
    }

    /**
     * Own and system profiles hide follow and both more buttons. Otherwise all three show, and the
     * more icons are reset to their white and black images.
     */
    private void updateActionButtons() {
        if (isSelf || isSystem) {
            binding.followImg.setVisibility(View.GONE);
            binding.moreImg.setVisibility(View.GONE);
            binding.moreBlackImg.setVisibility(View.GONE);
        } else {
            binding.followImg.setVisibility(View.VISIBLE);
            binding.moreImg.setImageResource(R.drawable.btn_more_white);
            binding.moreImg.setVisibility(View.VISIBLE);
            binding.moreBlackImg.setImageResource(R.drawable.btn_more_black_normal);
            binding.moreBlackImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the WeChat lookup with code 20900. The avatar url rides on the request object when
     * userBaseInfo is known, and the 20900 case builds the dialog from the reply.
     */
    private void requestWatchWeChat() {
        WatchWeChatRequest request = new WatchWeChatRequest(this, IHttpUrl.GET_WATCH_WECHAT, RequestTypeCode.WATCH_WECHAT);
        if (userBaseInfo != null) {
            request.setHeadUrl(userBaseInfo.getHead());
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("toUid", targetUid);
        request.post(params);
    }

    private void openPublish() {
        DynamicPublish.considerLaunchActivity(this);
    }

    /**
     * Reads only userBaseInfo, so it can run from onCreate with intent data and again from
     * bindUserData with fresh data. getHead() must be non-null, because endsWith is called on it.
     */
    private void showUserInfo()
    {
        binding.nameTv.setText(userBaseInfo.getName()==null?"":userBaseInfo.getName());
        binding.nameTvHide.setText(userBaseInfo.getName()==null?"":userBaseInfo.getName());
        binding.aboutTv.setText(userBaseInfo.getAbout()==null?"":userBaseInfo.getAbout());
       // Age 0 leaves out the age part. For example, age 25 and uid 1001 give "25岁｜ID：1001", while
       // age 0 gives "ID：1001".
       binding.tvId.setText(userBaseInfo.getAge() == 0 ? "ID：" + userBaseInfo.getUid() : userBaseInfo.getAge() + "岁｜ID：" + userBaseInfo.getUid());
        Drawable drawable1 = getResources().getDrawable(R.drawable.home_sex_b);
        // Only gender 2 picks home_sex_g; every other value, 0 included, keeps home_sex_b.
        if (userBaseInfo.getGender() == 2) {
            drawable1 = getResources().getDrawable(R.drawable.home_sex_g);
        }
        binding.ivSex.setBackground(drawable1);
        binding.tvAge.setText(userBaseInfo.getAge() + "岁");
        String city = null;
        // Own profile takes the city saved in preferences rather than the server's value. An empty
        // city or the literal "火星" hides the address.
        if (isSelf) {
            city = UserInfoSharedPreference.getUserInfoString(ErliaoApplication.getContext(), "city", "");
        } else {
            city = userBaseInfo.getCity();
        }
        if (!TextUtils.isEmpty(city) && !"火星".equals(city)) {
            binding.tvAddress.setText(city);
            binding.tvAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }
        // At this point the follow icon reflects the flag in userBaseInfo. bindUserData later sets
        // it again from detailInfo.
        setRelation(userBaseInfo.isFollowFlag());
        CommTool.setStatusImgUserInfo(userBaseInfo.getStatus(),binding.statusImg);
        // A trailing "!s460" is stripped from the avatar url before loading, and the stripped url
        // is written back into userBaseInfo. Later calls therefore see it without the suffix.
        if(userBaseInfo.getHead().endsWith("!s460")){
        userBaseInfo.setHead(userBaseInfo.getHead().replace("!s460", ""));
        }
        GlideUtil.loadImg(userBaseInfo.getHead(), binding.headImg);


        if(userBaseInfo.getPurPoseListIds()!=null&&userBaseInfo.getPurPoseListIds().size()>0){
            showTags(userBaseInfo.getPurPoseListIds());
            binding.tvTag.setVisibility(View.VISIBLE);
        }else{
            binding.tvTag.setVisibility(View.GONE);
        }

        updateBottomBarAndMoments();

    }
    /**
     * Runs after a valid 1010 reply has set both detailInfo and userBaseInfo. The bottom view gets
     * its guard state and video card count before showUserInfo refreshes the bar. The relation
     * icon and the info grid follow.
     */
    private  void bindUserData()
    {
             boolean isGuard = detailInfo.getGuardFlag() == 1;
             binding.userBottomView.setGuard(isGuard);
             int videoNum=detailInfo.getVideoCardNum();
             binding.userBottomView.setVideoCardNum(detailInfo!=null?videoNum:0);
            showUserInfo();

            refreshRelation();
            fillInfoList();

    }
    /**
     * The top bar is 44dp tall, plus the status bar height on Lollipop and later. The scroll view
     * is then given backGroundView together with a fifth of screenWidth.
     */
    private void updateBottomBarAndMoments() {
         FrameLayout.LayoutParams topLayoutParams  = (FrameLayout.LayoutParams) binding.topBarFl.getLayoutParams();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            topLayoutParams.height = DisplayUtils.dip2px(this, 44);
        } else {
            topLayoutParams.height = DisplayUtils.dip2px(this, 44) + DisplayUtils.getStatusBarHeight();
        }
        binding.topBarFl.setLayoutParams(topLayoutParams);
        // screenWidth is inherited from BaseActivity.
        binding.scrollViewExt.setTool_bar_rl(binding.backGroundView, screenWidth / 5);

        if(isSelf) {
            binding.tvEditSelfInfo.setVisibility(View.VISIBLE);
        }else{
            binding.tvEditSelfInfo.setVisibility(View.GONE);
        }

        updateActionButtons();
        refreshBottomBar();
    }

    private void refreshRelation() {
        setRelation(detailInfo.isFollowFlag());
    }

    /**
     * Tag ids map to six styles in a cycle: 1, 7 and 13 share style 1, 8 takes style 2, 12 takes
     * style 6. Any id outside 1–18 falls to the same style as 6. The first style resolves its
     * colour through the activity and the rest through the application context.
     */
    private void styleTag(TextView text, int id) {
        switch (id) {
            case 1:
            case 7:
            case 13:
                text.setBackgroundResource(R.drawable.shape_home_tag_1);
                text.setTextColor(ContextCompat.getColor(this,R.color.color_FE3375));
                break;
            case 2:
            case 8:
            case 14:
                text.setBackgroundResource(R.drawable.shape_home_tag_2);
                text.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.color_2B83DD));
                break;
            case 3:
            case 9:
            case 15:
                text.setBackgroundResource(R.drawable.shape_home_tag_3);
                text.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.color_8C44CD));


                break;
            case 4:
            case 10:
            case 16:
                text.setBackgroundResource(R.drawable.shape_home_tag_4);
                text.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.color_E5B20F));
                break;
            case 5:
            case 11:
            case 17:
                text.setBackgroundResource(R.drawable.shape_home_tag_5);
                text.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.color_2AC0AE));
                break;
            case 6:
            case 12:
            case 18:
                text.setBackgroundResource(R.drawable.shape_home_tag_6);
                text.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.color_FF800F));
                break;
            default:
                text.setBackgroundResource(R.drawable.shape_home_tag_6);
                text.setTextColor(ContextCompat.getColor(ErliaoApplication.getContext(),R.color.color_FF800F));
                break;

        }
    }

    /**
     * Rebuilds the info grid from userBaseInfo. ID is always the first row; each optional row is
     * added only when its value is non-null, and emotion also requires gender 2. For example, only
     * height and job set gives the rows ID, 身高, 职业.
     */
    private void fillInfoList() {
        infoMap.clear();
        infoLabels.clear();
       binding.tvId.setText(userBaseInfo.getAge() == 0 ? "ID：" + userBaseInfo.getUid() : userBaseInfo.getAge() + "岁｜ID：" + userBaseInfo.getUid());
        infoLabels.add("ID");
        infoMap.put("ID", "ID：" + userBaseInfo.getUid());
        if (userBaseInfo.getHeight() != null) {
            infoLabels.add("身高");
            infoMap.put("身高", userBaseInfo.getHeight());
        }

        if (userBaseInfo.getJob() != null) {
            infoLabels.add("职业");
            infoMap.put("职业", userBaseInfo.getJob());
        }

        if (userBaseInfo.getHome() != null) {
            infoLabels.add("籍贯");
            infoMap.put("籍贯", userBaseInfo.getHome());
        }

        if (userBaseInfo.getSalary() != null) {
            infoLabels.add("收入");
            infoMap.put("收入", userBaseInfo.getSalary());
        }
        if (userBaseInfo.getGender() == 2 && userBaseInfo.getEmotion() != null) {
            infoLabels.add("情感");
            infoMap.put("情感", userBaseInfo.getEmotion());
        }

        if (userBaseInfo.getBuyHouse() != null) {
            infoLabels.add("是否购房");
            infoMap.put("是否购房", userBaseInfo.getBuyHouse());
        }

        if (userBaseInfo.getBuyCar() != null) {
            infoLabels.add("是否有车");
            infoMap.put("是否有车", userBaseInfo.getBuyCar());
        }
        infoAdapter.setInfoItemList(infoLabels);
        infoAdapter.setMap(infoMap);
        infoAdapter.notifyDataSetChanged();

        // Shows at most the first three photos, but the counter shows the full count over 6. Five
        // photos give three thumbnails and "5/6". The whole photo section hides when the list is
        // empty.
        photoList.clear();
        if (detailInfo.getPhoteList().size() > 3) {
            for (int i = 0; i < 3; i++) {
                photoList.add((PhotoInfo) detailInfo.getPhoteList().get(i));
            }

        } else {
            photoList.addAll(detailInfo.getPhoteList());
        }
        picAdapter.notifyDataSetChanged();
      binding.tvPhotoNum.setText(detailInfo.getPhoteList().size() + "/6");
        if (photoList.size() == 0) {
            binding.llPhone.setVisibility(View.GONE);
        } else {
            binding.llPhone.setVisibility(View.VISIBLE);
        }
        updateMoments();

        // WeChat state 0 swaps in the grey icon; any other state uses the normal one.
        if (detailInfo.getWeChatIdState() == 0) {
            binding.tvInvitationTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_detail_wechat_gray_96, 0, 0, 0);
        } else {
            binding.tvInvitationTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_detail_wechat_96, 0, 0, 0);
        }

        // A system profile always shows the system badge. Other profiles show the real-person
        // badge unless authenticate is 0.
        if (isSystem) {
            binding.ivAuth.setImageResource(R.drawable.icon_message_system);
            binding.ivAuth.setVisibility(View.VISIBLE);
        } else {
            binding.ivAuth.setImageResource(R.drawable.real_icon);
            if (detailInfo.getUser().getAuthenticate() == 0) {
                binding.ivAuth.setVisibility(View.GONE);
            } else {
                binding.ivAuth.setVisibility(View.VISIBLE);
            }
        }


        // showUserInfo has normally drawn the tags already. When the container has children, it is
        // left as is and the tag label visibility is not touched.
        if(binding.tagcontainerLayout.getChildCount()>0){
            return;
        }
        if(userBaseInfo.getPurPoseListIds()!=null&&userBaseInfo.getPurPoseListIds().size()>0){
            showTags(userBaseInfo.getPurPoseListIds());
            binding.tvTag.setVisibility(View.VISIBLE);
        }else{
            binding.tvTag.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing before initWidget has created the dialog or once the activity is finishing, so
     * show() is never called on a closing window.
     */
    private void showWatchWeChatDialog() {
        if (watchWeChatDialog == null || isFinishing()) {
            return;
        }
        watchWeChatDialog.show();
    }

    /**
     * Own profile: the section follows the zone switch (any non-zero value shows it). With moments
     * it shows the list and the small post button; without moments it shows the empty-state post
     * prompt. Other profile: the list shows, but the section is visible only when there is at
     * least one moment and the switch is exactly 1.
     */
    private void updateMoments()
    {
        int momentNum= detailInfo.getZoneNum();
        binding.tvMoment.setText("动态（"+momentNum+"）");
        if(isSelf){
            binding.llMoment.setVisibility(ConfigUtil.getConfig().getZoneSwitch()==0?View.GONE:View.VISIBLE);
            if (momentNum>0){
                binding.ivPostMoment.setVisibility(View.VISIBLE);
                binding.llSelfPostMoment.setVisibility(View.GONE);
                binding.rvMoment.setVisibility(View.VISIBLE);
            }else {
                binding.ivPostMoment.setVisibility(View.GONE);
                binding.llSelfPostMoment.setVisibility(View.VISIBLE);
                binding.rvMoment.setVisibility(View.GONE);
            }
        }else {
            binding.rvMoment.setVisibility(View.VISIBLE);
            binding.llSelfPostMoment.setVisibility(View.GONE);
            binding.ivPostMoment.setVisibility(View.GONE);
            if (momentNum>0&&ConfigUtil.getConfig().getZoneSwitch()==1){
                binding.llMoment.setVisibility(View.VISIBLE);
            }else {
                binding.llMoment.setVisibility(View.GONE);
            }
        }
        List<ZoneImgInfo> zoneImgs = detailInfo.getZoneImgs();
        // Caps the thumbnails at three with subList, which is a view over the detail's own list,
        // not a copy.
        if (zoneImgs!=null&&zoneImgs.size()>3){
            zoneImgs = zoneImgs.subList(0,3);
        }
        momentAdapter.updateList(zoneImgs);
    }

    /**
     * 获取用户信息
     */
    private void getData() {
        // Logs a timestamp; the matching log at the end of case 1010 brackets the request.
        LogDataUtils.printlnData("" + System.currentTimeMillis());
        // Own profile uses the self endpoint. tid ends up as targetUid either way, since the two
        // ternary branches differ only when the uids are equal.
        BaseRequest baseRequest = new AccountRequest(this, getMyUid() == targetUid ? IHttpUrl.USER_SELF_URL : IHttpUrl.USER_INFO_URL, 1010, !isSelf);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", getMyUid() == targetUid ? getMyUid() : targetUid);
        baseRequest.requestActions(params, 0, null);
    }

    /**
     * Converts any supported bean with StartDetailUtil.detailBean and stores it under
     * "userBaseInfo", the key onCreate reads. The result must be Serializable and castable to
     * UserBaseInfo, or onCreate fails.
     */
    public static <T> void goToUserDetail(Context from, T bean) {
        Intent intent = new Intent(from, UserDetailActivity.class);
        intent.putExtra("userBaseInfo", (Serializable) StartDetailUtil.detailBean(bean));
        from.startActivity(intent);
    }

    //申请视频聊天
    public void askVideoCall() {
        // No-op until userBaseInfo is known. The WeChat dialog reaches this after permissions are
        // granted.
        if (userBaseInfo == null) {
            return;
        }
        CallMainActivity.startVideo(this,userBaseInfo);
    }

    //申请语音聊天
    public void askVoiceCall() {
        // Same guard as askVideoCall, using the voice call screen instead.
        if (userBaseInfo == null) {
            return;
        }
        VoiceMainActivity.startVoice(this,userBaseInfo);
    }

    /**
     * The base class handles the error first, then selected codes get extra UI. 605 shows the
     * not-enough-balance dialog with the server text, and 900016/900017 open the recharge list on
     * the UI thread.
     */
    @Override
    public void handleErrorInfo(String str, Object obj, int i, int arg1, int arg, int arg3) {
        super.handleErrorInfo(str, obj, i, arg1, arg, arg3);
        switch (i) {
            case 605:
                NoEnoughMoneyUtil.showNoEnoughDialog(str);
                break;

            case 900016:
            case 900017:
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            new CallRechargeDialog(UserDetailActivity.this).showRechargeDialogList();
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Replies that arrive after finish() has been called are dropped, so views of a closing
        // screen are not touched.
        if (isFinishing()) {
            return;
        }
        if (msg == null) {
            return;
        }
        int _what = msg.what;
        switch (_what) {
            // Stops the pull-to-refresh spinner. A null reply, or a user with uid 0, shows a toast
            // and closes the screen. Otherwise userBaseInfo is replaced with the fresh user, an
            // own profile is saved to preferences, and the page is painted again.
            case RequestTypeCode.USER_INFO_CODE:
                binding.swipeFreshLayout.setRefreshing(false);
                if (msg.obj == null) {
                    ErliaoApplication.getInstance().showToast("数据返回错误");
                    finish();
                } else {
                    boolean opening = detailInfo == null;
                    detailInfo = (UserDetailInfo) msg.obj;
                    if (detailInfo.getUser() == null || detailInfo.getUser().getUid() == 0l) {
                        ErliaoApplication.getInstance().showToast("用户基础数据返回错误");
                        finish();
                    } else {//正常进入主流程
                        userBaseInfo = detailInfo.getUser();
                        if (isSelf) {
                            UserInfoSharedPreference.saveUserInfoMe(this, detailInfo);
                        }
                        bindUserData();
                        if (opening) loadWish(); // once, when the profile opens: the wish reply needs the detail
                    }

                }
                LogDataUtils.printlnData("" + System.currentTimeMillis());
                break;

            // Follow succeeded, so the follow flag turns true. The next relationOperation
            // therefore sends an unfollow.
            case 1015:
                userBaseInfo.setFansNum(userBaseInfo.getFansNum() + 1);
                detailInfo.setFollowFlag(true);
                setRelation(true);
                ErliaoApplication.getInstance().showToast("关注成功");
                break;

            // Unfollow succeeded, so the flag turns false. The next tap follows again.
            case 1016:
                userBaseInfo.setFansNum(userBaseInfo.getFansNum() - 1);
                detailInfo.setFollowFlag(false);
                setRelation(false);
                ErliaoApplication.getInstance().showToast("取消关注成功");
                break;
            // Shows the server's failure text and stops any loading state. Only this exact
            // banned-account text also closes the screen.
            case RequestTypeCode.ERROR:
                setUnloading();
                binding.swipeFreshLayout.setRefreshing(false);
                String msgTip = (String) msg.obj;
                ErliaoApplication.getInstance().showToast(msgTip);
                if (msgTip.equals("对方涉嫌违规，已被封号")) {
                    finish();
                }
                break;

            // The block flag set here decides whether the next more menu offers the block or the
            // unblock entry.
            case RequestTypeCode.USER_BLACK_ADD_CODE:
                ErliaoApplication.getInstance().showToast("拉黑成功");
                detailInfo.setPullblackFlag(true);
                break;

            case RequestTypeCode.USER_BLACK_REMOVE_CODE:
                ErliaoApplication.getInstance().showToast("取消成功");
                detailInfo.setPullblackFlag(false);
                break;


            // Ignored until the detail has loaded. The section hides when the viewed user is male
            // and the wish switch is 0. A null result hides it for others and shows it on the own
            // profile. A non-null list replaces wishList, and the section hides only when the list
            // is empty on another user's profile.
            case 90002://他人心愿墙
            case 90004://我的心愿墙
                if (detailInfo == null)
                    return;
                if (detailInfo.getUser().isMale() && ConfigUtil.getConfig().getWishSwitch() == 0) {
                    myWishLayout.setVisibility(View.GONE);
                    return;
                }
                if (msg.obj == null) {

                    if (!isSelf) {
                        myWishLayout.setVisibility(View.GONE);
                    }else {
                        myWishLayout.setVisibility(View.VISIBLE);
                    }
                    wishAdapter.notifyDataSetChanged();
                } else {
                    wishList.clear();
                    List<ChoiceWishBean> tempList = ((UserWishBean) msg.obj).getWishBeans();
                    wishList.addAll(tempList);
                    wishAdapter.notifyDataSetChanged();
                    if (!(wishAdapter.getItemCount() > 0) && !isSelf) {
                        myWishLayout.setVisibility(View.GONE);
                    } else {
                        myWishLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;


            // Sends the chosen gift to targetUid getPlayNum times. After each successful send, the
            // configured wish text is inserted into the chat if it is non-empty, so a play count
            // of 3 can insert it three times. The wish list is then reloaded.
            case 90005:
                ChoiceWishBean bean = (ChoiceWishBean) msg.getData().get(CALLBACK_DATA1);
                for (int i = 0; i < bean.getPlayNum(); i++) {
                    IMUtil.sendGiftMessageCallBack(bean.getDiamond(), bean.getUrl(), bean.getGifTime(), bean.getGiftIcon(), bean.getTxt(), String.valueOf(targetUid), 0, "", 0l, "", new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            String wishTxt = ConfigUtil.getConfig().getWishTxt();
                            if (!TextUtils.isEmpty(wishTxt))
                                IMUtil.insertMessage(String.valueOf(targetUid),wishTxt);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                loadWish();

                break;

            // Needs both the reply and the detail. Guard type and video price text follow the same
            // rule as updateBottomBar, so the dialog and the bottom bar agree.
            case RequestTypeCode.WATCH_WECHAT:
                if (msg.obj == null) {
                    return;
                }

                if (detailInfo == null) {
                    return;
                }
                WatchWeChatBean bean1 = (WatchWeChatBean) msg.obj;
                bean1.setGuardType(detailInfo.getGuardFlag());
                String price;
                if (detailInfo.getGuardFlag() == 4) {
                    price = "" + (detailInfo.getAnchor().getVideoPrice() / 2);
                } else if (detailInfo.getGuardFlag() == 1) {
                    price = getString(R.string.str_guard_free);
                } else {
                    price = "" + detailInfo.getAnchor().getVideoPrice();
                }
                bean1.setVideoPriceText(price);
                watchWeChatDialog.setBean(bean1);
                showWatchWeChatDialog();
                break;

            // Flips the invisible flag between 1 and 2 (any other value becomes 1) and posts event
            // 67 carrying the new value. For example, flag 2 becomes 1, and the next menu offers
            // the cancel entry. The two menu requests pass 1 (hide) and 0 (cancel) as their last
            // arguments, and tag == 1 picks the hide-success toast.
            case RequestTypeCode.REMOVE_MAKE_IT_ONLINE:
                int tag = (int) msg.getData().get(CALLBACK_DATA1);
                detailInfo.setPullInvisibleFlag(detailInfo.isPullInvisibleFlag() == 1 ? 2 : 1);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessageEventData(detailInfo.isPullInvisibleFlag());
                messageEvent.setMessageEventCode(MessageEventCode.UPDATE_PULLINVISIBLEFLAG);
                EventBus.getDefault().post(messageEvent);
                String toast = "";
                if (tag == 1) {
                    toast = "在线对其隐身成功";
                } else {
                    toast = "取消在线对其隐身成功";
                }
                ToastUtils.show(toast);
                break;
        }
    }

    /**
     * Called from onCreate after the flags are set and before showUserInfo. It dereferences
     * userBaseInfo for photos and name, so intent data must be present.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        findViewById(R.id.iv_wish).setVisibility(isSelf ? View.VISIBLE : View.GONE);
        watchWeChatLayout = findViewById(R.id.rl_watch_wc);
        myWishLayout = findViewById(R.id.rl_my_wish);
        AppCompatTextView wxTextView = findViewById(R.id.tv_invitation);
        myWishText=findViewById(R.id.tv_my_wish);
        // Tapping the ID copies the uid to the clipboard as plain text, labelled "contact".
        binding.tvId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (targetUid <= 0) {
                    return;
                }
                android.content.ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("contact", "" + userBaseInfo.getUid()));
                showToast("复制成功");
            }
        });


        watchWeChatLayout.setOnClickListener(v -> onWatchWeChatClick(v));

        // Male and system profiles always hide the WeChat row.
        boolean notShow = isMale || isSystem;
        if (notShow) {
            watchWeChatLayout.setVisibility(View.GONE);
        } else {
            int checkWechat = ConfigUtil.getConfig().getCheckWechat();
            //查看微信是否显示
            if (checkWechat == 0) {
                watchWeChatLayout.setVisibility(View.GONE);
            } else {
                watchWeChatLayout.setVisibility(View.GONE);
            }
        }
        watchWeChatDialog = new WatchWeChatDialog(this);
        // From the WeChat dialog, a video call starts only when the video permissions are granted
        // and both named resource bundles are present. Otherwise nothing happens.
        watchWeChatDialog.setWeChatListener(new WatchWeChatDialog.WeChatListener() {
            @Override
            public void onWeChat(int type) {
                //获取权限
                PermissionManager.requestVideoPermissions(UserDetailActivity.this, new PermissionResultCallback(UserDetailActivity.this) {
                    @Override
                    public void onResult(boolean hasPermission, List<String> grantedPermissions, List<String> deniedPermissions) {
                        super.onResult(hasPermission, grantedPermissions, deniedPermissions);
                        if (hasPermission && CheckUtil.hasResource("ai_face_processor.bundle") && CheckUtil.hasResource("face_beautification.bundle")) {
                            askVideoCall();
                        }
                    }
                });
            }
        });
        recyclerView = findViewById(R.id.detail_rv);
        // Three-column grids with vertical scrolling turned off lay out every row inside the page
        // scroll instead of scrolling on their own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        wishAdapter = new ChoiceWishAdapter(this, wishList);
        wishAdapter.setSelf(isSelf);
        wishAdapter.setHideAdd(true);
        recyclerView.setAdapter(wishAdapter);


        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Pull-to-refresh calls getData again; the spinner stops in case 1010 or case 100000.
        binding.swipeFreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener()

                {
                    @Override
                    public void onRefresh() {
                        getData();
                    }
                }

        );
        binding.detailInfoRv.setLayoutManager(manager);
        int padding = ScreenUtils.dip2px(this, 16);


        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //获取recyclerView当前的layout管理器
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    int itemPosition = parent.getChildLayoutPosition(view);
                    switch (itemPosition % 4){
                        case 0://第一列有左间距
                            outRect.left = padding;
                            break;
                        case 1:  // 第二、三列左无间距
                        case 2:
                            outRect.left = 0;
                            break;
                        case 3:
                    }
                }

            }
        };


        binding.detailInfoRv.setNestedScrollingEnabled(false);
        binding.detailInfoRv.setHasFixedSize(true);
        binding.detailInfoRv.setFocusableInTouchMode(false);
        // Both adapters are built only once, around the shared label list, map and photoList, so
        // the later refills show without creating new adapters.
        if (infoAdapter == null) {
            infoAdapter = new UserDetailInfoAdapter(infoLabels, infoMap, this);
        }
        binding.detailInfoRv.setAdapter(infoAdapter);

        if (picAdapter == null) {
            // The uid for the photo adapter is the viewer's own uid on an own profile, otherwise
            // targetUid.
            long uidTem = 0;
            if (isSelf) {
                uidTem = getMyUid();
            } else {
                uidTem = targetUid;
            }
            picAdapter = new UserDetailPicAdapter(photoList, this, userBaseInfo != null ? userBaseInfo.getName() : "", uidTem);
            binding.rv.setAdapter(picAdapter);
        }


        GridLayoutManager managerRv = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rv.setLayoutManager(managerRv);

        // Shows intent photos at once, copying only the pic into new PhotoInfo entries. Six photos
        // give three thumbnails and "6/6". fillInfoList later clears this list and replaces it
        // from the detail.
        if (userBaseInfo.getPhotoList() != null
                && userBaseInfo.getPhotoList().size() > 0) {
            binding.llPhone.setVisibility(View.VISIBLE);
            binding.tvPhotoNum.setText(userBaseInfo.getPhotoList().size() + "/6");
            if (userBaseInfo.getPhotoList().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPic(((Photo) userBaseInfo.getPhotoList().get(i)).getPic());
                    photoList.add(photoInfo);
                }
                picAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < userBaseInfo.getPhotoList().size(); i++) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPic(((Photo) userBaseInfo.getPhotoList().get(i)).getPic());
                    photoList.add(photoInfo);
                }
            }

            picAdapter.notifyDataSetChanged();
        } else {
            binding.llPhone.setVisibility(View.GONE);
        }

        GridLayoutManager managerMoment = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvMoment.setLayoutManager(managerMoment);
        binding.rvMoment.setAdapter(momentAdapter);
        // The moment adapter gets the owner flag, uid and name along with the list.
        momentAdapter.setSelf(isSelf);
        momentAdapter.setUid(targetUid);
        momentAdapter.setName(userBaseInfo.getName());

    }

    /**
     * Order matters: binding and listeners first, then the intent user and the uid and flags
     * derived from it, then initHandler and initWidget, then the first paint. getData is not
     * called here; onResume, which runs next, sends it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initClickListeners();
        if (getIntent().getExtras() != null) {
            userBaseInfo = (UserBaseInfo) getIntent().getExtras().get("userBaseInfo");
        }
        if(userBaseInfo!=null) {
            targetUid = userBaseInfo.getUid();
        }
        isMale = userBaseInfo.getGender() == 1;
        // Profiles of other users record a visit below.
        isSelf = targetUid == getMyUid();
        // A fixed uid marks the profile as system, which hides the follow and menu buttons and the
        // WeChat row, and shows the system badge.
        isSystem = targetUid == Configs.OFFICIAL_ID;
        initHandler();
        initWidget();

        showUserInfo();

        if (!isSelf) {
            recordVisit();
        }
         // INVISIBLE rather than GONE keeps the space of the verification row for male profiles.
         binding.llRenzheng.setVisibility(isMale?View.INVISIBLE:View.VISIBLE);
         binding.tvRenzheng.setVisibility(isMale?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Event 22 carries a new display name as a String, and only nameTv is updated from it.
     */
    @Override
    public void onEvent(MessageEvent messageEvent) {
        super.onEvent(messageEvent);
        if (messageEvent.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_USER_INFO_EDIT) {
            String msgEventData = (String) messageEvent.getMessageEventObject();
            binding.nameTv.setText(msgEventData);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched on every resume, so returning from the edit or remark screens shows the
        // changes.
        getData();
    }

    /**
     * Target of every listener set in initClickListeners. Both back buttons close the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            case R.id.back_black_img:
                finish();
                break;

            // Base menu by block flag, plus one entry by invisible flag: 1 adds the
            // cancel-invisible entry, 2 adds the hide entry, and any other value adds nothing. A
            // blocked user with flag 1 gets four entries. The black-icon button below builds the
            // same menu.
            case R.id.more_img:

                if (detailInfo == null) {
                    ErliaoApplication.getInstance().showToast("请刷新数据后再操作");
                } else {
                    if (moreDialog == null) {
                        moreDialog = new CommListViewDialog(this);
                        moreDialog.setOnitemClick(menuItemClickListener);
                    }
                    String[] showMenu = null;
                    if (detailInfo.isPullblackFlag())
                        showMenu = blockedMenu;
                    else
                        showMenu = normalMenu;
                    if (detailInfo.isPullInvisibleFlag() == 1) {
                        String[] tmp = new String[showMenu.length + 1];
                        for (int i = 0; i < showMenu.length; i++) {
                            tmp[i] = showMenu[i];
                        }
                        tmp[showMenu.length] = "取消在线对其隐身";
                        showMenu = tmp;
                    } else if (detailInfo.isPullInvisibleFlag() == 2) {
                        String[] tmp = new String[showMenu.length + 1];
                        for (int i = 0; i < showMenu.length; i++) {
                            tmp[i] = showMenu[i];
                        }
                        tmp[showMenu.length] = "在线对其隐身";
                        showMenu = tmp;
                    }
                    moreDialog.showDialogList(showMenu, null);
                }

                break;
            case R.id.more_black_img:


                if (detailInfo == null) {
                    ErliaoApplication.getInstance().showToast("请刷新数据后再操作");
                } else {
                    if (moreDialog == null) {
                        moreDialog = new CommListViewDialog(this);
                        moreDialog.setOnitemClick(menuItemClickListener);
                    }
                    String[] showMenu = null;
                    if (detailInfo.isPullblackFlag())
                        showMenu = blockedMenu;
                    else
                        showMenu = normalMenu;

                    if (detailInfo.isPullInvisibleFlag() == 1) {
                        String[] tmp = new String[showMenu.length + 1];
                        for (int i = 0; i < showMenu.length; i++) {
                            tmp[i] = showMenu[i];
                        }
                        tmp[showMenu.length] = "取消在线对其隐身";
                        showMenu = tmp;
                    } else if (detailInfo.isPullInvisibleFlag() == 2) {
                        String[] tmp = new String[showMenu.length + 1];
                        for (int i = 0; i < showMenu.length; i++) {
                            tmp[i] = showMenu[i];
                        }
                        tmp[showMenu.length] = "在线对其隐身";
                        showMenu = tmp;
                    }
                    moreDialog.showDialogList(showMenu, null);
                }
                break;

            case R.id.follow_img:
                relationOperation();
                break;
            // Needs the detail and its photo list. Both the base user and the photo list are
            // passed to the edit screen.
            case R.id.tv_edit_self_info:
                if (detailInfo == null|| detailInfo.getPhoteList() == null) return;
                Intent intent =new Intent(this, UserInfoEditActivity.class);
                intent.putExtra("userBaseInfo",userBaseInfo);
                intent.putExtra("urls",(Serializable)detailInfo.getPhoteList());
                startActivity(intent);
                break;
            case R.id.iv_post_moment:
            case R.id.iv_self_post_moment:
                openPublish();
                break;
        }
    }

    /**
     * Dismisses first, then acts on the label stored as the row view's tag under
     * R.string.app_name, compared by exact text. Rows without that tag do nothing.
     */
    private AdapterView.OnItemClickListener menuItemClickListener = new AdapterView.OnItemClickListener() {

        // Asks to hide the viewer's online status from this user (flag 1). The 20990 reply flips
        // the local flag.
        private void requestHideOnline() {
            BaseRequest baseRequest = new AccountRequest(UserDetailActivity.this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
            HashMap<String, Object> params = new HashMap<>();
            params.put("tid", detailInfo.getUser().getUid());
            params.put("flag", 1);
            baseRequest.requestActions(params, 1, 1);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            moreDialog.dismiss();

            if (view.getTag(R.string.app_name) != null) {
                String tagStr = (String) view.getTag(R.string.app_name);
                if (tagStr.equals("拉黑")) {
                    if (commDialog == null) {
                        commDialog = new CommDialog(UserDetailActivity.this);
                    }
                    // Blocking needs confirmation through dialogOkListener, while unblocking is
                    // sent at once.
                    commDialog.showDialogComm(dialogOkListener, "拉黑后，将无法接收到该用户的信息，视频邀请，是否将其拉黑？", null, "取消", "拉黑", "拉黑", true);
                } else if (tagStr.equals("取消拉黑")) {
                    requestBlack(0);
                } else if (tagStr.equals("在线对其隐身")) {
                    AppCommonOkCancelDialog.display(UserDetailActivity.this,
                            "在线对其隐身",
                            "选择在线对其隐身后，对方无法查看你的在线状态，可在个人主页或设置中解除对其隐身",
                            "确认",
                            "取消",
                            () -> requestHideOnline(),null);

                } else if (tagStr.equals("取消在线对其隐身")) {
                    BaseRequest baseRequest = new AccountRequest(UserDetailActivity.this, IHttpUrl.REMOVE_MAKE_IT_ONLINE, RequestTypeCode.REMOVE_MAKE_IT_ONLINE);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("tid", detailInfo.getUser().getUid());
                    params.put("flag", 0);
                    baseRequest.requestActions(params, 0, 0);
                } else if (tagStr.equals("举报")) {
                    // A blank work-order URL only shows a toast. Otherwise the app's web view opens
                    // the URL with uid and loginKey (encoded) appended as query parameters, which
                    // assumes the configured URL carries no query of its own.
                    String workHtmlUrl = ConfigUtil.getConfig().getWorkHtmlUrl();
                    if (StringUtils.isBlank(workHtmlUrl)) {
                        ToastUtils.show("在线工单维护中");
                    } else {
                        String loginKey = UserInfoSharedPreference.getUserInfoString(UserDetailActivity.this, "loginKey", "");
                        String targetUrl = String.join("", workHtmlUrl, "?uid=", "" + getMyUid(), "&loginKey=", Uri.encode(loginKey));
                        GeneralWebViewActivity.launch(UserDetailActivity.this, targetUrl, "举报");
                    }

                } else if (tagStr.equals("备注")) {
                    // Opens the remark editor with type 5, the user's uid and avatar.
                    Intent intent = new Intent(UserDetailActivity.this, EditAboutNameActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("tid", detailInfo.getUser().getUid());
                    intent.putExtra("head", detailInfo.getUser().getHead());
                    UserDetailActivity.this.startActivity(intent);
                }
            }
        }
    };

    /**
     * Confirm button of the block dialog: closes it and sends requestBlack(1).
     */
    View.OnClickListener dialogOkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            commDialog.dismiss();
            requestBlack(1);
        }
    };

    /**
     * Inverts the current follow state. While following, it sends flag 0 with reply code 1016;
     * otherwise it sends flag 1 with 1015. The handler flips detailInfo's flag only when the reply
     * arrives.
     */
    public void relationOperation() {
        if (detailInfo == null) {
            ErliaoApplication.getInstance().showToast("请刷新数据后再操作");
            return;
        }
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.RELATION_FOLLOW_OPERATION_URL, detailInfo.isFollowFlag() ? 1016 : 1015);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", userBaseInfo.getUid());
        params.put("flag", detailInfo.isFollowFlag() ? 0 : 1);
        baseRequest.requestActions(params, 0, null);
    }

    /**
     * Only swaps the icon; the stored follow flags are changed by the callers.
     */
    public void setRelation(boolean isfollow) {
        if (isfollow) {
            binding.followImg.setImageResource(R.drawable.ic_new_followed);
        } else {
            binding.followImg.setImageResource(R.drawable.ic_new_follow);
        }
    }


    /**
     * Opens a private IM conversation keyed by the detail's IM user id, titled with the user's
     * name. It does nothing until both the detail and its IM info exist.
     */
    public void toChat() {
        if (detailInfo == null) {
            return;
        }
        if (detailInfo.getRcIMInfo() == null) {
            return;
        }
        IMUtil.startConversation(this, Conversation.ConversationType.PRIVATE, detailInfo.getRcIMInfo().getUserId(), userBaseInfo.getName(), null);
    }



}
