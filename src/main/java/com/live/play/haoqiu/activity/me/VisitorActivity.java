/*
 * Shows two visitor lists as swipeable pages under a tab bar, with the screen title following the
 * selected page. onCreate fills the parallel `titles` and `pages` lists, builds the two
 * `VistorListView` pages once, and only then calls setupViewPager. setupViewPager hands those
 * prebuilt views to a PagerAdapter and listens for page changes. `selectedPage` is the one piece
 * of state the adapter setup and the page listener share.
 */
package com.live.play.haoqiu.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.databinding.ActivityVistorBinding;
import com.live.play.haoqiu.impl.OnPageChangeListenerAdapter;
import com.live.play.haoqiu.widget.VistorListView;

import java.util.ArrayList;
import java.util.List;

public class VisitorActivity extends BaseActivity {
    private ActivityVistorBinding binding;
    private VistorListView viewedMeList;
    private VistorListView viewedByMeList;
    /**
     * `titles` and `pages` are parallel: entry i of `titles` labels the view at entry i of
     * `pages`. getCount reads `pages` but getPageTitle indexes `titles`, so both lists must hold
     * the same number of entries.
     */
    private List<String> titles = new ArrayList<>();
    private List<View> pages = new ArrayList<>();
    /**
     * Starts at 0, so setupViewPager opens the first page; onPageSelected overwrites it on every
     * page change.
     */
    private int selectedPage;


    private void onBackClick(View view) {
        finish();
    }

    private void setupViewPager() {

        PagerAdapter pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                ((ViewPager) container).addView(pages.get(position));
                // The page view itself is the key object returned to the pager, which is why
                // isViewFromObject can compare by identity.
                return pages.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            // Only detaches the view; it stays in `pages`, so instantiateItem later re-adds the
            // same instance with whatever state it held.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                (container).removeView(pages.get(position));
            }

            /**
             * @return view与object是否相等, true则表示具备该对应关系
             */
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 gets `who_me_see` and every other index gets `who_see_me`; onCreate sets
                // `who_me_see` up front to match the default page 0.
                selectedPage = position;
                TextView textView = findViewById(R.id.title_tv);
                textView.setText(selectedPage == 0 ? R.string.who_me_see : R.string.who_see_me);
            }

        });
        // Called before the tab layout is linked, so the tabs pick up this page as the selected
        // one.
        binding.pager.setCurrentItem(selectedPage);

        // From here the tab labels come from the adapter's getPageTitle, which reads the `titles`
        // list.
        binding.tablayout.setupWithViewPager(binding.pager);
    }


    /**
     * Public and takes a View, so it fits a click-handler signature; it closes the screen just
     * like onBackClick.
     */
    public void onClickFinish(View view) {
        finish();
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content before findViewById below can find
        // `title_tv`.
        binding = ActivityVistorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTint(true);
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        TextView title = findViewById(R.id.title_tv);
        title.setText(R.string.who_me_see);

        // Tab 0 is the first title and sits over `viewedMeList`; tab 1 is the second title and
        // sits over `viewedByMeList`. Keep this order in step with the pages added below.
        titles.add("谁看过我");
        titles.add("我看过谁");

        // The two lists differ only in their third constructor argument, 1 or 2.
        viewedMeList = new VistorListView(VisitorActivity.this, screenWidth, 1);
        viewedByMeList = new VistorListView(VisitorActivity.this, screenWidth, 2);


        pages.add(viewedMeList);
        pages.add(viewedByMeList);



        for (int i = 0; i < titles.size(); i++) {
            binding.tablayout.addTab(binding.tablayout.newTab());
            binding.tablayout.getTabAt(i).setText(titles.get(i));
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tablayout.getLayoutParams();
        binding.tablayout.setLayoutParams(layoutParams);

        // Must come after `pages` and `titles` are filled, because the adapter reads both lists
        // directly.
        setupViewPager();

        int indicatorColor = ContextCompat.getColor(this, R.color.mainColor);

        binding.tablayout.setSelectedTabIndicatorColor(indicatorColor);
        binding.tablayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        findViewById(R.id.left_img).setOnClickListener(this::onBackClick);
    }

}
