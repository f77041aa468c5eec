/*
 * Runs one share to WeChat friends, WeChat Moments, QQ friends or QQ Zone, chosen by the
 * share_type extra, and closes itself once the outcome is known. onCreate records the share code,
 * room id and link in app preferences, registers for EventBus, sets up the handler and then
 * dispatches to the matching share path. The WeChat paths run a share task with a boolean
 * argument. The QQ paths read a cached token and open id, start Tencent authorization when none is
 * stored, and resume the share from callbackActivity once it returns. Result callbacks post
 * numbered messages to the handler, which shows toasts, retries authorization or finishes.
 */
package com.live.play.haoqiu.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;

import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.db.AppConfigSharedPreferences;
import com.live.play.haoqiu.share.IonResult;
import com.live.play.haoqiu.share.PartnerInfo;
import com.live.play.haoqiu.share.ShareContacts;
import com.live.play.haoqiu.share.TencentPreferenceUtil;
import com.live.play.haoqiu.share.Tencentqq;
import com.live.play.haoqiu.share.WeiboListener;
import com.live.play.haoqiu.utils.FileUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.wxapi.WXEntryActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用分享Activity 需要先构造分享的相关参数数据
 * share_type =1 微信
 * share_type =2 朋友圈
 * share_type =4 QQ好友
 * share_type =5 QQ空间
 */
public class CommShareActivity extends WXEntryActivity implements IonResult {

    /**
     * Valid values are 1, 2, 4 and 5; onCreate finishes at once for anything at or below 0 or
     * above 5.
     */
    private int share_type;
    private String share_title;
    /**
     * 分享文字
     */
    private String share_content;


    /**
     * Written by the worker thread in loadImage and read by the handler when message 123 arrives;
     * it stays null if decoding or saving failed.
     */
    File file;
    /**
     * 分享图片
     */
    private String share_image;

    /**
     * 点击跳转的链接
     */
    private String share_link;
    boolean loadingImg = false;
    private boolean localImage;
    public CommShareActivity() {
    }

    private boolean imageOnly =false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        share_type = getIntent().getIntExtra("share_type", -1);
        share_content = getIntent().getStringExtra("share_content");
        share_image = getIntent().getStringExtra("share_image");
        share_link = getIntent().getStringExtra("share_link");
        share_title = getIntent().getStringExtra("share_title");
        imageOnly = getIntent().getBooleanExtra("imageOnly", false);
        localImage = getIntent().getBooleanExtra("localImage", false);

