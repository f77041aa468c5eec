/*
 * Builds a consent dialog that back and outside taps cannot close. Its body text has four tappable
 * policy titles, each opening AgreeActivity with 0 or 1, plus agree and quit buttons. The
 * constructor does all the setup: it inflates the layout, styles the spans, wires the buttons to
 * the stored onStateChangeListener and sizes the window. The click handlers read the listener
 * field when they run, so it can be set any time before a tap. show() displays the dialog only
 * while the owning Activity is alive, and always from a deferred UI-thread task.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.AgreeActivity;
import com.live.play.haoqiu.app.GlobalHandler;
import com.live.play.haoqiu.databinding.DialogAgreeGuideBinding;

import io.rong.imkit.picture.tools.ScreenUtils;

public class AgreeDialog extends Dialog {
    /**
     * Kept so show() can check whether the owning Activity is still alive; a non-Activity context
     * makes show() do nothing.
     */
    private Context mContext;
    /**
     * Read at click time, so a null listener just skips the callback.
     */
    private onStateChangeListener listener;

    public AgreeDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        // With back and outside taps disabled, only a dismiss() call, such as the one behind
        // tv_sure, closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agree_guide, null);
        DialogAgreeGuideBinding binding = DataBindingUtil.bind(view);
        // The span offsets below are hard-coded character indices into this text, so any edit
        // before or inside the bracketed titles shifts them and must be matched there.
        String str = "好逑重视并致力保障您的个人隐私，我们根据监管要求更新了 《用户协议》和《隐私政策》，特说明如下:\n1.为了更好的帮您找到心仪的朋友，会根据您设置的择偶条件来向您做推荐;\n2.为了查看附件的用户，我们需要使用您的位置信息，您可以随时开启或关闭此项授权;\n3.您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道;\n4.未经您的同意，我们不会从第三方获取、共享或向其提供您的信息;\n5.点击同意即表示您已阅读并同意全部条款。\n我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击 《用户协议》和《隐私政策》进行了解。";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_2690FF));
        // Ranges are start-inclusive and end-exclusive: 28 to 34 covers the six characters of the
        // first bracketed title, from its opening bracket at index 28 to its closing bracket at
        // 33, and 35 to 41 covers the second title after the joining character at 34.
        style.setSpan(colorSpan, 28, 34, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(colorSpan, 35, 41, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 257 to 263 and 264 to 270 mark the same two titles where they repeat in the closing
        // sentence, after the space at index 256.
        style.setSpan(colorSpan, 257, 263, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(colorSpan, 264, 270, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The four link spans differ only in the argument given to AgreeActivity.show: spans over
        // the first title pass 0 and spans over the second title pass 1.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Clears the selection highlight that LinkMovementMethod draws behind a tapped
                // link.
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(ContextCompat.getColor(getContext(),
                            android.R.color.transparent));
                }
                AgreeActivity.show(context, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are drawn without the default underline or shadow, in color_2690FF.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_2690FF));
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(ContextCompat.getColor(getContext(),
                            android.R.color.transparent));
                }
                AgreeActivity.show(context, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_2690FF));
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(ContextCompat.getColor(getContext(),
                            android.R.color.transparent));
                }
                AgreeActivity.show(context, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_2690FF));
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(ContextCompat.getColor(getContext(),
                            android.R.color.transparent));
                }
                AgreeActivity.show(context, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_2690FF));
            }
        };
        // Click ranges repeat the color ranges, so tapping anywhere on a colored title opens its
        // page.
        style.setSpan(clickableSpan, 28, 34, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan2, 35, 41, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        style.setSpan(clickableSpan3, 257, 263, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan4, 264, 270, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan.onClick only fires when the TextView uses LinkMovementMethod; without it
        // the titles would be plain colored text.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.text.setText(style);
        // Agree notifies the listener first and then always dismisses.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
            }
        });
        // Quit only notifies; the dialog stays up unless the listener dismisses it.
        view.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDenied();
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setContentView(view);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height, with the
            // 25dp decor padding below keeping the dialog off the screen edges.
            getWindow().setLayout(-1, -2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.animation_fade;
            window.getDecorView().setPadding(ScreenUtils.dip2px(getContext(), 25),
                    0, ScreenUtils.dip2px(getContext(), 25),
                    0);
            // The animation change takes effect only once the attributes are written back here.
            window.setAttributes(layoutParams);
        }
    }

    public void setOnStateChangeListener(onStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Does nothing for a non-Activity context or for an Activity that is finishing or
        // destroyed.
        if (mContext != null && mContext instanceof Activity && !((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
            // Both branches defer the real show to a later task; on the main thread it is posted
            // through GlobalHandler rather than run inline.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                GlobalHandler.getInstance().post(() -> {
                    // Checked again because the Activity can finish between posting and running
                    // the task.
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        super.show();
                    }
                });
            } else {
                ThreadUtils.runOnUiThread(() -> {
                    if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                        super.show();
                    }
                });
            }
        }
    }

    public interface onStateChangeListener {
        public void onDenied();

        public void onAgree();
    }
}
