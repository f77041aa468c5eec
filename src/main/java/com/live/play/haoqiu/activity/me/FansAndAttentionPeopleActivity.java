/*
 * Hosts a two-tab pager holding two AttentionAndFansFragment instances, one built with TYPE_FOLLOW
 * and one with TYPE_FANS. The tab layout is bound to the pager, so tab titles come from the
 * adapter. The "type" extra (default 0) is compared with TYPE_FANS to choose the starting page.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.AFragmentPagerAdapter;
import com.live.play.haoqiu.databinding.ActivityFansAndAttentionBinding;
import com.live.play.haoqiu.fragment.AttentionAndFansFragment;

/** 关注与粉丝页 */
public class FansAndAttentionPeopleActivity extends BaseActivity {
    private ActivityFansAndAttentionBinding binding;

    /**
     * Passed to AttentionAndFansFragment.newInstance to pick which list a tab loads; also compared
     * with the "type" extra.
     */
    public static final int TYPE_FOLLOW = 1; //关注
    public static final int TYPE_FANS = 2; //粉丝
    private int selectedType = TYPE_FOLLOW;

    private void onBackClicked(View v){
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_fans_and_attention);
        setStatusBarTint(true);
        selectedType = getIntent().getIntExtra("type",0);

        findViewById(R.id.left_img).setOnClickListener(this::onBackClicked);
        AFragmentPagerAdapter pagerAdapter = new AFragmentPagerAdapter(this);
        pagerAdapter.addFragment(AttentionAndFansFragment.newInstance(TYPE_FOLLOW),"关注");
        pagerAdapter.addFragment(AttentionAndFansFragment.newInstance(TYPE_FANS),"粉丝");

        TextView title_tv = findViewById(R.id.title_tv);
        title_tv.setText(getString(R.string.attention_and_fans));
        // The adapter is set before setupWithViewPager, so the tabs pick up the two titles.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewPager);

        // Index 1 is the fans page: only TYPE_FANS moves the pager there; any other value,
        // including the default 0, stays on the follow page at index 0.
        if(selectedType == TYPE_FANS){
            binding.viewPager.setCurrentItem(1);
        }

    }
}
