/*
 * Shows the customer-service phone number from ConfigUtil's config and copies it to the clipboard
 * when the copy button is tapped. The copy step reads the number back from the text view rather
 * than from the config, so what is copied is exactly what is shown.
 */
package com.live.play.haoqiu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityContactUsBinding;
import com.live.play.haoqiu.share.ConfigUtil;

/**
 * Settings' "contact us" page: shows the service number from the system config and copies it,
 * as the phone customer-service page does.
 */
public class ContactUsActivity extends BaseActivity {
    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("联系我们");
        binding.tvContact.setText(ConfigUtil.getConfig().getTelephoneCustomerService());
        binding.tvCopy.setOnClickListener(v -> {
            String text = binding.tvContact.getText().toString();
            // The text is empty when the config holds no number. That case gets a toast instead of
            // an empty clip.
            if (TextUtils.isEmpty(text)) {
                showToast("当前电话有误，请联系客服");
                return;
            }
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("contact", text));
            showToast("复制成功");
        });
    }
}
