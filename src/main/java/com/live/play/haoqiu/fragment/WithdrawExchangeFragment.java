/*
 * Runs a points-for-cash withdrawal screen. It loads the user's withdrawal info and a list of
 * WithDrawBean options, shows the options in a three-column grid, and lets the user redeem one
 * after a chain of gates. Replies come back through handleMessageInfo, keyed by RequestTypeCode;
 * that callback, the click handlers and the agreement dialog all share the info, position, isShow
 * and agreeDialog fields. A withdrawal tap passes the agreement checkbox, the authentication check
 * and isNeedSign, then reaches exchangeDate, whose confirm dialog finally posts commitWithdraw.
 * Data reloads in onResume, after each commit and on RefreshWithdrawEvent, which is received
 * between onCreateView and onDestroyView.
 */
package com.live.play.haoqiu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GeneralWebViewActivity;
import com.live.play.haoqiu.activity.MyIntegralHQHQActivity;
import com.live.play.haoqiu.activity.me.AccountBindingHQHQActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.BindAccountHQHQActivity;
import com.live.play.haoqiu.adapter.WidthDrawAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.BaseWithdrawInfo;
import com.live.play.haoqiu.bean.WithDrawBean;
import com.live.play.haoqiu.databinding.FragmentWithdrawBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleItemClickListener;
import com.live.play.haoqiu.widget.AppCommonCenterDialog;
import com.live.play.haoqiu.widget.OriginalDrawStatusClickSpan;
import com.live.play.haoqiu.widget.ThreeAccountAgreeDialog;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.BindPhoneDialog;
import com.live.play.haoqiu.withdraw.event.RefreshWithdrawEvent;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create it with newInstance so that fragmentType arrives in the arguments. The view comes from
 * FragmentWithdrawBinding inflated in onCreateView.
 */
public class WithdrawExchangeFragment extends BaseFragment {
    /**
     * Set in onCreateView before initView runs; every view access below assumes it is non-null.
     */
    private FragmentWithdrawBinding binding;

    public static final String KEY_WITHDRAW_AGREE = "key_withdraw_agree";
    /**
     * Built from the agreement text in the GET_AGILITY_AGREEMENT reply and kept for reuse.
     */
    private ThreeAccountAgreeDialog agreeDialog;

    private String TAG = "WithdrawExchangeFragment";
    private WidthDrawAdapter adapter;
    /**
     * Only TYPE_WITHDRAW makes updateWithdrawInfo touch the score and account views; other types
     * still get the grid filled.
     */
    public static final byte TYPE_WITHDRAW = 0x01;
    public static final byte TYPE_EXCHANGE = 0x02;
    /**
     * Values for clickAccountType; only ALI_PAY marks the Alipay row as selected in
     * updateAccountSelection.
     */
    public static final int TYPE_WITHDRAW_NONE = 0x00;
    public static final int TYPE_WITHDRAW_ALI_PAY = 0x01;
    public static final int TYPE_WITHDRAW_BANK_CARD = 0x02;

    /**
     * Stays TYPE_WITHDRAW when the fragment has no arguments or no fragment_type key.
     */
    private byte fragmentType = TYPE_WITHDRAW;
    /**
     * Agreement checkbox state. It starts checked and flips on iv_agree; while it is false, a
     * withdrawal tap only shows a toast.
     */
    private boolean agree = true;
    private int clickAccountType = TYPE_WITHDRAW_NONE;
    /**
     * Grid index of the last tapped option, saved so the agreement dialog and the GET_AGILITY_SIGN
     * reply can resume exchangeDate for the same item; -1 before any tap.
     */
    private int position = -1;
    /**
     * Becomes true once the agreement dialog has been built, after which sign checks reshow it
     * instead of requesting the text again.
     */
    private boolean isShow;
    /**
     * Latest GET_WITHDRAW_INFO reply. While it is null, isNeedSign and isAuth both return false.
     */
    private BaseWithdrawInfo info;


    /**
     * Both confirm paths end here, passing the option's money value on as the amount.
     */
    private void withdraw(String price) {
        commitWithdraw(price);

    }

