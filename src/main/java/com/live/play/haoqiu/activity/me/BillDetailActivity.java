/*
 * Shows a tabbed bill history: a pager holds two BillRecordFragment pages, one created with type 0
 * for withdrawals and one with type 1 for points income. The tab layout is bound to that pager,
 * and the back arrow closes the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.AFragmentPagerAdapter;
import com.live.play.haoqiu.databinding.ActivityBillDetailBinding;
import com.live.play.haoqiu.fragment.BillRecordFragment;

/**
 * 账单明细记录
 */
public class BillDetailActivity extends BaseActivity {

    /**
     * Entry point; it takes no extras, since both pages are fixed in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        context.startActivity(intent);
    }

    private ActivityBillDetailBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBillDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.titleBar.titleTv.setText("账单明细");
        // Fragments are added in tab order, so the byte passed to newInstance also sets the page
        // index.
        AFragmentPagerAdapter aFragmentPagerAdapter = new AFragmentPagerAdapter<>(this);
        aFragmentPagerAdapter.addFragment(BillRecordFragment.newInstance((byte) 0), "提现明细");
        aFragmentPagerAdapter.addFragment(BillRecordFragment.newInstance((byte) 1), "收入明细(积分)");
        viewBinding.viewPaper.setAdapter(aFragmentPagerAdapter);
        // Binding the tabs to the pager keeps the selected tab and the visible page in step both
        // ways.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewPaper);

        //点击事件
        viewBinding.titleBar.leftImg.setOnClickListener(this::onViewClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView() {

    }

    public void setTopUi(String title) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


    public void onViewClick(View view) {

        // Only the back arrow's id is handled; other views sent here do nothing.
        if(view.getId() ==R.id.left_img){
            finish();
        }

    }


}
