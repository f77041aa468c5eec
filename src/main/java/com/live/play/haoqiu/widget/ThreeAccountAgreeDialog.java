/*
 * Modal dialog asking the user to agree to an agreement. The content text has a blue clickable
 * title that opens the given URL through an ACTION_VIEW intent. Back presses and outside taps are
 * disabled, so only the confirm and quit buttons close it, each after calling the matching
 * AgreeListener method. The window spans the screen width, is centered, uses a fade animation and
 * has 40dp side padding.
 */
package com.live.play.haoqiu.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class ThreeAccountAgreeDialog extends Dialog {
    private AgreeListener mAgreeListener;
    private String url;

    public ThreeAccountAgreeDialog(@NonNull Context context, String url) {
        super(context, R.style.MyDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.url = url;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_three_account_agree, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView tvSure = inflate.findViewById(R.id.tv_sure);
        TextView tvQuit = inflate.findViewById(R.id.tv_quit);

        // The prefix is four characters and the bracketed title twelve, so the text is 16 long and
        // the spans from index 4 cover exactly the title.
        SpannableStringBuilder builder = new SpannableStringBuilder("是否同意" + "《灵活就业合作伙伴协议》");

        // Tapping the title starts a VIEW intent for the URL given to the constructor;
        // updateDrawState removes the underline and shadow and keeps the blue color.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

                ds.setUnderlineText(false);
                ds.clearShadowLayer();
                ds.setColor(ContextCompat.getColor(context, R.color.color_228AFF));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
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

        // Colors from the title's start to the end of the text; the clickable span below covers
        // the same 4..16 range.
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.color_228AFF)), 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan, 4, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);

        // Dismissal happens only when a listener is set; since the dialog cannot be cancelled,
        // setListener has to be called before showing it or the buttons do nothing.
        tvSure.setOnClickListener((View view) -> {

            if (null != mAgreeListener) {
                mAgreeListener.onAgree();
                dismiss();
            }
        });
        tvQuit.setOnClickListener((View view) -> {

            if (null != mAgreeListener) {
                mAgreeListener.onCancel();
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setContentView(inflate);
            // MATCH_PARENT width, narrowed by the decor padding set below.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置宽度
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.windowAnimations = R.style.animation_fade;
            lp.gravity = Gravity.CENTER;

            // 40dp of padding on each side of the decor view leaves margins around the full-width
            // content.
            dialogWindow.getDecorView().setPadding(ScreenUtils.dip2px(getContext(), 40), 0, ScreenUtils.dip2px(getContext(), 40), 0);
            dialogWindow.setAttributes(lp);
        }


    }

    /**
     * Returns the dialog so setListener can be chained before show().
     */
    public ThreeAccountAgreeDialog setListener(AgreeListener agreeListener) {
        this.mAgreeListener = agreeListener;
        return this;
    }

    public interface AgreeListener {

        void onAgree();

        void onCancel();
    }
}
