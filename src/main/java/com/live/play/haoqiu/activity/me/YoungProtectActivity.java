/*
 * Shows whether teen mode is on and sends the user to the screen that turns it on or off. Callers
 * launch it through toYoungProtect, which passes the starting mode and whether leaving is allowed.
 * onResume asks the server for the current mode on every visit (code 12000). handleMessageInfo
 * then records the answer and updates the screen, the app-wide flag, the back arrow and the
 * back-key rules. The confirm button picks its target screen from the latest `teenMode`.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.CheckTeenMode;
import com.live.play.haoqiu.databinding.ActivityYoungProtectBinding;
import com.live.play.haoqiu.requestengine.entity.CheckTeenModeRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.CheckYoungMode;
import com.live.play.haoqiu.utils.CommTool;

import java.util.Objects;

public class YoungProtectActivity extends BaseActivity {

    /**
     * -1 when the launch intent has no mode; -1 and 0 are treated as off, 1 as on.
     */
    private int teenMode;
    /**
     * Defaults to false if the extra is missing, although the two-argument toYoungProtect always
     * passes true.
     */
    private boolean canReturn;

    private ActivityYoungProtectBinding binding;

    /**
     * Together these two flags decide whether onBackPressed may close the screen.
     */
    private boolean youngModeOn = false;
    private boolean teenModeChecked = false;

    public static void toYoungProtect(Context context, int youngMode) {
        toYoungProtect(context, youngMode, true);
    }

    public static void toYoungProtect(Context context, int youngMode, boolean canReturn) {
        Intent intent = new Intent(context, YoungProtectActivity.class);
        intent.putExtra("key_teen_mode", youngMode);
        intent.putExtra("canReturn", canReturn);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityYoungProtectBinding.inflate(getLayoutInflater());

        String methodName = CommTool.getChannelName();
        // The channel name fills two placeholders in the first message and one in the second.
        binding.tvText1.setText(String.format(getString(R.string.text_young_msg_01), methodName, methodName));
        binding.tvText2.setText(String.format(getString(R.string.text_young_msg_02), methodName));

        setContentView(binding.getRoot());


        if (getIntent() != null) {
            teenMode = getIntent().getIntExtra("key_teen_mode", -1);
            canReturn = getIntent().getBooleanExtra("canReturn", false);
        }

        initHandler();

        binding.tvYoungConfirm.setOnClickListener(this::onConfirmClick);

    }

    @Override
    protected void onResume() {

        super.onResume();

        // Hides the back arrow on each resume when leaving is not allowed. updateYoungModeUi still
        // shows it again once the server reports mode 0 or -1.
        if (!canReturn) {
            binding.titleBar.getLeftView().setVisibility(View.GONE);
        }

        // Asking again on every resume means returning from the turn-on or turn-off screens
        // refreshes the displayed state.
        requestTeenMode();

    }

    @Override
    public void onBackPressed() {

        // Back is ignored while teen mode is on or before the first 12000 reply arrives. super is
        // never called, so finish here is the only way back closes the screen.
        if (youngModeOn || !teenModeChecked) {
            return;
        }

        finish();
    }

    @Override
    protected void initTitleBar() {

        super.initTitleBar();

        ImmersionBar.with(this).
                statusBarDarkFont(true)
                .init();
    }

    @Override
    public void handleMessageInfo(@Nullable Message msg) {
        super.handleMessageInfo(msg);

        // A null message reaches the base class first and then throws NullPointerException here.
        Objects.requireNonNull(msg);

        switch (msg.what) {
            case RequestTypeCode.CHECK_TEEM_MODE:

                // Set before the UI update, so the back key works as soon as a mode-off reply has
                // been applied.
                teenModeChecked = true;

                CheckTeenMode checkTeenMode = (CheckTeenMode) msg.obj;
                teenMode = checkTeenMode.getIsTeenMode();

                updateYoungModeUi(teenMode);


                break;
        }
    }

    private void onConfirmClick(View v) {


        // Mode -1 or 0 opens password setup with argument 1, and mode 1 opens the close screen
        // with argument 0. Any other value does nothing.
        switch (teenMode) {
            case -1:
            case 0:
                // 开启青少年模式
                YoungPwdSetActivity.toYoungPwdSet(this, 1);
                break;

            case 1:
                // 关闭青少年模式
                CloseYoungModeActivity.toCloseYoungMode(this, 0);
                break;

        }


    }

    /**
     * Mode 0 or -1 turns the app-wide flag off, sets the off texts and icon, and shows the back
     * arrow. Mode 1 does the reverse and hides the arrow. Any other value only shows the arrow,
     * and only when `canReturn` is true.
     */
    private void updateYoungModeUi(int youngMode) {
        if (0 == youngMode || -1 == youngMode) {
            ErliaoApplication.getInstance().setYoungMode(false);
            binding.tvYoungModeState.setText(getString(R.string.text_young_msg_close));
            binding.tvYoungConfirm.setText(getString(R.string.text_young_mode_open));
            binding.titleBar.getLeftView().setVisibility(View.VISIBLE);
            binding.ivTeenIcon.setImageResource(R.mipmap.icon_umbrella_line);
            youngModeOn = false;
            CheckYoungMode.INSTANCE.closeVoiceAndVibrate(youngModeOn);
        } else if (1 == youngMode) {
            ErliaoApplication.getInstance().setYoungMode(true);
            binding.tvYoungModeState.setText(getString(R.string.text_young_msg_open));
            binding.tvYoungConfirm.setText(getString(R.string.text_young_mode_close));
            binding.titleBar.getLeftView().setVisibility(View.GONE);
            binding.ivTeenIcon.setImageResource(R.mipmap.icon_umbrella_open);
            youngModeOn = true;
            CheckYoungMode.INSTANCE.closeVoiceAndVibrate(youngModeOn);
        } else {
            if (canReturn) {
                binding.titleBar.getLeftView().setVisibility(View.VISIBLE);
            }
        }

    }

    public void requestTeenMode() {
        // The reply comes back as a CheckTeenMode under code 12000.
        CheckTeenModeRequest request = new CheckTeenModeRequest(this, IHttpUrl.POST_CHECK_TEEN_MODE, RequestTypeCode.CHECK_TEEM_MODE);

        request.post();
    }


}
