/*
 * Shows a non-cancelable notice about the state of an anchor's profile review. Callers set the
 * user with setContentText, wire the three buttons and attach the view with showDialogComm, then
 * call show(). show applies the review texts only after the window is up, so a later
 * setContentText takes effect on the next show.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.UserDetailInfo;

import io.rong.imkit.picture.tools.ScreenUtils;

public class VerifyDialog extends Dialog {
    private ViewGroup mViewGroup;
    private TextView btn_dialog1;
    private TextView btn_dialog2;
    private TextView tv_kefu;
    private TextView tv_content;
    private LinearLayout mLinearLayout;
    private AppCompatTextView tvTip;
    private AppCompatTextView tvTitle;


    public VerifyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.verify_dialog, null);
        btn_dialog1 =  mViewGroup.findViewById(R.id.btn_dialog1);
        btn_dialog2 =  mViewGroup.findViewById(R.id.btn_dialog2);
        tv_kefu =  mViewGroup.findViewById(R.id.tv_kefu);
        tv_content = mViewGroup.findViewById(R.id.tv_content);
        mLinearLayout = mViewGroup.findViewById(R.id.ll_verify_bg);
        tvTip = mViewGroup.findViewById(R.id.tv_tip);
        tvTitle = mViewGroup.findViewById(R.id.tv_title);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Status 3 and status 1 each get their own title, tip, second-button label and background. Any
     * other status keeps the layout's defaults for those and only replaces the body text. Expects
     * getAnchor() to return an object.
     */
    private void setDialogText(UserDetailInfo bean) {
        if (bean.getAnchor().getVerify_status() == 3){
            // 审核未通过
            tvTitle.setText("资料审核未通过");
            tvTip.setText("温馨提示");
            btn_dialog2.setText("修改资料");
            mLinearLayout.setBackground(ContextCompat.getDrawable(getContext(),R.mipmap.icon_bg_no_verify));
        } else if (bean.getAnchor().getVerify_status() == 1) {
            // 审核中
            tvTitle.setText("资料正在审核中");
            tvTip.setText("特别提醒");
            btn_dialog2.setText("完善资料");
            mLinearLayout.setBackground(ContextCompat.getDrawable(getContext(),R.mipmap.icon_bg_verify));
        }
        tv_content.setText(bean.getAuchorAuditText());
    }

    private UserDetailInfo bean;
    public void setContentText(UserDetailInfo bean){
        this.bean = bean;
    }

    @Override
    public void show() {
        super.show();
        if (bean != null){
            setDialogText(bean);
        }
    }

    /**
     * The argument order differs from the button order: the first listener goes to tv_kefu, the
     * second to btn_dialog2 and the third to btn_dialog1.
     */
    public void showDialogComm(View.OnClickListener onClickListener,View.OnClickListener onContinueListener,View.OnClickListener onCacleListener){
        tv_kefu.setOnClickListener(onClickListener);
        btn_dialog1.setOnClickListener(onCacleListener);
        btn_dialog2.setOnClickListener(onContinueListener);
        Window window = getWindow();
        // With no window this returns before attaching the content view, although the listeners
        // above are already set. This method never calls show().
        if (window == null) return;
        window.setContentView(mViewGroup);
        getWindow().setLayout(-1, -2);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = R.style.animation_fade;
        // Leaves a 28dp margin on each side of the full-width window.
        window.getDecorView().setPadding(ScreenUtils.dip2px(getContext(),28), 0, ScreenUtils.dip2px(getContext(),28), 0);
        window.setAttributes(wl);
    }

}
