/*
 * Provides the bottom action bar of a user detail screen with voice, video and chat buttons. The
 * voice and video buttons open one shared CommonCallDialog, set to type 1 or type 2. The dialog's
 * callbacks request the matching permissions and, only on success, ask the host UserDetailActivity
 * to start the call. The chat button calls its toChat directly, so the context must be a
 * UserDetailActivity. After construction, init() supplies the guard flag, the prices and the final
 * visibility.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.component.permission.PermissionManager;
import com.live.play.haoqiu.component.permission.PermissionResultCallback;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.widget.dialog.CommonCallDialog;

import java.util.List;

public class UserInfoBottomView extends LinearLayout  {

    /**
     * Still false while the constructor runs, so the constructor always leaves the bar visible
     * until init() decides.
     */
    private boolean isSelf;
    /**
     * Kept in step with the dialog through init() and setGuard.
     */
    private boolean isGuard;
    public boolean isInit;
    private CommonCallDialog mCommonCallDialog;
    public TextView chatImg;
    public ImageView followImg;
    private LinearLayout llVideo;
    private int videoCardNum;
    public Context userInfoActivity;
    public UserInfoBottomView(Context context){
        this(context,null);
    }


    /**
     * Forwards the guard flag and prices to the dialog. The bar is hidden when the profile is the
     * user's own or availableStatus is true. For example, isSelf false with availableStatus false
     * gives VISIBLE.
     */
    public void init(boolean availableStatus,boolean isSelf,boolean isGuard, int videoPrice,String textPrice,String voicePrice) {
        this.isSelf = isSelf;
        this.isGuard = isGuard;
        mCommonCallDialog.setGuard(isGuard);
        mCommonCallDialog.setVideoPrice(videoPrice);
        mCommonCallDialog.setVideoPriceText(textPrice);
        mCommonCallDialog.setVoicePriceText(voicePrice);
        setVisibility(isSelf||availableStatus?GONE:VISIBLE);

    }
    public void setContent() {

    }

    public void setGuard(boolean guard) {
        isGuard = guard;
        mCommonCallDialog.setGuard(guard);
    }

    public UserInfoBottomView(Context context, AttributeSet attrs){
        super(context,attrs);
        userInfoActivity=context;
        // isGuard still has its default false here, so the dialog starts in non-guard mode until
        // init() or setGuard runs.
        mCommonCallDialog = new CommonCallDialog(userInfoActivity).setGuard(isGuard);
        mCommonCallDialog.setCallListener(new CommonCallDialog.CommonCallListener() {
            @Override
            public void onVideo() {
                // super.onResult runs before the success check. askVideoCall is reached only when
                // the permission request reports success.
                PermissionManager.requestVideoPermissions((UserDetailActivity) userInfoActivity, new PermissionResultCallback(userInfoActivity) {
                    @Override
                    public void onResult(boolean isSuccess, List<String> permissionsSuccess, List<String> permissionsFailed) {
                        super.onResult(isSuccess, permissionsSuccess, permissionsFailed);
                        if (isSuccess) {
                            ((UserDetailActivity)userInfoActivity).askVideoCall();
                        }
                    }
                });
            }

            @Override
            public void onVoice() {
                PermissionManager.requestVoicePermission((UserDetailActivity) userInfoActivity, new PermissionResultCallback(userInfoActivity) {
                    @Override
                    public void onResult(boolean isSuccess, List<String> permissionsSuccess, List<String> permissionsFailed) {
                        super.onResult(isSuccess, permissionsSuccess, permissionsFailed);
                        if (isSuccess) {
                            ((UserDetailActivity)userInfoActivity).askVoiceCall();
                        }
                    }
                });
            }
        });
        // Inflates straight into this layout, so the findViewById calls below search this view's
        // own children.
        LayoutInflater.from(getContext()).inflate(R.layout.include_user_info_bottom,this);
        findViewById(R.id.ll_voice).setOnClickListener(new BaseNotDoubleClickListener(v -> {
            // Type 1 is used for the voice button and type 2 for the video button. The dialog
            // decides what each type shows.
            mCommonCallDialog.setType(1);
            mCommonCallDialog.show();
        }));
        llVideo = findViewById(R.id.ll_video);
        llVideo.setOnClickListener(new BaseNotDoubleClickListener(v -> {
            mCommonCallDialog.setType(2);
            mCommonCallDialog.show();
        }));
        chatImg = findViewById(R.id.chat_img);
        chatImg.setOnClickListener(new BaseNotDoubleClickListener(v -> ((UserDetailActivity)userInfoActivity).toChat()));
        // followImg holds the view whose id is voice_call_img.
        followImg = findViewById(R.id.voice_call_img);
        setVisibility(this.isSelf?GONE:VISIBLE);


    }
    public void setRelation(boolean is_followed) {

    }

    public void setVideoCardNum(int videoCardNum) {
        // Kept here and forwarded to the dialog, which receives the count through setVideoCardNum.
        this.videoCardNum = videoCardNum;
        if (mCommonCallDialog != null) {
            mCommonCallDialog.setVideoCardNum(videoCardNum);
        }
    }
}
