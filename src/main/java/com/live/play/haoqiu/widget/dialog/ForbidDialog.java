/*
 * Shows a ban notice with its title, id, reason, lift time and appeal text, with placeholder text
 * for any blank field. The layout is inflated and its views are looked up once in the constructor;
 * each showForbidDialog call then fills them from the given ForbidInfo, picks the button's click
 * handler and shows the window. The contact link opens an H5 page for the ForbidInfo from the
 * latest show, but only when it has a waiter URL.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.ForbidInfo;
import com.live.play.haoqiu.utils.OpenH5Util;
import com.live.play.haoqiu.utils.StringUtils;

/********************* 封禁dialog **********************/
public class ForbidDialog extends Dialog {
    /**
     * Inflated without a parent; it becomes the window content on each show.
     */
    private ViewGroup mViewGroup;
    /**
     * Sticky: once a listener has been passed in, later calls that pass null still use it, and the
     * button never goes back to simply dismissing.
     */
    private View.OnClickListener mOnClickListener;
    private TextView forbid_type_tv;//封禁类型
    private TextView forbid_id_tv;
    private TextView forbid_reason_tv;
    private TextView forbid_remove_tv;
    private TextView forbid_appeal_tv;
    private TextView tv_contact;
    /**
     * Read by the contact click handler, so it must be set by showForbidDialog before the link can
     * do anything.
     */
    ForbidInfo forbidinfo;

    public ForbidDialog(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        mViewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(
                R.layout.love_include_dialog_warning, null);

        forbid_type_tv = (TextView) mViewGroup.findViewById(R.id.forbid_type_tv);
        forbid_id_tv = (TextView) mViewGroup.findViewById(R.id.forbid_id_tv);
        forbid_reason_tv = (TextView) mViewGroup.findViewById(R.id.forbid_reason_tv);
        forbid_remove_tv = (TextView) mViewGroup.findViewById(R.id.forbid_remove_tv);
        forbid_appeal_tv = (TextView) mViewGroup.findViewById(R.id.forbid_appeal_tv);
        tv_contact = (TextView) mViewGroup.findViewById(R.id.tv_contact);
        tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no info or an empty waiter URL does nothing.
                if (forbidinfo != null && !TextUtils.isEmpty(forbidinfo.getWaiterUrl())) {
                    OpenH5Util.INSTANCE.startH5(activity, true, forbidinfo);
                }
            }
        });
        setCanceledOnTouchOutside(true);
    }

    public void showForbidDialog(ForbidInfo forbidinfo) {
        showForbidDialog(forbidinfo, null);
    }

    public void showForbidDialog(ForbidInfo forbidinfo, View.OnClickListener onClickListener) {
        this.forbidinfo = forbidinfo;
        // A customer switch value of 1 hides the contact link. Nothing makes it visible again, so
        // it stays hidden on any later show of the same instance.
        if (forbidinfo != null && forbidinfo.getCustomerSwitch() == 1) {
            tv_contact.setVisibility(View.GONE);
        }
        if (onClickListener != null) {
            mOnClickListener = onClickListener;
        }
        // With no listener ever given, the button just dismisses the dialog.
        Button bt = (Button) mViewGroup.findViewById(R.id.btn_dialog2);
        if (mOnClickListener != null) {
            bt.setOnClickListener(mOnClickListener);
        } else {
            bt.setOnClickListener(dismissClickListener);
        }
        // Requires a non-null forbidinfo, since it is dereferenced from here on. Blank title,
        // reason, lift text and appeal text fall back to fixed Chinese placeholders.
        forbid_type_tv.setText(StringUtils.isBlank(forbidinfo.getForbid_title()) ? "账号被封!" : forbidinfo.getForbid_title());
        // String concatenation turns the id into text, so a numeric id shows as its digits.
        forbid_id_tv.setText("" + forbidinfo.getForbid_id());
        forbid_reason_tv.setText(StringUtils.isBlank(forbidinfo.getForbid_reason()) ? "无" : forbidinfo.getForbid_reason());
        forbid_remove_tv.setText(!StringUtils.isBlank(forbidinfo.getForbid_remove()) ? forbidinfo.getForbid_remove() : "无");
        forbid_appeal_tv.setText(StringUtils.isBlank(forbidinfo.getForbid_appeal()) ? "官方客服QQ" : forbidinfo.getForbid_appeal());
        Window dialogWindow = getWindow();
        // If there is no window, the views are filled but the dialog is never shown.
        if (dialogWindow != null) {
            dialogWindow.setContentView(mViewGroup);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.windowAnimations = R.style.animation_fade;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setAttributes(lp);
            show();
        }
    }

    View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };
}
