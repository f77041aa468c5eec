/*
 * Builds and drives a gift-sending panel for one recipient, optionally tied to a call. A gift-list
 * request fills the panel: its result is split into pages of eight, and the panel highlights
 * whichever tab, paid gifts or free (backpack) gifts, matches the current page. Network callbacks
 * arrive through handleResult and handleErrorInfo, which wrap each result in a Message and post it
 * to a WeakHandler, so all view updates run in handleMessage on that handler's looper. Sending
 * runs a reminder request first, may show a confirmation dialog, and only then sends a paid or
 * backpack gift. The isSendSuccess flag is shared state that blocks new selections and repeat
 * sends until the attempt finishes or fails.
 */
package com.live.play.haoqiu.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.adapter.GiftAdapter;
import com.live.play.haoqiu.adapter.GiftCountTimeAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.im.listener.CommonCallBack;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.im.listener.IMClickListener;
import com.live.play.haoqiu.requestengine.GiftRequest;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.NoEnoughMoneyUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.DialogGiftWarning;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Gift pages are GiftAdapter grids or countdown lists. GiftAdapter reports taps back through
 * operation(), and the request classes report results through the HttpMsg methods.
 */
public class ScrollSendGiftView extends LinearLayout implements PageControl.OnPageControlListener, View.OnClickListener, HttpMsg, GiftAdapter.GiftSelectOperation {

    /**
     * Bundle key for the first extra result object: the backpack list for a gift-list result, or
     * the sent GiftInfo for a backpack send.
     */
    public String CALLBACK_DATA1 = "call_back_data1";

    /**
     * Bundle key for the intimacy rate that comes with a gift-list result; handleResult sets it
     * only for that request code.
     */
    public String CALLBACK_DATA2 = "call_back_data2";

    /**
     * The host activity is held weakly. WeakHandler uses it to drop messages once the activity is
     * finishing.
     */
    private WeakReference<Activity> context;

    private ViewPager viewPager = null;

    private LinearLayout pageControlView = null;

    private PageControl pageControl;

    private ViewListAdapter adapter;

    /**
     * Page index whose adapter holds the current selection. When a tap arrives from a different
     * page, operation() clears the selection on every other page.
     */
    private int currentPage;

    private GiftInfo giftInfo;

    private boolean init = false;

    /**
     * Number of gift pages built by setContent, not counting the extra empty page added when there
     * are no backpack gifts. onPageSelected treats any index at or above it as that empty page.
     */
    private int size;

    private List<GiftAdapter> giftAdapters;

    private TextView tvIntimacyValue;

    private SendGiftDialog.SendGiftListener sendGiftListener;

    private List<GiftCountTimeAdapter> mGiftCountTimeAdapters = new ArrayList<>();

    /**
     * setContent pads the regular gifts and slices the combined list by this count, so every
     * regular page except possibly the last holds exactly eight items.
     */
    private final int pageSize = 8;

    private TextView gift_dec_tv1, gift_dec_tv2, recharge_tv, send_tv;

    private TextView tvFreeGift, tv_red;

    private TextView tvGift;

    private TextView diamond_tv;

    private View divider;

    private LayoutInflater layoutInflater;

    /**
     * callId stays -1 outside a call. In that case sends use the user URL and no callId parameter
     * is added to any request.
     */
    private long callId = -1, toUid;

    /**
     * Multiplied by a gift's price to show the intimacy gain. It is read from the gift-list result
     * and is 0 if the bundle has no entry.
     */
    private float intimacyRate;

    private boolean isMale;

    private boolean hasPackGift;

    private List<GiftInfo> giftInfoList;

    private List<GiftInfo> packInfoList;

    /**
     * Set to true when the send button starts an attempt, and cleared on success, failure, a
     * cancelled warning dialog or an exhausted free gift. While it is true, taps on gifts and on
     * send are ignored.
     */
    private boolean isSendSuccess;

    /**
     * setTextColor sets this to 2 when the gift tab is highlighted and 3 when the free tab is;
     * here it is only written to the log.
     */
    private int type = 1;

