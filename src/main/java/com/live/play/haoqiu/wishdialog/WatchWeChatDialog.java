/*
 * Full-screen, fade-animated dialog about viewing another user's WeChat, driven by a
 * WatchWeChatBean whose state picks between two layouts. onCreate looks up the views, wires clicks
 * and adapts text sizes. show() then fills the views through refreshViews from the bean, which
 * must be set beforehand. In state 1 the WeChat name is shown, and both the call row and the
 * submit button copy it to the clipboard. In other states taps go to the WeChatListener with the
 * state, or the dialog closes.
 */
package com.live.play.haoqiu.wishdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.WatchWeChatBean;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.ViewableKt;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.annotations.NonNull;
import io.rong.imkit.picture.tools.ScreenUtils;

public class WatchWeChatDialog extends Dialog {

    private Context context;

    private AppCompatTextView submitButton;
    private AppCompatTextView goToCallText;
    private TextView remindText;
    private TextView tipOne;
    private AppCompatTextView timeText;
    private AppCompatTextView callTimeText;
    private LinearLayout callLayout;
    private CircleImageView headImage;
    private TextView moneyText;

    /**
     * When false, taps in any state other than 1 just dismiss instead of notifying the listener.
     */
    private boolean needSkip = true;

    private WatchWeChatBean bean;
    private WeChatListener weChatListener;

    public WatchWeChatDialog(@NonNull Context context) {
        super(context, R.style.MyWeChatDialogStyle);
        this.context = context;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_watch_wechat);
        // Taps on this view close the dialog, through the same BaseNotDoubleClickListener wrapper
        // used for the call row.
        findViewById(R.id.consortia_ll).setOnClickListener(new BaseNotDoubleClickListener(this::onCloseClick));
        LinearLayout rl_bg = findViewById(R.id.rl_bg);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_bg.getLayoutParams();
        // Keeps 35dp on each side of the content box inside the full-screen window.
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtils.dip2px(context, 35.0f);
        rl_bg.setLayoutParams(layoutParams);

        goToCallText = findViewById(R.id.tv_go_to_call);
        timeText = findViewById(R.id.tv_time_short);
        callTimeText = findViewById(R.id.tv_call_time);
        submitButton = findViewById(R.id.tv_submit);
        headImage = findViewById(R.id.head_img);
        tipOne = findViewById(R.id.tv_tip_one);
        remindText = findViewById(R.id.tv_tip_two);
        callLayout = findViewById(R.id.ll_call);
        moneyText = findViewById(R.id.tv_money);
        TextView textView = findViewById(R.id.tv_current_time);
        callLayout.setOnClickListener(new BaseNotDoubleClickListener(this::onCallClick));
        submitButton.setOnClickListener(this::onSubmitClick);

