package com.live.play.haoqiu.activity.me;

import android.content.Intent;
import android.os.Bundle;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityUserInfoEditBinding;
import com.live.play.haoqiu.db.UserInfoSharedPreference;

/** Edit profile: shows the stored nick name and signature and opens EditAboutNameActivity for them. */
public class UserInfoEditActivity extends BaseActivity {

    private ActivityUserInfoEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.leftImg.setOnClickListener(v -> finish());
        binding.llNick.setOnClickListener(v -> edit(0, "name"));
        binding.tvAboutTop.setOnClickListener(v -> edit(1, "about"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.nickTv.setText(UserInfoSharedPreference.getUserInfoString(this, "name", ""));
        binding.tvAboutTop.setText(UserInfoSharedPreference.getUserInfoString(this, "about", ""));
    }

    /** type as EditAboutNameActivity reads it: 0 name, 1 about. */
    private void edit(int type, String key) {
        Intent intent = new Intent(this, EditAboutNameActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", UserInfoSharedPreference.getUserInfoString(this, key, ""));
        intent.putExtra("tid", getMyUid());
        startActivity(intent);
    }
}
