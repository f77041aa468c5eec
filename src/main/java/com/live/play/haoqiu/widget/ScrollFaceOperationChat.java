/*
 * Emoji picker made of a ViewPager of grid pages with page dots below it. init inflates the
 * layout, attaches a page-change listener and calls setEmojiFace. setEmojiFace splits
 * FaceUtil.sIconIds into pages of 27 icons, builds a seven-column grid for each page, and adds a
 * PageControl with one dot per page. A tap on a grid cell reaches the EmojiSettingCallback as
 * either a delete or an emoji index, and swiping pages moves the focused dot. init must run before
 * setEmojiFace, setHeight or setWidth, because they use the views it inflates and the callback it
 * stores.
 */
package com.live.play.haoqiu.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.adapter.message.MessageFaceAdapter;
import com.live.play.haoqiu.utils.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ScrollFaceOperationChat extends LinearLayout implements PageControl.OnPageControlListener {
    private Context context;
    private int screen_width;
    private ViewPager myImageScrollView = null;
    private LinearLayout pageControlView = null;
    private FaceUtil faceUtil;
    private List<View> emojifaceViews;
    private FacePagerAdapter adapter;
    private PageControl pageControl;
    private Activity activity;
    /**
     * Set to true by init; isInit lets callers check whether init has run.
     */
    private boolean init = false;
    EmojiSettingCallback callback;

    public ScrollFaceOperationChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        faceUtil = new FaceUtil(context);
        layoutInflater = LayoutInflater.from(context);
    }

    private LayoutInflater layoutInflater;

    /**
     * Builds the click listener for one page: grvCount is that page's cell count and grid_corrent
     * is the page index.
     */
    public AdapterView.OnItemClickListener getOnItemClickListener(final int grvCount, final int grid_column, final int grid_corrent) {
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // 每页最后一格作为删除键
                if (position == grvCount - 1) {
                    // The test uses this page's own cell count, so on a shorter last page the
                    // delete falls on that page's final cell rather than cell 26.
                    callback.deleteFaceImage();
                } else {
                    // Global emoji index is 27 × page + cell; for example, page 2, cell 5 gives
                    // 59. The type argument is always 1 here.
                    callback.setFace(27 * grid_corrent + position, 1);
                }
            }
        };
        return listener;
    }

    public void init(Activity activity, int screen_width, EmojiSettingCallback callback) {
        this.screen_width = screen_width;
        this.activity = activity;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_chat_bottom_face, this);
        myImageScrollView = (ViewPager) findViewById(R.id.myImageScrollView);
        pageControlView = (LinearLayout) findViewById(R.id.myPageControlView);
        myImageScrollView.addOnPageChangeListener(new PageChangeListener());
        init = true;
        setEmojiFace();
    }

    public boolean isInit() {
        return init;
    }

    public void setEmojiFace() {
        int len = FaceUtil.sIconIds.length;
        emojifaceViews = new ArrayList<>();
        // Ceiling division into pages: for example, 100 icons give 100 % 27 = 19 and 100 / 27 = 3,
        // so 4 pages.
        int gridTabArrOrgimixc1 = len % 27;
        int gridTabArrOrgimixc2 = len / 27;
        int grid_count = 0;

        if (gridTabArrOrgimixc1 != 0) {
            grid_count = gridTabArrOrgimixc2 + 1;
        } else {
            grid_count = gridTabArrOrgimixc2;
        }

        // -1 is DEFAULT_POSITION, so the first dot starts focused; style 2 selects the white dot
        // drawables.
        pageControl = new PageControl(context, grid_count, -1, 2);
        pageControl.setOnPageControlListener(this);
        // Cleared first so a repeat call of setEmojiFace replaces the PageControl instead of
        // adding a second one.
        pageControlView.removeAllViews();
        pageControlView.addView(pageControl);
        for (int i = 0; i < grid_count; i++) {
            List<Integer> datas = new ArrayList<>();
            int cur_max = 1;
            // The last page stops at the array length; for example, with 100 icons page 3 takes
            // indices 81 to 99.
            if ((i * 27 + 27) > FaceUtil.sIconIds.length) {
                cur_max = FaceUtil.sIconIds.length;
            } else {
                cur_max = i * 27 + 27;
            }
            for (int j = i * 27; j < cur_max; j++) {
                datas.add(FaceUtil.sIconIds[j]);
            }

            //生成对应的页GridView
            View view = LayoutInflater.from(context).inflate(R.layout.include_face_gridview, null);
            MyGridView gridView = (MyGridView) view.findViewById(R.id.message_face_bar_gv_emotes);
            MessageFaceAdapter messageFaceAdapter = new MessageFaceAdapter(datas, context, screen_width);
            gridView.setAdapter(messageFaceAdapter);
            gridView.setNumColumns(7);
            gridView.setOnItemClickListener(getOnItemClickListener(messageFaceAdapter.getCount(), 2, i));
            emojifaceViews.add(view);


        }
        adapter = new FacePagerAdapter(emojifaceViews);
        myImageScrollView.setAdapter(adapter);//设置适配器
        myImageScrollView.setCurrentItem(0);
    }

    @Override
    public void onPageControl(Object id) {

    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // Keeps the dots in step with swipes; moveToPosition skips the rebuild when the index
            // has not changed.
            pageControl.moveToPosition(arg0);

        }

    }

    /**
     * Sets the same height on this view's and the pager's existing layout params; the pager is
     * only set after init.
     */
    public void setHeight(int height) {
        this.getLayoutParams().height = height;
        myImageScrollView.getLayoutParams().height = height;
    }

    public void setWidth(int width) {
        this.getLayoutParams().width = width;
        myImageScrollView.getLayoutParams().width = width;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    /**
     * Pager over the prebuilt page views. instantiateItem attaches the view for a position and
     * returns that view as its key, isViewFromObject matches keys by identity, and destroyItem
     * detaches the view again.
     */
    class FacePagerAdapter extends PagerAdapter {
        private List<View> views = null;

        public FacePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(views.get(arg1));

        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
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
            // Nothing is saved, and restoreState ignores what it is given.
            return null;
        }

        @SuppressLint("NewApi")
        @Override
        public void startUpdate(View arg0) {

        }

    }

    /**
     * setFace receives the global emoji index and a type code; deleteFaceImage is called for each
     * page's delete cell.
     */
    public interface EmojiSettingCallback {
        void setFace(int source, int type);

        void deleteFaceImage();
    }
}
