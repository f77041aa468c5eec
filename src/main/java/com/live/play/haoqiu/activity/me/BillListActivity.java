/*
 * Shows income and expense bills as two BillListView pages inside a ViewPager, with two text tabs
 * and a sliding indicator view above them. The page-change listener keeps currentPosition, the tab
 * selected state, the bold tab text and the indicator layout in step with the pager.
 * PageScrolledUtils moves the indicator during swipes using the shared slideLayoutParams. The
 * views are torn down through their own onDestory when the activity is destroyed.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityBillBinding;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.PageScrolledUtils;
import com.live.play.haoqiu.widget.BillListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */

public class BillListActivity extends BaseActivity {

    /**
     * Index of the selected page, 0 for income and 1 for expense; it is written only in
     * onPageSelected.
     */
    private int currentPosition;
    private ActivityBillBinding viewBinding;
    /**
     * Shared between the scroll callback, which passes it to PageScrolledUtils, and
     * onPageSelected, which applies it to the indicator view.
     */
    private FrameLayout.LayoutParams slideLayoutParams;
    private PageScrolledUtils pageScrollUtils;
    private List<BillListView> billListViews;


    /**
     * Bolds only the tab that matches currentPosition; for example, position 1 bolds costTv and
     * unbolds gainTv.
     */
    private void updateTabFontStyle() {
        TextPaint first = viewBinding.gainTv.getPaint();
        TextPaint second = viewBinding.costTv.getPaint();
        if (currentPosition == 0) {
            first.setFakeBoldText(true);
            second.setFakeBoldText(false);
        } else {
            first.setFakeBoldText(false);
            second.setFakeBoldText(true);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        viewBinding.titleBar.titleTv.setText("我的账单");

        // Each list view is created once and added to or removed from the pager by the adapter
        // below, so page state lives in these objects.
        billListViews = new ArrayList<>();
        billListViews.add(new BillListView(this, 0));
        billListViews.add(new BillListView(this, 1));

        slideLayoutParams = (FrameLayout.LayoutParams) viewBinding.slideView.getLayoutParams();

        // The BillListView instances serve as the page objects themselves, which is why
        // instantiateItem returns the view it adds and isViewFromObject compares by identity.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((ViewPager) container).removeView(billListViews.get(position));
            }

            @Override
            public int getCount() {
                return billListViews.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return super.getPageTitle(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
               ((ViewPager) container).addView(billListViews.get(position));
                return billListViews.get(position);
            }



            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        viewBinding.contentViewpager.setAdapter(adapter);
        viewBinding.contentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the page index from before the swipe together with the pager's position
                // and offset, so the indicator moves while the finger drags.
                pageScrollUtils.onPageScrolled(currentPosition, position, positionOffset, slideLayoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Both tabs are cleared first, so exactly one tab is left selected after the
                // switch.
                viewBinding.gainTv.setSelected(false);
                viewBinding.costTv.setSelected(false);
                currentPosition = position;
                switch (position) {
                    case 0:
                        updateTabFontStyle();
                        viewBinding.gainTv.setSelected(true);
                        break;
                    case 1:
                        updateTabFontStyle();
                        viewBinding.costTv.setSelected(true);
                        break;
                    default:
                        break;
                }
                // Reapplies the shared params object so the indicator view lays out again at its
                // final spot.
                viewBinding.slideView.setLayoutParams(slideLayoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.contentViewpager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBillBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        viewBinding.titleBar.leftImg.setOnClickListener(this::onViewClicked);
        viewBinding.gainTv.setOnClickListener(this::onViewClicked);
        viewBinding.costTv.setOnClickListener(this::onViewClicked);

        setStatusBarTint(true);
        // Created before initWidget because the scroll listener registered there calls it; the two
        // dp values are converted to pixels here.
        pageScrollUtils = new PageScrolledUtils(DisplayUtils.dip2px(this, 140), DisplayUtils.dip2px(this, 63), viewBinding.slideView);
        initWidget();

        // Marks the income tab selected to match the pager's initial page 0.
        viewBinding.gainTv.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // billListViews is assigned in initWidget, which onCreate always calls, so the loop has a
        // list to walk.
        for (View billListView : billListViews) {
            if(billListView instanceof BillListView) {
                ((BillListView)billListView).onDestory();
            }
        }
        billListViews.clear();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.gain_tv) {
            // Moving to a different page fires onPageSelected, which updates the tab and indicator
            // state; tapping the tab that is already active does nothing.
            if(currentPosition != 0) {
                viewBinding.contentViewpager.setCurrentItem(0);
            }
        } else if (id == R.id.cost_tv) {
            if(currentPosition != 1) {
                viewBinding.contentViewpager.setCurrentItem(1);
            }
        }
    }
}
