/*
 * End-of-call summary for the anchor side. It reads a CallFinishInfo and a UserBaseInfo from the
 * intent extras "callFinishInfo" and "userBaseInfo". It shows the call duration, the score as
 * income, the other user's avatar and name, and an optional tip. It pops a one-button dialog when
 * the finish info carries an interrupt description. The system back key is blocked, so only the
 * back button closes the screen. Handler messages 1904 and 100000 show their string payload as a
 * toast and finish.
 */
package com.live.play.haoqiu.activity.call;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.CallFinishInfo;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.databinding.ActivityCallFinishAnchorBinding;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.dialog.CommDialog;

public class CallFinishAnchorActivity extends BaseActivity {
    private ActivityCallFinishAnchorBinding binding;
    private CallFinishInfo finishInfo;
    private UserBaseInfo userInfo;
    private CommDialog commDialog;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back ACTION_DOWN never reaches super, so default back handling never runs. Back
        // ACTION_UP and all other keys pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        // Once finishing, messages are ignored. Otherwise the loading state is cleared before the
        // switch for every message code, including unhandled ones.
        if (isFinishing()) return;
        setUnloading();
        switch (msg.what) {
            case RequestTypeCode.CALL_EVALUATE_CODE:
                // msg.obj is expected to be a String for both codes.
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
        binding = ActivityCallFinishAnchorBinding.inflate(getLayoutInflater());
        binding.btnBack.setOnClickListener(this::onViewClicked);
        setContentView(binding.getRoot());
        setStatusBarTint(false);
        // Neither extra is null-checked here, but updateViews dereferences both, so callers must
        // supply both.
        finishInfo = (CallFinishInfo) getIntent().getExtras().get("callFinishInfo");
        userInfo = (UserBaseInfo) getIntent().getExtras().get("userBaseInfo");
        initWidget();
        // Set up before updateViews and the dialog, so messages can be handled from this point on.
        initHandler();
        updateViews();
        if (finishInfo != null && !StringUtils.isBlank(finishInfo.getInterruptDesc())) {
            commDialog = new CommDialog(this);
            commDialog.showOneButtonDialog(finishInfo.getInterruptDesc(), "我知道了", "通话结束", null);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }


    private void updateViews() {
        // A null duration string shows as empty text.
        binding.timeTv.setText("" + (finishInfo.getCallDurationStr() == null ? "" : finishInfo.getCallDurationStr()));
        // The numeric score is turned into text by concatenation, so a score of 12 shows as "12".
        binding.incomeTv.setText(finishInfo.getScore() + "");
        ImageUtil.setCircleImage(userInfo.getHead(), binding.headImg, R.drawable.comm_head_round);
        binding.nameTv.setText(userInfo.getName() != null ? userInfo.getName() : "");
        // The tip view becomes visible only when the message is non-empty; otherwise it keeps its
        // layout-defined state.
        if (!TextUtils.isEmpty(finishInfo.getWomanMessage())) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(finishInfo.getWomanMessage());
        }
    }
}
