/*
 * Shows the recharge catalog in a three-column grid and turns the chosen item into a payment
 * through WeChat or Alipay. onResume requests the list, and handleMessageInfo receives every
 * server reply by its request code. It stores the catalog, balance and order mode, and restores
 * the highlighted item. A pay button first checks that the matching app is installed. It then
 * either opens a WeChat mini program or places an order whose reply goes to a pay web view or to
 * the WeChat SDK. Leaving the page returns the user to an open voice or video call screen when one
 * exists.
 */
package com.live.play.haoqiu.activity.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.call.CallMainActivity;
import com.live.play.haoqiu.activity.voice.VoiceMainActivity;
import com.live.play.haoqiu.adapter.RechargeMainHQAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.base.manager.ActivityStackManager;
import com.live.play.haoqiu.bean.BaseRechargeInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.RechargeInfo;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.databinding.ActivityRechargeNewBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.InstallUtil;
import com.live.play.haoqiu.utils.PayWebUtils;
import com.live.play.haoqiu.widget.dialog.FreeSendTipDialog;
import com.live.play.haoqiu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeMainActivity extends BaseActivity {

    private final String tag = RechargeMainActivity.class.getSimpleName();
    private ActivityRechargeNewBinding binding;
    private RechargeMainHQAdapter adapter;
    private IWXAPI wxApi;
    /**
     * Index of the highlighted catalog item. It starts at 1, so the second item is preselected
     * when the first list arrives; handleMessageInfo resets it to 0 when the list has no such
     * index.
     */
    int selectedPosition = 1;
    private List<RechargeInfo> rechargeList = new ArrayList<>();
    private RechargeInfo selectedRechargeInfo;
    /**
     * 1 means WeChat and 0 means Alipay. The pay buttons set it before requestOrder reads it.
     */
    private int payMethod = 1;
    private BaseRechargeInfo baseRechargeInfo;
    /**
     * Filled from the list reply: freeTipCount goes into the free tip dialog, and freeJewel is
     * shown in tv_free_jewel.
     */
    int freeTipCount;
    int freeJewel;
    /**
     * Taken from the list reply. With 1, WeChat orders go to ORDER_URL and come back as a web
     * page; any other value goes through the pre-order request for the native SDK.
     */
    int orderMode;
    /**
     * Price and code of the selected item, kept in step by selectItem. payCode is also the code
     * parameter of the mini program path.
     */
    int payMoney;
    int payCode;
    private PayWebUtils payWebUtils;

    /**
     * Asks for WeChat prepay data, with osType 0 and chargeType 1 as fixed values. The reply
     * arrives under code 10222 and is passed to startWxPay.
     */
    private void requestPreOrder() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.PRE_ORDER_URL, 10222);
        Map<String, Object> params = new HashMap<>();
        params.put("code", selectedRechargeInfo.getCode());
        params.put("osType", 0);
        params.put("chargeType", 1);
        request.requestActions(params, 0, null);
    }

    /**
     * Picks the request from payMethod and orderMode. For example, payMethod 1 with orderMode 1
     * sends code 1022 with the client IP, payMethod 1 with orderMode 0 sends 10222, and payMethod
     * 0 sends 1023 with chargeType 2. The loading check means a second tap while a request is in
     * flight sends nothing; handleMessageInfo clears it through setUnloading. selectedRechargeInfo
     * must be non-null, which onViewClicked checks before calling.
     */
    private void requestOrder() {
        if (payMethod == 1) {
            if (loading) {
                return;
            }
            setLoading(R.string.loading_data, null);
            if (orderMode == 1) {
                BaseRequest request = new AccountRequest(this, IHttpUrl.ORDER_URL, 1022);
                Map<String, Object> params = new HashMap<>();
                params.put("code", selectedRechargeInfo.getCode());
                params.put("chargeType", 1);
                params.put("ip", CommTool.getIpAddressString());
                request.requestActions(params, 0, null);
            } else {
                requestPreOrder();
            }
        } else {
            if (loading) {
                return;
            }

            setLoading(R.string.loading_data, null);

            BaseRequest request = new AccountRequest(this, IHttpUrl.ORDER_URL, 1023);
            Map<String, Object> params = new HashMap<>();
            params.put("code", selectedRechargeInfo.getCode());
            params.put("chargeType", 2);
            request.requestActions(params, 0, null);
        }

    }

    /**
     * On Android M and later, scans the app's tasks. If a task's top activity is VoiceMainActivity
     * or CallMainActivity, it reopens that screen and finishes without posting any event.
     * Otherwise it finishes the first live call or voice activity on the ActivityStackManager
     * stack, posts MessageEvent code 41 on EventBus, and finishes this page.
     */
    private void finishAndReturn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
                for (int i = 0; i < tasks.size(); i++) {
                    ActivityManager.RecentTaskInfo recentTaskInfo = tasks.get(i).getTaskInfo();
                    // The first matching task wins, so a voice screen in an earlier task is chosen
                    // over a call screen in a later one.
                    if (recentTaskInfo != null && recentTaskInfo.topActivity != null && recentTaskInfo.topActivity.getClassName().equals(VoiceMainActivity.class.getName())) {
                        VoiceMainActivity.startVoice(this, null);
                        finish();
                        return;
                    }
                    if (recentTaskInfo != null && recentTaskInfo.topActivity != null && recentTaskInfo.topActivity.getClassName().equals(CallMainActivity.class.getName())) {
                        CallMainActivity.startVideo(this, null);
                        finish();
                        return;
                    }
                }
            }
        }
        // Entries are weak references, so cleared ones are skipped. The break means at most one
        // call or voice activity is finished.
        List<WeakReference<Activity>> activityList = ActivityStackManager.INSTANCE.getActivityStack();
        for (int i = 0; i < activityList.size(); i++) {
            Activity activity = activityList.get(i).get();
            if (activity != null) {
                if (activity instanceof CallMainActivity) {
                    activity.finish();
                    break;
                }
                if (activity instanceof VoiceMainActivity) {
                    activity.finish();
                    break;
                }
            }
        }
        MessageEvent event = new MessageEvent();
        event.setMessageEventCode(MessageEventCode.REFRESH_ME_FRAGMENT);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Fetches the catalog with isQuickPay 0; the reply arrives under code 1021. Because onResume
     * calls it every time, the list and balance are reloaded whenever the page returns to the
     * front.
     */
    private void requestRechargeList() {
        BaseRequest request = new AccountRequest(this, IHttpUrl.RECHARGE_LIST_URL, 1021);
        Map<String, Object> params = new HashMap<>();
        params.put("isQuickPay", 0);
        request.requestActions(params, 0, null);
    }

    private SystemConfig getSystemConfig() {
        return ConfigUtil.getConfig();
    }

    /**
     * Opens the release build of the mini program's pay page, with uid, item code and fixed osType
     * and channel in the query. For example, uid 42 and code 7 give
     * /pages/pay/pay?uid=42&code=7&osType=0&channel=HQ_VIVO_SD. No order request is sent and no
     * loading state is set.
     */
    private void launchWxMiniProgram() {
        String id = UserInfoSharedPreference.getUserDetailInfo(this).getUser().getUid() + "";
        String channelCode = payCode + "";
        String uniId = "YOUR_MINI_PROGRAM_ID";
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        String path = "/pages/pay/pay?uid=" + id + "&code=" + channelCode + "&osType=0" + "&channel=HQ_VIVO_SD";

        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = uniId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版0正式版  1开发板  2体验板
        msgApi.sendReq(req);
    }

    /**
     * Returns true only when the config exists and its wxPayMethod is 1. A null config or any
     * other value yields false.
     */
    private boolean isWxPayMethod() {
        int wxPayMethod = 0;
        if (getSystemConfig() != null) {
            wxPayMethod = getSystemConfig().getWxPayMethod();
        }
        return wxPayMethod == 1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAndReturn();
    }

    /**
     * Builds the grid adapter with an empty 80dp footer below the items. Each clickable view is
     * wired through BaseNotDoubleClickListener.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        adapter = new RechargeMainHQAdapter();
        adapter.addChildClickViewIds(R.id.consortia_ll);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap marks only this entry as clicked and records it as selected. It then
                // redraws the whole list so the highlight moves.
                selectedRechargeInfo = rechargeList.get(position);
                for (int i = 0; i < rechargeList.size(); i++) {
                    rechargeList.get(i).setClick(i == position);
                }
                selectedPosition = position;
                selectItem(selectedPosition);
                RechargeMainActivity.this.adapter.notifyDataSetChanged();
            }
        });
        // With no item animator, the full redraws after each tap run without change animations.
        binding.rv.setItemAnimator(null);
        View emptyView = new View(this);
        emptyView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(this, 80)));
        adapter.addFooterView(emptyView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
        binding.tvTips.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.ivRequest.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.tvFreeJewel.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.titleBar.getLeftView().setOnClickListener(new BaseNotDoubleClickListener(view -> RechargeMainActivity.this.onBackClicked(view)));
        binding.titleBar.getRightView().setOnClickListener(new BaseNotDoubleClickListener(view -> RechargeMainActivity.this.onBillListClicked(view)));
        binding.aliPay.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.wechatPay.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
        binding.tvRechargeAgreement.setOnClickListener(new BaseNotDoubleClickListener(this::onViewClicked));
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_request:
            case R.id.tv_tips:
            case R.id.tv_free_jewel:
                FreeSendTipDialog dialog = new FreeSendTipDialog(this);
                if (baseRechargeInfo != null)
                    dialog.setTip_2(baseRechargeInfo.getTipText());
                dialog.setTip_3(String.valueOf(freeTipCount));
                dialog.show();
                break;
            case R.id.tv_recharge_agreement:
                AgreeActivity.show(this, 5);
                break;
            case R.id.ali_pay:
                if (selectedRechargeInfo == null) {
                    return;
                }
                payMethod = 0;
                boolean installAli = InstallUtil.checkIsInstallAliPay(this);
                if (installAli) {
                    requestOrder();
                } else {
                    ErliaoApplication.getInstance().showToast("请先安装支付宝");
                }
                break;
            case R.id.wechat_pay:
                if (selectedRechargeInfo == null) {
                    return;
                }
                payMethod = 1;
                boolean isInstallWeixin = InstallUtil.isWeixinAvilible(this);
                if (isInstallWeixin) {
                    //如果系统动态设置小程序支付，无疑给1微信小程序，给0微信非小程序，其他一律非微信小程序
                    if (isWxPayMethod()) {
                        //启动微信小程序
                        launchWxMiniProgram();
                    } else {
                        requestOrder();
                    }
                } else {
                    ErliaoApplication.getInstance().showToast("请先安装微信");
                }
                break;
            case R.id.title_right_tv:
                Intent it = new Intent(this, BillListActivity.class);
                startActivity(it);
                break;
        }
    }

    private void onBackClicked(View view) {
        finishAndReturn();
    }

    /**
     * Parses the pre-order reply as JSON and builds a WeChat SDK PayReq from its fields. appid is
     * also stored in the static WXPayEntryActivity.APP_ID. A missing key throws JSONException,
     * which shows a toast and sends no request.
     */
    private void startWxPay(String orderInfo) {
        try {
            JSONObject json = new JSONObject(orderInfo);
            WXPayEntryActivity.APP_ID = json.getString("appid");
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            wxApi = WXAPIFactory.createWXAPI(this, null, true);
            wxApi.sendReq(req);
        } catch (JSONException e) {
            ErliaoApplication.getInstance().showToast("服务器数据异常，请重新尝试!");
            e.printStackTrace();
        }
    }

    private void onBillListClicked(View view) {
        Intent it = new Intent(this, BillListActivity.class);
        startActivity(it);
    }

    /**
     * Copies the price and code of the item at position and shows the price. position must be
     * inside rechargeList.
     */
    private void selectItem(int position) {
        payMoney = rechargeList.get(position).getPrice();
        payCode = rechargeList.get(position).getCode();
        binding.tvPayMoney.setText(String.valueOf(payMoney));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before initWidget runs, because initWidget wires the views held by
        // binding.
        binding = ActivityRechargeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTint(true);
        this.initWidget();
        this.initHandler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payWebUtils exists only after a web payment was shown. Any exception from destroy is
        // caught and ignored.
        try {
            if (payWebUtils != null)
                payWebUtils.destroy();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (null != uri) {
            String payCode = uri.getQueryParameter("payCode");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestRechargeList();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);

        // Every reply clears the loading state unless the page is finishing. This lets a later pay
        // tap pass the loading check in requestOrder.
        if (isFinishing()) {
            return;
        }
        setUnloading();
        switch (msg.what) {
            case 1022:
                // The 1022 reply carries a referer in CALLBACK_DATA1. It is stored first because
                // showHtmlPayViewWX passes it to the web view.
                payReferer = (String) msg.getData().get(CALLBACK_DATA1);
                showHtmlPayViewWX((String) msg.obj);
                break;
            case 1023:

                showHtmlPayView((String) msg.obj);
                break;
            case 10222:
                startWxPay((String) msg.obj);
                break;
            case 100000:
                setUnloading();
                //加载错误，提示错误信息
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                break;
            //请求充值列表
            case 1021:
                // The list reply carries the balance in arg1 and the free count, free jewels,
                // order mode and catalog in extras. freeJewel and orderMode keep their earlier
                // values when their extras are absent.
                baseRechargeInfo = (BaseRechargeInfo) msg.obj;
                freeTipCount = msg.getData().getInt(CALLBACK_DATA3);
                String freeTip2 = msg.getData().getString(CALLBACK_DATA3);
                if (msg.getData().get(CALLBACK_DATA2) != null)
                    freeJewel = (int) msg.getData().get(CALLBACK_DATA2);
                if (msg.getData().get(CALLBACK_DATA_INT) != null) {
                    orderMode = (int) msg.getData().get(CALLBACK_DATA_INT);
                }
                rechargeList = ((BaseRechargeInfo) msg.getData().get(CALLBACK_DATA1)).getCatalogs();
                // With an empty list nothing is highlighted, and selectedRechargeInfo and the
                // shown price keep their earlier values.
                if (rechargeList.size() > 0) {
                    // 列表变短时回到第一项
                    if (selectedPosition >= rechargeList.size()) {
                        // For example, selectedPosition 1 with a one-item list becomes 0.
                        selectedPosition = 0;
                    }
                    selectedRechargeInfo = rechargeList.get(selectedPosition);
                    rechargeList.get(selectedPosition).setClick(true);
                    selectItem(selectedPosition);
                }
                adapter.setList(rechargeList);
                binding.tvFreeJewel.setText(String.valueOf(freeJewel));
                //保存余额到本地
                UserInfoSharedPreference.saveUserInfoInt(mContext, "jewel", msg.arg1);
                binding.tvCoin.setText(msg.arg1 + "");
                break;
        }
    }

    /**
     * 展示支付网页界面
     *
     * @param payHtml
     */
    public void showHtmlPayView(String payHtml) {
        if (payWebUtils == null) {
            payWebUtils = new PayWebUtils(this);
        }
        payWebUtils.showHtmlPayView(payHtml);
    }

    private String payReferer;

    /**
     * Uses the same lazily created PayWebUtils as the Alipay path, but first hands it the
     * payReferer from the latest 1022 reply.
     */
    public void showHtmlPayViewWX(String payHtml) {
        if (payWebUtils == null) {
            payWebUtils = new PayWebUtils(this);
        }
        payWebUtils.setPayReferer(payReferer);
        payWebUtils.showHtmlPayViewWX(payHtml);
    }
}
