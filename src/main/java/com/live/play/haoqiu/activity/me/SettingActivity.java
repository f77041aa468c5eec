/*
 * Shows the account settings menu: most rows open another screen, and others log out or check for
 * an update. initWidget wires each row to onClick and hides rows based on the stored gender and
 * the remote config's invisible switch. Each onResume asks the server for the user's own profile.
 * The 1010 reply decides whether the phone row shows a masked number or, for male users only, a
 * bind reward.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.activity.ContactUsActivity;
import com.live.play.haoqiu.activity.LogOffActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.work.BeautySettingActivity;
import com.live.play.haoqiu.activity.unlogin.LoginGuideHQActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.GlobalParams;
import com.live.play.haoqiu.databinding.ActivitySettingBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.ext.SpUtilExt;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.LoginOutDialog;
import com.live.play.haoqiu.widget.dialog.manger.VersionCheckDialog;

import java.util.HashMap;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    /**
     * Holds the last intent started for the feedback or about screens. The other rows build their
     * intents locally.
     */
    Intent lastIntent;

    /**
     * Tears the session down in order: IM logout, cancel all notifications, application logout,
     * clear GlobalParams and the activity stack, then start the login guide and reset the
     * friend-apply count.
     */
    private void logoutUser() {
        IMUtil.imLogout();
        NotificationManagerCompat.from(ErliaoApplication.getInstance()).cancelAll();

        ErliaoApplication.getInstance().logout(true);
        GlobalParams.clear();
        ActivityStackManager.clear();
        startActivity(new Intent(this, LoginGuideHQActivity.class));
        SpUtilExt.clearFriendApplyNum();
    }

    /**
     * Requests the profile of the current user, using getMyUid as tid. The reply is matched by the
     * 1010 case in handleMessageInfo.
     */
    private void requestUserInfo() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.USER_SELF_URL,
                1010);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", getMyUid());
        request.requestActions(params, 0, null);
    }

    private boolean isMale() {
        // A missing stored gender defaults to 1, so an absent value is treated as male.
        int gender = UserInfoSharedPreference.getUserInfoInt(this, "gender", 1);
        return gender == 1;
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case RequestTypeCode.USER_INFO_CODE:

                // Other payload types under 1010 are ignored, and a reply with no user stops
                // before any view changes.
                if (msg.obj instanceof UserDetailInfo) {
                    final UserDetailInfo info = (UserDetailInfo) msg.obj;
                    if (info.getUser() == null) {
                        return;
                    }


                    String number = info.getUser().getNumber();
                    // An empty number or the literal "0" both mean no phone is bound.
                    if (TextUtils.isEmpty(number) || "0".equals(number)) {
                        //没有绑定手机号
                        binding.tvBindPhoneNumber.setVisibility(View.GONE);
                        // The bind reward row is shown only to male users. Female users see
                        // neither the reward nor the number.
                        if (isMale()) {
                            binding.tvBindPhoneReward.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvBindPhoneReward.setVisibility(View.GONE);
                        }
                    } else {
                        //已经绑定
                        binding.tvBindPhoneReward.setVisibility(View.GONE);
                        binding.tvBindPhoneNumber.setVisibility(View.VISIBLE);
                        // The bound number is shown through StringUtils.formatPhoneMask rather
                        // than in full.
                        binding.tvBindPhoneNumber.setText(StringUtils.formatPhoneMask(number));
                    }
                }
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText("设置");
        // The version label is a fixed string rather than read from the package info.
        binding.tvCurrentVersion.setText("当前版本1.6.1");
        binding.titleBar.leftImg.setOnClickListener(this);
        binding.feedBackLl.setOnClickListener(this);
        binding.aboutLl.setOnClickListener(this);
        binding.logoutBtn.setOnClickListener(this);
        binding.blackLl.setOnClickListener(this);
        binding.llHelpCenter.setOnClickListener(this);
        binding.llLogoff.setOnClickListener(this);
        binding.messageNotifyLl.setOnClickListener(this);
        binding.accountSetLl.setOnClickListener(this);
        binding.skinCareLl.setOnClickListener(this);
        binding.contactUsLl.setOnClickListener(this);
        // Uses a BaseNotDoubleClickListener built from this activity instead of this directly, so
        // update-check clicks go through that wrapper.
        binding.checkUpdateLl.setOnClickListener(new BaseNotDoubleClickListener(this));
        binding.llInvisibleOnline.setOnClickListener(this);
        binding.llAnchorPrice.setOnClickListener(this);
        binding.llYoungPro.setOnClickListener(this);
        binding.llPersonalizeRecommend.setVisibility(View.VISIBLE);
        binding.llPersonalizeRecommend.setOnClickListener(this);
        // The invisible-online row is hidden when the config's switch is 0. Any other value leaves
        // it visible.
        if (ConfigUtil.getConfig().getInvisibleSwitch() == 0) {
            binding.llInvisibleOnline.setVisibility(View.GONE);
        }
        // Gender picks which row appears: male users get youth protection, others get the anchor
        // price row.
        if (isMale()) {
            binding.llYoungPro.setVisibility(View.VISIBLE);
            binding.llAnchorPrice.setVisibility(View.GONE);
        } else {
            binding.llYoungPro.setVisibility(View.GONE);
            binding.llAnchorPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.black_ll:
                // Blacklist and invisible-online open the same BlackListActivity, told apart by
                // the "type" extra, 0 here and 1 below.
                Intent blackIntent = new Intent(this, BlackListActivity.class);
                blackIntent.putExtra("type", 0);
                startActivity(blackIntent);
                break;
            case R.id.feed_back_ll:
                lastIntent = new Intent(this, FeedBackActivity.class);
                startActivity(lastIntent);
                break;
            case R.id.about_ll:
                lastIntent = new Intent(this, AboutActivity.class);
                startActivity(lastIntent);
                break;
            case R.id.logout_btn:
                LoginOutDialog dlg = new LoginOutDialog(this);
                // Logout runs only from the dialog's confirm callback, not from this click.
                dlg.setOnClickListener(() -> logoutUser()).show();
                break;
            case R.id.ll_help_center:
                AgreeActivity.show(this, 2);
                break;
            case R.id.message_notify_ll:
                startActivity(new Intent(this, NotifySettingActivity.class));
                break;
            case R.id.ll_logoff:
                startActivity(new Intent(this, LogOffActivity.class));
                break;
            case R.id.account_set_ll:
                AccountBindingHQHQActivity.launchActivity(this);
                break;
            case R.id.skin_care_ll:
                startActivity(new Intent(SettingActivity.this, BeautySettingActivity.class));
                break;
            case R.id.contact_us_ll:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.ll_invisible_online:
                Intent invisibleIntent = new Intent(this, BlackListActivity.class);
                invisibleIntent.putExtra("type", 1);
                startActivity(invisibleIntent);
                break;
            case R.id.ll_anchor_price:
                startActivity(new Intent(this, AnchorPriceActivity.class));
                break;
            case R.id.left_img:
                finish();
                break;
            case R.id.check_update_ll:
                // The loading dialog stays up until onCheckVersionComplete closes it. onUpToDate
                // only adds a toast.
                showLoadingDialog(false);
                VersionCheckDialog dialog = new VersionCheckDialog(this);
                dialog.setVersionCheckDialogListener(new VersionCheckDialog.VersionCheckDialogListener() {
                    @Override
                    public void onCheckVersionComplete() {
                        //检测更新完成
                        closeLoadingDialog();
                    }

                    @Override
                    public void onUpToDate() {
                        ToastUtils.show("已是最新版本");
                    }
                });
                dialog.dispose();
                break;
            case R.id.ll_young_pro:
                startActivity(new Intent(this, YoungProtectActivity.class));
                break;
            case R.id.ll_personalize_recommend:
                startActivity(new Intent(this, NotifyPersonalRecommondActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before initWidget, which reads every row from it.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTint(true);
        initWidget();
        initHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the phone row is refreshed after screens opened
        // from here, such as account binding, close.
        requestUserInfo();
    }

}