    /**
     * Returns true only when the user has already signed. Without info it returns false. Otherwise it either asks the server for
     * the agreement text (first time, reply code 2103) or shows the dialog built from that reply
     * again, and returns false so the caller stops.
     */
    private boolean isNeedSign() {
        if (info == null) return false;
        // For the default-sign type, an llSign other than 1 blocks. With llSign 1 the check falls
        // through to yunzhanghuSign below.
        if (isDefaultSignMatched() && info.getLlSign() != 1) {
            if (!isShow) {
                new AccountRequest(this, IHttpUrl.GET_AGILITY_AGREEMENT, RequestTypeCode.GET_AGILITY_AGREEMENT).post();
            } else {
                if (agreeDialog != null) {
                    agreeDialog.show();
                }
            }
            return false;
        }
        // Both 0 and -1 count as unsigned. For example, yunzhanghuSign 2 returns true, while 0
        // starts the agreement flow.
        if (info.getYunzhanghuSign() != 0 && info.getYunzhanghuSign() != -1) { // 已经签约
            return true;
        } else {
            if (!isShow) {
                new AccountRequest(this, IHttpUrl.GET_AGILITY_AGREEMENT, RequestTypeCode.GET_AGILITY_AGREEMENT).post();
            } else {
                if (agreeDialog != null) {
                    agreeDialog.show();
                }
            }
            return false;
        }
    }

    /**
     * Sends the amount with a fixed bankType of ALIPAY. The reply arrives as COMMIT_WITHDRAW_INFO,
     * which shows a toast and reloads.
     */
    private void commitWithdraw(String price) {
        AccountRequest withdraw = new AccountRequest(this, IHttpUrl.WITHDRAW_COMMIT, RequestTypeCode.COMMIT_WITHDRAW_INFO);
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankType", "ALIPAY");
        params.put("withdrawAmt", price);
        withdraw.requestActions(params, 0, null);
        showLoadingDialog();
    }

    /**
     * True only when info is loaded and its authenticate flag is 0; every caller treats true as a
     * reason to show the auth dialog and stop.
     */
    private boolean isAuth() {
        return info != null && info.getAuthenticate() == 0;
    }

    private boolean isWithdraw() {
        return fragmentType == TYPE_WITHDRAW;
    }

    // 是否是默认签约类型
    private boolean isDefaultSignMatched() {
        // Compares defaultSign with "7"; getDefaultSign must not return null while info is set, or
        // equals throws.
        boolean isMS = false;
        if (info != null && info.getDefaultSign().equals("7")) {
            isMS = true;
        }
        return isMS;
    }

