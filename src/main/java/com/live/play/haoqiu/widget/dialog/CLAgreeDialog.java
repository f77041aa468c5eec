/*
 * Builds a non-cancelable consent dialog around a privacy notice in which both agreement titles
 * appear twice. Each occurrence is colored and clickable, and a click opens AgreeActivity with a
 * page index. The agree and cancel buttons forward to an AgreeListener supplied through the
 * chainable setListener. The constructor only prepares the window and does not call show(), so the
 * caller must call it.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.utils.ResourceUtils;

import io.rong.imkit.picture.tools.ScreenUtils;

public class CLAgreeDialog extends Dialog {

    private AgreeListener mAgreeListener;

    public CLAgreeDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_clagree, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_quit);
        // Each title is inserted twice into content, and the span ranges below are fixed character
        // indexes into that string. Any edit to the text before or inside a title therefore means
        // updating all eight setSpan ranges.
        String agreeRegex = "《用户协议》";
        String PrivacyRegex = "《隐私政策》";
        String content = "好逑重视并致力保障您的个人隐私，我们根据监管要求更新了 "
                + agreeRegex + "和" + PrivacyRegex + "，特说明如下:\n" +
                "1.为了更好的帮您找到心仪的朋友，会根据您设置的择偶条件来向您做推荐;\n" +
                "2.为了查看附件的用户，我们需要使用您的位置信息，您可以随时开启或关闭此项授权;\n" +
                "3.您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道;\n" +
                "4.未经您的同意，我们不会从第三方获取、共享或向其提供您的信息;\n" +
                "5.点击同意即表示您已阅读并同意全部条款。\n" +
                "我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击 "
                + agreeRegex + "和" + PrivacyRegex + "进行了解。";

        SpannableStringBuilder agreeStyle1 = new SpannableStringBuilder(content);
        ClickableSpan agreeSpanAgree = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Index 0 is passed for the user-agreement title and 1 for the privacy-policy
                // title.
                AgreeActivity.show(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces ClickableSpan's default underline and link color, so the title keeps
                // the same color_228AFF that the ForegroundColorSpan applies.
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(context, R.color.color_228AFF));
            }

        };
        ClickableSpan agreeSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreeActivity.show(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(context, R.color.color_228AFF));
            }
        };


        // The second occurrence needs its own span objects, because setting an existing span
        // instance again on the same Spannable moves it instead of duplicating it.
        ClickableSpan agreeSpanAgree2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                AgreeActivity.show(getContext(), 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(context, R.color.color_228AFF));
            }

        };
        ClickableSpan agreeSpanPrivacy2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreeActivity.show(getContext(), 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(context, R.color.color_228AFF));
            }
        };
        // Offsets of the two agreement titles in the first and last sentence of the text
        agreeStyle1.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color_228AFF)), 28, 34,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeStyle1.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color_228AFF)), 35, 41,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreeStyle1.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color_228AFF)), 257, 263,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeStyle1.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color_228AFF)), 264, 270,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // For the first title, 27 characters of lead-in plus a space put 《 at index 28, and the
        // six-character title ends before 34. 和 sits at 34, so the privacy title covers 35 up to
        // 41.
        agreeStyle1.setSpan(agreeSpanAgree, 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeStyle1.setSpan(agreeSpanAgree2, 257, 263, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeStyle1.setSpan(agreeSpanPrivacy, 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeStyle1.setSpan(agreeSpanPrivacy2, 264, 270, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the titles would be
        // colored but would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(agreeStyle1);
        tv_sure.setOnClickListener(v -> {
            // The dialog is dismissed only inside this check. With no listener set, a tap does
            // nothing, and because cancelling is disabled the dialog stays open.
            if (mAgreeListener != null) {
                mAgreeListener.onAgree();
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            if (mAgreeListener != null) {
                mAgreeListener.onCancel();
                dismiss();
            }
        });
        Window win = getWindow();

        if (win != null) {
            win.setContentView(view);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.windowAnimations = R.style.animation_fade;
            params.gravity = Gravity.CENTER;
            // 40dp of decor padding on each side insets the full-width, centered window from the
            // screen edges.
            getWindow().getDecorView().setPadding(ScreenUtils.dip2px(getContext(), 40), 0,
                    ScreenUtils.dip2px(getContext(), 40), 0);
            win.setAttributes(params);
        }
    }

    /**
     * Returns this so the call can be chained off the constructor before show().
     */
    public CLAgreeDialog setListener(AgreeListener listener) {
        mAgreeListener = listener;
        return this;
    }

    public interface AgreeListener {
        void onCancel();

        void onAgree();
    }


}
