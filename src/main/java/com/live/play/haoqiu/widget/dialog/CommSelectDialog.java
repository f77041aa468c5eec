/*
 * A bottom sheet dialog with one scrolling wheel that lets the user pick a single string from a
 * list. Each constructor inflates the same layout, makes the cancel icon dismiss the dialog, and
 * fills the list. The list comes either from a fixed table chosen by the integer type code or from
 * a list the caller passes in. Each show method then attaches the caller's confirm listener, sets
 * the title, picks the starting row from the caller's current value, lays the window out full
 * width at the bottom and shows it. The confirm listener reads the chosen row back through
 * getResult().
 */
package com.live.play.haoqiu.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.pickerview.adapter.ListWheelAdapter;
import com.live.play.haoqiu.widget.pickerview.view.WheelView;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout is inflated with a null parent, which this annotation allows. The inflated view later
 * becomes the window's content view through setContentView.
 */
@SuppressLint("InflateParams")
public class CommSelectDialog extends Dialog {
    /**
     * Set only by the plain Context constructor; the other two constructors store into context
     * instead.
     */
    private Context mContext;
    private TextView sureTv;
    private ImageView ivCancel;
    private TextView title_tv;

    private WheelView wheelView;
    /**
     * Row labels for the wheel, and the list getCurrentIndex searches. buildList, setContents and
     * the list-taking constructor replace it.
     */
    private List<String> contents;

    private Context context;
    /**
     * Picks which fixed table buildList produces. It also decides whether the wheel wraps around,
     * which happens only for code 0.
     */
    private int type;

    /**
     * The inflated root. Child views are found in it before it is attached, and every show method
     * sets it as the window content.
     */
    private View mViewGroup = null;

    /**
     * For type 0 the wheel is cyclic, so scrolling past "189cm" wraps back to "140cm". All other
     * codes stop at the list ends.
     */
    public CommSelectDialog(BaseActivity context, int type) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.type = type;
        mViewGroup = LayoutInflater.from(context).inflate(R.layout.include_select_comm, null);
        wheelView = (WheelView) mViewGroup.findViewById(R.id.wheel_view_1);
        ivCancel = (ImageView) mViewGroup.findViewById(R.id.cancel_tv);
        sureTv = (TextView) mViewGroup.findViewById(R.id.sure_tv);
        title_tv = (TextView) mViewGroup.findViewById(R.id.title_tv);
        // Only cancel is wired here; the confirm view gets its listener later, from whichever show
        // method is called.
        ivCancel.setOnClickListener(dismissClickListener);
        setCanceledOnTouchOutside(true);

        // Must run before setAdapter, because contents is still null until buildList assigns it
        // and contents.size() is read on the next line.
        buildList();

