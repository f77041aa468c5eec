/*
 * Presents a bottom sheet where the user picks at least three wish gifts from a grid paged six at
 * a time, plus a count stepper kept between 1 and 2. Selection state lives in the shared MapUtil
 * singleton map, whose keys are the chosen ids, and onUpdate redraws the n/3 label from it.
 * Callers chain setData and setMakeWishOnClickListener, then show. Show inflates on first use and
 * rebuilds the pages each time. Commit joins the map keys for the listener, and dismiss clears the
 * map and drops the listener.
 */
package com.live.play.haoqiu.wishdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.MapUtil;
import com.live.play.haoqiu.widget.PageControl;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WishDialog extends Dialog implements PageControl.OnPageControlListener, View.OnClickListener, WishAdapter.UpDateListener {

    private Context context;

    private AppCompatImageView addImage, reduceImage;

    private AppCompatTextView numText, tipText, commitText;

    private int wishNum = 1;

    private ViewPager viewPager;

    private LinearLayout tipLayout;
    /**
     * 所有页面的集合
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * 页面的总数
     */
    private int pageCount;
    /**
     * 页面适配器
     */
    private WishPageAdapter pageAdapter;

    /**
     * One grid adapter per page, index-aligned with pageViews so onPageSelected can find the
     * adapter for a page position.
     */
    private List<WishAdapter> adapters = new ArrayList<>();

    private MakeWishOnClickListener makeWishListener;

    private List<ChoiceWishBean> wishes = new ArrayList<>();

    public WishDialog(@NonNull Context context) {
        super(context, R.style.MyWeChatDialogStyle);
        this.context = context;
    }

    /**
     * Installs the inflated view as the window content and pins the window to the bottom at full
     * width with no decor padding.
     */
    private void initOthers(View parentView) {
        final Window window = getWindow();
        if (window != null) {
            window.setContentView(parentView);
            getWindow().setLayout(-1, -2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(0, 0, 0, 0);

            window.setAttributes(layoutParams);
        }
    }

    private void initView(View parentView) {
        parentView.findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        viewPager = parentView.findViewById(R.id.viewpager);
        commitText = parentView.findViewById(R.id.tv_commit);
        tipLayout = parentView.findViewById(R.id.tip);
        reduceImage = parentView.findViewById(R.id.tv_reduce);
        addImage = parentView.findViewById(R.id.tv_add);
        numText = parentView.findViewById(R.id.tv_num);
        pageAdapter = new WishPageAdapter(pageViews);
        viewPager.setAdapter(pageAdapter);
        WishPageChangeListener pageChangeListener = new WishPageChangeListener();
        viewPager.setOnPageChangeListener(pageChangeListener);
        MapUtil.getInstance().mHashMap.clear();
        addImage.setOnClickListener(this);
        reduceImage.setOnClickListener(this);
        // tipText is bound in onCreate before initView runs; after the clear above this shows 0/3.
        tipText.setText(MapUtil.getInstance().mHashMap.size() + "/3");
        commitText.setOnClickListener(this::onCommitClick);
    }


    private void onBackClick(View view) {
        // The dialog is not cancelable, so this back button is the way out; only the
        // confirmation's cancel callback closes it, and no listener is passed for the other
        // button.
        AppCommonOkCancelDialog.display(context, "温馨提示", "你当前设置心愿未完成，设置心愿并完成可获得额外奖励哦", "继续许愿", "取消", null, new AppCommonOkCancelDialog.OnCancelClickListener() {
            @Override
            public void cancel() {
                WishDialog.this.dismiss();
            }
        });
    }

    private void onCommitClick(View view) {
        // At least three selections are needed; with one selected the toast counts 3 - 1 = 2 still
        // to pick.
        if (MapUtil.getInstance().mHashMap.size() < 3) {
            ToastUtils.show("再选" + (3 - MapUtil.getInstance().mHashMap.size()) + "个心愿礼物");
            return;
        }
        // Without a listener nothing is sent and the dialog stays open.
        if (makeWishListener != null){
            Iterator entries = MapUtil.getInstance().mHashMap.entrySet().iterator();
            String ids = "";
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String) entry.getKey();
                ids+=key+",";
            }
            // The trailing comma is cut off: keys 5, 8 and 12 build "5,8,12," and send "5,8,12".
            // The map holds at least three entries here, so the string is never empty.
            makeWishListener.onMakeWish(ids.substring(0,ids.length()-1));
            dismiss();
        }
    }

    private final class WishPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // Re-binds the grid of the page just shown; position maps straight to its adapter
            // because both lists share indices.
            adapters.get(position).notifyDataSetChanged();
        }

    }


    /**
     * 构建页面
     */
    private void buildPages() {
        /**
         * 防止重复配置数据
         */
        pageViews.clear();
        // show can run more than once, so old pages, adapters and tip indicators are dropped
        // before rebuilding.
        adapters.clear();
        tipLayout.removeAllViews();

        if (wishes == null || wishes.size() == 0) {
            return;
        }
        /**
         * 计算页面总数
         * 3*2，一行显示三个数据，两行
         */
        pageCount = wishes.size() % (2 * 3) == 0 ? wishes.size() / (2 * 3) : wishes.size() / (2 * 3) + 1;

        // Page i covers indices i*6 up to the smaller of i*6+6 and the list size; for 14 wishes
        // pageCount is 14/6 + 1 = 3, holding 0-5, 6-11 and 12-13.
        for (int i = 0; i < pageCount; i++) {
            int start = i * 6; //开始位置
            int end = start + 6; //结束位置
            if (end > wishes.size()) {
                end = wishes.size();
            }
            List<ChoiceWishBean> list = new ArrayList<>();
            for (int j = start; j < end; j++) {
                list.add(wishes.get(j));
            }
            /**当前页的界面*/
            View pageView = LayoutInflater.from(context).inflate(R.layout.include_wish_gridview, null);

            RecyclerView recyclerView = pageView.findViewById(R.id.wish_rv);
            WishAdapter adapter = new WishAdapter(context, list);
            // Each page adapter gets this dialog as its update listener, so onUpdate can refresh
            // the shared count label.
            adapter.setUpDateListener(this);
            /**将数据放入界面上*/
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setAdapter(adapter);
            adapters.add(adapter);
            pageViews.add(pageView);

        }
        /**
         * 必须放在pageViews中数据设置完成以后
         */
        pageAdapter.notifyDataSetChanged();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss so the next opening starts with no selected ids and no stale
        // listener.
        MapUtil.getInstance().mHashMap.clear();
        makeWishListener = null;
    }


    @Override
    public void onPageControl(Object object) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add://加法
                // Upper bound is 2: at 2 nothing changes, and stepping from 1 to 2 shows the
                // disabled add icon and re-enables reduce.
                if (wishNum == 2) {
                    addImage.setImageResource(R.mipmap.icon_cant_wish_add);
                } else {
                    wishNum++;
                    addImage.setImageResource(R.mipmap.icon_cant_wish_add);
                    reduceImage.setImageResource(R.mipmap.icon_wish_reduce);
                }
                numText.setText(String.valueOf(wishNum));
                break;
            case R.id.tv_reduce://减法
                // Lower bound is 1; any reduce tap re-enables the add icon, since the value ends
                // at 1 or below 2.
                if (wishNum == 1) {
                    reduceImage.setImageResource(R.mipmap.icon_wish_cant_reduce);
                } else {
                    wishNum--;
                    reduceImage.setImageResource(wishNum == 1 ? R.mipmap.icon_wish_cant_reduce : R.mipmap.icon_wish_reduce);
                }
                addImage.setImageResource(R.mipmap.icon_wish_can_add);
                numText.setText(String.valueOf(wishNum));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back key and outside touches cannot close the dialog; only the back button flow, commit
        // or an explicit dismiss can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View infoView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_wish, null);
        // Bound before initView because initView writes the count label into it.
        tipText = infoView.findViewById(R.id.tv_tip);
        initOthers(infoView);
        initView(infoView);
        infoView.findViewById(R.id.rl).setOnClickListener(new BaseNotDoubleClickListener(WishDialog::onRootClick));
    }

    private static void onRootClick(View view) {

    }

    public WishDialog setWishNum(int count) {
        return this;
    }

    public WishDialog setData(List<ChoiceWishBean> datas) {
        // The old list is emptied only when a different list is passed; selections are reset
        // either way before the new list is held.
        if (wishes != datas) {
            wishes.clear();
        }
        MapUtil.getInstance().mHashMap.clear();
        this.wishes = datas;
        return this;
    }

    public WishDialog setMakeWishOnClickListener(MakeWishOnClickListener makeWishListener) {
        this.makeWishListener = makeWishListener;
        return this;
    }

    /**
     * 更新已选心愿数量
     */
    @Override
    public void onUpdate() {
        // Shows the selection count out of the required three, e.g. 2/3 after two picks.
        tipText.setText(MapUtil.getInstance().mHashMap.size() + "/3");
    }

    @Override
    public void show() {
        // Context must be an AppCompatActivity or the cast throws; pages are built after
        // super.show because the pager and tip layout exist only once onCreate has run.
        if (!((AppCompatActivity) context).isFinishing() && !((AppCompatActivity) context).isDestroyed()) {
            super.show();
            buildPages();

        }
    }

    public interface MakeWishOnClickListener {
        void onMakeWish(String ids);
    }
}
