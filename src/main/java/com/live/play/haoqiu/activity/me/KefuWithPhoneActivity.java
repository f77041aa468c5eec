/*
 * Phone customer-service screen: it shows the service number taken from ConfigUtil and copies it
 * to the clipboard on tap. onCreate inflates binding before initWidget and fillPhoneNumber run,
 * because both write to it.
 */
package com.live.play.haoqiu.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.bean.SystemConfig;
import com.live.play.haoqiu.databinding.ActivityKefuPhoneBinding;
import com.live.play.haoqiu.share.ConfigUtil;

public class KefuWithPhoneActivity extends BaseActivity {

    private ActivityKefuPhoneBinding binding;

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText("专属电话客服");
    }

    @Override
    public void handleErrorInfo(String err, Object JsonObject, int reqCode, int erroCode, int o, int oo) {
        super.handleErrorInfo(err, JsonObject, reqCode, erroCode, o, oo);
    }

    /**
     * An empty or missing number leaves the layout's default text in tvPhone, and that text is
     * what the copy check then tests.
     */
    private void fillPhoneNumber() {
        SystemConfig systemConfig = ConfigUtil.getConfig();
        if (!TextUtils.isEmpty(systemConfig.getTelephoneCustomerService()))
            binding.tvPhone.setText(systemConfig.getTelephoneCustomerService());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKefuPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.leftImg.setOnClickListener(this::onViewClicked);
        binding.tvCopy.setOnClickListener(this::onViewClicked);
        setStatusBarTint(true);
        initHandler();
        // initWidget sets the title through binding, so it must follow the inflate above.
        initWidget();
        fillPhoneNumber();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles both the back icon and the copy button; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_copy:
                // An empty number shows an error toast and copies nothing.
                if (TextUtils.isEmpty(binding.tvPhone.getText().toString())) {
                    showToast("当前电话有误，请联系客服");
                    return;
                }
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip;
                String text = binding.tvPhone.getText().toString();
                // Copies the displayed text as plain text labelled "contact", then confirms with a
                // toast.
                myClip = ClipData.newPlainText("contact", text);
                myClipboard.setPrimaryClip(myClip);
                showToast("复制成功");
                break;
        }
    }
}
