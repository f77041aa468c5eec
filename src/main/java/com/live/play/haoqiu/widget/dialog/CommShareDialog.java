/*
 * Shows a full-width bottom sheet of four share-channel buttons plus cancel; tapping a channel
 * dismisses it and starts CommShareActivity with the share data as Intent extras. The shared
 * fields get their data in one of two ways: showDialog takes it from the caller, while
 * showDialogRequest sets only shareCode and lets a LoadShareInfoUtil callback fill content, image,
 * link and title. share() reads the fields at tap time, so a show method must run first, and
 * whatever the fields hold at the tap is what gets sent.
 */
package com.live.play.haoqiu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.CommShareActivity;
import com.live.play.haoqiu.bean.ShareInfo;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.share.LoadShareInfoUtil;
import com.live.play.haoqiu.utils.StringUtils;

/**
 * Bottom-sheet share dialog that hands the chosen channel and share data to CommShareActivity;
 * it does not share by itself.
 */
public class CommShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ViewGroup mViewGroup = null;
    /**
     * These defaults are sent if no show method sets them; showDialogRequest never touches roomId,
     * so it keeps 0 or the value from an earlier showDialog on the same instance.
     */
    private String shareCode = "";
    private long roomId = 0;
    /**
     * These four stay null until a show method or a non-null ShareInfo callback assigns them, and
     * null values still go into the Intent.
     */
    private String share_content;
    private String share_image;
    private String share_link;
    private String share_title;
    private TextView title_tv;

    public CommShareDialog(Context context, int flag) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        // Inflated once with no parent and reused on every show; its on-screen size comes from the
        // window attributes each show method sets.
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_share_pop_white, null);
        mViewGroup.findViewById(R.id.weixin_tv).setOnClickListener(this);
        mViewGroup.findViewById(R.id.pyq_tv).setOnClickListener(this);
        mViewGroup.findViewById(R.id.qq_tv).setOnClickListener(this);
        mViewGroup.findViewById(R.id.qzone_tv).setOnClickListener(this);
        mViewGroup.findViewById(R.id.cancel_tv).setOnClickListener(this);
        title_tv = (TextView) mViewGroup.findViewById(R.id.title_tv);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each button maps to a fixed share_type code (1, 2, 4, 5) that CommShareActivity
            // reads; 3 is never sent from here.
            case R.id.weixin_tv:
                share(1);
                break;
            case R.id.pyq_tv:
                share(2);
                break;
            case R.id.qq_tv:
                share(4);
                break;
            case R.id.qzone_tv:
                share(5);
                break;

            case R.id.cancel_tv:
                dismiss();
                break;

            default:
                break;
        }
    }

    private void share(int flag) {
        // Dismisses before launching, so the sheet is gone when the activity appears; the receiver
        // must look the values up by these exact key strings.
        dismiss();
        Intent intent = new Intent(context, CommShareActivity.class);
        intent.putExtra("share_type", flag);
        intent.putExtra("share_content", share_content);
        intent.putExtra("share_image", share_image);
        intent.putExtra("share_link", share_link);
        intent.putExtra("share_title", share_title);
        intent.putExtra("shareCode", shareCode);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    public void showDialog(String share_content, String share_image, String share_link, String share_title, String title, String shareCode, long room_id) {
        this.shareCode = shareCode;
        this.roomId = room_id;
        // A blank title hides the heading row instead of showing empty text; showDialogRequest
        // always hides it.
        if (!StringUtils.isBlank(title)) {
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
        } else {
            title_tv.setVisibility(View.GONE);
        }
        this.share_content = share_content;
        this.share_image = share_image;
        this.share_link = share_link;
        this.share_title = share_title;

        Window window = getWindow();
        window.setContentView(mViewGroup);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.AnimationBottom;
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges; the
        // edited attributes take effect through setAttributes before show().
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        show();
    }

    public void showDialogRequest(String shareCode) {
        this.shareCode = shareCode;
        title_tv.setVisibility(View.GONE);
        LoadShareInfoUtil loadShareInfoUtil = new LoadShareInfoUtil(new LoadShareInfoUtil.ShareInfoInterface() {
            @Override
            public void shareInfo(ShareInfo shareInfo, Object flag) {
                // A null ShareInfo leaves the four fields as they were, so a later tap sends the
                // previous contents or nulls.
                if (shareInfo != null) {
                    CommShareDialog.this.share_content = shareInfo.getShare_content();
                    CommShareDialog.this.share_image = shareInfo.getShare_image();
                    CommShareDialog.this.share_link = shareInfo.getShare_link();
                    CommShareDialog.this.share_title = shareInfo.getShare_title();
                }
            }
        });
        // Uses the stored uid and loginKey, falling back to 0 and "" when they are absent; the
        // sheet is shown right after getData returns, so a tap can come before the callback has
        // filled the fields if the callback runs later.
        loadShareInfoUtil.getData(UserInfoSharedPreference.getUserInfoLong(context, "uid", 0l), 0L, UserInfoSharedPreference.getUserInfoString(context, "loginKey", ""), shareCode);

        Window window = getWindow();
        window.setContentView(mViewGroup);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        show();
    }
}