        String shareCode = getIntent().getStringExtra("shareCode");
        // A blank share code or link is stored as an empty string and a missing roomId as 0, so
        // each share overwrites what the previous one left.
        AppConfigSharedPreferences.setAppInfoString(this,"current_share_code",StringUtils.isBlank(shareCode)?"":shareCode);
        AppConfigSharedPreferences.setAppInfoLong(this,"current_share_room_id", getIntent().getLongExtra("roomId", 0L));
        AppConfigSharedPreferences.setAppInfoString(this,"current_share_link",StringUtils.isBlank(share_link)?"":share_link);
        // Registered before the type check, so even an immediate finish goes through onDestroy,
        // which unregisters.
        EventBus.getDefault().register(this);
        // The handler has to exist before any share starts, because the listeners and the image
        // thread post to it.
        initHandler();
        if (share_type <= 0||share_type>5) {
            finish();
            return;
        }
        switch (share_type) {
            //微信好友
            case 1:
                shareWechat();
                break;
            //朋友圈
            case 2:
                sharePyq();
                break;
            //QQ好友
            case 4:
                tencentqq =new Tencentqq(this,this);
                shareQQ();
                break;

            //QZone
            case 5:
                tencentqq =new Tencentqq(this,this);
                shareQzone();
                break;
        }
    }
    private void shareQQ() {
        TencentPreferenceUtil tencentPreferenceUtil = TencentPreferenceUtil.getInstance(this);
        token = tencentPreferenceUtil.getString("token","");
        // The stored expires_in is an absolute time in milliseconds, and this line turns it into
        // remaining seconds. Example: a stored value of now plus 7,200,000 ms gives "7200"; an
        // expired entry gives a negative count.
        expres_in = String.valueOf((tencentPreferenceUtil.getLong("expires_in",0) - System.currentTimeMillis()) / 1000L);
        openid = tencentPreferenceUtil.getString("openid", "");
        // A blank open id means no authorization was saved, so authorization runs first and
        // callbackActivity continues the share.
        if(!StringUtils.isBlank(openid)){
            shareToQQ();
        }else{
            reAuthTencent();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void reAuthTencent() {
        // A fresh client is created each time, replacing the one made in onCreate.
        tencentqq =new Tencentqq(this,this);
        tencentqq.start();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        // Codes come from the listener built in getListener and from loadImage: -2 is success, -3
        // carries error text in obj, 5 asks for token renewal and 123 signals the image file. Code
        // 6 shows an unsupported-version toast.
        super.handleMessageInfo(msg);
        switch (msg.what) {
            case -2:
                ErliaoApplication.getInstance().showToast("分享成功");
                ErliaoApplication.getInstance().judgeShareSuccess();
                finishActivity();
                break;
            case -3:
                String error_msg = String.valueOf(msg.obj);
                ErliaoApplication.getInstance().showToast(error_msg);
                finishActivity();
                break;
            case 5:
                ErliaoApplication.getInstance().showToast("重新授权");
                reAuthTencent();
                break;
            case 6:
                ErliaoApplication.getInstance().showToast("当前微信版本不支持分享到好友圈");
                finishActivity();
                break;
            case 123:
                // The worker thread sends 123 even when it failed, so a missing file is reported
                // here instead of being shared.
                if(file==null||!file.exists()){
                    ErliaoApplication.getInstance().showToast("分享失败-图片加载失败");
                    finishActivity();
                }else{
                    tencentqq.onClickShareToQQImage(token,expres_in,openid,file.getAbsolutePath(),getListener(ShareContacts.SHARE_TO_QQ));
                }

                break;
        }
    }

    @Override
    public void initHandler() {
        super.initHandler();
        // The handler is built around this activity and replaces whatever handler the base method
        // set.
        handler = new BaseActivity.MyHandler(this);
    }

    private void finishActivity(){
        finish();
    }


    private void shareToTencent() {
        // Image-only Zone shares pass no token or open id; the full share also passes the stored
        // credentials and the link.
        if(imageOnly){
            this.tencentqq.onClickAddShareImage(share_title, share_content, share_image, getListener(ShareContacts.SHARE_TO_QZONE), share_link);
        }else {
            this.tencentqq.onClickAddShare(token, expres_in, openid, share_title, share_content, share_image, share_content, getListener(ShareContacts.SHARE_TO_QZONE), share_link);
        }
    }

    private void loadImage(){
       // Decoding and saving run off the main thread. Any exception is dropped and leaves file
       // unchanged, and the result is still signalled.
       new Thread(){
           @Override
           public void run() {
               super.run();
               try {
                   Bitmap bmp = decodeUrlBitmap(share_image);
                   file = FileUtil.saveBitmapToSdCard(bmp);
               } catch (Exception e) {
               }

               // Sent whether or not the save worked; the handler decides by checking the file.
               handler.sendEmptyMessage(123);

           }
       }.start();
    }

    private void shareToQQ() {
        if(imageOnly){
          // Image-only QQ shares first save the picture to a local file, then continue when
          // message 123 arrives.
          loadImage();
        }else {
            this.tencentqq.onClickShareToQQ(token, expres_in, openid, share_content, share_image, getListener(ShareContacts.SHARE_TO_QQ),share_title,share_link);
        }
    }

    private void shareQzone() {

        TencentPreferenceUtil tencentPreferenceUtil = TencentPreferenceUtil.getInstance(this);
        token = tencentPreferenceUtil.getString("token","");

        expres_in = String.valueOf((tencentPreferenceUtil.getLong("expires_in",0) - System.currentTimeMillis()) / 1000L);

        openid = tencentPreferenceUtil.getString("openid", "");
        if(!StringUtils.isBlank(openid)){
            shareToTencent();
        }else{
            reAuthTencent();
        }

    }

    private void sharePyq() {
        if(imageOnly){
            // sharePyq passes true and shareWechat passes false; that flag is the only difference
            // between the two WeChat paths.
            new WechatShareTaskImage(share_image,localImage).execute(true);
        }else {
            new WechatShareTask(share_title, share_link, share_content, share_image,localImage).execute(true);
        }
    }

    private void shareWechat() {
        if(imageOnly){
            new WechatShareTaskImage(share_image,localImage).execute(false);
        }else {
            new WechatShareTask(share_title, share_link, share_content, share_image,localImage).execute(false);
        }
    }

    private WeiboListener getListener(final String shareTo) {

        // Each callback only posts to the handler, so the toasts and finish calls run on the
        // handler's thread whichever thread the SDK calls back on.
        return new WeiboListener() {
            @Override
            public void onResult() {
                handler.sendEmptyMessage(-2);
            }

            @Override
            public void reRequestToken(int tag) {
                // Only tag 2 triggers renewal; other tags are ignored.
                if (tag == 2) {
                    handler.sendEmptyMessage(5);
                }
            }

            @Override
            public void error(String error) {
                Message msg = new Message();
                msg.what = -3;
                msg.obj = error;
                handler.sendMessage(msg);
            }


        };
    }


    @Override
    public void callbackActivity(Object obj, Object obj2, int tag) {
         // Tag 25 carries the PartnerInfo from Tencent authorization; a null object shows an error
         // toast and leaves the activity open.
         if(tag==25){
             if (obj == null) {
                ErliaoApplication.getInstance().showToast("数据出错");
                return;
            }
             PartnerInfo info = (PartnerInfo) obj;
             token = info.getToken();
             openid = info.getOpenid();
             expres_in = info.getExpires_in();
             TencentPreferenceUtil tencentPreferenceUtil = TencentPreferenceUtil.getInstance(this);
             tencentPreferenceUtil.saveString("token",token);
             tencentPreferenceUtil.saveString("openid",openid);
             // Converts the returned lifetime in seconds back to an absolute expiry in
             // milliseconds, the form shareQQ and shareQzone read. Example: "7200" becomes now
             // plus 7,200,000. A non-numeric value throws NumberFormatException here.
             tencentPreferenceUtil.saveLong("expires_in",System.currentTimeMillis()+Long.parseLong(expres_in)*1000);
             // Continues whichever QQ share was waiting for authorization; the WeChat types do
             // nothing here.
             if(share_type==5){
                 shareToTencent();
             }else if(share_type==4){
                 shareToQQ();
             }
        }
    }


    /**
     * Credentials shared by both QQ paths, filled from preferences or from callbackActivity;
     * expres_in holds the remaining seconds as text.
     */
    private String token;
    private String openid;
    private String expres_in;
    private Tencentqq tencentqq;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to the Tencent SDK so its login and share listeners fire; nothing is
        // forwarded until a QQ path has created tencentqq.
        if (this.tencentqq != null && this.tencentqq.getTencent() != null) {
            this.tencentqq.getTencent().onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // WeChat success arrives through EventBus rather than through the handler, and it only
        // closes the screen.
        if (event.getMessageEventCode() == MessageEventCode.MESSAGE_EVENT_CODE_WX_SHARE_SUCCESS) {
            finish();
        }
    }
}