    /**
     * The gender flag is read once here, so calculIntimacy keeps using it for the panel's
     * lifetime. Gifts appear only after getGiftList or judgeGiftList has been called.
     */
    public ScrollSendGiftView(FragmentActivity context, long toUid, long callId) {
        super(context);
        this.context = new WeakReference<>(context);
        this.toUid = toUid;
        this.callId = callId;
        layoutInflater = LayoutInflater.from(this.context.get());
        isMale = UserCompat.get().isMale();
        init();
    }

    /**
     * For male users, the text shows price times rate with two decimals unless the config exists
     * and sets the add-intimacy flag to 0. For example, a price of 10 with a rate of 0.5 shows
     * "+5.00 °C". A null config also falls through to the computed text.
     */
    private void calculIntimacy(GiftInfo giftInfo) {
        if (isMale) {
            if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getSendGiftAddIntimacy() == 0) {
                tvIntimacyValue.setText("送礼物有利于增加对方好感");
            } else {
                tvIntimacyValue.setText(String.format(Locale.getDefault(), "增加亲密度+%.2f °C", giftInfo.getPrice() * intimacyRate));
            }
        } else {
            tvIntimacyValue.setText("送礼物有利于增加对方好感");
        }
    }

    // Counts the pages whose first gift is not a regular gift (type != 0).
    private int packNum() {
        if (giftAdapters == null) {
            return 0;
        }
        int packNum = 0;
        // Example: 13 regular gifts are padded to 16 (two pages) and 5 backpack gifts fill a third
        // page, so the result is 1 if backpack gifts have a non-zero type.
        for (int i = 0; i < giftAdapters.size(); i++) {
            List<GiftInfo> giftInfoList = giftAdapters.get(i).getGiftInfoList();
            for (GiftInfo giftInfo : giftInfoList) {
                if (giftInfo.getType() != 0) {
                    packNum++;
                }
                // The unconditional break means only the first item of each page is examined; an
                // empty page adds nothing.
                break;
            }
        }
        return packNum;
    }

    private void sendGift() {
        // Outside a call (callId == -1) the user-to-user URL is used, otherwise the call URL.
        BaseRequest baseRequest = new AccountRequest(ScrollSendGiftView.this,
                callId == -1 ? IHttpUrl.SEND_GIFT_USER_URL : IHttpUrl.SEND_GIFT_CALL_URL, 1800);
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromUid", UserInfoSharedPreference.getUserInfoLong(context.get(), "uid", 0));
        params.put("giftCode", giftInfo.getGiftCode());
        // Each send is exactly one gift; the panel has no quantity input.
        params.put("giftNum", 1);
        params.put("toUid", toUid);
        if (callId != -1) {
            params.put("callId", callId);
        }
        baseRequest.requestActions(params, 1, giftInfo);
    }

    /**
     * Used for backpack gifts, which setContent marks with an empty price string. On success,
     * handleMessage's backpack branch reads the sent gift from the CALLBACK_DATA1 bundle entry and
     * decrements its local count.
     */
    private void sendPackGift() {
        CommonRequest request = new GiftRequest(this, IHttpUrl.BACKPACK_GIFT_SEND, RequestTypeCode.BACKPACK_GIFT_SEND);
        request.addParams("fromUid", UserInfoSharedPreference.getUserInfoLong(context.get(), "uid", 0));
        request.addParams("toUid", toUid);
        request.addParams("giftCode", giftInfo.getGiftCode());
        request.addParams("giftNum", 1);
        if (callId != -1) {
            request.addParams("callId", callId);
        }
        request.with(giftInfo);
        request.withInt(1);
        request.post();
    }

    /**
     * Highlights one tab and greys the other. false selects the free (backpack) tab, and true
     * selects the regular gift tab.
     */
    private void setTextColor(boolean isGift) {
        if (!isGift) {
            tvFreeGift.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1B202E));
            tvGift.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8C8C8C));
            type = 3;
        } else {
            tvFreeGift.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8C8C8C));
            tvGift.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1B202E));
            type = 2;
        }
    }

    private void showGiftDec() {
        String gift_dec1 = "";
        String gift_dec2 = "";

        if (giftInfo != null) {
            gift_dec1 = giftInfo.getGiftDesc1();
            gift_dec2 = giftInfo.getGiftDesc2();
        }

        // Both lines start hidden and any pending auto-hide (message 1) is cancelled first, so
        // choosing a new gift restarts the five-second timer instead of letting an earlier timer
        // hide the new text too soon.
        gift_dec_tv1.setVisibility(GONE);
        gift_dec_tv2.setVisibility(GONE);
        handler.removeMessages(1);
        // A single description goes in the first text view. When both descriptions exist they are
        // joined with a newline in the second view. With no first description nothing is shown and
        // no timer is set.
        if (!StringUtils.isBlank(gift_dec1)) {
            if (StringUtils.isBlank(gift_dec2)) {
                gift_dec_tv2.setVisibility(GONE);
                gift_dec_tv1.setVisibility(VISIBLE);
                gift_dec_tv1.setText(gift_dec1);
            } else {
                gift_dec_tv1.setVisibility(GONE);
                gift_dec_tv2.setVisibility(VISIBLE);
                gift_dec_tv2.setText(gift_dec1 + "\n" + gift_dec2);
            }
            // Hide the description again after five seconds
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    private void showGiftDialog() {
        // The flag is set before the request goes out, so a second tap during the round trip
        // returns here. Callers must have a selected gift, because giftInfo is dereferenced below.
        if (isSendSuccess) {
            return;
        }
        isSendSuccess = true;
        LogDataUtils.e("按钮发送前的状态：" + isSendSuccess + "背包当前的礼物" + giftInfo.getGiftCode() + "type" + type);
        // This only asks the server whether a warning is needed; the actual send starts from the
        // SEND_GIFT_REMIND branch of handleMessage.
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.GET_SEND_GIFT_REMIND, RequestTypeCode.SEND_GIFT_REMIND);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", toUid);
        params.put("giftCode", giftInfo.getGiftCode());
        baseRequest.post(params);
    }

    public CallRechargeListener getCallRechargeListener() {
        return callRechargeListener;
    }

    /**
     * The result comes back as SEND_GIFT_LIST_CODE, which builds the pages, stores the balance and
     * sets the intimacy rate.
     */
    public void getGiftList() {
        BaseRequest baseRequest = new AccountRequest(this, IHttpUrl.SEND_GIFT_LIST_URL, RequestTypeCode.SEND_GIFT_LIST_CODE);
        HashMap<String, Object> params = new HashMap<>();
        if (callId != -1) {
            params.put("callId", callId);
        }
        params.put("tid", toUid);
        baseRequest.requestActions(params, 0, null);

    }

    /**
     * Converts a failed request into an ERROR message. The first int becomes arg2 and is switched
     * on as the status code (600, 601, 605). The second becomes arg1 and is compared with request
     * codes to decide whether to clear the send flag or show a toast.
     */
    @Override
    public void handleErrorInfo(String s, Object o, int i, int i1, int i2, int i3) {
        Message msg = new Message();
        msg.what = RequestTypeCode.ERROR;
        msg.obj = s;
        msg.arg1 = i1;
        msg.arg2 = i;
        handler.sendMessage(msg);
    }

    /**
     * Runs only through WeakHandler, so every branch touches views on the handler's looper and
     * only while the activity is not finishing.
     */
    public void handleMessage(Message message) {
        switch (message.what) {
            // Delayed auto-hide posted by showGiftDec.
            case 1:
                gift_dec_tv1.setVisibility(GONE);
                gift_dec_tv2.setVisibility(GONE);
                break;
            case RequestTypeCode.SEND_GIFT_LIST_CODE:
                // obj holds the regular gifts and the bundle holds the backpack list. setContent
                // is asked to preselect item 0 of page 0, which makes giftInfo non-null, so the
                // send button is then enabled.
                if (message.obj != null) {
                    setContent((List<GiftInfo>) message.obj, (List<GiftInfo>) message.getData().getSerializable(CALLBACK_DATA1), 0, 0);
                }
                intimacyRate = message.getData().getFloat(CALLBACK_DATA2);
                UserInfoSharedPreference.saveUserInfoInt(context.get(), "jewel", message.arg1);
                // arg1 carries the diamond balance, which is both saved to preferences and shown.
                setBalance(message.arg1);
                setSendButtonEnable();
                break;
            case RequestTypeCode.SEND_GIFT_CODE:
                // A paid send succeeded: arg1 is the new balance, intData the total and arg2 the
                // first-send marker, and all of these are forwarded to the listener.
                isSendSuccess = false;
                int jewel = message.arg1;
                UserInfoSharedPreference.saveUserInfoInt(context.get(), "jewel", jewel);
                setBalance(jewel);
                int total = message.getData().getInt("intData");
                int isFirstSend = message.arg2;
                ErliaoApplication.getInstance().showToast("赠送成功");
                GiftInfo sentGift = (GiftInfo) message.obj;
                if (sendGiftListener != null) {
                    sendGiftListener.sendSuccess(sentGift, total, isFirstSend);
                }
                break;
            case RequestTypeCode.BACKPACK_GIFT_SEND:
                isSendSuccess = false;
                ErliaoApplication.getInstance().showToast("赠送成功");
                GiftInfo info = (GiftInfo) message.getData().getSerializable(CALLBACK_DATA1);
                if (sendGiftListener != null) {
                    // total and isFirstSend were declared in the previous case; a switch shares
                    // one scope, and they are assigned here before use.
                    total = message.getData().getInt("intData");
                    isFirstSend = message.arg2;
                    sendGiftListener.sendSuccess(info, total, isFirstSend);
                }
                LogDataUtils.e("已完成的状态：" + isSendSuccess + "当前的礼物" + info.getGiftCode());
                // Every entry with the sent gift's code loses one unit, with a floor of 0, so the
                // free-gift check in the remind branch sees the new count.
                for (int i = 0; i < giftInfoList.size(); i++) {
                    GiftInfo gift = giftInfoList.get(i);
                    if (gift.getGiftCode() == info.getGiftCode()) {
                        if (gift.getNum() > 0) {
                            int num = gift.getNum() - 1;
                            giftInfoList.get(i).setNum(num);
                        }
                    }
                }

                // Only the last page's adapter is redrawn after the count change.
                if (giftAdapters.get(giftAdapters.size() - 1) != null)
                    giftAdapters.get(giftAdapters.size() - 1).notifyDataSetChanged();
                break;
            case RequestTypeCode.SEND_GIFT_REMIND:
                // An empty reply means no warning is needed, so the send goes ahead at once.
                if (TextUtils.isEmpty((CharSequence) message.obj)) {
                    if (giftInfo != null) {
                        // An empty price string marks a backpack gift. One with a count of 0 is
                        // refused, and the flag is cleared so the user can pick again.
                        if ("".equals(giftInfo.getPriceStr())) {
                            if (giftInfo.getNum() == 0) {
                                isSendSuccess = false;
                                ErliaoApplication.getInstance().showToast("今日份免费礼物已经送完，明天再来领取哦~~");
                                return;
                            }
                            sendPackGift();
                        } else {
                            sendGift();
                        }
                    }
                } else {
                    // The dialog shows the reminder text from the config, not the server reply.
                    // Without a config text the send goes ahead as if no warning were needed.
                    if (ConfigUtil.getConfig() != null && ConfigUtil.getConfig().getSendGiftRemind() != null) {
                        String remind = ConfigUtil.getConfig().getSendGiftRemind();
                        DialogGiftWarning dialog = new DialogGiftWarning(context.get());
                        dialog.setTip(remind);
                        dialog.setListener(new CommonCallDataBack() {
                            @Override
                            public void onFail(@Nullable Object o) {
                                isSendSuccess = false;
                            }

                            @Override
                            public void onSuccess(@Nullable Object o) {
                                if (giftInfo != null) {
                                    if ("".equals(giftInfo.getPriceStr())) {
                                        if (giftInfo.getNum() == 0) {
                                            ErliaoApplication.getInstance().showToast("今日份免费礼物已经送完，明天再来领取哦~~");
                                            isSendSuccess = false;
                                            return;
                                        }
                                        sendPackGift();
                                    } else {
                                        sendGift();
                                    }
                                } else {
                                    isSendSuccess = false;
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        if (giftInfo != null) {
                            if ("".equals(giftInfo.getPriceStr())) {
                                if (giftInfo.getNum() == 0) {
                                    isSendSuccess = false;
                                    ErliaoApplication.getInstance().showToast("今日份免费礼物已经送完，明天再来领取哦~~");
                                    return;
                                }
                                sendPackGift();
                            } else {
                                sendGift();
                            }
                        } else {
                            isSendSuccess = false;
                        }
                    }
                }
                break;
            case RequestTypeCode.ERROR:
                switch (message.arg2) {
                    // Codes 600 and 601 open a recharge prompt. The dialog is created once and
                    // reused on later errors.
                    case 600:
                    case 601:
                        if (commDialog == null) {
                            commDialog = new CommDialog(context.get());
                        }
                        isSendSuccess = false;
                        commDialog.showDialogComm(rechargeClickListener, "余额不足是否前往充值", null, "取消", "充值", null, false);
                        break;
                    // Code 605 shows the shared not-enough-money dialog with the server message.
                    // Confirming it posts an UPDATE_RECHARGE event carrying needTurnRecharge
                    // instead of opening the recharge screen directly.
                    case 605:
                        isSendSuccess = false;
                        NoEnoughMoneyUtil.showNoEnoughDialog((String) message.obj, new CommonCallBack() {
                            @Override
                            public void onSuccess() {
                                MessageEvent event = new MessageEvent();
                                event.setMessageEventCode(MessageEventCode.UPDATE_RECHARGE);
                                event.setMessageEventData(needTurnRecharge);
                                EventBus.getDefault().post(event);
                            }

                            @Override
                            public void onFail() {

                            }
                        }, true, false);
                        break;
                    // For the three send-related requests the flag is cleared so sending can be
                    // retried. Only a paid-send failure and errors from other requests show the
                    // server message; backpack-send and reminder failures stay silent.
                    default:
                        if (message.arg1 == RequestTypeCode.SEND_GIFT_CODE) {
                            isSendSuccess = false;
                            ErliaoApplication.getInstance().showToast(String.valueOf(message.obj));
                        } else if (message.arg1 == RequestTypeCode.BACKPACK_GIFT_SEND) {
                            isSendSuccess = false;
                        } else if (message.arg1 == RequestTypeCode.SEND_GIFT_REMIND) {
                            isSendSuccess = false;
                        } else {
                            ErliaoApplication.getInstance().showToast(String.valueOf(message.obj));
                        }
                        break;
                }
                break;
            // Adds the received items to the shared list and refreshes the pager.
            case RequestTypeCode.PACKAGE_GIFT_LIST:
                giftInfoList.addAll((List<GiftInfo>) message.obj);
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Runs on whatever thread the request layer uses and only packs the result: what is the
     * request code, arg1 and arg2 are the two leading ints, and intData is the last int. o1 must
     * be Serializable and, for the gift list, o2 must be a Float, or the casts throw.
     */
    @Override
    public void handleResult(Object o, Object o1, Object o2, Object o3, int i, int i1, int i2, int i3) {
        Message message = Message.obtain();
        message.what = i;
        message.obj = o;
        message.arg2 = i2;
        message.arg1 = i1;
        message.getData().putInt("intData", i3);
        if (o1 != null) message.getData().putSerializable(CALLBACK_DATA1, (Serializable) o1);
        if (message.what == RequestTypeCode.SEND_GIFT_LIST_CODE && o2 != null) {
            message.getData().putFloat(CALLBACK_DATA2, (Float) o2);
        }
        handler.sendMessage(message);
    }

    public void init() {
        layoutInflater.inflate(R.layout.include_view_sendgift_pop, this);
        // A click listener makes the container clickable, so taps on empty panel space are
        // consumed instead of reaching views behind the panel.
        findViewById(R.id.ll).setOnClickListener(new BaseNotDoubleClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));
        tvIntimacyValue = findViewById(R.id.tv_intimacy);
        gift_dec_tv1 = findViewById(R.id.gift_dec_tv1);
        gift_dec_tv2 = findViewById(R.id.gift_dec_tv2);
        tv_red = findViewById(R.id.tv_red);
        viewPager = findViewById(R.id.view_paper);
        pageControlView = findViewById(R.id.myPageControlView);
        tvGift = findViewById(R.id.tv_gift);
        tvFreeGift = findViewById(R.id.tv_free_gift);
        divider = findViewById(R.id.divider);
        diamond_tv = findViewById(R.id.diamond_tv);
        recharge_tv = findViewById(R.id.recharge_tv);
        send_tv = findViewById(R.id.send_tv);
        PageChangeListener listener = new PageChangeListener();
        viewPager.setOnPageChangeListener(listener);
        recharge_tv.setOnClickListener(new BaseNotDoubleClickListener(this));
        send_tv.setOnClickListener(new IMClickListener(this));
        init = true;
        // Jumps to the first backpack page. Example: 3 regular pages and 2 backpack pages give 5
        // pages, and 5 − 2 = 3. With one or zero backpack pages it goes to the last page, which
        // without backpack gifts is the empty placeholder page. It does nothing before the first
        // list has arrived.
        tvFreeGift.setOnClickListener(new BaseNotDoubleClickListener(v -> {
            if (adapter == null) {
                return;
            }
            if (packInfoList == null) {
                return;
            }
            if (packNum() > 1) {
                viewPager.setCurrentItem(adapter.getCount() - packNum());
            } else {
                viewPager.setCurrentItem(adapter.getCount() - 1);
            }
            setTextColor(false);
        }));
        // Regular gifts always start at page 0, because setContent puts them before the backpack
        // gifts.
        tvGift.setOnClickListener(new BaseNotDoubleClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(0);
            }
            setTextColor(true);
        }));
    }

    public boolean isInit() {
        return init;
    }

    public void judgeGiftList() {
        getGiftList();
    }

    /**
     * Removes every queued message, including the delayed description hide and any pending network
     * results, then stops the countdown adapters started in setContent. The panel should not
     * expect further updates after this.
     */
    public void onCancel() {
        handler.removeCallbacksAndMessages(null);
        for (GiftCountTimeAdapter adapter : mGiftCountTimeAdapters) {
            adapter.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.recharge_tv) {
            if (callRechargeListener != null) {
                callRechargeListener.toToRecharge();
            } else {
                Intent intentRecharge = new Intent(context.get(), RechargeMainActivity.class);
                context.get().startActivity(intentRecharge);
            }
        } else if (i == R.id.send_tv) {
            showGiftDialog();

        }
    }

    @Override
    public void onPageControl(Object o) {

    }

    @Override
    public void operation(int which, Object extra, int position) {
        if (isSendSuccess) {
            return;
        }
        giftInfo = (GiftInfo) extra;
        LogDataUtils.e("当前发送状态：" + isSendSuccess + "当前选中的礼物" + giftInfo.getGiftCode());
        setSendButtonEnable();
        showGiftDec();
        calculIntimacy(giftInfo);
        // Example: selection moves from page 0 to page 2, so every adapter except page 2's gets
        // setCurrent(-1) and is redrawn, leaving exactly one selected gift across pages.
        if (currentPage != position) {
            for (int i = 0; i < giftAdapters.size(); i++) {
                if (i != position) {
                    giftAdapters.get(i).setCurrent(-1);
                    giftAdapters.get(i).notifyDataSetChanged();
                }
            }
            currentPage = position;
        }
    }

    public void setBalance(int balance) {
        diamond_tv.setText(balance + "");
    }

    /**
     * Serves a fixed list of prebuilt page views; each page object is the view itself.
     */
    class ViewListAdapter extends PagerAdapter {
        private List<View> views = null;

        public ViewListAdapter(List<View> views) {
            this.views = views;
        }

        /**
         * Removes the view at this index from the pager. The view stays in the list, so
         * instantiateItem can add it back later.
         */
        @Override
        public void destroyItem(View container, int arg1, Object arg2) {
            ((ViewPager) container).removeView(views.get(arg1));
        }

        @Override
        public void finishUpdate(View arg0) {

        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * Adds the prebuilt view for this index and returns it as the page key.
         */
        @Override
        public Object instantiateItem(View container, int arg1) {
            ((ViewPager) container).addView(views.get(arg1));
            return views.get(arg1);
        }

        /**
         * Identity check, which matches because instantiateItem returns the view itself.
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        /**
         * Returning null means the pager keeps no adapter state across recreation.
         */
        @Override
        public Parcelable saveState() {
            return null;

        }

        @Override
        public void startUpdate(View arg0) {
        }
    }

    /**
     * Keeps the dot indicator and the tab highlight in step with swiping.
     */
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int arg0) {
            pageControl.moveToPosition(arg0);
            // Without backpack gifts, the only page at or above size is the trailing empty page,
            // which counts as the free tab.
            if (packInfoList.isEmpty()) {
                setTextColor(!(arg0 >= size));
            } else {
                // With backpack gifts, the tab follows the type of the page's first gift: type 0
                // highlights the gift tab, anything else the free tab.
                if (giftAdapters.get(arg0).getGiftInfoList().size() > 0) {
                    for (GiftInfo giftInfo : giftAdapters.get(arg0).getGiftInfoList()) {
                        setTextColor(giftInfo.getType() == 0);
                        break;
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }


    /**
     * type is the page to preselect on and position the item within it. The passed giftInfoList is
     * changed in place by padding and appending, and it becomes the shared list. packList must be
     * a list, possibly empty, because isEmpty is called on it unconditionally later.
     */
    public void setContent(List<GiftInfo> giftInfoList, List<GiftInfo> packList,
                           int type, int position) {
        if (giftInfoList == null) return;
        if (UserCompat.get().isMale()) {
            if (packList.size() > 0) {
                tv_red.setVisibility(VISIBLE);
            } else {
                tv_red.setVisibility(GONE);
            }
        } else {
            tv_red.setVisibility(GONE);
        }
        // Countdown adapters from a previous build are forgotten; new ones are added as pages are
        // built.
        mGiftCountTimeAdapters.clear();
        packInfoList = packList;
        this.giftInfoList = giftInfoList;
        currentPage = type;
        // Pad the regular gifts to a full page so pack gifts start on a new page
        int count = giftInfoList.size() % pageSize;
        // Example: 13 regular gifts give 13 % 8 = 5, so 3 blank GiftInfo objects are added to
        // reach 16.
        if (count != 0) {
            for (int i = 0; i < pageSize - count; i++) {
                giftInfoList.add(new GiftInfo());
            }
        }
        // An empty price string is the marker that later routes these gifts to sendPackGift.
        if (packList != null && packList.size() > 0) {
            hasPackGift = true;
            for (GiftInfo info : packList) {
                info.setPriceStr("");
            }
            this.giftInfoList.addAll(packList);
        }
        List<View> views = new ArrayList<>();
        // Ceiling division. Example: 16 padded regular gifts plus 5 backpack gifts make 21, so 21
        // / 8 + 1 gives 3 pages.
        size = giftInfoList.size() % pageSize == 0 ? (giftInfoList.size() / pageSize)
                : (giftInfoList.size() / pageSize + 1);
        pageControlView.removeAllViews();
        giftAdapters = new ArrayList<>();
        // Each page gets its own sublist holding the same GiftInfo objects, so count changes made
        // through the shared list also reach the page adapters.
        for (int i = 0; i < size; i++) {
            List<GiftInfo> giftList = new ArrayList<>();
            int fromIndex = i * pageSize;
            int lastIndex = (i + 1) * pageSize;
            if (lastIndex > giftInfoList.size()) {
                lastIndex = giftInfoList.size();
            }
            for (int j = fromIndex; j < lastIndex; j++) {
                giftList.add(this.giftInfoList.get(j));
            }
            View inflate = LayoutInflater.from(context.get()).inflate(R.layout.include_gift_gridview,
                    null);
            MyGridView myGridView = inflate.findViewById(R.id.mygridview);
            GiftAdapter memberAdapter = new GiftAdapter(context.get(), giftList, this, i);
            // Preselection requires position to be within that page's sublist, or get throws.
            if (type == i) {
                memberAdapter.setCurrent(position);
                giftInfo = giftList.get(position);
                showGiftDec();
            }
            giftAdapters.add(memberAdapter);
            myGridView.setAdapter(memberAdapter);
            // The last page with no backpack gifts is followed by an empty placeholder page. This
            // is why the dot count below is size + 1 in that case.
            if (i == size - 1 && packList.isEmpty()) {
                views.add(inflate);
                views.add(LayoutInflater.from(getContext()).inflate(R.layout.item_send_gift_empty, null));
            } else if (giftList.size() > 0 && giftList.get(0).getType() == 1) {
                View countView = LayoutInflater.from(getContext()).inflate(R.layout.include_gift_count_time, null);
                GiftCountTimeAdapter timeAdapter = new GiftCountTimeAdapter(giftList, this, i);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
                RecyclerView countTimeRecycler = countView.findViewById(R.id.rv_count_time);
                countTimeRecycler.setLayoutManager(gridLayoutManager);
                countTimeRecycler.setItemAnimator(null);
                countTimeRecycler.setAdapter(timeAdapter);
                timeAdapter.onStart();
                mGiftCountTimeAdapters.add(timeAdapter);
                views.add(countView);
            } else {
                views.add(inflate);
            }
        }
        if (packList.isEmpty()) {
            pageControl = new PageControl(context.get(), size + 1, -1, 3);
        } else {
            pageControl = new PageControl(context.get(), size, -1, 3);
        }
        pageControl.setOnPageControlListener(this);
        pageControlView.addView(pageControl);
        adapter = new ViewListAdapter(views);
        viewPager.setAdapter(adapter);
        // Male users with backpack gifts start on the regular gifts. Other users with backpack
        // gifts start on the free gifts, and without backpack gifts the gift tab is highlighted on
        // page 0.
        if (hasPackGift) {
            if (UserCompat.get().isMale()) {
                viewPager.setCurrentItem(0);
            } else {
                if (packNum() > 1) {
                    viewPager.setCurrentItem(adapter.getCount() - packNum());
                } else {
                    setTextColor(false);
                    viewPager.setCurrentItem(adapter.getCount() - 1);
                }
            }
        } else {
            setTextColor(true);
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Changes existing layout params in place, so the panel must already have layout params, for
     * example after being added to a parent.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        viewPager.getLayoutParams().height = height;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    /**
     * The value is only sent as data in the UPDATE_RECHARGE event after a 605 error.
     */
    public void setNeedTurnRecharge(boolean needTurnRecharge) {
        this.needTurnRecharge = needTurnRecharge;
    }

    @Override
    public void logOutError(Object o, Object o1, Object o2) {

    }

    /**
     * Send is enabled only while a gift is selected, which keeps showGiftDialog from running
     * without one.
     */
    public void setSendButtonEnable() {
        if (giftInfo != null) {
            this.send_tv.setEnabled(true);
        } else {
            this.send_tv.setEnabled(false);
        }
    }

    public void setSendGiftListener(SendGiftDialog.SendGiftListener sendGiftListener) {
        this.sendGiftListener = sendGiftListener;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        viewPager.getLayoutParams().width = width;
    }

    private boolean needTurnRecharge;

    /**
     * Static and holding the panel weakly, so queued messages do not keep a discarded panel alive.
     * Built with the no-argument Handler constructor, it runs on the looper of the thread that
     * creates the panel.
     */
    private static class WeakHandler extends Handler {

        private WeakReference<ScrollSendGiftView> viewWeakReference;

        public WeakHandler(ScrollSendGiftView view) {
            viewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            ScrollSendGiftView view = viewWeakReference.get();
            if (view == null) {
                return;
            }
            // Messages that arrive after the host activity starts finishing are dropped.
            if (view.context != null && !view.context.get().isFinishing()) {
                view.handleMessage(msg);
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so the handler already exists when
     * init() and any request callbacks use it.
     */
    private WeakHandler handler = new WeakHandler(this);

    /**
     * Used by the 600/601 recharge prompt. It dismisses the dialog first and then takes the same
     * recharge path as the recharge button.
     */
    private View.OnClickListener rechargeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            commDialog.dismiss();
            if (callRechargeListener != null) {
                callRechargeListener.toToRecharge();
            } else {
                Intent intentRecharge = new Intent(context.get(), RechargeMainActivity.class);
                context.get().startActivity(intentRecharge);
            }
        }
    };

    private CommDialog commDialog;

    private CallRechargeListener callRechargeListener;

    public void setCallRechargeListener(CallRechargeListener callRechargeListener) {
        this.callRechargeListener = callRechargeListener;
    }

    /**
     * Lets the host replace the default recharge-activity launch, for example while a call screen
     * is showing.
     */
    public interface CallRechargeListener {
        void toToRecharge();
    }
}
