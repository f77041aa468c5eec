/*
 * Shows the user's earnings screen. It has a title bar whose right action opens the bill detail
 * page, and a tab pager that holds a single withdraw tab. The tab is WithdrawExchangeFragment
 * created with a byte argument of 1. The displayed amount is not loaded here; setIntegralCount
 * writes whatever text it is given into the count view.
 */
package com.live.play.haoqiu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.BillDetailActivity;
import com.live.play.haoqiu.adapter.AFragmentPagerAdapter;
import com.live.play.haoqiu.databinding.ActivityMyIntergralBinding;
import com.live.play.haoqiu.fragment.WithdrawExchangeFragment;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

public class MyIntegralHQHQActivity extends BaseActivity {

    private ActivityMyIntergralBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_intergral;
    }

    private void onDetailClick(View v) {
        BillDetailActivity.start(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyIntegralHQHQActivity.class));
    }


    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view comes from the binding, and every view reference below goes through
        // that binding.
        binding = ActivityMyIntergralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.leftImg.setOnClickListener(this::onViewClick);
        binding.title.llTitleBar.setBackground(null);
        binding.title.titleTv.setText("我的收益");
        binding.title.titleRightTv.setText("账单明细");
        binding.title.titleRightTv.setVisibility(View.VISIBLE);
        binding.title.titleRightTv.setTextColor(ContextCompat.getColor(this, R.color.color_595959));
        binding.title.titleRightTv.setOnClickListener(new BaseNotDoubleClickListener(this::onDetailClick));
        AFragmentPagerAdapter aFragmentPagerAdapter = new AFragmentPagerAdapter(this);
        // Only one fragment is added, so the tab layout shows a single tab.
        aFragmentPagerAdapter.addFragment(WithdrawExchangeFragment.newInstance((byte) 1), "提现");
        binding.viewPager.setAdapter(aFragmentPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Finishes only for clicks on the left_img view. Any other view passed in is ignored.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

    /**
     * Public so other code can push the amount in. It must be called after onCreate has set
     * binding.
     */
    public void setIntegralCount(String integralCount) {
        binding.tvIntegralCount.setText(integralCount);
    }
}
