/*
 * Shows a single FriendFragment under a titled bar. It looks the fragment up by the tag
 * "FriendFragment" first, so an instance that is already attached is reused rather than added
 * twice. Otherwise a new one is added into fragment_container, off the back stack, so one back
 * press leaves the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityFriendsBinding;
import com.live.play.haoqiu.fragment.FriendFragment;

/** 好友模块 */
public class FriendsActivity extends BaseActivity {
    private ActivityFriendsBinding binding;
    private void onBackClicked(View v){
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_friends);
        setStatusBarTint(true);
        binding.layout.titleTv.setText("好友");
        findViewById(R.id.left_img).setOnClickListener(this::onBackClicked);
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // After the activity is recreated, a restored fragment is found here by its tag, and the
        // isAdded check below skips adding a second copy.
        Fragment fragment = (FriendFragment) fragmentManager.findFragmentByTag("FriendFragment");

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (fragment == null) {
            fragment = new FriendFragment();
        }

        if (!fragment.isAdded()) {
            // 如果Fragment还未被添加至Activity，则加这个Fragment添加至该Activity
            transaction.add(R.id.fragment_container,fragment, "FriendFragment");
            transaction.commit();
        }
    }
}
