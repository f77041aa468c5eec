/*
 * Shows the about screen: a title, a version label, and three tappable rows. The agreement and
 * contact rows open AgreeActivity with index 0 or 1, and the back arrow closes the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityAboutBinding;
import com.live.play.haoqiu.utils.CommTool;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    public void initWidget() {
        super.initWidget();
        binding.titleBar.titleTv.setText(getResources().getString(R.string.about_app));
        // The label is the channel name followed by a fixed version literal, so changing the shown
        // version means editing this literal.
        String version = String.format(CommTool.getChannelName() + "app 版本号：%s" , "1.6.1");
        binding.tvVersion.setText(version);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content before initWidget runs, because
        // initWidget writes into binding's views.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.leftImg.setOnClickListener(this::onViewClicked);
        binding.agreeLl.setOnClickListener(this::onViewClicked);
        binding.contactUsLl.setOnClickListener(this::onViewClicked);
        setStatusBarTint(true);
        initWidget();
        initHandler();
    }

    /**
     * All three listeners share this method, which branches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.agree_ll){
            AgreeActivity.show(this, 0);
        }else if(id == R.id.contact_us_ll){
            AgreeActivity.show(this, 1);
        }else if(id == R.id.left_img){
            finish();
        }
    }
}
