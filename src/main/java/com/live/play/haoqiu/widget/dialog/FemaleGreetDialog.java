/*
 * Shows a centered dialog where the user picks recommended users and greets them all at once, with
 * the current default text and voice greetings displayed. On setup it sends two requests, one for
 * the user list and one for the greeting list. Both replies, and the later batch greet reply, come
 * back through the single httpMsg callback, which switches on the result code. The default
 * greetings are filled either from the greeting-list reply or from events posted while the dialog
 * is started. The adapter only exists after a non-empty user list arrives, and the greet button
 * needs it.
 */
package com.live.play.haoqiu.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.GreetMessageSelectActivity;
import com.live.play.haoqiu.adapter.RegisterRecommendAdapter;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.bean.Greeting;
import com.live.play.haoqiu.bean.Greetings;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.DialogFemaleGreetBinding;
import com.live.play.haoqiu.db.room.NoReplyManger;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.requestengine.impl.HttpMsgImpl;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.RoomToBeanUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class FemaleGreetDialog extends BaseDialog {
    /**
     * Stays null until a non-empty user list reply arrives; until then the greet button does
     * nothing at all, not even the empty-selection toast.
     */
    private RegisterRecommendAdapter registerRecommendAdapter;
    private DialogFemaleGreetBinding binding;
    /**
     * Greeting list from the server; read only by getDefaultGreetItem.
     */
    private Greetings greetings;
    private Greeting textDefaultGreeting;//文字默认打招呼语
    private Greeting voiceDefaultGreeting;//语音默认打招呼语

    public FemaleGreetDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getAnimation() {
        return R.style.animation_fade;
    }

    @Override
    protected int getPaddingHorizontal() {
        return DisplayUtils.getDimensionPx(R.dimen.dp_24);
    }

    @NonNull
    @Override
    protected View getRootView() {
        binding = DialogFemaleGreetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViewAndData(@Nullable Bundle savedInstanceState) {
        // Three recommended users per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rv.setLayoutManager(mGridLayoutManager);
        // Both pickers open the same activity, and only the int argument differs: 1 from the greet
        // area, 2 from the text greeting label.
        binding.llGreet.setOnClickListener(new BaseNotDoubleClickListener(v -> {
            GreetMessageSelectActivity.launchActivity(getMContext(), 1);
        }));
        binding.tvTextGreet.setOnClickListener(new BaseNotDoubleClickListener(view -> {
            GreetMessageSelectActivity.launchActivity(getMContext(), 2);
        }));
        binding.tvGreet.setOnClickListener(new BaseNotDoubleClickListener(view -> {
            if (registerRecommendAdapter != null) {
                // Both a null and an empty selection stop the request with a toast, so batchGreet
                // always gets at least one uid.
                if (registerRecommendAdapter.getSelectedList() == null || registerRecommendAdapter.getSelectedList().size() == 0){
                    ToastUtils.show("请选择打招呼用户");
                    return;
                }
                // The loading dialog shown here is closed by httpMsg, either in onError or in the
                // delayed runnable of the batch greet success branch.
                showLoadingDialog();
                batchGreet(registerRecommendAdapter.getSelectedList());
            }
        }));
        binding.closeImg.setOnClickListener(new BaseNotDoubleClickListener(view -> {
            dismiss();
        }));
        // Both requests are sent immediately and their replies can come back in either order; each
        // branch of httpMsg handles its own part.
        getRecommendUserList();
        getGreetList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        Object eventData = messageEvent.getMessageEventData();
        LogDataUtils.w("onEvent : " + messageEvent.getMessageEventCode() + "  " + messageEvent.getMessageEventData());
        // Events that arrive while the dialog is not showing are logged above but do not change
        // any state.
        if (!isShowing()) return;
        int code = messageEvent.getMessageEventCode();
        switch (code) {
            // Code 93 replaces the text default and code 92 the voice default; payloads that are
            // not a Greeting are ignored.
            case 93:
                if (eventData instanceof Greeting) {
                    textDefaultGreeting = (Greeting) eventData;
                    setDefaultGreeting();
                }
                break;
            case 92:
                if (eventData instanceof Greeting) {
                    voiceDefaultGreeting = (Greeting) eventData;
                    setDefaultGreeting();
                }
                break;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        LogDataUtils.w("onStart");
        // Registering in onStart and unregistering in onStop keeps the subscription to the time
        // the dialog is started, so every register has a matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogDataUtils.w("onStop");
        EventBus.getDefault().unregister(this);
    }
    /*打招呼*/
    private void batchGreet(List<Long> selectedList) {
        // Copies the selected uids into a JSONArray in the adapter's selection order and sends it
        // as the "uids" parameter.
        JSONArray uidArr = new JSONArray();
        for (Long uid : selectedList) {
            uidArr.put(uid);
        }
        CommonRequest request = new GreetRequest(httpMsg, IHttpUrl.BATCH_GREET, RequestTypeCode.BATCH_GREET);
        request.addParams("uids", uidArr);
        request.post();
    }

    public static FemaleGreetDialog get(@NonNull Context context) {
        return new FemaleGreetDialog(context);
    }

    /*获取打招呼语列表*/
    private void getGreetList() {
        GreetRequest request = new GreetRequest(httpMsg, IHttpUrl.ONE_KEY_GREET_LIST, RequestTypeCode.GREET_LIST);
        request.post();
    }
    /*获取打招呼推荐用户*/

    private void getRecommendUserList() {
        GreetRequest commonRequest = new GreetRequest(httpMsg, IHttpUrl.GET_GREET_USER_LIST, RequestTypeCode.GET_GREET_USER_LIST);
        commonRequest.post();
    }

    /**
     * Scans each list to its end, so if several entries have isDefault == 1, the last one wins;
     * setDefaultGreeting runs on every match, not just once.
     */
    private void getDefaultGreetItem() {
        if (greetings != null) {
            if (greetings.getTextGreetingList() != null && greetings.getTextGreetingList().size() > 0) {
                List<Greeting> textGreetingList = greetings.getTextGreetingList();
                for (Greeting greeting : textGreetingList) {
                    if (greeting.getIsDefault() == 1) {
                        textDefaultGreeting = greeting;
                        setDefaultGreeting();
                    }
                }
            }
            if (greetings.getVoiceGreetingList() != null && greetings.getVoiceGreetingList().size() > 0) {
                List<Greeting> voiceGreetingList = greetings.getVoiceGreetingList();
                for (Greeting greeting : voiceGreetingList) {
                    if (greeting.getIsDefault() == 1) {
                        voiceDefaultGreeting = greeting;
                        setDefaultGreeting();
                    }
                }
            }
        }
    }

    private void setDefaultGreeting() {
        // Guards against a call before getRootView has inflated the binding.
        if (binding == null)return;
        if (textDefaultGreeting != null) {
            binding.tvTextGreet.setText(textDefaultGreeting.getContent());
        }
        if (voiceDefaultGreeting != null) {
            // The audio icon is added only once a voice default is known, so the label shows no
            // icon before that.
            binding.tvVoiceGreet.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio_normal_8, 0, 0, 0);
            binding.tvVoiceGreet.setText(voiceDefaultGreeting.getName());
        }
    }

    /**
     * Shared by all three requests. When the dialog is no longer showing, both callbacks return at
     * once, so no view or toast work happens after dismissal.
     */
    private HttpMsgImpl httpMsg = new HttpMsgImpl() {
        @Override
        public void onError(int code, String msg, int httpCode) {
            if (!isShowing()) return;
            closeLoadingDialog();
            ToastUtils.show(msg);
        }
        @Override
        public void onSuccess(int code, Object result, HttpMsgImpl.DataPack pack) {
            if (!isShowing()) return;
            // Code 2070 casts the result to a user list: a null or empty list shows the empty
            // placeholder in place of the grid, otherwise a new adapter replaces any earlier one.
            if (code == 2070) {
                closeLoadingDialog();
                List<UserBaseInfo> mUserBaseList = (List<UserBaseInfo>) result;
                if (mUserBaseList == null || mUserBaseList.size() == 0) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.rv.setVisibility(View.VISIBLE);
                    // The button-state callback is left empty, so selection changes do not alter
                    // the greet button here.
                    registerRecommendAdapter = new RegisterRecommendAdapter(getMContext(), mUserBaseList, new RegisterRecommendAdapter.JudgeButtonListener() {
                        @Override
                        public void setButtonState(boolean state) {
                        }
                    });
                    binding.rv.setAdapter(registerRecommendAdapter);
                }
            } else if (code==2071) {
                // Toasts right away, then after 500 ms closes the loading dialog, toasts the
                // server result and dismisses.
                GlobalHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("搭讪成功");
                        GlobalHandler.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadingDialog();
                                LogDataUtils.w("result : " + result);
                                ToastUtils.show(result);
                                dismiss();
                            }
                        }, 500);
                    }
                });
                // This loop runs straight away in the callback, before the posted runnables, and
                // stores one no-reply record for each selected user.
                for (UserBaseInfo info : registerRecommendAdapter.getSelectUser()){
                    NoReplyManger.INSTANCE.insertNoReply(RoomToBeanUtil.INSTANCE.beanListToNoReply(info));
                }
            } else if (code == 2072) {
                // Code 2072 carries the greeting lists, from which the text and voice defaults are
                // then picked.
                closeLoadingDialog();
                greetings = (Greetings) result;
                getDefaultGreetItem();
            } else if (code==100000){
                closeLoadingDialog();
                ToastUtils.show((String)result);
            }
        }
    };
}
