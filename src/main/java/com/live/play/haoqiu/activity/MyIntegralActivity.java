/*
 * Shows the earnings screen: a title bar with a back arrow and a bill-detail link above a tabbed
 * pager. onCreate inflates a view binding, sets it as the content view and configures the title
 * bar and the pager. The pager holds one withdraw fragment created with type 1, and the tab strip
 * takes its tabs from the adapter. setIntegralCount lets other code holding this activity update
 * the balance text.
 */
package com.live.play.haoqiu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.activity.me.BillDetailActivity;
import com.live.play.haoqiu.adapter.AFragmentPagerAdapter;
import com.live.play.haoqiu.databinding.ActivityMyIntergralBinding;
import com.live.play.haoqiu.fragment.WithdrawExchangeFragment;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

public class MyIntegralActivity extends BaseActivity {

    private ActivityMyIntergralBinding mActivityMyIntergralBinding;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyIntegralActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_intergral;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityMyIntergralBinding = ActivityMyIntergralBinding.inflate(getLayoutInflater());
        // The binding root becomes the content view, so the views reached through
        // mActivityMyIntergralBinding are the ones on screen.
        setContentView(mActivityMyIntergralBinding.getRoot());
        mActivityMyIntergralBinding.title.leftImg.setOnClickListener(this::onViewClick);
        // Removing the bar background lets the screen background show behind the title.
        mActivityMyIntergralBinding.title.llTitleBar.setBackground(null);
        mActivityMyIntergralBinding.title.titleTv.setText("我的收益");
        mActivityMyIntergralBinding.title.titleRightTv.setText("账单明细");
        mActivityMyIntergralBinding.title.titleRightTv.setVisibility(View.VISIBLE);
        mActivityMyIntergralBinding.title.titleRightTv.setTextColor(ContextCompat.getColor(this, R.color.color_595959));
        // The right-hand text opens BillDetailActivity, with the click passed through
        // BaseNotDoubleClickListener.
        mActivityMyIntergralBinding.title.titleRightTv.setOnClickListener(new BaseNotDoubleClickListener(view -> BillDetailActivity.start(MyIntegralActivity.this)));


        AFragmentPagerAdapter<Fragment> adapter = new AFragmentPagerAdapter<>(this);
        //类型1：提现
        adapter.addFragment((WithdrawExchangeFragment.newInstance((byte) 1)), "提现");
        mActivityMyIntergralBinding.viewPager.setAdapter(adapter);
        // Builds the tab strip from the adapter's page titles.
        mActivityMyIntergralBinding.tablayout.setupWithViewPager(mActivityMyIntergralBinding.viewPager);

    }

    public void setIntegralCount(String integralCount){
        // Only usable after onCreate, because the binding is null until then.
        mActivityMyIntergralBinding.tvIntegralCount.setText(integralCount);
    }

    public void onViewClick(View v) {
        // Only the back arrow is handled; clicks from other views do nothing.
        if (v.getId() == R.id.left_img) {
            finish();
        }
    }

}