        wheelView.setAdapter(new ListWheelAdapter<String>(contents, contents.size()));//设置显示数据
        wheelView.setCyclic(type == 0);//只有身高列表循环滚动
        wheelView.setVisibleItems(5);
        wheelView.bold=true;
        wheelView.TEXT_SIZE = DisplayUtils.getDimensionPx(R.dimen.default_16dp);
    }

    /**
     * Same setup as the BaseActivity constructor, except the context goes into mContext.
     */
    public CommSelectDialog(Context context, int type) {
        super(context, R.style.MyDialogStyle);
        mContext = context;
        this.type = type;
        mViewGroup = LayoutInflater.from(context).inflate(R.layout.include_select_comm, null);
        wheelView = (WheelView) mViewGroup.findViewById(R.id.wheel_view_1);
        ivCancel = (ImageView) mViewGroup.findViewById(R.id.cancel_tv);
        sureTv = (TextView) mViewGroup.findViewById(R.id.sure_tv);
        title_tv = (TextView) mViewGroup.findViewById(R.id.title_tv);
        ivCancel.setOnClickListener(dismissClickListener);
        setCanceledOnTouchOutside(true);

        buildList();

        wheelView.setAdapter(new ListWheelAdapter<String>(contents, contents.size()));//设置显示数据
        wheelView.setCyclic(type == 0);//只有身高列表循环滚动
        wheelView.setVisibleItems(5);
        wheelView.bold=true;
        wheelView.TEXT_SIZE = DisplayUtils.getDimensionPx(R.dimen.default_16dp);
    }
    /**
     * Uses the caller's list as given and skips buildList. type still controls wrapping. The list
     * must be non-null, because its size is read at once.
     */
    public CommSelectDialog(Context context, int type,List<String> contents) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.type = type;
        mViewGroup = LayoutInflater.from(context).inflate(R.layout.include_select_comm, null);
        wheelView = (WheelView) mViewGroup.findViewById(R.id.wheel_view_1);
        ivCancel = (ImageView) mViewGroup.findViewById(R.id.cancel_tv);
        sureTv = (TextView) mViewGroup.findViewById(R.id.sure_tv);
        title_tv = (TextView) mViewGroup.findViewById(R.id.title_tv);
        ivCancel.setOnClickListener(dismissClickListener);
        setCanceledOnTouchOutside(true);

        // Replaces the list before the adapter is built, so the wheel shows the caller's rows.
        this.contents = contents;

        wheelView.setAdapter(new ListWheelAdapter<String>(contents, contents.size()));//设置显示数据
        wheelView.setCyclic(type == 0);//只有身高列表循环滚动
        wheelView.setVisibleItems(5);
        wheelView.bold=true;
        wheelView.TEXT_SIZE = DisplayUtils.getDimensionPx(R.dimen.default_16dp);
    }
    /**
     * Always starts from a new empty list. Codes 0, 1, 3, 4, 5, 6, 7, 9, 10 and 11 have tables.
     * Any other code, such as 2 or 8, leaves the list empty.
     */
    private void buildList() {
        contents = new ArrayList<>();
        if (type == 0) {
            // The upper bound is exclusive, so this gives 50 rows, "140cm" through "189cm", with
            // index 0 being "140cm".
            for (int i = 140; i < 190; i++) {
                contents.add(i + "cm");
            }
        } else if (type == 1) {
            contents.add("3000及以下");
            contents.add("5000");
            contents.add("6000");
            contents.add("7000");
            contents.add("8000");
            contents.add("9000");
            contents.add("10000及以上");
        } else if (type == 3) {
            contents.add("恋爱中");
            contents.add("离异");
            contents.add("单身");
            contents.add("丧偶");
            contents.add("已婚");
        } else if (type == 4) {
            contents.add("免费");
            contents.add("1");
            contents.add("2");
        } else if (type == 5) {
            contents.add("免费");
            contents.add("10");
            contents.add("20");
            contents.add("30");
        } else if (type == 6) {
            contents.add("免费");
            contents.add("10");
            contents.add("20");
            contents.add("30");
            contents.add("40");
        } else if (type == 7) {
            // The bound is inclusive, so this gives 53 rows, "18" through "70", with index 2 being
            // "20".
            for (int i = 18; i <= 70; i++)
                contents.add(i + "");
        } else if (type == 9) {
            contents.add("保密");
            contents.add("工人");
            contents.add("工程师");
            contents.add("警察");
            contents.add("模特");
            contents.add("老板");
            contents.add("高管");
            contents.add("白领");
            contents.add("医生");
            contents.add("自由职业");
            contents.add("护士");
            contents.add("老师");
            contents.add("会计");
        } else if (type == 10) {
            contents.add("未购房");
            contents.add("已购房");
            contents.add("计划购房");
        } else if (type == 11) {
            contents.add("开经济型车");
            contents.add("暂未购车");
            contents.add("开中档车");
            contents.add("开豪华车");
        }
    }

    /**
     * Returns the label of the row currently centred in the wheel. It is meant to be called from
     * the confirm listener, while the wheel still holds the user's choice.
     */
    public String getResult() {
        return wheelView.getTextItem(wheelView.getCurrentItem());
    }

    /**
     * Only reassigns the field. The wheel adapter is created in the constructors alone, and a
     * later getCurrentIndex searches this new list.
     */
    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    /**
     * Shared by all constructors for the cancel icon.
     */
    private View.OnClickListener dismissClickListener = v -> dismiss();

    /**
     * Turns a stored value into a wheel row by linear search with exact equals. A blank value, or
     * one not found, gives defaultIndex. The loop does not break, so with duplicate labels the
     * last match wins. Example with the type 5 list ["免费", "10", "20", "30"]: "20" gives 2, and
     * "25" gives defaultIndex.
     */
    private int getCurrentIndex(int defaultIndex, String content) {

        if (StringUtils.isBlank(content))
            return defaultIndex;

        int currentIndex = -1;
        int size = contents.size();

        for (int i = 0; i < size; i++) {
            if (contents.get(i).equals(content))
                currentIndex = i;
        }

        // -1 is the "not found" marker, because no real index can be negative.
        return currentIndex != -1 ? currentIndex : defaultIndex;
    }


    /**
     * Starts at row 2 when content is blank or absent. For the type 7 ages that is "20". Returns
     * this so the caller can keep a reference.
     */
    public CommSelectDialog showAgeDialog(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("选择年龄");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        // The dialog has no content view until a show method runs, so setContentView happens here
        // on every call.
        Window window = getWindow();
        window.setContentView(mViewGroup);

        // Forces the inner container to 270dp, converted to pixels for the current screen density.
        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        // Full width, height wrapping the content, anchored to the bottom with the slide animation
        // style. Zeroing the decor view's padding lets the content reach the window edges.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        // Shown only after the attributes are applied, so the first frame already has the bottom
        // layout.
        show();
        return this;
    }

    /**
     * The int is turned into the "<n>cm" label format of the type 0 table before the lookup. For
     * example, 175 becomes "175cm", which is index 35. 200 has no match, so the wheel starts at
     * row 0, "140cm". The appended suffix means the value is never blank.
     */
    public CommSelectDialog showDefaultHeightDialog(View.OnClickListener listener, int height) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("选择身高");
        wheelView.setCurrentItem(getCurrentIndex(0, height + "cm"));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        show();
        return this;
    }

    /**
     * Same flow as the other show methods. When content is blank or unknown, the third entry
     * (index 2) is selected, which for type 10 is its last row.
     */
    public CommSelectDialog showHasHome(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("购房情况");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        show();
        return this;
    }

    /**
     * Same flow with the type 11 table. The fallback row 2 is its third entry.
     */
    public CommSelectDialog showHasCar(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("购车情况");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        show();
        return this;
    }

    /**
     * Unlike most show methods it returns nothing. With the type 1 table the fallback row 2 is
     * "6000".
     */
    public void showIncomeDialog(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("选择收入");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        show();
    }

    /**
     * Fallback row 2 is the third entry of the type 3 table. The 270dp height is written into the
     * container's existing LayoutParams object.
     */
    public void showEmotionDialog(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("情感状况");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        show();
    }

    /**
     * The caller supplies the title. buildList runs again, so contents is rebuilt from type, and
     * any list set earlier is replaced. The starting row uses indexOf with no blank or default
     * fallback. An absent or null currentItem yields -1, which goes to setCurrentItem as is. The
     * container height is not overridden here.
     */
    public void showChargeFeeDialog(View.OnClickListener listener, String title,String currentItem) {
        sureTv.setOnClickListener(listener);
        title_tv.setText(title);
        buildList();
        wheelView.setCurrentItem(contents.indexOf(currentItem));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        show();
    }

    /**
     * Same flow as showJob, with a fixed title and fallback row 2 from getCurrentIndex.
     */
    public CommSelectDialog showHomeDialog(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("选择籍贯");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        show();
        return this;
    }

    /**
     * With the type 9 table the fallback row 2 is its third entry. Returns this like the age,
     * height, home and car variants.
     */
    public CommSelectDialog showJob(View.OnClickListener listener, String content) {
        sureTv.setOnClickListener(listener);
        title_tv.setText("选择职业");
        wheelView.setCurrentItem(getCurrentIndex(2, content));
        Window window = getWindow();
        window.setContentView(mViewGroup);

        LinearLayout ll = (LinearLayout) mViewGroup.findViewById(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        params.height = ScreenUtils.dip2px(getContext(), 270);
        ll.setLayoutParams(params);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);

        show();
        return this;
    }
}
