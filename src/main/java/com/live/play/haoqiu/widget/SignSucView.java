/*
 * Overlay that shows a sign-in reward. show makes it visible and asks CheckUtil to make sure the
 * animation file is available locally. On success it decodes the file with SVGAParser, plays it
 * once and writes the reward count. hide stops the animation, notifies RemoveCall and hides the
 * view.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.Configs;
import com.live.play.haoqiu.im.listener.CommonCallDataBack;
import com.live.play.haoqiu.utils.CheckUtil;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * des 签到成功弹框控件
 */
public class SignSucView extends FrameLayout {

    private SVGAImageView svgaImageView;
    private TextView tvGoldCount;
    private RemoveCall mRemoveCall;
    private TextView tvDoTask;

    public SignSucView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SignSucView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SignSucView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The empty listener on consortia_ll still makes it clickable, so taps there are consumed
     * instead of reaching views beneath; the task button closes the overlay.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_sign_suc_view, this);
        tvGoldCount = view.findViewById(R.id.tv_gold_count);
        svgaImageView = view.findViewById(R.id.svga_tip);
        svgaImageView.getLayoutParams();
        tvDoTask = view.findViewById(R.id.tv_do_task);
        view.findViewById(R.id.consortia_ll).setOnClickListener(v -> {

        });
        tvDoTask.setOnClickListener(v -> {

            hide();
        });
    }

    /**
     * Stopping the animation before the view goes away keeps it from running while hidden.
     */
    public void hide() {
        svgaImageView.stopAnimation();
        if (null != mRemoveCall) {
            mRemoveCall.remove();
        }
        setVisibility(GONE);
    }

    public void setRemoveCall(RemoveCall mRemoveCall) {
        this.mRemoveCall = mRemoveCall;
    }

    public interface RemoveCall {
        void remove();
    }

    public void setTvDoTaskText(String text) {

        tvDoTask.setText(text);
    }

    /**
     * The view becomes visible at once, but the count is written only inside onSuccess; if the
     * check fails, the view stays visible with whatever text it had.
     */
    public void show(int count) {

        setVisibility(VISIBLE);
        //文件路径
        String path = Configs.LOCAL_FILE + "zuanshi.png";
        LogDataUtils.logData("SVGA_SIGN_SUC", "paht:" + path);
        CheckUtil.checkShouldDownLoad("每日签到文件校验", "zuanshi.png", new CommonCallDataBack() {
            @Override
            public void onSuccess(@Nullable Object response) {
                try {
                    SVGAParser parser = new SVGAParser(getContext());
                    // The final true asks the parser to close the file stream once decoding ends.
                    parser.decodeFromInputStream(new FileInputStream(path), "", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImageView.setImageDrawable(drawable);
                            // Forward fill keeps the last frame on screen, and with
                            // clearsAfterStop false and one loop the animation plays once and then
                            // holds.
                            svgaImageView.setFillMode(SVGAImageView.FillMode.Forward);
                            svgaImageView.setClearsAfterStop(false);
                            svgaImageView.setLoops(1);
                            svgaImageView.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    }, true);
                } catch (FileNotFoundException e) {
                    // A missing file skips only the animation; the count below is outside the try
                    // and is still set.
                    e.printStackTrace();
                }
                tvGoldCount.setText("+" + count);
            }

            @Override
            public void onFail(@Nullable Object errorInfo) {
            }
        });
    }
}