    /**
     * Launches the released mini program through the WeChat SDK, with the stored user's phone
     * number as regPhone in the page path. The default-sign type uses it instead of
     * BindAccountHQHQActivity.
     */
    private void openMiniProgram() {
        String phone = UserInfoSharedPreference.getUserDetailInfo(getContext()).getUser().getNumber();
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始ID
        req.path = "/pages/index/index?regPhone=" + phone;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Stores the reply in info for every fragment type, but only the withdraw type pushes the
     * remaining score to a hosting MyIntegralHQHQActivity and updates the account row.
     */
    private void updateWithdrawInfo(BaseWithdrawInfo result) {
        info = result;
        if (isWithdraw()) {
            if (getActivity() != null && getActivity() instanceof MyIntegralHQHQActivity) {
                ((MyIntegralHQHQActivity) getActivity()).setIntegralCount(String.valueOf(result.getRemainScore()));
            }
            // Default-sign accounts hide the account row. Others show it with either the bound
            // Alipay account or a bind prompt.
            if (isDefaultSignMatched()) {
                binding.cosAccount.setVisibility(View.GONE);

            } else {
                binding.cosAccount.setVisibility(View.VISIBLE);
                // When an Alipay account exists it is selected outright on each refresh.
                if (!TextUtils.isEmpty(result.getAlipay())) {
                    clickAccountType = TYPE_WITHDRAW_ALI_PAY;
                    updateAccountSelection();
                }
                if (!TextUtils.isEmpty(result.getAlipay())) {
                    binding.tvAccount.setText(result.getAlipay());
                    binding.tvAccount.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), R.color.color_1B202E));

                } else {
                    // With no account bound, the row shows a bind prompt in the main colour.
                    binding.tvAccount.setText("去绑定");
                    binding.tvAccount.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), R.color.mainColor));
                }
            }
        }
    }

    private void goAuth() {
        AuthHQHQActivity.goAuthActivity(getContext(), true);
    }

    /**
     * Runs the gates in order: checkbox, authentication, signing. position is saved before
     * isNeedSign so an agreement reply can continue with the same item.
     */
    private void onItemChildClick(BaseQuickAdapter adapter1, View view, int position1) {
        if (view.getId() == R.id.tv_withdraw) {
            if (!agree) {
                showToast("请勾选协议");
                return;
            }
            if (isAuth()) {
                showAuthDialog();
                return;
            }
            position = position1;
            if (!isNeedSign()) return;
            if (info != null) {
                exchangeDate(position);
            }
        }
    }

    /**
     * Reads the tapped option from the adapter and submits its money value.
     */
    private void confirmWithdraw(int position) {
        WithDrawBean bean1 = (WithDrawBean) adapter.getData().get(position);
        withdraw(String.valueOf(bean1.getMoney()));
    }

    /**
     * Same lookup as confirmWithdraw, used by the ordinary-account branch of exchangeDate.
     */
    private void confirmScoreWithdraw(int position) {
        WithDrawBean bean1 = (WithDrawBean) adapter.getData().get(position);
        withdraw(String.valueOf(bean1.getMoney()));
    }

    /**
     * No resource id is supplied because the layout is inflated through view binding in
     * onCreateView.
     */
    @Override
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Called from onCreateView after binding exists. Child clicks go through
     * BaseNotDoubleItemClickListener to onItemChildClick, and the three clickable views share
     * onViewClick.
     */
    @Override
    protected void initView() {
        initHandler();
        test();
        adapter = new WidthDrawAdapter();
        adapter.addChildClickViewIds(R.id.tv_withdraw);
        adapter.setOnItemChildClickListener(new BaseNotDoubleItemClickListener((adapter1, view, position1) -> WithdrawExchangeFragment.this.onItemChildClick(adapter1, view, position1)));
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rv.setAdapter(adapter);
        setupPrivacyText();
        binding.tvChangeAccount.setOnClickListener(WithdrawExchangeFragment.this::onViewClick);
        binding.cosAliPay.setOnClickListener(WithdrawExchangeFragment.this::onViewClick);
        binding.ivAgree.setOnClickListener(WithdrawExchangeFragment.this::onViewClick);
    }

    /**
     * Makes only the title in brackets clickable. The prefix is 10 chars, so index is 10 and the
     * span covers 10 to 16, the title's 6 chars; a click opens it in GeneralWebViewActivity.
     */
    private void setupPrivacyText() {
        binding.ivAgree.setSelected(agree);
        String all = "我已阅读、理解并同意" + "《提现说明》";
        int index = all.indexOf("《提现说明》");
        SpannableString spannableString
                = new SpannableString(all);
        spannableString.setSpan(new OriginalDrawStatusClickSpan(ContextCompat.getColor(getContext(), R.color.mainColor), false) {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, GeneralWebViewActivity.class);
                intent.putExtra("name", "提现说明");
                intent.putExtra("url", "https://withdraw-app.example/privacy/withdraw.html");
                startActivity(intent);
            }
        }, index, index + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(spannableString);
        // A transparent highlight stops the tapped link from flashing the default selection
        // colour.
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);

        // LinkMovementMethod is what lets the TextView pass taps to the clickable span.
        binding.tvPrivacy.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Mirrors clickAccountType in the row's selected state and the account text colour: dark when
     * Alipay is selected, grey otherwise.
     */
    private void updateAccountSelection() {
        boolean selected = clickAccountType == TYPE_WITHDRAW_ALI_PAY;
        binding.cosAliPay.setSelected(selected);
        binding.tvAccount.setTextColor(ContextCompat.getColor(ErliaoApplication.getInstance(), selected ? R.color.color_1B202E : R.color.color_8C8C8C));
    }

    /**
     * Only the confirm button does anything, opening AuthHQHQActivity through goAuth.
     */
    private void showAuthDialog() {
        AppCommonOkCancelDialog.display(requireContext(), "按照国家规定，提现需要进行认证，请先完成认证", "去认证", () -> goAuth(), null);
    }

    /**
     * Picks a flow by sign type. Default-sign accounts with llSign 1 go straight to the score
     * check; all others first need a bound Alipay account. If remainScore is below the option's
     * score, for example 300 against 500, only a shortage notice appears; otherwise a confirm
     * dialog states score and money and submits on OK.
     */
    private void exchangeDate(int position) {
        if (isDefaultSignMatched() && info.getLlSign() == 1) {
            if (info.getRemainScore() < ((WithDrawBean) adapter.getData().get(position)).getScore()) {
                AppCommonCenterDialog.display(getContext(), "温馨提示", "您当前积分不足", "知道了", null, null);
            } else {
                AppCommonOkCancelDialog.display(getContext(), "", "确定消耗" + ((WithDrawBean) adapter.getData().get(position)).getScore() + "积分提现" + ((WithDrawBean) adapter.getData().get(position)).getMoney() + "元吗?", "确定", "取消", () -> confirmWithdraw(position), null);
            }
        } else {
            if (TextUtils.isEmpty(info.getAlipay())) {
                AppCommonOkCancelDialog.display(getContext(), "温馨提示", "请先绑定账户", "去绑定", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Ordinary accounts bind through BindAccountHQHQActivity; the default-sign
                        // type, reaching here with llSign other than 1, uses the mini program.
                        if (!isDefaultSignMatched()) {
                            startActivity(new Intent(getContext(), BindAccountHQHQActivity.class));
                        } else {
                            openMiniProgram();
                        }
                    }
                }, null);
            } else if (info.getRemainScore() < ((WithDrawBean) adapter.getData().get(position)).getScore()) {
                AppCommonCenterDialog.display(getContext(), "温馨提示", "您当前积分不足", "知道了", null, null);
            } else
                AppCommonOkCancelDialog.display(getContext(), "", "确定消耗" + ((WithDrawBean) adapter.getData().get(position)).getScore() + "积分提现" + ((WithDrawBean) adapter.getData().get(position)).getMoney() + "元吗?", "确定", "取消", () -> confirmScoreWithdraw(position), null);
        }
    }

    /**
     * Requests withdrawal info with an empty parameter map; the loading dialog shown here closes
     * when handleMessageInfo or handleErrorInfo runs.
     */
    private void getData() {
        AccountRequest getPublishDetail = new AccountRequest(this, IHttpUrl.GET_WITHDRAW_INFO_URL, RequestTypeCode.GET_WITHDRAW_INFO);
        HashMap<String, Object> params = new HashMap<>();
        getPublishDetail.requestActions(params, 0, null);
        showLoadingDialog();
    }

    public void test() {

    }

    /**
     * type must not be null, because putByte unboxes it; onCreate reads it back under
     * fragment_type.
     */
    public static WithdrawExchangeFragment newInstance(Byte type) {
        Bundle args = new Bundle();
        args.putByte("fragment_type", type);
        WithdrawExchangeFragment fragment = new WithdrawExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing key falls back to TYPE_WITHDRAW.
            fragmentType = arguments.getByte("fragment_type", TYPE_WITHDRAW);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWithdrawBinding.inflate(inflater, container, false);
        initView();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        closeLoadingDialog();
        switch (msg.what) {
            case RequestTypeCode.GET_WITHDRAW_INFO:
                if (msg.obj != null) {
                    BaseWithdrawInfo result = (BaseWithdrawInfo) msg.obj;
                    updateWithdrawInfo(result);
                }
                // The option list travels in the message bundle under CALLBACK_DATA1, apart from
                // msg.obj, so the grid is refilled even when obj is null.
                List<WithDrawBean> data = (List<WithDrawBean>) msg.getData().get(CALLBACK_DATA1);
                adapter.setList(data);
                break;
            case RequestTypeCode.COMMIT_WITHDRAW_INFO:
                closeLoadingDialog();
                // Shows the server's message, then reloads so the score and options reflect the
                // withdrawal.
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                getData();
                break;
            case RequestTypeCode.EXCHANGE_DIAMOND:
                closeLoadingDialog();
                showToast(String.valueOf(msg.obj));
                getData();
                break;
            case RequestTypeCode.GET_AGILITY_AGREEMENT:
                // The default-sign type needs a phone number. If the stored one is empty or
                // shorter than 5 chars, the user is offered phone binding and the method returns
                // without building the dialog, so isShow stays false and the next tap asks again.
                if (isDefaultSignMatched()) {
                    String phoneNumber = UserInfoSharedPreference
                            .getUserDetailInfo(getContext())
                            .getUser().getNumber();
                    if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 5) {
                        BindPhoneDialog dialog = new BindPhoneDialog(getContext());
                        dialog.setOnStateChangeListener(new BindPhoneDialog.onStateChangeListener() {
                            @Override
                            public void onAgree() {
                                AccountBindingHQHQActivity.launchActivity(getContext());
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                        dialog.show();
                        return;
                    }
                }
                // From here on, isNeedSign reshows this cached dialog rather than requesting the
                // text again.
                isShow = true;
                agreeDialog = new ThreeAccountAgreeDialog(getContext(), (String) msg.obj);
                agreeDialog.setListener(new ThreeAccountAgreeDialog.AgreeListener() {
                    @Override
                    public void onAgree() {
                        // Ordinary accounts go to BindAccountHQHQActivity, with hasSign true when
                        // yunzhanghuSign is 1. Default-sign accounts with llSign 1 continue with
                        // the saved position; the rest open the mini program.
                        if (!isDefaultSignMatched()) {
                            getContext().startActivity(new Intent(getContext(), BindAccountHQHQActivity.class).putExtra("hasSign", info.getYunzhanghuSign() == 1));
                        } else {
                            if (info != null && info.getLlSign() == 1) {
                                exchangeDate(position);
                            } else {
                                openMiniProgram();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        agreeDialog.dismiss();
                    }
                });
                agreeDialog.show();
                break;
            // A sign reply resumes the withdrawal for the option saved in position.
            case RequestTypeCode.GET_AGILITY_SIGN:
                exchangeDate(position);
                break;
        }
    }

    @Override
    public void handleErrorInfo(String error, Object errorObj, int method, int statusCode, int operateCode, int requestCode) {
        super.handleErrorInfo(error, errorObj, method, statusCode, operateCode, requestCode);
        closeLoadingDialog();
        if (method == 147) {
            // With no attached activity, the auth dialog is not shown at all.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WithdrawExchangeFragment.this.showAuthDialog();
                    }
                });

            }
        } else {
            showToast(error);
        }
    }

    /**
     * Delivered on the main thread, so getData can show its loading dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWithdrawEvent(RefreshWithdrawEvent event) {
        getData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Both account rows apply the same authentication and sign gates as a withdrawal tap, but not
     * the checkbox. Signed users go to account binding or the mini program; unsigned users get the
     * agreement flow from isNeedSign instead.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cos_ali_pay:
                if (isAuth()) {
                    showAuthDialog();
                    return;
                }
                if (isNeedSign()) {
                    if (!isDefaultSignMatched()) {
                        startActivity(new Intent(getContext(), BindAccountHQHQActivity.class).putExtra("hasSign", info.getYunzhanghuSign() == 1));
                    } else {
                        openMiniProgram();
                    }
                }
                break;
            case R.id.tv_change_account:
                if (isAuth()) {
                    showAuthDialog();
                    return;
                }
                if (isNeedSign()) {
                    if (!isDefaultSignMatched()) {
                        startActivity(new Intent(getContext(), BindAccountHQHQActivity.class).putExtra("hasSign", info.getYunzhanghuSign() == 1));
                    } else {
                        openMiniProgram();
                    }
                }
                break;
            case R.id.iv_agree:
                // Toggles the flag and the checkbox image together so they stay in step.
                agree = !agree;
                binding.ivAgree.setSelected(agree);
                break;
        }
    }

    /**
     * Reloads on every resume, so info and the grid are fetched again after returning from any
     * screen this fragment starts.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
