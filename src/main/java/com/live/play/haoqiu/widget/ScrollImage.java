/*
 * Shows a looping banner carousel of tappable images, with a row of page dots. setImageList pads
 * the banner list with a copy of the last item in front and the first item at the end. It then
 * builds one image page per entry and starts on index 1. PageChangeListener jumps without
 * animation from a padding page to the real page it copies, so the loop looks endless. It also
 * keeps the shared counter `what` and the dots in step. start runs a CountDownTimer that moves the
 * pager one page each time it finishes and then restarts itself; dragging pauses the move through
 * isContinue.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.BannerInfo;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.JumpActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScrollImage extends RelativeLayout implements
        PageControl.OnPageControlListener {
    private ViewPager viewPager = null;
    private PageControl pageControl;
    private LinearLayout pageControlView = null;
    /**
     * Set false while the user drags (scroll state 1) and true when idle or settling; onFinish
     * only advances the pager while it is true.
     */
    private boolean isContinue = true;
    private List<BannerInfo> list = new ArrayList<BannerInfo>();
    /**
     * Index of the page the timer advances from; onPageSelected writes real positions into it and
     * onFinish increments it.
     */
    private AtomicInteger what = new AtomicInteger(0);
    private JumpActivityUtils jumpActivityUtils;
    private Context context;
    private boolean fromCall;

    public void addStartView(View view) {
        viewPager.addView(view);
    }

    public List<BannerInfo> getList() {
        return list;
    }

    public void setFromCall(boolean fromCall) {
        this.fromCall = fromCall;
        // Besides this padding, fromCall chooses a corner radius of 4 instead of 8 in
        // setImageList, so it has to be set before setImageList for the radius to apply.
        if (null != pageControlView) {
            pageControlView.setPadding(0, 0, 0, DisplayUtils.dip2px(context, 4));
        }
    }

    public void setList(List<BannerInfo> list) {
        this.list = list;
    }

    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.scroll_image, this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pageControlView = (LinearLayout) findViewById(R.id.myPageControlView);
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    private View.OnClickListener getLinkClickListener(final BannerInfo bannerInfo) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == jumpActivityUtils) {
                    jumpActivityUtils = new JumpActivityUtils(context);
                }
                jumpActivityUtils.jumpToOtherActivity(bannerInfo.getJumpUrl());
            }
        };
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    /**
     * Example: banners A,B,C become list [C,A,B,C,A] (size 5), three dots, and the pager starts at
     * item 1 (A). An empty input hides the view, and a single banner gets no padding and no dots.
     */
    public void setImageList(List<BannerInfo> lists) {
        if (lists.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        pageControlView.removeAllViews();
        // The existing list object is emptied and refilled in place, so any reference taken
        // earlier from getList sees the new contents.
        list.clear();
        list.removeAll(list);

        if (lists.size() > 1) {
            list.add(lists.get(lists.size() - 1));
            list.addAll(lists);
            list.add(lists.get(0));
            // The dot count is the real banner count, not the padded size.
            pageControl = new PageControl(context, lists.size(), -1, 0);
            pageControl.setOnPageControlListener(this);
            pageControlView.addView(pageControl);
        } else {
            list.addAll(lists);
        }

        // size counts the padded entries; onFinish uses it to wrap `what`.
        size = list.size();
        advPics.clear();
        advPics.removeAll(advPics);
        for (int i = 0; i < size; i++) {
            BannerInfo bannerInfo = list.get(i);
            RelativeLayout layout = new RelativeLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(getLinkClickListener(bannerInfo));
            layout.addView(imageView);
            advPics.add(layout);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            // Each page loads its image asynchronously from the banner's URL and rounds it with
            // the radius chosen by fromCall.
            ImageUtil.setImageWithRadiusNoDefault(ErliaoApplication.getInstance(), list.get(i).getImgUrl(), imageView, fromCall ? 4 : 8, R.drawable.comm_head_squre);
        }
        // The adapter holds the same advPics list, so a later call only needs
        // notifyDataSetChanged; getItemPosition returning POSITION_NONE makes every page rebuild.
        if (adapter == null) {
            adapter = new AdvPagerAdapter(advPics);
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Index 1 is the first real banner when padding is present.
        if (size > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    CountDownTimer mTimer;
    int height;
    private int size;

    /**
     * Cancels any running timer so only one drives the pager. With a 1-second tick, onTick marks
     * isScrolling true, and onFinish advances and calls start() again, so it repeats every
     * `millis` until stopCount.
     */
    public void start(int millis) {

        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }

        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isScrolling = true;
            }

            @Override
            public void onFinish() {
                isScrolling = false;
                if (isContinue) {
                    // Wrap example with size 5: `what` 4 becomes 5, then 5 - 5 = 0. Normally it
                    // stops before that: reaching 4 (the padded copy of A) makes onPageSelected
                    // jump to 1 and store 1.
                    what.incrementAndGet();
                    if (what.get() > size - 1) {
                        what.getAndAdd(-size);
                    }
                    viewPager.setCurrentItem(what.get());
                }
                mTimer.start();
            }
        }.start();
    }

    /**
     * True from the first tick until onFinish; the settling branch restarts the countdown only
     * then.
     */
    boolean isScrolling;

    @Override
    public void onPageControl(Object currentIndex) {
    }

    // 覆盖pagerAdapter
    private List<View> advPics = new ArrayList<View>();
    private AdvPagerAdapter adapter;

    class AdvPagerAdapter extends PagerAdapter {

        private List<View> pageViews;

        public AdvPagerAdapter(List<View> pageViews) {
            super();
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built ahead of time in setImageList; the adapter only attaches and
            // detaches them, and isViewFromObject matches by identity.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private final class PageChangeListener implements
            ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int positon, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 0, 1 and 2 are ViewPager's idle, dragging and settling scroll states.
            switch (state) {
                case 0:
                    isContinue = true;
                    break;
                case 1:
                    isContinue = false;
                    break;
                case 2:
                    isContinue = true;
                    // After a swipe settles, restarting the countdown gives the new page a full
                    // interval before the timer moves it.
                    if (isScrolling && null != mTimer) {
                        mTimer.cancel();
                        mTimer.start();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {

            // With list [C,A,B,C,A]: position 0 jumps to 3 (real C) and position 4 jumps to 1
            // (real A), both without animation. Real positions 1 to 3 are stored and shown as dots
            // 0 to 2.
            if (list.size() > 1) {
                if (position < 1) {
                    int endIndex = list.size() - 2;
                    viewPager.setCurrentItem(endIndex, false);
                } else if (position > list.size() - 2) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    what.getAndSet(position);
                    pageControl.moveToPosition(position - 1);
                }

            } else {
                // Without padding, the position maps straight to the stored index and the dot.
                what.getAndSet(position);
                pageControl.moveToPosition(position);
            }
        }
    }

    /**
     * The timer is dropped, so start must be called again to resume auto-scrolling.
     */
    public void stopCount() {
        try {
            if (null != mTimer) {
                mTimer.cancel();
                mTimer = null;
            }
        } catch (Exception e) {
        }
    }
}