        // Compares the screen width in pixels with 700dp converted to pixels. At a density of 3
        // the threshold is 2100px, so a 1080px-wide screen gets 14dp text for the current time and
        // the call time.
        if (ScreenUtils.getScreenWidth(context) < ScreenUtils.dip2px(context, 700)) {
            ViewableKt.setDefaultSizeRes(textView, R.dimen.default_14dp);
            ViewableKt.setDefaultSizeRes(callTimeText, R.dimen.default_14dp);
        }
        window();
    }

    public void window() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        // Both dimensions fill the screen, so the layout covers it and the content box is placed
        // by rl_bg's margins.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams wm = window.getAttributes();
        wm.windowAnimations = R.style.animation_fade;
        window.setAttributes(wm);

    }

    /**
     * Needs the bean to be set whenever a listener is set, since its state is read. State 1 copies
     * the WeChat name as plain text and closes. Otherwise the listener is called and the dialog
     * stays open, unless needSkip is false. With no listener the tap only closes.
     */
    private void onSubmitClick(View view) {
        if (weChatListener != null) {
            if (bean.getState() == 1) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, bean.getWeChatName()));
                ErliaoApplication.getInstance().showToast("复制成功");
                dismiss();
            } else {
                if (needSkip) {
                    weChatListener.onWeChat(bean.getState());
                } else {
                    dismiss();
                }
            }
        } else {
            dismiss();
        }
    }

    /**
     * Same branching as onSubmitClick, for taps on the call row.
     */
    private void onCallClick(View view) {
        if (weChatListener != null) {
            if (bean.getState() == 1) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, bean.getWeChatName()));
                ErliaoApplication.getInstance().showToast("复制成功");
                dismiss();
            } else {
                if (needSkip) {
                    weChatListener.onWeChat(bean.getState());
                } else {
                    dismiss();
                }
            }
        } else {
            dismiss();
        }
    }

    /**
     * The flag is ignored; the call only returns this dialog for chaining.
     */
    public WatchWeChatDialog isGuard(boolean isGuard) {
        return this;

    }

    public WatchWeChatDialog setBean(WatchWeChatBean bean) {
        this.bean = bean;
        return this;

    }

    public WatchWeChatDialog setWeChatListener(WeChatListener weChatListener) {
        this.weChatListener = weChatListener;
        return this;

    }

    public WatchWeChatDialog setNeedSkip(boolean needSkip) {
        this.needSkip = needSkip;
        return this;

    }

    /**
     * Relies on the views found in onCreate, so it runs only from show() after super.show(); does
     * nothing without a bean.
     */
    private void refreshViews() {
        if (bean != null) {
            GlideUtil.loadImg(bean.getUrl(), headImage);
            // Formats as current℃/max℃, e.g. 12 and 30 give 12℃/30℃.
            callTimeText.setText(bean.getCurrentTime() + "℃/" + bean.getMaxTime() + "℃");
            timeText.setText(bean.getStrTime());
            ((AppCompatTextView) findViewById(R.id.tv_submit)).setText(bean.getStrButton());
            // State 0 hides the submit button and shows the call row and warning icon; state 1
            // does the opposite and fills in the WeChat name. Any other state keeps the
            // visibilities from the layout or the last refresh and only updates the shared texts
            // below.
            if (bean.getState() == 0) {
                tipOne.setTextColor(Color.parseColor("#FF3B3F"));
                findViewById(R.id.iv_tip).setVisibility(View.VISIBLE);
                goToCallText.setVisibility(View.GONE);
                remindText.setTextColor(Color.parseColor("#8C8C8C"));
                callLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_submit).setVisibility(View.GONE);
            } else if (bean.getState() == 1) {
                tipOne.setTextColor(Color.parseColor("#595959"));
                findViewById(R.id.iv_tip).setVisibility(View.GONE);
                ((AppCompatTextView) findViewById(R.id.tv_wechat_name)).setText(bean.getWeChatName());
                goToCallText.setText("可点击进行复制");
                goToCallText.setVisibility(View.VISIBLE);
                remindText.setTextColor(Color.parseColor("#595959"));
                callLayout.setVisibility(View.GONE);
                findViewById(R.id.tv_submit).setVisibility(View.VISIBLE);
            }
            tipOne.setText("特别提醒");
            remindText.setText(bean.getRemind());
            // isHideTips swaps which of the two time blocks is visible: true shows rl_has_time,
            // false shows rl_no_time.
            findViewById(R.id.rl_no_time).setVisibility(bean.isHideTips() ? View.GONE : View.VISIBLE);
            findViewById(R.id.rl_has_time).setVisibility(bean.isHideTips() ? View.VISIBLE : View.GONE);
            moneyText.setText("(" + bean.getVideoPriceText() + "钻石/分钟)");
        }
    }

    @Override
    public void show() {
        // The context must be an Activity, and a finishing one gets no dialog; the first show runs
        // onCreate before refreshViews needs its views.
        if (((Activity) context).isFinishing()) {
            return;
        }
        super.show();
        refreshViews();
    }

    public interface WeChatListener {
        void onWeChat(int type);
    }
}
