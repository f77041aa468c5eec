/*
 * Full-screen, swipeable image viewer over the URL list passed as the "list" extra, opening on the
 * page whose URL equals the "url" extra. ImagePagerAdapter builds each page on demand as a
 * zoomable PhotoView. A page counter such as 3/5 updates whenever the page changes, and a tap on
 * the image or around it closes the screen.
 */
package com.live.play.haoqiu.activity.me;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.HackyViewPager;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class BrowseImgActivity extends BaseActivity {
    private HackyViewPager viewPager;
    private TextView pageIndexView;
    private ImagePagerAdapter adapter;
    private List<String> imageUrls;
    private String url;

    @Override
    public void initWidget() {
        super.initWidget();
        viewPager = findViewById(R.id.viewpager);
        pageIndexView = findViewById(R.id.pageIndexTv);
        imageUrls = (List<String>) getIntent().getSerializableExtra("list");
        url = getIntent().getStringExtra("url");
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based index, so position 0 of 5 images reads 1/5.
                pageIndexView.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Finds the start page. A blank url or blank list entry is skipped, and because the loop
        // never stops early, the last match wins when the url appears more than once. If nothing
        // matches, the pager stays on page 0 and the counter reads 1/N.
        if (!imageUrls.isEmpty()) {
            pageIndexView.setText("1/" + imageUrls.size());
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            if (StringUtils.isBlank(url)) {
                continue;
            }
            if (StringUtils.isBlank(imageUrls.get(i))) {
                continue;
            }
            if (url.equals(imageUrls.get(i))) {
                pageIndexView.setText((i + 1) + "/" + imageUrls.size());
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_img);
        setStatusBarTint(false);
        initWidget();
    }


    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem, so each page is rebuilt when it comes
            // back into range.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoView photoView = new PhotoView(getApplicationContext());
            // Puts an opaque black background behind each image.
            photoView.setBackgroundColor(0xff000000);
            ImageUtil.setImageNoPlaceholder(ErliaoApplication.getInstance(), imageUrls.get(position), photoView);
            // Both tap listeners finish the activity, so a tap on the picture or on the blank area
            // around it closes the viewer.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }
    }
}
