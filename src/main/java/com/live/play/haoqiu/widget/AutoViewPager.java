/*
 * Runs an endlessly looping photo carousel with a dot indicator and timed auto-advance. For two or
 * more photos, setImageList pads the list with a copy of the last photo in front and of the first
 * at the end, then gives the inner adapter one ImageView per padded entry. When a padding page is
 * selected, the page listener jumps without animation to the real page it copies. It also keeps
 * the shared counter what and the indicator on the real position. start runs a self-restarting
 * CountDownTimer that advances the counter, and dragging pauses the advance.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.BrowseImgActivity;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AutoViewPager extends ViewPager implements com.live.play.haoqiu.widget.PageControl.OnPageControlListener {

    private List<View> advPics;
    private ViewListPagerAdapter adapter;
    private boolean isContinue = true;
    private List<PhotoInfo> list;
    private List<PhotoInfo> copyList;
    /**
     * Index of the current page in the padded list; the page listener and the timer both read and
     * write it.
     */
    private AtomicInteger what = new AtomicInteger(0);
    private int size;
    private PageControl pageControl;
    private JumpClickListener jumpClickListener;
    /**
     * True while the timer counts down; set on each tick and cleared when the countdown finishes.
     */
    boolean isScrolling;
    CountDownTimer mTimer;
    int time;
    private boolean isFromMe;
    private LinearLayout pageControlView;

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
                // The argument is the pager's scroll state: 0 idle, 1 dragging, 2 settling.
                // Dragging stops the timer from advancing. Once the page settles, a countdown
                // still under way restarts, so a full interval follows the swipe.
                switch (position) {
                    case 0:
                        isContinue = true;
                        break;
                    case 1:
                        isContinue = false;
                        break;
                    case 2:
                        isContinue = true;
                        if (isScrolling) {
                            mTimer.cancel();
                            mTimer.start();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrolled(int postion, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // With [A,B,C] the padded list is [C,A,B,C,A]. Selecting 0 jumps to 3 and
                // selecting 4 jumps to 1. The nested setCurrentItem selects a middle page again,
                // so the counter and the indicator are set there, the indicator at position - 1.
                if (list.size() > 1) {
                    if (position < 1) {
                        position = list.size() - 2;
                        setCurrentItem(position, false);
                    } else if (position > list.size() - 2) {
                        position = 1;
                        setCurrentItem(position, false);
                    } else {
                        what.getAndSet(position);
                        pageControl.moveToPosition(position - 1);
                    }
                } else {
                    // A single photo is not padded, so the page index is used as is.
                    what.getAndSet(position);
                    pageControl.moveToPosition(position);
                }
            }
        });
    }

    /**
     * data is the unpadded list and url the tapped page's HD address. When isFromMe is set, a tap
     * only calls jumpToEdit; otherwise the browser gets every HD address in order, plus the tapped
     * one under "url".
     */
    private View.OnClickListener getLinkClickListener(final List<PhotoInfo> data,
                                                      final String url) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromMe) {
                    if (jumpClickListener != null) {
                        jumpClickListener.jumpToEdit();
                    }
                } else {
                    if (data.size() > 0) {
                        if (!StringUtils.isBlank(url)) {
                            ArrayList<String> urls = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                urls.add(data.get(i).getPicHD());
                            }
                            if (urls.size() == 0) {
                                return;
                            }

                            Intent intent = new Intent(getContext(), BrowseImgActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("list", urls);
                            getContext().startActivity(intent);
                        }
                    }
                }
            }
        };
    }

    /**
     * @param isFromMe 是否来自个人信息
     */
    public void setImageList(List<PhotoInfo> imageList, LinearLayout pageControlView, boolean isFromMe) {
        this.pageControlView = pageControlView;
        pageControlView.removeAllViews();
        this.isFromMe = isFromMe;
        this.copyList = imageList;
        // The caller's list is kept as given. The padded list is new only for two or more photos,
        // and the indicator counts only the real photos.
        if (copyList.size() > 1) {
            list = new ArrayList<>();
            list.add(copyList.get(copyList.size() - 1));
            list.addAll(imageList);
            list.add(copyList.get(0));
            pageControl = new PageControl(getContext(), copyList.size(),
                    Color.WHITE, 2);
            pageControl.setOnPageControlListener(this);
            pageControlView.addView(pageControl);
        } else {
            list = copyList;
        }
        size = list.size();
        advPics = new ArrayList<>();
        // Each padded entry gets its own ImageView, so a padding page loads the same picture as
        // the photo it copies, and a tap on it opens the same address.
        for (int i = 0; i < size; i++) {
            ImageView nImageView = new ImageView(getContext());
            nImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            nImageView.setOnClickListener(getLinkClickListener(copyList,
                    list.get(i).getPicHD()));
            advPics.add(nImageView);
            ImageUtil.setCommonImageCrossFade(list.get(i)
                            .getPicHD(),
                    nImageView, R.drawable.comm_head_general);
        }
        // An existing adapter is kept and refreshed when the new list has more than one view.
        // Because getItemPosition returns POSITION_NONE, the pager rebuilds every page after
        // notifyDataSetChanged.
        if (adapter == null || advPics.size() <= 1) {
            adapter = new ViewListPagerAdapter(advPics);
            setAdapter(adapter);
        } else {
            adapter.setViews(advPics);
            adapter.notifyDataSetChanged();
        }
        if (size > 1) {
            // Item 1 is the first real photo when the list is padded.
            setCurrentItem(1);
        }
    }

    public void setJumpClickListener(JumpClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    /**
     * 开启图片滚动
     *
     * @param time 每张图显示时间
     */
    public void start(final int time) {
        this.time = time;
        // The countdown lasts one display time and ticks every second. onFinish restarts the same
        // timer, so it loops until stopTimer cancels it.
        mTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millis) {
                isScrolling = true;
            }

            @Override
            public void onFinish() {
                isScrolling = false;
                if (isContinue) {
                    // The counter wraps by subtracting the padded size: with size 5, 4 becomes 5
                    // and then 0. Landing on a padding page lets the page listener move to the
                    // real one.
                    what.incrementAndGet();
                    if (what.get() > size - 1) {
                        what.getAndAdd(-size);
                    }
                    setCurrentItem(what.get());
                }
                mTimer.start();
            }
        };
        mTimer.start();
    }

    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void onPageControl(Object obj) {

    }

    /**
     * Serves prebuilt views by position; each page's key is the view itself, which
     * isViewFromObject compares by identity.
     */
    class ViewListPagerAdapter extends PagerAdapter {

        private List<View> views = null;

        public ViewListPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View arg0, int postion, Object arg2) {
            // The page's own view is removed, so a page built before the views were swapped still
            // leaves the pager; errors from removing it are ignored.
            try {
                ((ViewPager) arg0).removeView((View) arg2);
            } catch (Exception e) {
            }
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(views.get(arg1));
            return views.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        /**
         * Replacing the list does not refresh the pager; setImageList calls notifyDataSetChanged
         * afterwards.
         */
        public void setViews(List<View> views) {
            this.views = views;
        }

    }

    public interface JumpClickListener {
        public void jumpToEdit();
    }

}
