/*
 * End-of-call summary for the calling user. It reads a CallFinishInfo and a UserBaseInfo from the
 * intent extras "callFinishInfo" and "userBaseInfo". It shows the duration, the other user's
 * avatar and name, and, for male users, a tip and a recharge button whose image and visibility
 * depend on the top-up type. The recharge button opens RechargeMainActivity. The system back key
 * is blocked, so leaving goes through the back button, the recharge screen, or the finish codes
 * 1904 and 100000.
 */
package com.live.play.haoqiu.activity.call;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.CallFinishInfo;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.ActivityCallFinishUserBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.CommDialog;

import java.util.ArrayList;

public class CallFinishUserActivity extends BaseActivity {
    private ActivityCallFinishUserBinding binding;
    private CallFinishInfo finishInfo;
    private UserBaseInfo userInfo;
    private CommDialog commDialog;

    public CallFinishUserActivity() {
        new ArrayList<>();
    }

    /**
     * Gender comes from shared preferences. A missing value defaults to 1 and so counts as male.
     */
    private boolean isMale() {
        return UserInfoSharedPreference.getUserInfoInt(this, "gender", 1) == 1;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back ACTION_DOWN is not passed to super, so default back handling never closes this
        // screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Only code 1904 clears the loading state before toasting the String payload and
        // finishing; 100000 toasts and finishes without it.
        switch (msg.what) {
            case RequestTypeCode.CALL_EVALUATE_CODE:
                setUnloading();
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                finish();
                break;
            case RequestTypeCode.ERROR:
                ErliaoApplication.getInstance().showToast((String) msg.obj);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallFinishUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both views go through onViewClicked, which tells them apart by view id.
        binding.ivRecharge.setOnClickListener(this::onViewClicked);
        binding.btnBack.setOnClickListener(this::onViewClicked);
        setStatusBarTint(false);
        // Both extras are needed, because updateViews reads them without null checks.
        finishInfo = (CallFinishInfo) getIntent().getExtras().get("callFinishInfo");
        userInfo = (UserBaseInfo) getIntent().getExtras().get("userBaseInfo");
        initWidget();
        initHandler();
        updateViews();
        // The dialog is shown only for a non-blank interrupt description, after the views are
        // filled.
        if (finishInfo != null && !StringUtils.isBlank(finishInfo.getInterruptDesc())) {
            commDialog = new CommDialog(this);
            commDialog.showOneButtonDialog(finishInfo.getInterruptDesc(), "我知道了", "通话结束", null);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_recharge) {
            openRecharge();
        } else if (id == R.id.btn_back) {
            finish();
        }
    }

    private void updateViews() {
        binding.timeTv.setText("" + (finishInfo.getCallDurationStr() == null ? "" : finishInfo.getCallDurationStr()));
        ImageUtil.setCircleImage(userInfo.getHead(), binding.headImg, R.drawable.comm_head_round);
        binding.nameTv.setText(userInfo.getName() != null ? userInfo.getName() : "");
        // Every branch below for non-male users hides the recharge button, and the tips layout
        // keeps its layout-defined state.
        if (isMale()) {
            // An empty man message hides the whole tips layout instead of showing blank text.
            if (TextUtils.isEmpty(finishInfo.getManMessage())) {
                binding.layoutTips.setVisibility(View.GONE);
            } else {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(finishInfo.getManMessage());
                // Up to the first five characters of the message are painted red, and the exclusive
                // flags keep text inserted at either edge from taking on the colour.
                stringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, Math.min(5, stringBuilder.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tipsTv.setText(stringBuilder);
            }
            // Made visible first, then hidden again below for any top-up type other than 0 or 1.
            binding.ivRecharge.setVisibility(View.VISIBLE);
            // Types 0 and 1 both load the same drawable; any other value, for example 2, hides the
            // button.
            if (finishInfo.getTopUpType() == 0) {
                Glide.with(this).load(R.drawable.btn_first_recharge).into(binding.ivRecharge);
            } else if (finishInfo.getTopUpType() == 1) {
                Glide.with(this).load(R.drawable.btn_first_recharge).into(binding.ivRecharge);
            } else {
                binding.ivRecharge.setVisibility(View.GONE);
            }
        } else {
            binding.ivRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the recharge screen on top of this one without finishing it, so returning comes back
     * here.
     */
    private void openRecharge() {
        Intent intent = new Intent(this, RechargeMainActivity.class);
        startActivity(intent);
    }

}
