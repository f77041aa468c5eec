/*
 * Bottom-sheet picker that lists price descriptions on a wheel and reports the chosen entry.
 * showPriceDialog replaces the price list, rebuilds the wheel from it, preselects the entry that
 * matches a given price and shows the dialog. The caller's click listener on the confirm text then
 * reads the choice through getCurrentPrice or getResult. Its HttpMsg callbacks do nothing.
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
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.WorkStationPriceInfo;
import com.live.play.haoqiu.requestengine.factory.HttpMsg;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.widget.pickerview.adapter.ListWheelAdapter;
import com.live.play.haoqiu.widget.pickerview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class SelectPriceDialog extends Dialog implements HttpMsg {
    private WheelView wheelView;
    private View mViewGroup = null;
    private List<String> contents = new ArrayList<>();
    /**
     * Assigned by showPriceDialog to the caller's own list; wheel positions index straight into
     * it.
     */
    private List<WorkStationPriceInfo> prices = new ArrayList<>();
    private TextView sure_tv;
    private View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public SelectPriceDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mViewGroup = mInflater.inflate(R.layout.include_select_price, null);
        wheelView = mViewGroup.findViewById(R.id.wheel_view_1);
        mViewGroup.findViewById(R.id.cancel_tv).setOnClickListener(dismissClickListener);
        sure_tv = (TextView) mViewGroup.findViewById(R.id.sure_tv);
        setCanceledOnTouchOutside(true);
        // Runs while the list is still empty, so the wheel has no items until showPriceDialog
        // rebuilds it.
        buildList();
        wheelView.TEXT_SIZE = DisplayUtils.getDimensionPx(R.dimen.default_14dp);
    }

    /**
     * Builds one label per price and turns a null description into an empty string, so labels and
     * prices stay aligned by index.
     */
    private void buildList() {
        contents = new ArrayList<>();
        for (WorkStationPriceInfo wsp : prices) {
            contents.add(wsp.getDescription() == null ? "" : wsp.getDescription());
        }
        wheelView.setAdapter(new ListWheelAdapter(contents, contents.size()));
        wheelView.setCyclic(false);
        wheelView.setVisibleItems(5);
    }

    @Override
    public void handleResult(Object ob, Object hpp, Object c,
                             Object d, int functionTag, int instanceId, int handleId,
                             int pgType) {

    }

    @Override
    public void handleErrorInfo(final String info, Object ob, int functionTag,
                                int instanceId, int handleId, int pgType) {

    }

    @Override
    public void logOutError(Object obj, Object ob, Object ob2) {

    }

    /**
     * Returns the last index whose price matches. If none matches, it falls back to defaultPrice,
     * which is an index, not a price. A fallback at or past the last position becomes 0. For
     * example, with 4 prices, a match at index 3 returns 3, and the fallback of 2 is kept.
     */
    private int getCurrentIndex(int defaultPrice, int price) {
        // With 3 prices and no match, the fallback 2 is not below 2, so 0 is returned; an empty
        // list also gives 0.
        int index = -1;
        int count = prices.size();
        for (int i = 0; i < count; i++) {
            if (prices.get(i).getPrice() == price) {
                index = i;
            }
        }
        if (index == -1) {
            return defaultPrice < prices.size() - 1 ? defaultPrice : 0;
        }
        return index;
    }

    /**
     * Any exception, such as reading from an empty list, gives -1 instead of a price.
     */
    public int getCurrentPrice() {
        try {
            return prices.get(wheelView.getCurrentItem()).getPrice();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reads the same position with no catch, so an empty list throws here.
     */
    public WorkStationPriceInfo getResult() {
        return prices.get(wheelView.getCurrentItem());
    }

    public void showPriceDialog(int defaultPrice, final List<WorkStationPriceInfo> prices, View.OnClickListener onClickListener) {
        this.prices = prices;
        buildList();
        sure_tv.setOnClickListener(onClickListener);
        // Passes 2 as the fallback index and the given defaultPrice as the price to match.
        int selectIndex = getCurrentIndex(2, defaultPrice);
        wheelView.setCurrentItem(selectIndex);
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

}
