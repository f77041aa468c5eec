/*
 * First step of teen-mode password setup: takes the teen mode from the intent, and as soon as the
 * split input view reports a finished entry, starts YoungPwdConfirmActivity with that mode and the
 * entered text, then closes itself so going back skips this step.
 */
package com.live.play.haoqiu.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityYoungPwdSetBinding;
import com.live.play.haoqiu.widget.young.OnInputListener;

public class YoungPwdSetActivity extends BaseActivity {
    private int teenMode;

    private ActivityYoungPwdSetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoungPwdSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            // Defaults to -1 when absent; the value is only passed on to the confirm screen, never
            // checked here.
            teenMode = getIntent().getIntExtra("key_teen_mode", -1);
        }
        binding.splitEditSet.requestFocus();
        setupInputListener();
    }

    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void setupInputListener() {
        binding.splitEditSet.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String inputStr) {
                // The text is not validated here; the confirm screen compares it against the
                // second entry.
                YoungPwdConfirmActivity.toYoungPwdConfirm(YoungPwdSetActivity.this, teenMode, inputStr);
                finish();
            }
        });
    }

    /**
     * Launcher for this screen; key_teen_mode is the same extra key the confirm screen reads.
     */
    public static void toYoungPwdSet(Activity activity, int teenMode) {
        Intent intent = new Intent(activity, YoungPwdSetActivity.class);
        intent.putExtra("key_teen_mode", teenMode);
        activity.startActivity(intent);
    }
}
