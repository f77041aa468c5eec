/*
 * Drives the "me" screen: the profile header (avatar, name, copyable ID, jewel counts), menu rows
 * that are shown or hidden by gender and by server flags, and a tap handler that opens the screen
 * behind each row. Network requests are built with this fragment as their target, and their
 * replies come back as Messages to handleMessageInfo, which switches on message.what. The replies
 * update the shared fields userBaseInfo, userDetailInfo and the sign adapter's list, which the
 * click handlers then read. initView must run first because it creates binding and registers with
 * EventBus; onDestroyView unregisters and stops the coin pulse.
 */
package com.live.play.haoqiu.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.DayTaskActivity;
import com.live.play.haoqiu.activity.GreetMessageActivity;
import com.live.play.haoqiu.activity.InviteActivity;
import com.live.play.haoqiu.activity.MyIntegralHQHQActivity;
import com.live.play.haoqiu.activity.me.AccountBindingHQHQActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.BlackListActivity;
import com.live.play.haoqiu.activity.me.KefuActivity;
import com.live.play.haoqiu.activity.me.KefuWithPhoneActivity;
import com.live.play.haoqiu.activity.me.MyWishActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.me.SettingActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.activity.me.UserInfoEditActivity;
import com.live.play.haoqiu.activity.me.WatchWeChatActivity;
import com.live.play.haoqiu.activity.me.work.BeautySettingActivity;
import com.live.play.haoqiu.adapter.MeDaySignAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MaleReWardBean;
import com.live.play.haoqiu.bean.MaleTaskListBean;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.SignIn;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.UserDetailInfo;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.databinding.FragmentMeBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.TaskRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.BaseNotDoubleItemClickListener;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.CommonAddViewKt;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.ListUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.SignSucView;
import com.live.play.haoqiu.widget.dialog.MaleReWardDialog;
import com.live.play.haoqiu.widget.dialog.ShareCodeDialog;
import com.live.play.haoqiu.widget.dialog.UpLoadHeadDialog;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseLazyLoadFragment {
    /**
     * Shared by several click branches and the camera-permission callback; some branches declare a
     * local intent instead.
     */
    private Intent intent;
    /**
     * Loaded from preferences in initView and replaced by each user-info reply; the header views
     * and click handlers read whichever value is current.
     */
    private UserBaseInfo userBaseInfo;
    private FragmentMeBinding binding;
    /**
     * Stays null until the first USER_INFO_CODE reply arrives, which is why the iv_edit and
     * ll_share branches check it.
     */
    private UserDetailInfo userDetailInfo;
    /**
     * Computed once in initView, whereas isMaleGender() re-reads the preference on every call, as
     * requestSignList and onResume do.
     */
    private boolean isMale;
    /**
     * Keeps the last dialog opened by a MALE_REWARD event so that disMissMaleReward can close it
     * later.
     */
    private MaleReWardDialog maleRewardDialog;
    /**
     * Looping pulse on the coin badge; it is cancelled before it is replaced and again in
     * onDestroyView.
     */
    private AnimatorSet waitCoinAnimator;
    /**
     * Created only in the gender-1 branch of initView, yet doSign and both sign replies read it.
     */
    private MeDaySignAdapter daySignAdapter;
    /**
     * Set true when a sign list contains a state-2 entry or a sign-in succeeds, and false when the
     * list contains a state-1 entry; onResume skips reloading the list while it is true.
     */
    private boolean signedToday = false;

    @Override
    public void initView() {
        // Every helper below reads views through binding, so it has to be created before any of
        // them run.
        binding = FragmentMeBinding.bind(mRootView);
        // onReceiveReWard is sticky, so the latest posted MessageEvent may be delivered during
        // register; binding is already set by then.
        EventBus.getDefault().register(this);
        refreshConfigViews();
        bindClickListeners();
        setFillView();
        initHandler();
        // Must be loaded before showUid and refreshUserViews, because both of them dereference it.
        userBaseInfo = UserInfoSharedPreference.getUserInfo(getActivity());
        isMale = isMaleGender();
        getActivity().getResources();
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh only; the indicator is stopped in handleMessageInfo when a reply comes
        // back.
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) ->refreshData(refreshLayout));
        showUid();
        refreshUserViews();
        // For non-gender-1 users the diamond, greeting and beauty rows are shown, while the
        // day-task and sign rows stay hidden.
        if (!isMale) {
            binding.cosDiamond.setVisibility(View.VISIBLE);
            binding.llVoiceSayHi.setVisibility(View.VISIBLE);
            binding.llShare.setVisibility(View.GONE);
            binding.llDayTask.setVisibility(View.GONE);
            binding.llBeautySetting.setVisibility(View.VISIBLE);
            binding.consortiaDay.setVisibility(View.GONE);
        } else {
            binding.llDayTask.setVisibility(View.VISIBLE);
            binding.llVoiceSayHi.setVisibility(View.GONE);
            binding.llShare.setVisibility(View.GONE);
            binding.rvDay.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            daySignAdapter = new MeDaySignAdapter();
            // Card taps are reported only for the rl_sign child; onSignItemChildClick ignores
            // every card that is not in state 1.
            daySignAdapter.addChildClickViewIds(R.id.rl_sign);
            daySignAdapter.setOnItemChildClickListener(new BaseNotDoubleItemClickListener((quickAdapter, view, position)->onSignItemChildClick(quickAdapter,view,position)));
            binding.tvSign.setOnClickListener(new BaseNotDoubleClickListener(view -> onSignClicked(view)));
            binding.rvDay.setAdapter(daySignAdapter);
        }
    }

    /**
     * Uses the button's text as its state. Once a sign-list or sign-in reply has set the text to
     * str_has_sign, further taps are ignored.
     */
    private void onSignClicked(View view) {
        if (binding.tvSign.getText().equals(getString(R.string.str_has_sign))) {
            return;
        }
        doSign();
    }

    /**
     * Only a card whose finishState is 1 starts a sign-in. doSign then searches for that entry
     * again, so the tapped position is not passed on.
     */
    private void onSignItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        if (view.getId() == R.id.rl_sign) {
            if (daySignAdapter.getData().get(position).getFinishState() != 1) {
                return;
            }
            doSign();
        }
    }

    /**
     * Reads the cached SystemConfig, not a network reply. It is called from initView and on every
     * pull-to-refresh.
     */
    private void refreshConfigViews() {
        SystemConfig config = ConfigUtil.getConfig();
        binding.tvGetMoney.setText(String.valueOf(config.getInviteRewardText()));
        // This only ever makes the phone-service row visible; nothing here hides it again.
        if (!TextUtils.isEmpty(config.getTelephoneCustomerService())) {
            binding.kefuPhoneLl.setVisibility(View.VISIBLE);
        }
        // 展示心愿开关 0：关闭 1：开启
        if (config.getWishMySwitch() == 0) {
            binding.wishLl.setVisibility(View.GONE);
        } else {
            binding.wishLl.setVisibility(View.VISIBLE);
        }
    }

    private void refreshJewelViews() {
        binding.tvDiamondNum.setText(String.valueOf(userBaseInfo.getJewel()));
        binding.tvFreeJewel.setText(String.valueOf(userBaseInfo.getFreeJewel()));
    }

    /**
     * The avatar URL is read from the preference key "head", not from userBaseInfo. That is why
     * handleMessageInfo saves the reply before it calls refreshUserViews.
     */
    private void loadHeadImage() {
        String headUrl = UserInfoSharedPreference.getUserInfoString(getContext(), "head", "");
        ImageUtil.setCircleImage(headUrl, binding.headImg, R.drawable.default_head_hd_male);
    }

    private void refreshUserViews() {
        loadHeadImage();
        showName();
        refreshJewelViews();
    }

    private void showName() {
        // A null name is shown as an empty string.
        binding.nameTv.setText(userBaseInfo.getName() == null ? "" : userBaseInfo.getName());
    }

    /**
     * Signs the first entry in state 1. For example, with states [2,2,1,3] it picks position 2 and
     * that entry's id. If no entry is in state 1, it closes the loading dialog and sends nothing.
     */
    private void doSign() {
        showLoadingDialog();
        int position = -1;
        int id = -1;
        for (int i = 0; i < daySignAdapter.getData().size(); i++) {
            SignIn signIn = daySignAdapter.getData().get(i);
            if (signIn.getFinishState() == 1) {
                position = i;
                id = signIn.getId();
                break;
            }
        }
        if (id == -1) {
            closeLoadingDialog();
            return;
        }
        // The position travels with the request and comes back in the DAILY_SIGN_IN reply as
        // CALLBACK_DATA_INT, where it selects which entry to update.
        CommonRequest request = new TaskRequest(this, IHttpUrl.DAILY_SIGN_IN, RequestTypeCode.DAILY_SIGN_IN, position);
        request.addParams("id", id);
        request.post();
    }

    private void requestSignList() {
        // Re-reads the gender preference instead of using isMale.
        if (!isMaleGender()) {
            return;
        }
        new TaskRequest(this, IHttpUrl.GET_DAILY_SIGN_LIST, RequestTypeCode.GET_DAILY_SIGN_LIST).post();
    }

    private void requestMaleTaskList() {
        // Checks gender through UserCompat rather than the preference; the reply arrives as code
        // 80002.
        if (!UserCompat.get().isMale()) {
            return;
        }
        new AccountRequest(this, IHttpUrl.GET_MALE_TASK_LIST, 80002).requestActions(new HashMap<>(),0,null);
    }

    private void requestMaleHeadReward() {
        if (isMale) {
            // The reply arrives as code 80004, and its status decides whether the upload-head
            // dialog is shown.
            new AccountRequest(this, IHttpUrl.GET_MALE_HEAD_REWARD, 80004).post();
        }
    }

    private void showUid() {
        // Shows the uid that was current when showUid ran. A later user-info reply refreshes the
        // name and avatar but not this label.
        binding.numTv.setText("ID: " + userBaseInfo.getUid());
        binding.numTv.setOnClickListener(new BaseNotDoubleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click can fire after the fragment is detached, in which case there is no
                // activity whose clipboard service could be used.
                if (getActivity() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Reads the uid at click time, so the copied value reflects the latest
                    // user-info reply.
                    ClipData clip = ClipData.newPlainText("contact", "" + userBaseInfo.getUid());
                    clipboard.setPrimaryClip(clip);
                    showToast("复制成功");

                }
            }
        }));
    }

    private boolean isMaleGender() {
        // A missing preference defaults to 1, so an unknown gender takes the gender-1 path.
        return UserInfoSharedPreference.getUserInfoInt(getContext(), "gender", 1) == 1;
    }

    /**
     * The refreshLayout argument is not used here; the spinner stops when handleMessageInfo
     * receives any reply.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        requestData();
        refreshConfigViews();
        requestSignList();
        requestMaleTaskList();
    }

    public void disMissMaleReward() {
        if (maleRewardDialog != null) {
            maleRewardDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        // Runs for every message code, so the first reply of any kind ends the pull-to-refresh
        // spinner.
        binding.refreshLayout.finishRefresh();
        switch (message.what) {
            case RequestTypeCode.USER_INFO_CODE:
                // A null payload leaves all of the previous user state and views unchanged.
                if (message.obj != null) {
                    userDetailInfo = (UserDetailInfo) message.obj;
                    // Saved before userBaseInfo is replaced, so that loadHeadImage, called later
                    // through refreshUserViews, reads the new head URL from preferences.
                    UserInfoSharedPreference.saveUserInfoMe(mContext, userDetailInfo);
                    userBaseInfo = userDetailInfo.getUser();
                    if (userDetailInfo != null && StringUtils.isNoEmpty(userDetailInfo.getInviteRewardText())) {
                        binding.tvGetMoney.setText(userDetailInfo.getInviteRewardText());
                    }
                    // An inviteSwitch of 1 hides the invite row; any other value shows it.
                    if (userDetailInfo != null && userDetailInfo.getInviteSwitch() == 1) {
                        binding.llInvite.setVisibility(View.GONE);
                    } else {
                        binding.llInvite.setVisibility(View.VISIBLE);
                    }
                    // The auth row appears only for non-gender-1 users whose authenticate flag is
                    // not 1.
                    if (!isMale) {
                        if (userDetailInfo != null && userDetailInfo.getUser().getAuthenticate() == 1) {
                            binding.authLl.setVisibility(View.GONE);
                        } else {
                            binding.authLl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.authLl.setVisibility(View.GONE);
                    }

                    if (userDetailInfo != null && userDetailInfo.getInviteSwitch() == 1) {
                        binding.llInvite.setVisibility(View.GONE);
                    } else {
                        binding.llInvite.setVisibility(View.VISIBLE);
                    }
                    // An earningShow of 0 hides the income row; any other value shows it.
                    if (userDetailInfo.getEarningShow() == 0) {
                        binding.incomeLl.setVisibility(View.GONE);
                    } else {
                        binding.incomeLl.setVisibility(View.VISIBLE);
                    }
                    // Copies the user's switches into UserCompat, which other code reads through
                    // UserCompat.get().
                    if (userBaseInfo != null) {
                        ConfigUtil.setSearchSwitch(userBaseInfo.getSearchSwitch());
                        UserCompat.get().setMyHeadUrl(userBaseInfo.getHead());
                        UserCompat.get().setName(userBaseInfo.getName());
                        UserCompat.get().setDoNotDisturb(userBaseInfo.getDoNotDisturb());
                        UserCompat.get().setInformVoice(userBaseInfo.getInformVoice());
                        UserCompat.get().setInformShake(userBaseInfo.getInformShake());
                        UserCompat.get().setInfoTopMsg(userBaseInfo.getInfoTopMsg());
                    }
                    UserCompat.get().setUserDetailInfo(userDetailInfo);
                    // Only a value of 1 shows the bind-phone row.
                    boolean showBindNumber = (userDetailInfo.getShowBindNumber() == 1);
                    if (showBindNumber) {
                        binding.rlBindPhone.setVisibility(View.VISIBLE);
                    }else{
                        binding.rlBindPhone.setVisibility(View.GONE);
                    }
                    refreshUserViews();
                }
                break;
            case RequestTypeCode.GET_DAILY_SIGN_LIST:
                // A list state of 1 marks the entry doSign would sign, and 2 is the state a
                // successful sign-in writes. A state-3 entry that directly follows a state-2 entry
                // is rewritten to 4.
                List<SignIn> dataList = (List<SignIn>) message.obj;
                if (!ListUtils.isEmpty(dataList)) {
                    int num = 0;
                    // Later entries override earlier ones. With [2,1,3] signedToday ends up false
                    // and the button reads str_sign. With [2,2,3] num is 2, both entries get the
                    // 已领 label, entry 2 becomes 4 and the button reads str_has_sign.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getFinishState() == 2) {
                            signedToday = true;
                            num++;
                            dataList.get(i).setStrBalance("已领");
                        }
                        if (dataList.get(i).getFinishState() == 1) {
                            binding.tvSign.setText(R.string.str_sign);
                            signedToday = false;
                            binding.tvSign.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            binding.tvSign.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_ffdc43_13));
                        }
                        if (i != dataList.size() - 1 && dataList.get(i).getFinishState() == 2 && dataList.get(i + 1).getFinishState() == 3) {
                            dataList.get(i + 1).setFinishState(4);
                            binding.tvSign.setText(R.string.str_has_sign);
                            binding.tvSign.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            binding.tvSign.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_f8f8f8_13));
                        }
                    }
                    // num counts all state-2 entries, whether or not they are consecutive, and it
                    // becomes the "N天" streak label.
                    if (num > 0) {
                        binding.tvContinueDay.setVisibility(View.VISIBLE);
                        binding.tvContinueDay.setText(num + "天");
                        binding.tv1.setText(R.string.str_continue_sign);
                    } else {
                        binding.tv1.setText(R.string.str_coin_sign);
                    }
                    // When num is 7 the button switches to grey str_has_sign text, overriding the
                    // white text set inside the loop.
                    if (num == 7) {
                        binding.tvSign.setText(R.string.str_has_sign);
                        binding.tvSign.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8C8C8C));
                        binding.tvSign.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_f8f8f8_13));
                    }
                    // The sign row becomes visible only after a non-empty list arrives.
                    binding.consortiaDay.setVisibility(View.VISIBLE);
                    daySignAdapter.setNewInstance(dataList);
                }
                break;
            case RequestTypeCode.DAILY_SIGN_IN:
                signedToday = true;
                closeLoadingDialog();
                // This is the index that doSign found; the popup shows that entry's balance.
                int position = (int) message.getData().get(CALLBACK_DATA_INT);
                SignSucView signSucView = new SignSucView(getContext());
                signSucView.setTvDoTaskText("确定");
                signSucView.show(daySignAdapter.getData().get(position).getBalance());
                CommonAddViewKt.addTopLevelView((AppCompatActivity) getActivity(), signSucView);
                signSucView.setRemoveCall(new SignSucView.RemoveCall() {
                    @Override
                    public void remove() {
                        CommonAddViewKt.removeSelfView(signSucView);
                    }
                });
                binding.tvSign.setText(R.string.str_has_sign);
                binding.tvSign.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8C8C8C));
                binding.tvSign.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_f8f8f8_13));
                // Updates the local list in place instead of fetching it again. The loop below
                // then repeats the list handler's 已领 and 3-to-4 rules.
                daySignAdapter.getData().get(position).setFinishState(2);
                for (int i = 0; i < daySignAdapter.getData().size(); i++) {
                    // Example: after signing position 2 in [2,2,2,3], i=2 matches, so entry 2 gets
                    // the 已领 label and entry 3 becomes 4. Entries 0 and 1 do not match, because
                    // the entry after each of them is 2, not 3.
                    if (daySignAdapter.getData().get(i).getFinishState() == 2 && i != daySignAdapter.getData().size() - 1 && daySignAdapter.getData().get(i + 1).getFinishState() == 3) {
                        daySignAdapter.getData().get(i).setStrBalance("已领");
                        daySignAdapter.getData().get(i + 1).setFinishState(4);
                    }
                    // The last entry gets the "已领" label once it is signed.
                    if (i == daySignAdapter.getData().size() - 1 && daySignAdapter.getData().get(i).getFinishState() == 2) {
                        daySignAdapter.getData().get(i).setStrBalance("已领");
                    }
                }
                // The streak is computed as position + 1; for position 2 it reads "3天".
                binding.tvContinueDay.setText((position + 1) + "天");
                binding.tvContinueDay.setVisibility(View.VISIBLE);
                binding.tv1.setText(R.string.str_continue_sign);
                daySignAdapter.notifyDataSetChanged();
                break;
            // The payload is the task list requested by requestMaleTaskList. If it is empty,
            // return leaves handleMessageInfo and the badge is left unchanged.
            case 80002:
                List<MaleTaskListBean> maleTaskListBeans = (List<MaleTaskListBean>) message.obj;
                if (maleTaskListBeans.size() == 0) {
                    return;
                }
                int flagCount = 0;
                for (int i = 0; i < maleTaskListBeans.size(); i++) {
                    if (!maleTaskListBeans.get(i).isFlag()) {
                        flagCount++;
                    }
                }
                // The badge is hidden only when every task's flag is false; if any flag is true,
                // it is shown and pulses.
                if (flagCount == maleTaskListBeans.size()) {
                    binding.ivWaitGetCoin.setVisibility(View.GONE);
                } else {
                    binding.ivWaitGetCoin.setVisibility(View.VISIBLE);
                    // Each cycle grows the badge from 0.9 to 1.1 over 1200 ms, then shrinks it
                    // back over another 1200 ms, for 2400 ms in total.
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(binding.ivWaitGetCoin, "scaleY", 0.9f, 1.1f).setDuration(1200);
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(binding.ivWaitGetCoin, "scaleX", 0.9f, 1.1f).setDuration(1200);
                    ObjectAnimator scaleXAnimator2 = ObjectAnimator.ofFloat(binding.ivWaitGetCoin, "scaleX", 1.1f, 0.9f).setDuration(1200);
                    ObjectAnimator scaleYAnimator2 = ObjectAnimator.ofFloat(binding.ivWaitGetCoin, "scaleY", 1.1f, 0.9f).setDuration(1200);
                    // The old set's listeners are removed before it is cancelled, so that its end
                    // callback cannot restart it.
                    if (waitCoinAnimator != null) {
                        waitCoinAnimator.removeAllListeners();
                        waitCoinAnimator.cancel();
                    }
                    waitCoinAnimator = new AnimatorSet();
                    waitCoinAnimator.play(scaleXAnimator).with(scaleYAnimator).before(scaleXAnimator2);
                    waitCoinAnimator.play(scaleXAnimator2).with(scaleYAnimator2);
                    // Restarts the set each time it ends, making an endless loop. A cancel sets
                    // the flag so that the end callback which follows does not restart it, and the
                    // next start clears the flag again.
                    waitCoinAnimator.addListener(new AnimatorListenerAdapter() {
                        private boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (!cancelled) animation.start();
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            cancelled = false;
                        }
                    });
                    waitCoinAnimator.start();
                }
                break;
            case 80004:
                // The payload is unboxed to an int; only a status of 1 shows the upload-head
                // dialog.
                int status = (int) message.obj;
                if (status == 1) {
                    UpLoadHeadDialog upLoadHeadDialog = new UpLoadHeadDialog(getContext());
                    upLoadHeadDialog.show();
                }
                break;
            case RequestTypeCode.ERROR:
                // The payload is expected to be the error text.
                showToast((String) message.obj);
                break;
        }
    }

    public void hideTips() {
        // Only hides the badge; a running pulse animator keeps going.
        binding.ivWaitGetCoin.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView. Listeners are removed before cancel so that
        // the loop's end callback cannot start it again.
        EventBus.getDefault().unregister(this);
        if (waitCoinAnimator != null) {
            waitCoinAnimator.removeAllListeners();
            waitCoinAnimator.cancel();
        }
    }

    @Override
    protected void onLazyLoad() {
        // Both requests return early unless their own gender check passes.
        requestMaleHeadReward();
        requestMaleTaskList();
    }

    /**
     * Delivered on the main thread. Because it is sticky, an event posted before registration
     * still reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveReWard(MessageEvent event) {
        if (event.getMessageEventCode() == MessageEventCode.FINISH_REWARD) {
            binding.ivWaitGetCoin.setVisibility(View.GONE);
            binding.ivWaitGetCoin.clearAnimation();
        } else if (event.getMessageEventCode() == MessageEventCode.MALE_REWARD) {
            MaleReWardBean bean = (MaleReWardBean) event.getMessageEventObject();
            String type = bean.getType();
            // Only the "head" type opens a dialog; other types are ignored.
            switch (type) {
                case "head":
                    // A new dialog replaces the field each time, so disMissMaleReward closes only
                    // the latest one.
                    maleRewardDialog = new MaleReWardDialog(getContext());
                    maleRewardDialog.setBean(bean);
                    maleRewardDialog.show();
                    break;
            }
        }else if(event.getMessageEventCode() == MessageEventCode.REFRESH_ME_FRAGMENT){
            // Reloads user info; the reply goes through the USER_INFO_CODE branch.
            requestData();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread customer-service count; showKeFuNum shows the badge only when the count is above
        // zero.
        showKeFuNum(Unicorn.getUnreadCount());
        requestData();
        if (!isMaleGender()) {
            return;
        }
        // The sign list is reloaded on each resume until a list reply or a sign-in marks today as
        // signed.
        if (!signedToday) {
            requestSignList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 添加点击监听器
     */
    private void bindClickListeners() {
        binding.cosDiamond.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.kefuLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivEdit.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.llVoiceSayHi.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.llInvite.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.llShare.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.llBlacklist.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.llBeautySetting.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.nameHeadLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wechatLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wishLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivRecharge.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.incomeLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.settingLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.kefuPhoneLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.llDayTask.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.rlBindPhone.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.authLl.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    /**
     * Dispatches on view id; ids with no case fall through to default and do nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The diamond row and the recharge icon open the same screen.
            case R.id.cos_diamond:
            case R.id.iv_recharge:
                intent = new Intent(mContext, RechargeMainActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.iv_edit: {
                //编辑资料
                Intent intent = new Intent(getContext(), UserInfoEditActivity.class);
                intent.putExtra("userBaseInfo", userBaseInfo);
                // Photos are passed only after a user-info reply has filled userDetailInfo.
                if (userDetailInfo != null) {
                    intent.putExtra("urls", (Serializable) userDetailInfo.getPhoteList());
                }
                startActivity(intent);
                break;
            }
            case R.id.kefu_ll: {
                SystemConfig config = ConfigUtil.getConfig();
                // With an empty waiter URL it shows a toast instead; opening the service screen
                // also hides the unread badge.
                if (!TextUtils.isEmpty(config.getWaiterUrl())) {
                    binding.tvKefuNum.setVisibility(View.GONE);
                    //启动客服
                    Intent intent = new Intent(mContext, KefuActivity.class);
                    intent.putExtra("url", config.getWaiterUrl());
                    startActivity(intent);
                } else {
                    ToastUtils.show("WaiterUrl不能为空");
                }
                break;
            }
            case R.id.kefu_phone_ll:
                intent = new Intent(mContext, KefuWithPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.auth_ll:
                //前往认证页面
                startActivity(new Intent(getContext(), AuthHQHQActivity.class));
                break;
            case R.id.income_ll:
                //收益中心页面
                MyIntegralHQHQActivity.start(getContext());
                break;
            case R.id.setting_ll:
                //设置
                intent = new Intent(mContext, SettingActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.wish_ll:
                //心愿
                startActivity(new Intent(getContext(), MyWishActivity.class));
                break;
            case R.id.wechat_Ll:
                startActivity(new Intent(getContext(), WatchWeChatActivity.class));
                break;
            case R.id.ll_share:
                // The share dialog opens only after a reply that carries invite info.
                if (userDetailInfo != null && userDetailInfo.getInviteInfoVO() != null) {
                    ShareCodeDialog shareCodeDialog = new ShareCodeDialog(getContext());
                    shareCodeDialog.show();
                }
                break;
            case R.id.name_head_ll:
                intent = new Intent(mContext, UserDetailActivity.class);
                // Passes the copy of the user info saved in preferences, plus the uid converted
                // with Long.valueOf.
                intent.putExtra("userBaseInfo", UserInfoSharedPreference.getUserInfo(mContext));
                intent.putExtra("uid", Long.valueOf(userBaseInfo.getUid()));
                mContext.startActivity(intent);
                break;
            case R.id.ll_invite:
                // 邀请
                InviteActivity.launchActivity(mContext);
                break;
            case R.id.ll_day_task:
                // 每日任务
                DayTaskActivity.start(getContext());
                break;
            case R.id.ll_blacklist: {
                Intent intent = new Intent(mContext, BlackListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            }
            case R.id.ll_beauty_setting:
                // Returns silently when either face bundle is missing, and with a toast during a
                // call; the screen opens only after camera permission is granted.
                if (!CheckUtil.hasResource("ai_face_processor.bundle")) {
                    return;
                }
                if (!CheckUtil.hasResource("face_beautification.bundle")) {
                    return;
                }
                if (ErliaoApplication.getInstance().isEnterCall()) {
                    ToastUtils.show("正在视频中，通话结束后再进入美颜页面");
                    return;
                }
                PermissionManager.requestCameraPermission(getActivity(), new PermissionResultCallback(getActivity()) {
                    @Override
                    public void onResult(boolean granted, List<String> permissions, List<String> rejectPermission) {
                        super.onResult(granted, permissions, rejectPermission);
                        if (granted) {
                            intent = new Intent(mContext, BeautySettingActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case R.id.ll_voice_say_hi:
                startActivity(new Intent(mContext, GreetMessageActivity.class));
                break;
            case R.id.rl_bind_phone: //绑定账号
                AccountBindingHQHQActivity.launchActivity(getContext());
                break;
            default:
                break;
        }
    }

    public void requestData() {
        // Posts an empty parameter map; the reply comes back to handleMessageInfo as
        // USER_INFO_CODE.
        new AccountRequest(this, IHttpUrl.USER_SELF_URL, RequestTypeCode.USER_INFO_CODE).post(new HashMap<String, Object>());
    }

    public void showKeFuNum(int number) {
        // Does nothing until userBaseInfo is set. A count of zero or below clears the text and
        // hides the badge.
        if (userBaseInfo != null && binding.tvKefuNum != null) {
            binding.tvKefuNum.setText(number > 0 ? String.valueOf(number) : "");
            binding.tvKefuNum.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
    }

}
